/*
 * Encrypts strings for local storage with AES/CBC and stores the ciphertext as single-line Base64.
 * The key and IV are each the MD5 of a fixed seed. getCipher builds a fresh Cipher on every call,
 * so save and getPwd share no mutable state.
 */
package com.evtanor.car.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 本地保存数据的加解密（SaveData 存取字符串时使用）：
 * AES/CBC/PKCS5Padding，密钥和向量取自固定种子的 MD5，密文以 Base64（不换行）保存。
 * save 加密后的值经 getPwd 解密，得到原值。
 */
public class Pwd5Utils {

    public static final String KEY_SEED = "com.evtanor.car.sharedPreferences";
    public static final String IV_SEED = "com.evtanor.car.iv";
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 加密要保存的值；null 和 "" 原样返回
     */
    public static String save(String value) {
        if (value == null || value.length() == 0) {
            return value;
        }
        try {
            Cipher cipher = getCipher(Cipher.ENCRYPT_MODE);
            // PKCS5 pads to whole 16-byte blocks, so "abc" (3 bytes) becomes 16 bytes and then 24
            // Base64 characters.
            byte[] encrypted = cipher.doFinal(value.getBytes(UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("Pwd5Utils 加密失败", e);
        }
    }

    /**
     * 解密读出的值；null 和 ""（未保存时的默认值）原样返回，
     * 不是本类加密的值（如调用方给的默认值）也原样返回
     */
    public static String getPwd(String value) {
        if (value == null || value.length() == 0) {
            return value;
        }
        try {
            Cipher cipher = getCipher(Cipher.DECRYPT_MODE);
            byte[] decrypted = cipher.doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(decrypted, UTF_8);
        } catch (Exception e) {
            // Any Base64 or decryption failure lands here, such as decoded input that is not a
            // multiple of 16 bytes.
            return value;
        }
    }

    public static Cipher getCipher(int mode) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // An MD5 digest is 16 bytes, so the key is AES-128 and the IV fills one block. digest()
        // resets the MessageDigest, so the second call hashes only the IV seed.
        byte[] key = md5.digest(KEY_SEED.getBytes(UTF_8));
        byte[] iv = md5.digest(IV_SEED.getBytes(UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
