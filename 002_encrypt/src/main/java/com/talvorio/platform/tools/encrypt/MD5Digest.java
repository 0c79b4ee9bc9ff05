/*
 * Computes the MD5 digest of a string and returns it as uppercase hex text. The static encrypt
 * method builds a new instance on each call, so the MessageDigest and buffer are not shared
 * between calls.
 */
package com.talvorio.platform.tools.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Digest {
    private MessageDigest __md5 = null; //The MD5 Class.
    private StringBuffer __digestBuffer = null;  //The digestBuffer.

    private MD5Digest() throws NoSuchAlgorithmException {
        __md5 = MessageDigest.getInstance("MD5");
        __digestBuffer = new StringBuffer();
    }

    private String toHex(byte one) {
        String HEX = "0123456789ABCDEF";
        char[] result = new char[2];
        // Masking before shifting keeps a negative byte's sign bits out, so byte 0xA7 gives 'A'
        // here and '7' below.
        result[0] = HEX.charAt((one & 0xf0) >> 4);
        result[1] = HEX.charAt(one & 0xf);
        return new String(result);
    }

    private String md5crypt(String text) {
        __digestBuffer.setLength(0);
        // Uses the platform default charset; the 16 digest bytes become a 32-character string.
        byte[] digestBytes = __md5.digest(text.getBytes());
        for (int i = 0; i < digestBytes.length; i++) {
            __digestBuffer.append(toHex(digestBytes[i]));
        }
        return __digestBuffer.toString();
    }

    public static String encrypt(String text) {
        try {
            MD5Digest md5 = new MD5Digest();
            return md5.md5crypt(text);

        } catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
            // Callers get an empty string when MD5 is unavailable.
            return "";
        }
    }

    //TEST
    public static void main(String[] args) {
        String hello = MD5Digest.encrypt("hello");
        System.out.println("[" + hello + "]");
    }
}
