/*
 * Turns a raw recording file into a WAV file in place. saveToWave renames the file with a .wav
 * suffix, then writeWaveFileHeader puts a 44-byte RIFF header, built from AudioConstants and the
 * file's current length, in front of the samples. readTest reads back the header of one fixed
 * sample file.
 */
package com.lorrovik.alib.utils.audio.record;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;

public class AudioFileUtil {

    /**
     * 转换音频格式
     */
    public static String saveToWave(File audio_file) {
        String fileName = audio_file.getName();
        // Any name ending in "wav", with or without a dot, counts as already converted, and its
        // path comes back untouched; otherwise a name such as "12345" becomes "12345.wav" in the
        // same folder.
        if (fileName.endsWith("wav")) {
            return audio_file.getPath();
        }
        File wav_file = new File(audio_file.getParent(), fileName + ".wav");
        audio_file.renameTo(wav_file);
        writeWaveFileHeader(wav_file);

        return wav_file.getPath();
    }

    /**
     * test
     */
    public static byte[] readTest() {
        // Reads up to the first 44 bytes (one header's worth) of writetest_3.wav in the audio
        // folder and returns them; on any failure it prints the trace and returns null.
        try {
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/audio", "writetest_3.wav");
            FileInputStream fis = new FileInputStream(f);

            byte[] headBuf = new byte[44];
            int count = fis.read(headBuf);

            int lens = (int) new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/sampleapp/audio", "writetest_3.wav").length();


            Log.e("###","###");

            return headBuf;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    /**
     * 补充wav文件头
     */
    public static void writeWaveFileHeader(final File audio_file) {
        try {
            // The whole current file is taken as sample data, so the file must not carry a header
            // yet; each call puts another 44 bytes in front.
            long totalDataLen = audio_file.length();
            long bitrate = AudioConstants.AUDIO_BITS_PER_SAMPLE * AudioConstants.AUDIO_SAMPLE_RATE * AudioConstants.AUDIO_CHANNELS / 8;
            // The RIFF size counts everything after its own 8 bytes, that is, the 36 remaining
            // header bytes plus the data; 1000 data bytes give 1036.
            long totalAudioLen = totalDataLen + 36;
            // Multi-byte fields are little-endian, low byte first: 44100 is 0xAC44, so it is
            // written as 0x44, 0xAC, 0x00, 0x00. The layout totals 44 bytes: 12 for RIFF/WAVE, 24
            // for the fmt chunk and 8 for the data chunk header.
            byte[] header =
                    {
                            'R', 'I', 'F', 'F',
                            (byte) (totalAudioLen & 0xff),
                            (byte) ((totalAudioLen >>> 8) & 0xff),
                            (byte) ((totalAudioLen >>> 16) & 0xff),
                            (byte) ((totalAudioLen >>> 24) & 0xff),
                            'W', 'A', 'V', 'E',
                            'f', 'm', 't', ' ',
                            16, 0, 0, 0,
                            1, 0,
                            2, 0,
                            (byte) (AudioConstants.AUDIO_SAMPLE_RATE & 0xff),
                            (byte) ((AudioConstants.AUDIO_SAMPLE_RATE >>> 8) & 0xff),
                            (byte) ((AudioConstants.AUDIO_SAMPLE_RATE >>> 16) & 0xff),
                            (byte) ((AudioConstants.AUDIO_SAMPLE_RATE >>> 24) & 0xff),    //0x00
                            (byte) (bitrate & 0xff),
                            (byte) ((bitrate >>> 8) & 0xff),     //0x58
                            (byte) ((bitrate >>> 16) & 0xff),   //  ox01
                            (byte) ((bitrate >>> 24) & 0xff),    // ox00

                            (byte) (AudioConstants.AUDIO_CHANNELS & 0xff),
                            (byte) ((AudioConstants.AUDIO_CHANNELS >>> 8) & 0xff),
                            (byte) (AudioConstants.AUDIO_BITS_PER_SAMPLE & 0xff),
                            (byte) ((AudioConstants.AUDIO_BITS_PER_SAMPLE >>> 8) & 0xff),
                            'd', 'a', 't', 'a',
                            (byte) (totalDataLen & 0xff),
                            (byte) ((totalDataLen >>> 8) & 0xff),
                            (byte) ((totalDataLen >>> 16) & 0xff),
                            (byte) ((totalDataLen >>> 24) & 0xff)
                    };

            RandomAccessFile raf = new RandomAccessFile(audio_file, "rw");
            // The whole file is held in memory, so its length must fit in an int and in the heap.
            byte[] data = new byte[(int) totalDataLen];
            raf.readFully(data);
            // Going back to the start after the read lets the header overwrite the first bytes,
            // with the data written again after it, so the file grows by exactly 44 bytes.
            raf.seek(0);
            raf.write(header, 0, header.length);
            raf.write(data, 0, data.length);
            raf.close();

        } catch (Throwable t) {
            // Errors are only printed and the caller gets no signal; a failure after the seek can
            // leave the file partly rewritten.
            t.printStackTrace();
        }
    }


}
