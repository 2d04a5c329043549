/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 data. Returns Base64
 * ciphertext, or "" on any failure.
 */
package com.evtanor.car.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加密：用服务器下发的公钥（Base64 编码的 X.509 公钥）加密登录密码
 */
public class RSASecurity {

    public static final String KEY_ALGORITHM = "RSA";
    public static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * 公钥加密，结果为 Base64（可能含换行，调用方自行去掉）；公钥无效时返回 ""
     */
    public static String encrypt(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding limits input to the key size minus 11 bytes, e.g. 245 bytes for a
            // 2048-bit key. Longer data throws and ends in the catch.
            byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            LogUtil.e("RSA加密失败：" + e.getMessage());
            return "";
        }
    }
}
