/*
 * Fixed capture settings shared by the recorder and the WAV header writer, plus a buffer size
 * asked of the platform once, when the class loads.
 */
package com.lorrovik.alib.utils.audio.record;

import android.media.AudioFormat;
import android.media.AudioRecord;

public class AudioConstants {
    static final String AUDIO_RAW_FILENAME = "TAudioTempRaw";
    static final int AUDIO_SAMPLE_RATE = 44100;
    static final int AUDIO_BITS_PER_SAMPLE = 8;
    static final int AUDIO_CHANNELS = 2;
    /**
     * With these values this is 44100 * 2 * 8 / 8 = 88200 bytes per second.
     */
    static final int AUDIO_BYTE_RATE = AUDIO_SAMPLE_RATE * AUDIO_CHANNELS * AUDIO_BITS_PER_SAMPLE / 8;

    static final int AUDIO_NATIVE_CHANNEL_IN_STEREO = AudioFormat.CHANNEL_IN_STEREO;            //设置双声道
    static final int AUDIO_NATIVE_ENCODING_PCM_16BIT = 3;


    /**
     * getMinBufferSize returns a negative error code when the rate, channel mask or encoding is
     * unsupported, and the result is used as is for both the recorder buffer and each read.
     */
    static final int AUDIO_BUFFER_SIZE =                                //内部缓冲区大小
            AudioRecord.getMinBufferSize(
                    AUDIO_SAMPLE_RATE,
                    AUDIO_NATIVE_CHANNEL_IN_STEREO,
                    AUDIO_NATIVE_ENCODING_PCM_16BIT);
}
