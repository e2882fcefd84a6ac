/*
 * Writes what an ImageView currently draws to a JPEG file in a folder under external storage, on a
 * new background thread. After the file is closed it switches to the UI thread to ask the media
 * scanner to index the file and to show a toast. Any Throwable along the way is printed and
 * reported with a failure toast instead.
 */
package com.lorrovik.alib.ui.simple.saveimg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class SaveImageUtil {


    //保存图片
    public static void saveImageViewFile(final Activity activity , final ImageView image_view) {
        // A null view returns silently, with no thread and no toast.
        if (image_view == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/images";
                    File file2 = new File(filePath);
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    // Names have second precision (pattern yyyyMMddHHmmss). Two saves in the same
                    // second map to one name, so the older file is deleted and replaced.
                    String image_name = StringFormatUtil.dateFormat(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".jpg";
                    final File file = new File(filePath, image_name);
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                    final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    image_view.buildDrawingCache(true);
                    // getDrawingCache() reads the cache built by this no-argument call. If that
                    // cache is null, the compress call throws and the catch block reports failure.
                    image_view.buildDrawingCache();
                    image_view.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 80, bos); // 将图片压缩到流中
                    bos.flush();
                    bos.close();// 输出
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Uri uri = Uri.fromFile(file);
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));// 扫描相册
                            ToastUtils.show("保存成功");
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show("保存失败");
                        }
                    });
                }
            }
        }).start();
    }

}
