/*
 * Shared constants for the picker: request and result codes, intent extra keys, and the
 * replaceable text source.
 */
package com.lorrovik.alib.ui.photopicker.util;

import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerTextFetcher;

public class ImageGlobal {
    public static final int TAKE_PHOTO = 31619;
    public static final int CHOOSE_IMG = 32629;
    public static final int CHOOSE_PHOTO_DONE = 33639;
    public static final int CANCEL = 34649;
    /**
     * Intent extra keys; the sender and the receiver must use the same constant to find the value.
     */
    public static final String AVAILABLE_SIZE = "available_size";
    public static final String ALBUM_POSITION = "album_position";
    public static final String TAKE_PHOTO_PATH = "take_photo_path";
    public static final String ALBUM_PHOTO_PATHS = "album_photo_paths";

    //文本获取
    public static PhotoPickerTextFetcher TEXT_FETCHER = new DefaultTextFetcher();
}
