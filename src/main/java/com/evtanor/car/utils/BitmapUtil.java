/*
 * Converts between bitmaps, image files and Base64. createFile writes a bitmap as a timestamped
 * PNG under the root from ComUtil.getSDPath. getImgBase64 reads any file's bytes into Base64, and
 * bitmapToBase64 compresses a bitmap in memory first. The two file methods log IO failures and
 * return "" instead of throwing.
 */
package com.evtanor.car.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片与文件、Base64 之间的转换
 */
public class BitmapUtil {

    /**
     * 把图片存成 PNG 文件（SD卡/rmitec/share 目录，文件名为当前毫秒数），返回文件路径；
     * 没有图片或写入失败时返回 ""
     */
    public static String createFile(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File dir = new File(ComUtil.getSDPath() + File.separator + "rmitec" + File.separator + "share");
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, opening the
            // stream throws and the method returns "".
            dir.mkdirs();
        }
        // Naming files by milliseconds keeps successive saves apart.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            return file.getPath();
        } catch (IOException e) {
            LogUtil.e("createFile 失败：" + e.getMessage());
            return "";
        } finally {
            // Closing in finally releases the file whether the write succeeded or not.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 读取图片文件内容并转成 Base64（不换行）；读取失败返回 ""
     */
    public static String getImgBase64(String filePath) {
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Reads in 8 KB chunks into memory, so the whole file and its Base64 text (about 4/3
            // of the file's size) are held at the same time.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // NO_WRAP leaves out the line breaks that Android's default Base64 mode inserts every
            // 76 characters.
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogUtil.e("getImgBase64 失败：" + e.getMessage());
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 图片按 PNG 压缩后转成 Base64（不换行）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Needs a non-null bitmap, and this method has no "" fallback.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
