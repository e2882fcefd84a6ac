/*
 * Encodes text as a QR code bitmap and decodes a QR code bitmap back to text, both with ZXing.
 * Encoding asks QRCodeWriter for a 500x500 matrix, and bitMatrix2Bitmap crops it to the set
 * modules and paints them black on white. The result is smaller than 500 pixels per side. Decoding
 * copies the bitmap's pixels into an RGBLuminanceSource, binarizes it with HybridBinarizer and
 * runs QRCodeReader. Every decoding failure ends as a null result.
 */
package com.lorrovik.alib.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * 字符串生成二维码，二维码图片解码识别
 */
public class StringToQRCode {
    /**
     * 根据字符串生成二维码的 bitmap
     * @param content 生成二维码的字符串内容
     */
    public static Bitmap generateQRCode(String content) {
        // Stays null when encoding throws WriterException; other exceptions are not caught here.
        Bitmap bitmap = null;
        try {
            //生成矩阵
            QRCodeWriter writer = new QRCodeWriter();
            //生成的二维码尺寸为 500x500
            BitMatrix bitMatrix = writer.encode(content, BarcodeFormat.QR_CODE, 500, 500);
            //转换为bitmap
            bitmap = bitMatrix2Bitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将矩阵数据转化为 bitmap
     * @param matrix 矩阵数据
     * @return bitmap
     */
    private static Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        // rec holds left, top, width and height of the region with set modules, and the copy below
        // shifts by left and top so that region starts at 0,0.
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;

        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }

        int width = resMatrix.getWidth();
        int height = resMatrix.getHeight();
        int[] pixels = new int[width * height];
        //逐个像素填充：有码点为黑色，否则为白色
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are row-major with stride width, e.g. for width 300 the point (2,1) lands
                // at index 302.
                if (resMatrix.get(x, y))
                    pixels[y * width + x] = 0xff000000;
                else
                    pixels[y * width + x] = 0xffffffff;
            }
        }

        // RGB_565 has no alpha, but pure black and pure white are stored exactly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 将二维码图片数据转化为String字符串
     * @param qrcode_bitmap 二维码图片数据
     * @return 二维码解码后的结果（字符串）
     */
    public static String decodeQRImage(Bitmap qrcode_bitmap) {
        // Null input, or a bitmap whose getWidth call throws, returns null before any pixels are
        // read.
        if (null == qrcode_bitmap) {
            return null;
        }
        try {
            qrcode_bitmap.getWidth();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        Result result = null;
        if (qrcode_bitmap != null) {
            try {
                int qrcode_bitmap_width = qrcode_bitmap.getWidth(); // 获取位图的宽
                int qrcode_bitmap_height = qrcode_bitmap.getHeight(); //获取位图的高
                int[] pixels = new int[qrcode_bitmap_width * qrcode_bitmap_height];
                // Fills packed ARGB values row by row with stride equal to the width, matching
                // what RGBLuminanceSource expects.
                qrcode_bitmap.getPixels(pixels, 0, qrcode_bitmap_width, 0, 0, qrcode_bitmap_width, qrcode_bitmap_height);
                RGBLuminanceSource source = new RGBLuminanceSource(qrcode_bitmap_width, qrcode_bitmap_height, pixels);
                BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                Reader reader = new QRCodeReader();
                try {
                    // When no code is found, or it fails checksum or format checks, the trace is
                    // printed and result stays null.
                    result = reader.decode(bitmap1);
                } catch (NotFoundException | ChecksumException | FormatException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Other exceptions, such as from reading pixels, also leave result null.
                e.printStackTrace();
            }
        } else {
            result = null;
        }
        //返回解码结果
        return result != null ? result.getText() : null;
    }
}
