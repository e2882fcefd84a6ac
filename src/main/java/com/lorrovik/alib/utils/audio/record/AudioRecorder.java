/*
 * Records stereo microphone audio into a file through one shared instance. The builder-style
 * setters set the folder, the file name and the auto-save flag for the next start. start creates
 * the file and an AudioRecord and passes the reading to a background thread. stop clears the
 * shared recording flag, so that thread finishes writing, releases the recorder, and then either
 * converts the file to WAV or leaves it for save.
 */
package com.lorrovik.alib.utils.audio.record;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

public class AudioRecorder {
    /**
     * Created on first use by the synchronized get; the setters and start are not synchronized, so
     * settings made from one thread apply to whichever call to start comes next.
     */
    private static AudioRecorder instance;

    private String audioFileParent;
    private String audioFileName;
    /**
     * When true, the writer thread does the WAV conversion itself and save does nothing; when
     * false, the raw file waits for save.
     */
    private boolean audioAutoSave;

    private AudioRecord audioRecord;
    /**
     * Replaced on each start by buildAudioFile and read later by the writer thread and the save
     * thread.
     */
    private File audioFile;

    private onRecordOverCallback onRecordOverCallback;

    //正在录音中
    private boolean recording;

    synchronized public static AudioRecorder get() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * The name stays null until name() is called, which makes buildAudioFile use a timestamp
     * instead.
     */
    private AudioRecorder() {
        this.audioFileParent = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/audio";
        this.audioAutoSave = true;
    }

    public AudioRecorder parent(String parent) {
        this.audioFileParent = parent;
        return this;
    }

    public AudioRecorder name(String name) {
        this.audioFileName = name;
        return this;
    }

    public AudioRecorder autoSave(boolean autoSave) {
        this.audioAutoSave = autoSave;
        return this;
    }

    public int start() {
        try {
            // A second start during a recording returns the recording code and leaves the running
            // capture alone.
            if (recording) {
                return AudioRecordCode.RECORD_STATE_RECODING;
            }
            // Set before the writer thread starts, so its loop condition is already true; both
            // catch blocks reset it.
            recording = true;
            buildAudioFile();
            initAudioRecord();
            // startRecording throws IllegalStateException when the AudioRecord failed to
            // initialise, which maps to RECORD_INIT_FILED; other failures, such as the
            // RuntimeException thrown again by buildAudioFile, map to RECORD_UNKNOWN.
            audioRecord.startRecording();
            writeAudioFileData();
            return AudioRecordCode.RECORD_START_SUCCESS;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            recording = false;
            return AudioRecordCode.RECORD_INIT_FILED;
        } catch (Throwable t) {
            t.printStackTrace();
            recording = false;
            return AudioRecordCode.RECORD_UNKNOWN;
        }
    }

    public void stop() {
        // Passes the stored callback, so a plain stop keeps it instead of replacing it with null.
        stop(onRecordOverCallback);
    }

    public void stop(onRecordOverCallback onRecordOverCallback) {
        try {
            // This runs first; if it throws, for instance before any start or after the writer has
            // set the recorder to null, neither the callback nor the flag is updated.
            audioRecord.stop();
            this.onRecordOverCallback = onRecordOverCallback;
            recording = false;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void save() {
        save(onRecordOverCallback);
    }

    public void save(onRecordOverCallback onRecordOverCallback) {
        // Works only when auto-save is off and the recording has ended; otherwise it returns
        // without converting the file or storing the callback.
        if (audioAutoSave) {
            return;
        }
        if (recording) {
            return;
        }

        this.onRecordOverCallback = onRecordOverCallback;
        // The conversion runs on its own thread, and the callback is called there with the WAV
        // path.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String accessbility = AudioFileUtil.saveToWave(audioFile);
                if (instance.onRecordOverCallback != null) {
                    instance.onRecordOverCallback.onOver(accessbility);
                }
            }
        }).start();
    }

    //构建pcm文件
    private void buildAudioFile() {
        try {
            File fFileParentPath = new File(audioFileParent);
            if (!fFileParentPath.exists()) {
                fFileParentPath.mkdirs();
            }
            if (TextUtils.isEmpty(audioFileName)) {
                audioFileName = System.currentTimeMillis() + "";
            }
            audioFile = new File(audioFileParent, audioFileName);
            // The name is used up here, so a later start without name() gets a fresh timestamp
            // instead of overwriting this file.
            audioFileName = null;
            // A file of the same name is deleted and created again empty.
            if (audioFile.exists()) {
                audioFile.delete();
            }
            audioFile.createNewFile();
        } catch (Throwable t) {
            t.printStackTrace();
            // Thrown again so that start reports RECORD_UNKNOWN.
            throw new RuntimeException(t);
        }
    }


    //创建录音控件
    private void initAudioRecord() {
        audioRecord = new AudioRecord(
                //AudioSource
                MediaRecorder.AudioSource.MIC,
                //采样率
                AudioConstants.AUDIO_SAMPLE_RATE,
                //声道与编码
                AudioConstants.AUDIO_NATIVE_CHANNEL_IN_STEREO,
                AudioConstants.AUDIO_NATIVE_ENCODING_PCM_16BIT,
                AudioConstants.AUDIO_BUFFER_SIZE);
    }

    //释放录音控件
    private void releaseAudioRecord() {
        if (audioRecord != null) {
            // The field is set to null afterwards, so a later stop() call throws inside its try
            // and the error is only logged.
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void writeAudioFileData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] data = new byte[AudioConstants.AUDIO_BUFFER_SIZE];
                    FileOutputStream fos = new FileOutputStream(audioFile);

                    // The loop ends on the first read that returns zero or a negative error code,
                    // or once stop has cleared recording.
                    int read = audioRecord.read(data, 0, AudioConstants.AUDIO_BUFFER_SIZE);
                    while (read > 0 && recording) {
                        fos.write(data);
                        read = audioRecord.read(data, 0, AudioConstants.AUDIO_BUFFER_SIZE);
                    }
                    fos.close();

                    // Runs after the stream is closed, so the file is complete before saveToWave
                    // adds the header.
                    releaseAudioRecord();
                    // With auto-save off, the callback gets an empty string and save delivers the
                    // path later.
                    String accessbility = "";
                    if (audioAutoSave) {
                        accessbility = AudioFileUtil.saveToWave(audioFile);
                    }
                    if (onRecordOverCallback != null) {
                        onRecordOverCallback.onOver(accessbility);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // Cleared even after an exception, so a later start is not blocked.
                recording = false;
            }
        }).start();
    }


    /**
     * Gets the WAV path, or an empty string when auto-save is off; it is called on a background
     * thread.
     */
    public interface onRecordOverCallback {
        void onOver(String accessbility);
    }
}
