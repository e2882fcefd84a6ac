/*
 * Downloads files in two ways. managerDownload queues a request with the system DownloadManager
 * and returns its id, which cancelManagerDownLoad takes to cancel it. customDownload reads a URL
 * on its own thread into a file whose suffix is guessed from the first bytes, and reports
 * progress, asks about cancellation and gives the result through a DownLoadListener.
 */
package com.lorrovik.alib.utils.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lorrovik.alib.utils.StringFormatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

public class DownLoadUtil {

    public static long managerDownload(Context context, String title, String description, String download_url,
                                       String save_path, String save_name) {

        // A return of 0 means nothing was queued.
        if (TextUtils.isEmpty(download_url)) {
            return 0;
        }

        DownloadManager.Request request =
                new DownloadManager.Request(Uri.parse(download_url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        if (TextUtils.isEmpty(title)) {
            title = "下载";
        }
        if (TextUtils.isEmpty(description)) {
            description = "下载";
        }

        request.setTitle(title);
        request.setDescription(description);

        // Checked only after the title and description are set, but an empty path still returns 0
        // before anything is queued.
        if (TextUtils.isEmpty(save_path)) {
            return 0;
        }
        File save_path_file = new File(save_path);
        if (!save_path_file.exists()) {
            save_path_file.mkdirs();
        }

        if (TextUtils.isEmpty(save_name)) {
            save_name =  StringFormatUtil.dateFormat(new Date(), "yyyy-MM-dd_HH:mm:ss");
        }

        File file = new File(save_path, save_name);
        // A file left with the same name is deleted first, so the destination is free.
        if (file.exists()) {
            file.delete();
        }
        request.setDestinationUri(Uri.fromFile(file));

        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that cancelManagerDownLoad needs.
        return dm.enqueue(request);
    }



    public static void cancelManagerDownLoad(Context context, long download_id) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // remove cancels a running download and deletes any partial or finished file for that id.
        dm.remove(download_id);
    }

    public static void customDownload(final String url_string, final String file_path, final String file_name,
                                      final DownLoadListener downLoadListener) {

        // On bad arguments, onOver(null) runs at once on the caller's thread; every other result
        // is reported from the worker thread.
        if (TextUtils.isEmpty(url_string) || TextUtils.isEmpty(file_path) || TextUtils.isEmpty(file_name)) {
            if (downLoadListener != null) {
                downLoadListener.onOver(null);
            }
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    URL url = new URL(url_string);

                    URLConnection urlConnection = url.openConnection();
                    InputStream is = urlConnection.getInputStream();
                    // getContentLength returns -1 when the size is unknown, which makes every
                    // percent negative, so each is clamped to 0.
                    float total_length = urlConnection.getContentLength();
                    Log.e(getClass().getSimpleName(), "contentLength = " + total_length);

                    File file = new File(file_path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // 用首段数据猜测文件类型作为后缀
                    byte[] buffer_test = new byte[1024];
                    // This first read, of up to 1024 bytes, is used both to guess the type and as
                    // the first chunk written.
                    int read_test = is.read(buffer_test);
                    StringBuilder build = new StringBuilder(FileType.guessContentTypeFromStartBytes(buffer_test));

                    // A non-empty guessed type t becomes the suffix "." + t; an empty guess leaves
                    // the name bare.
                    if (build.length() > 0) {
                        build.insert(0, ".");
                    }

                    File save_file = new File(file_path, file_name + build);
                    if (save_file.exists()) {
                        save_file.delete();
                    }
                    save_file.createNewFile();

                    OutputStream fos = new FileOutputStream(save_file);


                    float total_read = 0;

                    // The guessing buffer is reused, so the loop begins by writing the bytes
                    // already read instead of reading again.
                    byte[] buffer = buffer_test;
                    int read = read_test;
                    do {
                        // If the body is empty, the first read gives -1, this write throws, and
                        // the catch reports onOver(null).
                        fos.write(buffer, 0, read);
                        total_read += read;
                        if (downLoadListener != null) {

                            // Rounds to nearest: 1019 of 2000 bytes is 50.95, plus 0.5 gives
                            // 51.45, cut down to 51. A zero length gives infinity, which is
                            // clamped to 100.
                            int percent = (int) ((total_read / total_length) * 100 + 0.5f);
                            if (percent < 0) {
                                percent = 0;
                            }
                            if (percent > 100) {
                                percent = 100;
                            }

                            downLoadListener.onProgress(percent);
                            // The listener gets the whole reused buffer; only its first read bytes
                            // belong to this chunk, and the contents change on the next read.
                            downLoadListener.onProgress(buffer, percent);
                        }
                        read = is.read(buffer);
                    } while ((read != -1) && (downLoadListener == null || !downLoadListener.cancel()));

                    Log.e(getClass().getSimpleName(), "download-finish");

                    fos.close();
                    is.close();

                    if (downLoadListener != null) {
                        downLoadListener.onOver(save_file);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (downLoadListener != null) {
                        downLoadListener.onOver(null);
                    }
                }

            }
        }).start();
    }
}
