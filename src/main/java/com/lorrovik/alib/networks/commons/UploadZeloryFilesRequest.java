/*
 * Compresses an image file to WEBP at quality 75 before upload, through the compress hook
 * inherited from UploadCompressFilesRequest. The size limits come from a bounds-only decode of the
 * source file.
 */
package com.lorrovik.alib.networks.commons;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lorrovik.alib.base.BaseApplication;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

public class UploadZeloryFilesRequest extends UploadCompressFilesRequest {

    @Override
    protected File compress(File file) throws IOException {
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight, so a large
        // photo is measured without allocating its pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds设为true
        options.inJustDecodeBounds = true;
        // 只是读取图片的高度和宽度
        BitmapFactory.decodeFile(file.getPath(), options);

        // Each limit is one decoded dimension times 0.75, truncated to int, so 1000 becomes 750.
        // The result is written into compressPath.
        return new Compressor(BaseApplication.getApplication())
                .setMaxWidth((int) (options.outHeight * 0.75)) //压缩到分辨率的 0.75
                .setMaxHeight((int) (options.outWidth * 0.75)) //压缩到分辨率的 0.75
                .setQuality(75)
                .setCompressFormat(Bitmap.CompressFormat.WEBP)
                .setDestinationDirectoryPath(compressPath)
                .compressToFile(file);
    }
}
