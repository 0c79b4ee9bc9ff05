/*
 * Scrambles a string with a key into hex text, and reverses that. StrEncrypt hex-encodes the input
 * and pairs each two-character unit with the next unit of the key's uppercase MD5 hex, cycling
 * through the key. It then swaps the two characters in every unit. StrDecrypt undoes the swap and
 * splits the units apart. It returns the decoded text only when the extracted key units match the
 * key's MD5.
 */
package com.talvorio.platform.tools.encrypt;

import com.talvorio.platform.tools.Charset;

public class xStrEncrypt {

    /**
     * A trailing odd character is dropped. "ABCD" becomes "BADC", and running it twice restores
     * even-length input.
     */
    private static String RevStr(String str) {
        String RevStrOut = "";
        for (int i = 0; i < (str.length() / 2); i++) {
            String strSep = str.substring(i * 2, i * 2 + 2);
            String strH = "" + strSep.charAt(0);
            String strL = "" + strSep.charAt(1);
            RevStrOut = RevStrOut + strL + strH;
        }
        return RevStrOut;
    }

    private static String MixStr(String str, String Key) {
        int Point = 0;
        String MixStrOut = "";
        for (int i = 0; i < (str.length() / 2); i++) {
            String strSep = str.substring(i * 2, i * 2 + 2);
            // Key units wrap after Key.length()/2 pairs, which is 16 for a digest. Key needs at
            // least two characters, or substring throws.
            if (Point >= (Key.length() / 2)) {
                Point = 0;
            }
            String KeySep = Key.substring(Point * 2, Point * 2 + 2);
            MixStrOut = MixStrOut + strSep + KeySep;
            Point++;
        }
        return MixStrOut;
    }

    private static String ExtKey(String str) {
        String ExtKeyOut = "";
        int m = 0;
        // Takes the odd-numbered units, which hold the key, so "AABBCCDD" gives "BBDD". ExtStr
        // below takes the even-numbered units and gives "AACC".
        for (int i = 1; (m <= (str.length() / 4)) && (i * 2 + 2 <= str.length()); i = i + 2, m++) {
            String strSep = str.substring(i * 2, i * 2 + 2);
            ExtKeyOut = ExtKeyOut + strSep;
        }
        return ExtKeyOut;
    }

    private static String ExtStr(String str) {
        String ExtStrOut = "";
        int m = 0;
        for (int i = 0; (m <= (str.length() / 4)) && (i * 2 + 2 <= str.length()); i = i + 2, m++) {
            String strSep = str.substring(i * 2, i * 2 + 2);
            ExtStrOut = ExtStrOut + strSep;
        }
        return ExtStrOut;
    }

    public static String StrEncrypt(String str, String Key) {
        String StrToHexOut = Charset.StrToHex(str);
        String MD5OutUpperCase = MD5Digest.encrypt(Key).toUpperCase();
        String MixStrOut = MixStr(StrToHexOut, MD5OutUpperCase);
        return RevStr(MixStrOut);
    }

    public static String StrDecrypt(String str, String Key) {
        String KeyOut = ExtKey(RevStr(str)).toUpperCase();
        String MD5Out = MD5Digest.encrypt(Key);
        // The prefix test runs in both directions. A short message holds only the first digest
        // units, while a long one repeats the digest beyond 32 characters.
        if (KeyOut.indexOf(MD5Out) == 0 || MD5Out.indexOf(KeyOut) == 0)
            return Charset.HexToStr(ExtStr(RevStr(str)));
        else
            return "";
    }

    //加密及解密
    public static void main(String[] args) {
        // Round trip that encrypts a pipe-separated sample record and then decrypts it with the
        // same key.
        String strEncrypt = StrEncrypt("010010000001" + "|" + "111.23" + "|" + "01" + "|" + "20021010" + "|" +
                "121212" + "|" + "01001" + "|" + "商户名称" + "|" + "备注1" + "|" + "备注2" + "|" + "0" + "|" + "http://192.168.42.153/merchant/receive.asp|jdsfdsf", "12345678");
        System.out.println("===================================================");
        System.out.println(strEncrypt);
        System.out.println("===================================================");

        String strDecrypt = StrDecrypt(strEncrypt, "12345678");
        System.out.println(strDecrypt);
    }
}
