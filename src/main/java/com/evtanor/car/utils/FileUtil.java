/*
 * Converts between file paths and Uris, finds a file's type from its first bytes, hashes file
 * contents with MD5 and encodes bytes as Base64. getFileAbsolutePath sorts a Uri first by scheme
 * and, for document Uris, by provider authority. It then either builds the path directly or asks
 * the content resolver for the _data column through getDataColumn. The stream readers report read
 * failures by returning null or "" rather than throwing.
 */
package com.evtanor.car.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文件工具：Uri 与路径互转、文件类型、MD5、Base64
 */
public class FileUtil {

    /**
     * 文件路径转 Uri（file://，BaseApplication 中已放开 StrictMode 的文件 Uri 检查）
     */
    public static Uri getUri(Context context, String filePath) {
        return Uri.fromFile(new File(filePath));
    }

    /**
     * 根据 Uri（图库、文件选择器返回的）取文件的绝对路径，取不到时返回 null
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Document Uris also use the content scheme, so they are checked before the plain content
        // branch. Their id only makes sense together with the provider authority.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // 外部存储：primary:DCIM/xxx.jpg
                String[] split = docId.split(":");
                // For "primary:DCIM/a.jpg", split gives ["primary", "DCIM/a.jpg"], and the result
                // is the external storage root plus "/DCIM/a.jpg". Ids on any other volume fall
                // through to return null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + File.separator + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // 下载目录：raw:/storage/... 或数字 id
                if (docId.startsWith("raw:")) {
                    // Strips the four characters of "raw:", so
                    // "raw:/storage/emulated/0/Download/a.pdf" yields
                    // "/storage/emulated/0/Download/a.pdf".
                    return docId.substring(4);
                }
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (IllegalArgumentException e) {
                    LogUtil.e("getFileAbsolutePath 失败：" + e.getMessage());
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // 媒体库：image:123
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For "image:123" the query goes to the external images table with _id = "123". A
                // type other than image, video or audio leaves contentUri null, and getDataColumn
                // answers that with null.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * 查询媒体库中的 _data 列（文件路径）
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // Only the _data column is requested and only the first row is read. The finally block
            // closes the cursor on every path, including the early return.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 字节内容转 Base64（不换行）
     */
    public static String encodeBase64File(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * 文件内容的 MD5，以 radix 进制输出；16 进制时补足 32 位
     */
    public static String getFileMD5s(File file, int radix) {
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // The file is fed to the digest in 8 KB chunks, so a large file is never held in
            // memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // Signum 1 keeps the 16-byte digest positive. toString drops leading zeros, so a
            // digest starting with byte 0x0A prints as "a…". Hex output is therefore padded back
            // to 32 characters, while other radixes come back unpadded.
            String md5 = new BigInteger(1, digest.digest()).toString(radix);
            if (radix == 16) {
                while (md5.length() < 32) {
                    md5 = "0" + md5;
                }
            }
            return md5;
        } catch (IOException | NoSuchAlgorithmException e) {
            LogUtil.e("getFileMD5s 失败：" + e.getMessage());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据文件头判断文件类型（jpg、png、gif、bmp、pdf、tif），无法识别或读取失败返回 ""
     */
    public static String getFileType(String filePath) {
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            byte[] head = new byte[8];
            // One read may return fewer than 8 bytes, and only the bytes actually read become hex.
            // An empty file returns -1 and so gives "".
            int len = in.read(head);
            if (len <= 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < len; i++) {
                // Masking with 0xFF stops a negative byte from sign-extending: byte -1 becomes 255
                // and prints as "FF", not as eight hex digits.
                sb.append(String.format("%02X", head[i] & 0xFF));
            }
            String hex = sb.toString();
            // Signatures are compared as uppercase hex prefixes, two characters per byte, and the
            // first match in this order wins.
            if (hex.startsWith("FFD8FF")) {
                return "jpg";
            } else if (hex.startsWith("89504E47")) {
                return "png";
            } else if (hex.startsWith("47494638")) {
                return "gif";
            } else if (hex.startsWith("424D")) {
                return "bmp";
            } else if (hex.startsWith("25504446")) {
                return "pdf";
            } else if (hex.startsWith("49492A00") || hex.startsWith("4D4D002A")) {
                return "tif";
            }
            return "";
        } catch (IOException e) {
            LogUtil.e("getFileType 失败：" + e.getMessage());
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 关闭流，忽略 null，关闭失败只打印
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
