package com.zl.autopos.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 签名
 */
public class MD5Util {

    /**
     * MD5 of text encoded in charsetName, as 32 lower-case hex digits (the same form as the device
     * code's MD5.parseStrToMd5L32). No key is mixed in. An unknown charset name falls back to
     * UTF-8.
     */
    public static String GetMD5Code(String text, String charsetName) {
        byte[] bytes;
        try {
            bytes = text.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            bytes = text.getBytes(Charset.forName("UTF-8"));
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
