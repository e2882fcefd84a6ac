package com.lorrovik.alib.utils.download;

import java.io.File;

/**
 * All callbacks are no-ops by default. cancel() is polled after each chunk, and returning true
 * stops the download.
 */
public abstract class DownLoadListener {

    /**
     * @param percent 0-100
     */
    public void onProgress(int percent) {}

    /**
     * 子线程
     * @param now_bytes 本次读取的数据
     * @param percent 0-100
     */
    public void onProgress(byte[] now_bytes, int percent) {}

    public void onOver(File file) {}

    public boolean cancel() {return false;}
}
