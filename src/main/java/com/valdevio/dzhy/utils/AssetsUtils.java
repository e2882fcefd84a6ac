/*
 * Copies bundled asset files to a fixed folder on external storage, one enum constant per file,
 * and reports the folder and file name to a listener once the copy is in place. A version number
 * inside each file name lets a renamed asset replace older copies: before copying, other files in
 * the folder that share the part of the name before the first dot are deleted. The work runs on a
 * new thread behind the app's loading dialog, and the listener is then called on the UI thread.
 */
package com.valdevio.dzhy.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.lorrovik.alib.networks.dialog.NetLoading;
import com.valdevio.dzhy.base.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public enum AssetsUtils {

    WELCOME_VIDEO("welcome_video.1.mp4"),
    AGREEMENT("agreement.1.doc"),
    ;

    /**
     * Both are set once in the constructor; the folder is resolved from external storage when the
     * enum is first loaded.
     */
    private String copyPath;
    private String copyName;

    AssetsUtils(String name) {
        this.copyName = name;
        this.copyPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lanlinghuoyun/other";
    }

    /**
     * An existing target skips everything and calls the listener at once on the caller's thread,
     * without the dialog. Otherwise the listener fires after the attempt, whether or not the copy
     * succeeded.
     */
    public void copyToSDCard(final CopyOverListener listener) {
        final String filename = this.copyPath + "/" + this.copyName;
        if (new File(filename).exists()) {
            if (listener != null) {
                listener.onOver(this.copyPath, this.copyName);
            }
            return;
        }

        NetLoading.getInstance().show(App.getBaseActivity());

        // 此处开线程，以免阻塞界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 不存在 /lanlinghuoyun/other 目录就新建一个
                File fileDir = new File(AssetsUtils.this.copyPath);
                if (!fileDir.exists()) {
                    // mkdirs also creates missing parent folders. If it fails, the write below throws and is
                    // swallowed, and the listener is still called.
                    fileDir.mkdirs();
                }

                // 删除其他版本
                try {
                    File[] files = fileDir.listFiles();
                    if (files != null && files.length > 0) {
                        for (File delete_file : files) {
                            // Example: for welcome_video.1.mp4 the prefix is welcome_video, so
                            // welcome_video.0.mp4 is deleted while the current file and unrelated
                            // names stay.
                            if (!TextUtils.equals(delete_file.getName(), AssetsUtils.this.copyName)
                                    && delete_file.getName().startsWith(AssetsUtils.this.copyName.split("\\.")[0])) {
                                // 删除 以前版本
                                delete_file.delete();
                            }
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // 保存文件
                try {
                    // Checked again on the worker, since the file may have appeared after the
                    // check on the caller's thread.
                    if (!new File(filename).exists()) {
                        // 使用输入流读取assets文件中的文件
                        InputStream assetIn = App.getBaseActivity().getResources().getAssets().open(AssetsUtils.this.copyName);
                        FileOutputStream fos = new FileOutputStream(filename);
                        // Copies in 7 KB chunks until read reports no more bytes.
                        byte[] buffer = new byte[1024 * 7];
                        int count;
                        while ((count = assetIn.read(buffer)) > 0) {
                            fos.write(buffer, 0, count);
                        }
                        fos.close();
                        assetIn.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 回到主线程
                App.getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetLoading.getInstance().hide();
                        if (listener != null) {
                            listener.onOver(AssetsUtils.this.copyPath, AssetsUtils.this.copyName);
                        }
                    }
                });
            }
        }).start();
    }

    public interface CopyOverListener {

        void onOver(String copyPath, String copyName);
    }
}
