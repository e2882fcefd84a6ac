/*
 * Single-method callback interface that hands the picker's finished photo list to the caller.
 */
package com.lorrovik.alib.ui.photopicker.interfaces;

import com.lorrovik.alib.ui.photopicker.model.Photo;

import java.util.List;

public interface PhotoPickerCallback {
    //选图或拍照完成后的回调
    void onPickerOver(List<Photo> photos);
}
