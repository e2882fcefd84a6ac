/*
 * Compresses each file with Luban into compressPath and returns the first result; the call blocks,
 * so it runs on compress's worker thread.
 */
package com.lorrovik.alib.networks.commons;

import com.lorrovik.alib.base.BaseApplication;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.Luban;

public class UploadLubanFilesRequest extends UploadCompressFilesRequest {

    @Override
    protected File compress(File file) throws IOException {
        return Luban.with(BaseApplication.getApplication()).load(file).setTargetDir(compressPath).get().get(0);
    }

}
