/*
 * Static helpers that read a file into a string or byte array, copy a file through channels, turn
 * a base64 data URI into a JPEG on a white background, save a bitmap as PNG, build a PDF folder
 * path under external storage, and open a file in another app through a FileProvider URI. The MIME
 * type for opening is chosen from the file name. The methods share no state and do not call each
 * other. The two readers throw FileNotFoundException for a missing path, and the image writers
 * create their target directory before writing.
 */
package com.valdevio.dzhy.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * 文件操作工具类
 */
public class FileUtil {

    /**
     * 读取一个文件，以字符串方式返回内容
     *
     * @param filePath 文件路径
     * @return 文件内容, 读取失败抛出异常
     * @throws IOException        IO错误
     * @throws FileNotFoundException 文件不存在
     */
    public static String readFileAsString(String filePath)
            throws java.io.IOException {
        File file = new File(filePath);
        // A missing path fails here with the path as the message, before any stream is opened.
        if(!file.exists()){
            throw new FileNotFoundException(filePath);
        }
        // The limit is 1,073,741,824 bytes (1 GiB). It keeps the length below Integer.MAX_VALUE
        // (2,147,483,647), so the int cast on the next line cannot overflow.
        if (file.length() > 1024 * 1024 * 1024) {
            throw new IOException("File is too large");
        }
        StringBuilder sb = new StringBuilder((int) (file.length()));
        // 创建字节输入流
        FileInputStream fis = new FileInputStream(filePath);
        // 创建一个长度为10240的Buffer
        byte[] bbuf = new byte[10240];
        // 用于保存实际读取的字节数
        int hasRead = 0;
        // Collecting every byte first means a multi-byte character split across two 10240-byte
        // reads is still decoded whole. toString() decodes with the platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 循环读取文件内容
        while ((hasRead = fis.read(bbuf)) > 0) {
            // 保存读取到的字节
            baos.write(bbuf, 0, hasRead);
        }
        // 将全部字节一次转换成字符串并追加
        sb.append(baos.toString());
        fis.close();
        return sb.toString();
    }

    /**
     * 将文件转换成byte[]
     */
    public static byte[] readFileByBytes(String fileName) throws IOException {
        File file = new File(fileName);
        if(!file.exists()){
            throw new FileNotFoundException(fileName);
        }
        // The initial capacity comes from the file length. The stream still grows if the file
        // changes while it is being read.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;

        try {
            in = new BufferedInputStream(new FileInputStream(file));
            short bufSize = 1024;
            byte[] buffer = new byte[bufSize];
            int len1;
            // Each read returns up to 1024 bytes, and the loop ends only at -1 (end of stream).
            while (-1 != (len1 = in.read(buffer, 0, bufSize))) {
                bos.write(buffer, 0, len1);
            }
            // This value is returned after the finally block runs. That block closes the input and
            // then the byte stream, and closing a ByteArrayOutputStream has no effect on the array
            // already taken.
            return bos.toByteArray();
        } catch (IOException e) {
            // The original IOException is rethrown unchanged, so callers see the real cause.
            throw e;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e1) {
                // A failure while closing the input is only logged, so it does not replace the
                // bytes already read.
                e1.printStackTrace();
            }
            bos.close();
        }
    }

    /**
     * 复制文件
     *
     * @param sourceFile 要复制的文件
     * @param targetFile 要粘贴的文件
     * @throws IOException IO错误
     */
    public static void copyFile(File sourceFile, File targetFile)
            throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream creates the target or truncates an existing one before the transfer
            // writes from position 0.
            outChannel = new FileOutputStream(targetFile).getChannel();
            // 通过通道直接传输文件内容
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            //关闭通道
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }


    /**
     * Expects a data URI such as "data:image/png;base64,XXXX"; only the part after the first comma
     * is decoded. Any exception is logged and null is returned.
     */
    public static String base64ToFile(String imgs) {
        File file = null;
        try {
            // Base64解码为字节数组
            byte[] imgData = Base64.decode(imgs.split(",")[1], 0);
            // A missing comma makes split(",")[1] throw. Undecodable bytes give a null bitmap, and
            // the copy below then throws. Both cases end in the catch and return null.
            Bitmap oldBitmap = BitmapFactory.decodeByteArray(imgData, 0,imgData.length);
            //复制原始的bitmap，得到可编辑的bitmap进行承载
            Bitmap newBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The mutable ARGB_8888 copy is filled white, and the decoded image is then drawn over
            // it. JPEG stores no alpha, so transparent areas come out white in the saved file.
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(oldBitmap, 0, 0, null);
            // The images go into a fixed subdirectory of the external storage root, which is
            // created if it is absent.
            String fileUrl = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/freightapp/images";
            File fileDirectory = new File(fileUrl);
            if (!fileDirectory.exists()) {
                fileDirectory.mkdirs();
            }
            // The name is the current time in milliseconds, for example 123456789.jpg. An older
            // file is deleted only if one already has that exact name.
            fileUrl = fileUrl + File.separator + System.currentTimeMillis() + ".jpg";
            file = new File(fileUrl);
            if (file.exists()) {
                file.delete();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG quality is 80 on the 0–100 scale.
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    //资源图片转bitmap
    public static Bitmap drawableToFile(Context context, int resourceId) {
        // Only a Bitmap is returned; nothing is written to disk. BitmapFactory returns null when
        // the resource cannot be decoded.
        return BitmapFactory.decodeResource(context.getResources(), resourceId);
    }

    /**
     * The bitmap is written as PNG to path/name, replacing any file with that name, and the
     * absolute path is returned. PNG is lossless, so Bitmap.compress ignores quality here.
     */
    public static String bitmapToFile(String path, String name, Bitmap newBitmap, int quality)
            throws IOException {
        File fileDirectory = new File(path);
        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs();
        }
        File file = new File(path, name);
        if (file.exists()) {
            file.delete();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        newBitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
        bos.flush();
        bos.close();
        return file.getAbsolutePath();
    }

    /**
     * The path is returned with a trailing separator so callers can append a name, for example
     * getPdfPath() + "a.pdf".
     */
    public static String getPdfPath() {
        String path = Environment.getExternalStorageDirectory() + "/freightapp/pdf";
        File fileDirectory = new File(path);
        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs();
        }
        return fileDirectory.getPath() + File.separator;
    }

    /**
     * 在手机上打开指定路径的文件。
     */
    public static void openFile(Context context, File fileUrl) throws Exception {
        // A missing file shows a short toast and returns without starting anything.
        if (!fileUrl.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException when no provider with that authority covers the file.
        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", fileUrl);

        String fileName = fileUrl.toString().toLowerCase();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Read and write grants on the URI go to every package returned for this ACTION_VIEW
        // intent, which at this point has no data or type set.
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(resolveInfo.activityInfo.packageName, path, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Matching is by substring on the lower-cased full path, and the first branch that matches
        // wins. For example, "a.docx" contains ".doc" and gets application/msword, and "photo.png"
        // gets image/jpeg.
        if (fileName.toLowerCase().contains(".doc") || fileName.toLowerCase().contains(".docx")) {
            intent.setDataAndType(path, "application/msword");
        } else if (fileName.toLowerCase().contains(".pdf")) {
            intent.setDataAndType(path, "application/pdf");
        } else if (fileName.toLowerCase().contains(".ppt") || fileName.toLowerCase().contains(".pptx")) {
            intent.setDataAndType(path, "application/vnd.ms-powerpoint");
        } else if (fileName.toLowerCase().contains(".xls") || fileName.toLowerCase().contains(".xlsx")) {
            intent.setDataAndType(path, "application/vnd.ms-excel");
        } else if (fileName.toLowerCase().contains(".zip") || fileName.toLowerCase().contains(".rar")) {
            intent.setDataAndType(path, "application/trap");
        } else if (fileName.toLowerCase().contains(".rtf")) {
            intent.setDataAndType(path, "application/rtf");
        } else if (fileName.toLowerCase().contains(".wav") || fileName.toLowerCase().contains(".mp3")) {
            intent.setDataAndType(path, "audio/*");
        } else if (fileName.toLowerCase().contains(".gif")) {
            intent.setDataAndType(path, "image/gif");
        } else if (fileName.toLowerCase().contains(".jpg") || fileName.toLowerCase().contains(".jpeg") || fileName.toLowerCase().contains(".png")) {
            intent.setDataAndType(path, "image/jpeg");
        } else if (fileName.toLowerCase().contains(".txt")) {
            intent.setDataAndType(path, "text/plain");
        } else if (fileName.toLowerCase().contains(".3gp") || fileName.toLowerCase().contains(".mpg") ||
                fileName.toLowerCase().contains(".mpeg") || fileName.toLowerCase().contains(".mpe") ||
                fileName.toLowerCase().contains(".mp4") || fileName.toLowerCase().contains(".avi")) {
            intent.setDataAndType(path, "video/*");
        } else {
            // A name with no listed extension is opened with the wildcard type, so the system can
            // offer any viewer.
            intent.setDataAndType(path, "*/*");
        }
        // NEW_TASK is needed when the context is not an Activity. If no app handles the intent,
        // startActivity throws ActivityNotFoundException to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
