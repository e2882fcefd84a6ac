/*
 * Status codes returned by AudioRecorder.start, with getCodeInfo turning a code into a Chinese
 * message for display.
 */
package com.lorrovik.alib.utils.audio.record;

public class AudioRecordCode {

    //开始录音 初始化成功
    public static final int RECORD_START_SUCCESS = 0x01;

    //初始化失败
    public static final int RECORD_INIT_FILED = 0x02;

    //正在录音
    public static final int RECORD_STATE_RECODING = 0x03;

    /**
     * Returned when start fails with anything other than an IllegalStateException.
     */
    public static final int RECORD_UNKNOWN = 0x04;

    /**
     * RECORD_UNKNOWN and any unlisted value keep the default message for an unrecognised error.
     */
    public static String getCodeInfo(int vType) {
        String info = "无法识别的错误";
        switch (vType) {
            case RECORD_START_SUCCESS:
                info = "录音开始成功";
                break;
            case RECORD_INIT_FILED:
                info = "初始化失败，请检查录音权限或参数配置";
                break;
            case RECORD_STATE_RECODING:
                info = "正在录音中";
                break;
        }
        return info;
    }
}
