/*
 * A running download reports through whichever callback was last passed to setCallback, because
 * the callback is a single static field shared by every start command. Each start command begins a
 * new download into the app's external files folder.
 */
package com.valdevio.dzhy.ui.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.download.DownLoadListener;
import com.lorrovik.alib.utils.download.DownLoadUtil;

import java.io.File;

/**
 * Downloads the new version's apk from the "URL" extra, reporting progress and then the file
 * (null on failure) to the callback, from the download thread.
 */
public class VersionUpdateService extends Service {

    /**
     * Each report reads this field again, so setCallback(null) during a download silently drops
     * the reports that follow.
     */
    private static DownloadProgressCallback callback;

    public static void setCallback(DownloadProgressCallback callback) {
        VersionUpdateService.callback = callback;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null url, which is handed on to the download as it is.
        String url = intent == null ? null : intent.getStringExtra("URL");
        File dir = new File(getExternalFilesDir(null), C.app.file_path_update);
        DownLoadUtil.customDownload(url, dir.getAbsolutePath(), C.app.base_name, new DownLoadListener() {
            @Override
            public void onProgress(int percent) {
                if (callback != null) callback.onProgress(percent);
            }

            @Override
            public void onOver(File file) {
                if (callback != null) callback.onOver(file);
            }
        });
        // Not sticky: if the process is killed mid-download, the system does not restart the
        // service, so the download is not resumed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public interface DownloadProgressCallback {
        void onProgress(int progress);

        void onOver(File file);
    }
}
