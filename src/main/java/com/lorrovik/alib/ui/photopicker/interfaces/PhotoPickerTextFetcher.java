package com.lorrovik.alib.ui.photopicker.interfaces;

/**
 * 文字获取
 */
public interface PhotoPickerTextFetcher {
    //取消
    String pickerCancelText();

    //拍照
    String takePhotoText();

    //从相册选择
    String checkPhotoText();

    //相册
    String albumText();

    //所有照片
    String allPhotoText();

    //完成
    String completeText();

    //取消
    String cancelText();

    //是否显示相册选图提示
    boolean isShowAlbumItemHint();

    /**
     * The prefix and suffix wrap a count, e.g. "已选" + 3 + "张" for one album's selected number.
     */
    String albumSingleItemHintPrefix();//已选

    String albumSingleItemHintSuffix();//张

    /**
     * Same pattern for the total across all albums, e.g. "共选" + 5 + "张".
     */
    String albumTotalItemHintPrefix();//共选

    String albumTotalItemHintSuffix();//张

    //相册为空提示
    String albumEmptyHint();

    //照片为空提示
    String photoEmptyHint();

    //提示：未授予拍照或存储权限，请在设置中打开权限后再试
    String takePermissionHint();

    /**
     * Joined around availableSize in ImageFetcher.addSelectedPhoto, e.g. "最多选择" + 9 + "张图片".
     */
    String maxNumHintPrefix();//最多选择

    String maxNumHintSuffix();//张图片
}
