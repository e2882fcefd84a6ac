/*
 * Installs itself as the process-wide default uncaught-exception handler and keeps the handler it
 * replaces. On a crash it writes a log file holding the thread name, the PhoneUtil device line and
 * the stack trace. It then hands the exception on to the kept handler.
 */
package com.lorrovik.alib.utils;

import android.content.Context;
import android.util.Log;

import com.lorrovik.alib.base.BaseApplication;
import com.lorrovik.alib.base.C;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records uncaught exceptions: each crash is written to a file under the app's files folder
 * (C.app.file_path + "/crash"), then the previous handler runs as before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private final Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    public static void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second init call does nothing, so the handler never ends up wrapping itself.
        if (current instanceof CrashHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(current));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while saving, including the file errors that saveCrash throws, is only
        // logged, so the kept handler still runs.
        try {
            saveCrash(thread, throwable);
        } catch (Throwable e) {
            Log.e(TAG, "crash log not saved", e);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrash(Thread thread, Throwable throwable) throws Exception {
        // This flag only controls the logcat line; the file is written either way.
        if (C.app.crash_capture) {
            Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        }
        Context context = BaseApplication.getContext();
        if (context == null) {
            return;
        }
        // The folder is the app's internal files dir plus C.app.file_path plus "/crash"; if it
        // cannot be created, nothing is written.
        File dir = new File(context.getFilesDir(), C.app.file_path + "/crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
        // The name has one-second precision and FileWriter truncates, so a second crash in the
        // same second replaces the earlier file.
        PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".log")));
        try {
            writer.println("thread: " + thread.getName());
            writer.println(PhoneUtil.createEquipmentInfo());
            throwable.printStackTrace(writer);
        } finally {
            writer.close();
        }
    }
}
