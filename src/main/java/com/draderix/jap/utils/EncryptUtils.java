/*
 * Hashes a string's UTF-8 bytes with SHA-1 and renders the 20-byte digest as 40 uppercase hex
 * characters.
 */
package com.draderix.jap.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public class EncryptUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * SHA1 摘要，返回大写十六进制字符串
     */
    public static String encryptSHA1ToString(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask matters because bytes are signed: 0xAB shifted right by 4 keeps the
                // sign bits, and & 0x0F reduces the result to 0xA, the high nibble.
                out[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
