/*
 * Keeps one shared picker that holds the caller's options (result callback, maximum selection
 * count, button texts), opens the picker dialog and later turns activity results into a list of
 * Photo objects for the callback. For the camera path, the dialog calls createNewPhotoFile, which
 * records the pending photo in lastPhoto; handleResult reads that record when the camera returns.
 * The host activity must pass its onActivityResult arguments to handleResult. On every call that
 * finds an instance, whatever the request code, handleResult ends by dropping the instance, so the
 * next get() starts fresh with availableSize back at 1.
 */
package com.lorrovik.alib.ui.photopicker.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerCallback;
import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerTextFetcher;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.ui.photopicker.util.ImageGlobal;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPicker {

    /**
     * Created lazily by get() and set back to null at the end of handleResult.
     */
    private static PhotoPicker instance;

    /**
     * Receives the picked photos; when null, results are dropped without notice.
     */
    private PhotoPickerCallback photoPickerCallback;

    /**
     * 最大图片选择数量
     */
    private int availableSize = 1;


    private PhotoPicker() {
    }


    /**
     * Photo for the capture in progress, set by createNewPhotoFile and consumed or cleared by
     * handleResult.
     */
    private Photo lastPhoto;

    /**
     * Package-private, called by the dialog just before launching the camera; the file is named
     * from the current millisecond time, e.g. "<root>/demoapp/images/<millis>.jpg", and the mkdirs
     * result is not checked.
     */
    File createNewPhotoFile() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/demoapp/images";
        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        path = path + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File photoFile = new File(path);

        // A leftover file with the same name is removed so the camera writes a new one.
        if (photoFile.exists()) {
            photoFile.delete();
        }

        // Any earlier pending photo is replaced, so only the latest capture can be reported.
        lastPhoto = new Photo();
        lastPhoto.setSourcePath(photoFile.getAbsolutePath());

        return photoFile;
    }

    public static PhotoPicker get() {
        if (instance == null) {
            instance = new PhotoPicker();
        }

        return instance;
    }

    public PhotoPicker callback(PhotoPickerCallback callback) {

        photoPickerCallback = callback;
        return this;
    }


    /**
     * Stored as given; show passes it to the dialog only when it is not zero.
     */
    public PhotoPicker size(int available_size) {

        availableSize = available_size;
        return this;
    }


    /**
     * Writes a static global, so the fetcher outlives this instance; null keeps the previous
     * fetcher.
     */
    public PhotoPicker textFetcher(PhotoPickerTextFetcher text_fetcher) {

        if (text_fetcher != null) {
            ImageGlobal.TEXT_FETCHER = text_fetcher;
        }

        return this;
    }


    public void show(Activity activity) {

        PhotoPickerDialog dialog = new PhotoPickerDialog();
        // With zero the dialog gets no arguments, so the album activity receives no available_size
        // extra.
        if (availableSize != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("available_size", availableSize);
            dialog.setArguments(bundle);
        }
        dialog.show(activity.getFragmentManager(), "PhotoPickerDialog");
    }


    public static void handleResult(int requestCode, int resultCode, Intent data) {

        if (instance == null) {
            return;
        }

        switch (requestCode) {

            // 拍照返回
            case ImageGlobal.TAKE_PHOTO: {

                if (resultCode == Activity.RESULT_OK) {
                    List<Photo> photos = new ArrayList<>();
                    Photo photo = instance.lastPhoto;
                    // Cleared before the callback so a later result cannot report the same photo
                    // twice.
                    instance.lastPhoto = null;
                    if (photo != null) {
                        photos.add(photo);
                        if (instance.photoPickerCallback != null) {
                            instance.photoPickerCallback.onPickerOver(photos);
                        }
                    }
                } else {
                    instance.lastPhoto = null;
                }

                break;
            }

            // 相册返回
            case ImageGlobal.CHOOSE_IMG: {

                // The album reports success with its own result code rather than RESULT_OK.
                if (resultCode == ImageGlobal.CHOOSE_PHOTO_DONE) {

                    List<Photo> photos = data.getParcelableArrayListExtra("album_photo_paths");
                    // A missing or empty list does not reach the callback.
                    if (instance.photoPickerCallback != null && photos != null && photos.size() > 0) {
                        instance.photoPickerCallback.onPickerOver(photos);
                    }

                }
                break;
            }
        }


        // Runs after any request code, including ones not handled above, releasing the callback
        // and the singleton.
        instance.lastPhoto = null;
        instance.photoPickerCallback = null;
        instance = null;
    }

}
