/*
 * Shortcuts over the shared AudioRecorder. recordStart points it at the app's audio folder, gives
 * it a millisecond timestamp as the file name, turns on automatic WAV conversion and returns the
 * AudioRecordCode status from start. recordStop ends that recording and keeps whatever callback
 * was already set.
 */
package com.lorrovik.alib.utils.audio;

import android.os.Environment;

import com.lorrovik.alib.utils.audio.record.AudioRecorder;

public class AudioUtil {


    public static AudioRecorder recorder() {
        return AudioRecorder.get();
    }

    public static int recordStart() {
        return AudioRecorder.get()
                .parent(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/audio")
                .name("" + System.currentTimeMillis())
                .autoSave(true)
                .start();
    }

    public static void recordStop() {
        AudioRecorder.get().stop();
    }
}
