/*
 * Maps file names or suffixes to MIME types: apk is checked first, then Android's MimeTypeMap,
 * then a fixed fallback table, and the wildcard ANY is returned when none match. Separately, it
 * guesses a suffix by comparing a file's leading bytes against fixed signatures in a set order.
 * The first signature that matches decides the result.
 */
package com.lorrovik.alib.utils.download;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * File type helpers: MIME type by name or suffix, and a suffix guessed from a file's first bytes.
 */
public class FileType {

    /**
     * The wildcard returned whenever no type is found.
     */
    private static final String ANY = "*/*";

    /**
     * 按文件名后缀获取MIME类型，未知时为通配类型 ANY
     */
    public static String getMIMETypeByFile(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // With no dot, or a dot at the end as in "a.", there is no suffix. "report.PDF" gives
        // "PDF", which is lowercased later.
        if (dot < 0 || dot == name.length() - 1) {
            return ANY;
        }
        return getMIMETypeBySuffix(name.substring(dot + 1));
    }

    /**
     * 按后缀（不带点）获取MIME类型，未知时为通配类型 ANY
     */
    public static String getMIMETypeBySuffix(String suffix) {
        if (suffix == null) {
            return ANY;
        }
        // Locale.ROOT keeps lowercasing the same in every locale; a leading dot is then dropped,
        // so ".JPG" and "jpg" give the same result.
        String end = suffix.toLowerCase(Locale.ROOT);
        if (end.startsWith(".")) {
            end = end.substring(1);
        }
        // apk is answered before MimeTypeMap, so its result never depends on what the platform
        // table holds.
        if ("apk".equals(end)) {
            return "application/vnd.android.package-archive";
        }
        // The platform table is tried first; the fixed table below is used only when it returns
        // null.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        if (type == null) {
            type = commonType(end);
        }
        return type == null ? ANY : type;
    }

    /**
     * Returns null for unknown suffixes, so the caller can substitute ANY.
     */
    private static String commonType(String end) {
        switch (end) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            case "webp":
                return "image/webp";
            case "txt":
                return "text/plain";
            case "html":
            case "htm":
                return "text/html";
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "zip":
                return "application/zip";
            case "rar":
                return "application/x-rar-compressed";
            case "mp3":
                return "audio/mpeg";
            case "amr":
                return "audio/amr";
            case "wav":
                return "audio/x-wav";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            default:
                return null;
        }
    }

    /**
     * 根据文件开头的字节猜测后缀（不带点），无法识别时为 ""
     */
    public static String guessContentTypeFromStartBytes(byte[] bytes) {
        // Fewer than 4 bytes always gives "", even for signatures that are shorter.
        if (bytes == null || bytes.length < 4) {
            return "";
        }
        // Checks run in order and the first match wins: FF D8 FF E0 returns "jpg" here.
        if (startsWith(bytes, 0xFF, 0xD8, 0xFF)) {
            return "jpg";
        }
        if (startsWith(bytes, 0x89, 'P', 'N', 'G')) {
            return "png";
        }
        if (startsWith(bytes, 'G', 'I', 'F', '8')) {
            return "gif";
        }
        if (startsWith(bytes, 'B', 'M')) {
            return "bmp";
        }
        // Both RIFF types need 12 bytes. A shorter buffer, or another RIFF type, falls through to
        // the later checks.
        if (startsWith(bytes, 'R', 'I', 'F', 'F') && bytes.length >= 12) {
            if (bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P') {
                return "webp";
            }
            if (bytes[8] == 'W' && bytes[9] == 'A' && bytes[10] == 'V' && bytes[11] == 'E') {
                return "wav";
            }
        }
        if (startsWith(bytes, '%', 'P', 'D', 'F')) {
            return "pdf";
        }
        // The manifest search covers the whole buffer, so the result depends on how many bytes the
        // caller passes.
        if (startsWith(bytes, 'P', 'K', 0x03, 0x04)) {
            // APKs are zip files; the manifest entry tells them apart.
            return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("AndroidManifest.xml") ? "apk" : "zip";
        }
        if (startsWith(bytes, 'R', 'a', 'r', '!')) {
            return "rar";
        }
        if (startsWith(bytes, 0xD0, 0xCF, 0x11, 0xE0)) {
            return "doc";
        }
        if (startsWith(bytes, '#', '!', 'A', 'M', 'R')) {
            return "amr";
        }
        if (startsWith(bytes, 'I', 'D', '3')) {
            return "mp3";
        }
        // Any buffer with "ftyp" at bytes 4 to 7 is reported as "mp4".
        if (bytes.length >= 8 && bytes[4] == 'f' && bytes[5] == 't' && bytes[6] == 'y' && bytes[7] == 'p') {
            return "mp4";
        }
        return "";
    }

    /**
     * Masking with 0xFF turns each signed byte into 0 to 255, so byte -1 equals 0xFF; char
     * arguments compare by their code.
     */
    private static boolean startsWith(byte[] bytes, int... head) {
        if (bytes.length < head.length) {
            return false;
        }
        for (int i = 0; i < head.length; i++) {
            if ((bytes[i] & 0xFF) != head[i]) {
                return false;
            }
        }
        return true;
    }
}
