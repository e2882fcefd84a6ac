/*
 * Default Chinese UI strings for the picker, installed as ImageGlobal.TEXT_FETCHER unless a caller
 * assigns another PhotoPickerTextFetcher.
 */
package com.lorrovik.alib.ui.photopicker.util;

import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerTextFetcher;

public class DefaultTextFetcher implements PhotoPickerTextFetcher{
    @Override
    public String pickerCancelText() {
        return "取  消";
    }

    @Override
    public String takePhotoText() {
        return "拍  照";
    }

    @Override
    public String checkPhotoText() {
        return "从相册选择";
    }

    @Override
    public String albumText() {
        return "相册";
    }

    @Override
    public String allPhotoText() {
        return "所有照片";
    }

    @Override
    public String completeText() {
        return "完成";
    }

    @Override
    public String cancelText() {
        return "取消";
    }

    @Override
    public boolean isShowAlbumItemHint() {
        // Returning true turns on the per-album selection hints built from the prefix and suffix
        // pairs below.
        return true;
    }

    /**
     * The hint is composed as prefix, then a count, then suffix, so each prefix and suffix pair
     * must read correctly around a number.
     */
    @Override
    public String albumSingleItemHintPrefix() {
        return "已选";
    }

    @Override
    public String albumSingleItemHintSuffix() {
        return "张";
    }

    @Override
    public String albumTotalItemHintPrefix() {
        return "共选";
    }

    @Override
    public String albumTotalItemHintSuffix() {
        return "张";
    }

    @Override
    public String albumEmptyHint() {
        return "没有读取到相册";
    }

    @Override
    public String photoEmptyHint() {
        return "没有照片";
    }

    @Override
    public String takePermissionHint() {
        return "未授予拍照或存储权限，请在设置中打开权限后再试";
    }

    /**
     * ImageFetcher builds its limit toast as this prefix, then availableSize, then
     * maxNumHintSuffix; with a limit of 9 the text becomes 最多选择9张图片.
     */
    @Override
    public String maxNumHintPrefix() {
        return "最多选择";
    }

    @Override
    public String maxNumHintSuffix() {
        return "张图片";
    }
}
