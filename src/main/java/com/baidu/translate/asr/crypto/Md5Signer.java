/*
 * Produces the request signature as a lowercase hex MD5 of the UTF-8 bytes of the source string.
 * The 16-byte digest becomes a 32-character string.
 */
package com.baidu.translate.asr.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名：UTF-8编码后取MD5，输出32位小写十六进制。
 */
public final class Md5Signer {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Signer() {
    }

    public static String sign(String source) {
        MessageDigest digest;
        try {
            // A new MessageDigest is taken on each call, so concurrent callers share no digest
            // state.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // 每个Java平台都必须提供MD5
            throw new IllegalStateException(e);
        }

        byte[] hash = digest.digest(source.getBytes(StandardCharsets.UTF_8));
        char[] out = new char[hash.length * 2];
        for (int i = 0; i < hash.length; i++) {
            // Java bytes are signed, so masking after the shift is required. For example, byte
            // 0xA7 (-89) shifted right by 4 gives -6, and -6 & 0xf gives 10, which is 'a'. The low
            // nibble, -89 & 0xf, gives 7. The byte becomes "a7".
            out[i * 2] = HEX[(hash[i] >> 4) & 0xf];
            out[i * 2 + 1] = HEX[hash[i] & 0xf];
        }
        return new String(out);
    }
}
