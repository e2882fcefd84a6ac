/*
 * Computes MD5 digests of a string's UTF-8 bytes or of a file's full contents. Both paths pass the
 * 16-byte digest to byteArrayToHex, which turns it into 32 uppercase hex characters.
 */
package com.lorrovik.alib.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算字符串或文件的MD5摘要
 */
public class MD5Util {
    /**
     * 计算字符串的MD5
     *
     * @param s 原字符串
     * @return 大写十六进制的MD5，出错时为null
     */
    public static String getMD5(String s) {
        // Any failure, including the NullPointerException from a null s, is swallowed and returns
        // null.
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] digest = instance.digest(s.getBytes("UTF-8"));
            return byteArrayToHex(digest);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unlike getMD5, errors here propagate to the caller. The whole file is buffered in memory
     * before a single update.
     */
    public static String getFileMD5(String path) throws NoSuchAlgorithmException, FileNotFoundException, IOException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // 获取文件
        File file = new File(path);

        // 获取字节数组
        FileInputStream fis = new FileInputStream(file);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int read;
        byte[] buffer = new byte[1024];
        // read returns -1 only at end of file, and only the first read bytes of the buffer are
        // valid.
        while ((read = fis.read(buffer)) != -1) {
            baos.write(buffer, 0, read);
        }
        fis.close();
        baos.close();

        // 计算摘要
        byte[] bytes = baos.toByteArray();
        md5.update(bytes);
        byte[] digest2 = md5.digest();
        return byteArrayToHex(digest2);
    }

    /**
     * byte数组转hex
     *
     * @param input 字节数组
     * @return 大写十六进制字符串
     */
    public static String byteArrayToHex(byte[] input) {
        char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] output = new char[input.length * 2];
        int index = 0;
        for (byte b : input) {
            // The byte is sign-extended to int before the shift, so the mask keeps just the high
            // nibble. For example, (byte)0xAB is -85, giving 'A' here and 'B' on the next line.
            output[index++] = hexArray[b >>> 4 & 0xF];
            output[index++] = hexArray[b & 0xF];
        }
        return new String(output);
    }


}
