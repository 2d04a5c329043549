/*
 * Prepares photos for upload. decodeSampled reads a file at reduced size and rotates it upright by
 * its EXIF orientation, and compressToSize lowers JPEG quality step by step to fit a byte limit.
 * The two compressImage methods chain these: one writes the result to a cache file, the other
 * returns the bytes. Output files go under the application cache directory and reuse the source
 * file's name, so a later image with the same name overwrites the earlier one.
 */
package com.evtanor.car.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.evtanor.car.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照/选图后的处理：按拍摄方向旋转、缩小尺寸、压缩质量、保存
 */
public class TakePictureUtil {

    /**
     * 压缩后图片的最长边（px）
     */
    public static final int MAX_SIDE = 1920;
    /**
     * compressImage(String) 压缩后的目标大小
     */
    public static final long DEFAULT_MAX_SIZE = 500 * 1024L;

    /**
     * 压缩图片（缩小尺寸、按方向摆正、JPEG 质量压到 500KB 以内），
     * 存到缓存目录 compress 下，文件名同原图（扩展名为 .jpg）；不是图片时返回原文件
     */
    public static File compressImage(String filePath) {
        // A file that cannot be decoded as an image is handed back unchanged instead of failing.
        Bitmap bitmap = decodeSampled(filePath);
        if (bitmap == null) {
            return new File(filePath);
        }
        byte[] bytes = compressToSize(bitmap, DEFAULT_MAX_SIZE);
        File dir = new File(BaseApplication.getContext().getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = new File(filePath).getName();
        int dot = name.lastIndexOf(".");
        // The name before the last dot gets ".jpg", so "IMG_1.png" becomes "IMG_1.jpg". ".nomedia"
        // has its dot at 0 and becomes ".nomedia.jpg".
        File file = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
        } catch (IOException e) {
            LogUtil.e("compressImage 失败：" + e.getMessage());
            // If writing fails, the caller still gets a usable file: the original.
            return new File(filePath);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 压缩图片到 maxSize 字节以内（JPEG），返回压缩后的内容
     */
    public static byte[] compressImage(String filePath, long maxSize) {
        Bitmap bitmap = decodeSampled(filePath);
        if (bitmap == null) {
            throw new IllegalArgumentException("不是图片文件：" + filePath);
        }
        return compressToSize(bitmap, maxSize);
    }

    /**
     * 按最长边 MAX_SIDE 采样解码，并按拍摄方向旋转
     */
    public static Bitmap decodeSampled(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        // When the bounds pass cannot read the file, BitmapFactory leaves both sizes at -1, so a
        // non-image yields null.
        if (longSide <= 0) {
            return null;
        }
        int inSampleSize = 1;
        // inSampleSize doubles while one more halving would still leave at least MAX_SIDE. A 4000
        // px side gets 2 and decodes to about 2000 px, while a 3000 px side stays at 1. The
        // decoded long side therefore ends below 2 × MAX_SIDE, not necessarily below MAX_SIDE.
        while (longSide / (inSampleSize * 2) >= MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }
        return rotateBitmap(bitmap, loadImageDegree(filePath));
    }

    /**
     * JPEG 质量从 90 开始每次降 10，直到不超过 maxSize（最低 10）
     */
    public static byte[] compressToSize(Bitmap bitmap, long maxSize) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        // Makes at most nine encodings, from 90 down to 10, and if quality 10 still exceeds
        // maxSize those bytes are returned anyway. For a 500 KB limit, 700 KB at 90 and 450 KB at
        // 80 stops at 80.
        while (bos.size() > maxSize && quality > 10) {
            quality -= 10;
            bos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        }
        return bos.toByteArray();
    }

    /**
     * 读取图片的拍摄方向（EXIF），返回需要旋转的角度
     */
    public static int loadImageDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag reads as ORIENTATION_NORMAL. Flipped or transposed orientations are
            // not among the cases and also give 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            LogUtil.e("loadImageDegree 失败：" + e.getMessage());
        }
        return degree;
    }

    /**
     * 旋转图片，角度为 0 时原样返回
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the rotated pixels, and the new bitmap takes the size of the
        // rotated bounds.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把（旋转后的）图片存为 JPEG 副本：缓存目录 rotate 下，文件名同原图，返回副本路径；失败时返回原路径
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        File dir = new File(BaseApplication.getContext().getCacheDir(), "rotate");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The copy keeps the source name, extension included, so "a.png" ends up holding JPEG
        // data.
        File file = new File(dir, new File(path).getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return file.getPath();
        } catch (IOException e) {
            LogUtil.e("saveBitmap 失败：" + e.getMessage());
            return path;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
