/*
 * Process-wide singleton that loads device images from MediaStore into albums and tracks the
 * user's selection across them. init or refresh builds the album list; whenever the query returns
 * rows, index 0 is the all-photos album, and each Photo object is shared between that album and
 * its bucket album. photoClick toggles a photo, updating selectedPhotos and the per-album selected
 * counts together. availableSize caps the selection, and a value of 1 makes each new pick replace
 * the previous one. destroy drops all state, so the next get starts a fresh instance.
 */
package com.lorrovik.alib.ui.photopicker.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.lorrovik.alib.ui.photopicker.activity.PhotosActivity;
import com.lorrovik.alib.ui.photopicker.model.Album;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImageFetcher {

    /**
     * Replaced by init, created lazily by refresh and get, and cleared by destroy.
     */
    private static ImageFetcher instance;

    /**
     * Maximum number of selectable photos; 1 switches addSelectedPhoto to replace mode.
     */
    public int availableSize;

    private ArrayList<Album> albumList; // 所有图片的相册

    /**
     * Keeps selection order, which getPhotoInSelectedListPosition turns into a 1-based number.
     */
    private LinkedList<Photo> selectedPhotos; //已选中的图片列表

    /**
     * Album currently being browsed; it decides which album counter addSelectedPhoto and
     * removeSelectedPhoto touch, and each rebuild that finds images resets it to the all-photos
     * album.
     */
    private Album showingAlbum; //正在展示的相册

    private ImageFetcher(){
        albumList = new ArrayList<>();
        selectedPhotos = new LinkedList<>();
        showingAlbum = new Album();
        availableSize = 1;
    }

    private ImageFetcher(final int available_size) {
        albumList = new ArrayList<>();
        selectedPhotos = new LinkedList<>();
        showingAlbum = new Album();
        availableSize = available_size;
    }

    /**
     * Always creates a new instance, so any earlier selection is discarded before the albums are
     * loaded.
     */
    public static void init(Context context, final int available_size){
        instance = new ImageFetcher(available_size);
        instance.buildAlbumList(context);
    }

    /**
     * Reuses the existing instance and keeps its selection, so the rebuild can re-mark photos that
     * are still present; a missing instance falls back to a limit of 1.
     */
    public static void refresh(Context context){
        if(instance == null){
            instance = new ImageFetcher(1);
        }
        instance.buildAlbumList(context);
    }

    /**
     * The fallback instance has a limit of 1 and no albums until refresh is called.
     */
    public static ImageFetcher get(){
        if(instance == null){
            Log.e(ImageFetcher.class.getSimpleName(),"你还没有调用" + ImageFetcher.class.getName() + "的init方法进行初始化");
            instance = new ImageFetcher();
        }
        return instance;
    }

    /**
     * Fields are nulled and the holder cleared; a later get() logs the error and builds a new
     * single-select instance.
     */
    public static void destroy(){
        if(instance != null) {
            instance.availableSize = 1;
            instance.albumList = null;
            instance.selectedPhotos = null;
            instance.showingAlbum = null;
            instance = null;
        }
    }

    /**
     * Returns the live list, so changes made by the caller affect the singleton.
     */
    public List<Album> getAlbumList(){
        return albumList;
    }

    public Album getShowingAlbum(){
        return showingAlbum;
    }

    /**
     * Returns a copy of the list; the Photo objects inside are the same ones held here.
     */
    public ArrayList<Photo> getSelectedPhotos(){
        return new ArrayList<>(selectedPhotos);
    }

    /**
     * Matches by photo id and returns a 1-based index, e.g. selected [A, B, C] and photo B gives
     * 2; it returns 0 when the photo is not flagged as selected or its id is not found.
     */
    public int getPhotoInSelectedListPosition(Photo photo) {
        if (!photo.isSelected()) {
            return 0;
        } else {
            int result = 0;
            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (selectedPhotos.get(i).getPhotoId().equals(photo.getPhotoId())) {
                    result = i + 1;
                    break;
                }
            }
            return result;
        }
    }

    public int getAvailableSize(){
        return availableSize;
    }

    public int getSelectedNum(){
        return selectedPhotos.size();
    }

    /**
     * An out-of-range position leaves showingAlbum unchanged but still launches PhotosActivity
     * with that position, using request code 1.
     */
    public void albumClick(Activity activity, int album_position){
        if(album_position >= 0 && album_position < albumList.size())
        showingAlbum = albumList.get(album_position);
        Intent intent = new Intent(activity,PhotosActivity.class);
        intent.putExtra(ImageGlobal.ALBUM_POSITION,album_position);
        activity.startActivityForResult(intent,1);
    }

    /**
     * Chooses the action from the photo's own flag, so that flag must stay in step with membership
     * in selectedPhotos.
     */
    public void photoClick(Photo photo){
        if(photo.isSelected()){
            removeSelectedPhoto(photo);
        }else{
            addSelectedPhoto(photo);
        }
    }

    public void addSelectedPhoto(Photo photo){
        // In single-select mode, previous picks are unflagged and their bucket counts zeroed
        // before the new photo is added, so a new pick replaces the old one.
        if(availableSize == 1){
            for(Photo photo1:selectedPhotos){
                photo1.setSelected(false);
                for(Album album : albumList){
                    if(album.getId().equals(photo1.getAlbumId())){
                        album.setSelectedCount(0);
                    }
                }
            }
            selectedPhotos.clear();
        }else if(selectedPhotos.size() >= availableSize){
            ToastUtils.show(ImageGlobal.TEXT_FETCHER.maxNumHintPrefix() + availableSize + ImageGlobal.TEXT_FETCHER.maxNumHintSuffix());
            return;
        }

        photo.setSelected(true);
        selectedPhotos.add(photo);
        // While browsing all photos, the photo's bucket album is found by id and incremented;
        // otherwise the album being shown is the one incremented.
        if(showingAlbum.getId().equals(Album.ALL_ID)){
            for(Album album : albumList){
                if(album.getId().equals(photo.getAlbumId())  ) {
                    album.addSelectedCount();
                }
            }
        }else{
            showingAlbum.addSelectedCount();
        }
        // The all-photos album at index 0 mirrors the total selection, which requires albumList to
        // be non-empty.
        albumList.get(0).setSelectedCount(selectedPhotos.size());
    }

    public void removeSelectedPhoto(Photo photo){
        photo.setSelected(false);
        // LinkedList.remove matches by equals; buildAlbumList replaces stored entries with the
        // current Photo objects, so the object passed in here is the one held in the list.
        selectedPhotos.remove(photo);
        if(showingAlbum.getId().equals(Album.ALL_ID)){
            for(Album album : albumList){
                if(album.getId().equals(photo.getAlbumId()) ) {
                    album.subSelectedCount();
                }
            }
        }else{
            showingAlbum.subSelectedCount();
        }
        // Recomputed from the list size instead of being decremented, so the total cannot drift.
        albumList.get(0).setSelectedCount(selectedPhotos.size());
    }

    // 得到图片文件夹
    private void buildAlbumList(Context context) {
        // Recreates the list if it was nulled, so the clear and the adds below have a target.
        if(albumList == null){
            albumList = new ArrayList<>();
        }
        // Rebuilding drops all previous albums; selection counts are restored for photos still present.
        albumList.clear();

        Cursor cursor = null;
        try {
            long startTime = System.currentTimeMillis();
            // 得到内容提供者
            ContentResolver contentResolver = context.getContentResolver();
            // Only four columns are requested: row id, bucket id, file path and bucket display
            // name.
            String[] projection = {MediaStore.Images.Media._ID,MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATA,MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // 得到游标
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, // 得到内容提供者的Uri
                    projection, // 显示的列
                    null, // 没有where条件
                    null, // 所有的子句为null
                    null); // 不指定排序
            // Walking from moveToLast with moveToPrevious lists photos in reverse provider order,
            // since no sort is requested; with no rows the album list stays empty and showingAlbum
            // keeps its previous value.
            if (cursor != null && cursor.moveToLast()) {
                // 获得各列的索引
                int photoIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                int photoSourcePathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int photoBucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int photoBucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                // 添加所有图片相册
                Album allAlbum = new Album();
                allAlbum.setId(Album.ALL_ID);
                allAlbum.setBucketName(ImageGlobal.TEXT_FETCHER.allPhotoText());
                // Any album object shown before the rebuild is no longer referenced as the showing
                // album.
                showingAlbum = allAlbum;
                albumList.add(allAlbum);
                // 从后往前遍历cursor
                do {
                    // 获取图片信息
                    String photoId = cursor.getString(photoIdIndex);
                    String photoSourcePath = cursor.getString(photoSourcePathIndex);
                    String photoBucketName = cursor.getString(photoBucketNameIndex);
                    String photoBucketId = cursor.getString(photoBucketIdIndex);
                    // 根据bucket id查找相册, 没有则新建
                    Album album = null;
                    // Linear scan for each row, so the cost grows with rows times albums.
                    for (Album a : albumList) {
                        if (a.getId().equals(photoBucketId)) {
                            album = a;
                            break;
                        }
                    }
                    if (album == null) {
                        album = new Album();
                        album.setId(photoBucketId);
                        album.setBucketName(photoBucketName);
                        albumList.add(album);
                    }
                    allAlbum.addCount();
                    album.addCount();

                    Photo photo = new Photo();
                    photo.setAlbumId(album.getId());
                    photo.setPhotoId(photoId);
                    photo.setSourcePath(photoSourcePath);
                    // The same Photo object goes into both lists, so selecting it from either view
                    // flags it in both.
                    allAlbum.getImageList().add(photo);
                    album.getImageList().add(photo);
                    // If id 42 was selected before the rebuild, the new Photo with id 42 takes the
                    // old entry's index, which keeps the selection order, and its bucket count
                    // grows by one.
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        if (selectedPhotos.get(i).getPhotoId().equals(photoId)) {
                            photo.setSelected(true);
                            selectedPhotos.set(i, photo);
                            album.addSelectedCount();
                            break;
                        }
                    }
                } while (cursor.moveToPrevious());
                // Set to the full selection size, which also counts selected entries whose ids
                // matched no row.
                allAlbum.setSelectedCount(selectedPhotos.size());

            }
            long endTime = System.currentTimeMillis();
            Log.d(ImageFetcher.class.getSimpleName(), "use time: " + (endTime - startTime) + " ms");
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }

    }
}
