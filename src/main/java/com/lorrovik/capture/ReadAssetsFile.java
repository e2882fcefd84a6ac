/*
 * Static helpers that open a file under the app's assets through the context's AssetManager,
 * either decoding it into a Drawable or returning its file descriptor.
 */
package com.lorrovik.capture;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets文件夹中的文件类
 */

public class ReadAssetsFile {

    /**
     * 读取assets中的文件，可以读取到/app/assets/文件夹下的所有文件,AssetManager可以用来读取放在/app/assets/文件夹下的原始资源文件。
     *
     * @param context  上下文对象
     * @param fileName 文件名如：test.png
     * @return drawable 获取到的图片
     */
    public static Drawable getDrawableFromAssets(Context context, String fileName) {
        // Stays null when the asset cannot be opened; the IOException is printed and not passed
        // on.
        Drawable drawable = null;
        AssetManager assetManager = context.getAssets();
        try {
            InputStream is = assetManager.open(fileName);
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 读取assets中的文件，返回AssetFileDescriptor，可以读取到/app/assets/文件夹下的所有文件,AssetManager可以用来读取放在/app/assets/文件夹下的原始资源文件。
     *
     * @param context  上下文对象
     * @param fileName 文件名如：500.jpg
     * @return assetFileDescriptor 获取到的AssetFileDescriptor
     */
    public static AssetFileDescriptor getAssetFileDescriptorFromAssets(Context context, String fileName) throws IOException {
        // Unlike getDrawableFromAssets, this passes IOException to the caller. openFd only works
        // for assets stored uncompressed in the package. The caller owns the returned descriptor
        // and should close it.
        return context.getAssets().openFd(fileName);
    }
}
