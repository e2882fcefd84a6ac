/*
 * Passes files to other apps with ACTION_VIEW intents. The two openFileByOtherApp versions take
 * the MIME type from FileType, one from a File and one from the suffix of a string, and installAPK
 * starts the package installer. From Android N on, a File is passed as a content URI from the
 * FileProvider registered under the package name plus ".utils.download.APKFileProvider", with read
 * permission granted.
 */
package com.lorrovik.alib.utils.download;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileOpen {

    /**
     * 打开文件
     */
    public static void openFileByOtherApp(Activity context, File file) {
        Intent intent = new Intent();
        //设置intent的Action属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //获取文件file的MIME类型
        String type = FileType.getMIMETypeByFile(file);
        //设置intent的data和Type属性。
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(
                    context.getApplicationContext()
                    , context.getPackageName() + ".utils.download.APKFileProvider"
                    , file);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(/*uri*/uri, type);
        //跳转
        context.startActivity(intent);
    }

    /**
     * The string is parsed as a URI exactly as given, and no read permission is granted.
     */
    public static void openFileByOtherApp(Activity context, String file_url) {
        Intent intent = new Intent();
        //设置intent的Action属性
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //获取文件file的MIME类型
        String end = file_url.split("\\.")[file_url.split("\\.").length-1];

        String type = FileType.getMIMETypeBySuffix(end.toLowerCase());
        //设置intent的data和Type属性。
        intent.setDataAndType(/*uri*/Uri.parse(file_url), type);
        //跳转
        context.startActivity(intent);
    }

    public static void installAPK(Activity activity, File apkFile) {
        // A null file returns without doing anything.
        if (apkFile == null)  return;
        Log.i("###","开始执行安装: " + apkFile.getAbsolutePath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判读版本是否在7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.w("###","版本大于 N ，开始使用 fileProvider 进行安装");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addCategory("android.intent.category.DEFAULT");
            Uri contentUri = FileProvider.getUriForFile(
                    activity.getApplicationContext()
                    , activity.getPackageName() + ".utils.download.APKFileProvider"
                    , apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Log.w("###","正常进行安装");
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // Started from the application context, which works because FLAG_ACTIVITY_NEW_TASK was
        // added above.
        activity.getApplicationContext().startActivity(intent);
    }
}
