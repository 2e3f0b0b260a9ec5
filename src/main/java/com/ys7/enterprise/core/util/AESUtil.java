package com.ys7.enterprise.core.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of the device validate codes the server sends encrypted. The callers pass only
 * the cipher text and the session secret key, so there is no IV: AES/ECB/PKCS5Padding, key = the
 * UTF-8 bytes of the secret key (16, 24 or 32 bytes), cipher text Base64.
 */
public class AESUtil {

    /**
     * Returns null when either argument is null or decryption fails (wrong key length, bad Base64,
     * bad padding); callers then fall back to the raw value.
     */
    public static String decrypt(String content, String key) {
        if (content == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(Charset.forName("UTF-8")), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, Charset.forName("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }
}
