/*
 * Tests the string cipher: an MD5 digest check, one fixed ciphertext for a one-letter message,
 * round trips with the same key, and that a different key decrypts to an empty string.
 */
package com.talvorio.platform.tools.encrypt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class xStrEncryptTest {

    /**
     * Mixes digits, a decimal, Chinese text and separators so round trips cover multi-byte
     * characters.
     */
    private static final String LONG = "010010000001|111.23|商户名称|备注1|jdsfdsf";

    @Test
    public void md5DigestIsUpperCaseHex() {
        // Expects the well-known MD5 of "abc", in uppercase hex.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Digest.encrypt("abc"));
    }

    @Test
    public void encryptMixesKeyDigestAndSwapsDigits() {
        assertEquals("1452", xStrEncrypt.StrEncrypt("A", "12345678"));
    }

    @Test
    public void decryptWithRightKeyGivesMessageBack() {
        for (String msg : new String[] {LONG, "hello", "密码", ""}) {
            assertEquals(msg, xStrEncrypt.StrDecrypt(xStrEncrypt.StrEncrypt(msg, "12345678"), "12345678"));
        }
    }

    @Test
    public void decryptWithWrongKeyGivesEmpty() {
        for (String msg : new String[] {LONG, "hello", "密码"}) {
            // The empty message is left out because it would give an empty result with either key.
            assertEquals("", xStrEncrypt.StrDecrypt(xStrEncrypt.StrEncrypt(msg, "12345678"), "87654321"));
        }
    }
}
