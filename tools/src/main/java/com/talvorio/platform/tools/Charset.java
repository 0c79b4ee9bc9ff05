package com.talvorio.platform.tools;

import java.nio.charset.StandardCharsets;

/**
 * <p>
 * 标题: 字符串与16进制转换
 * </p>
 */

public class Charset {

    /**
     * <p>
     * 将字符串的UTF-8字节转为16进制字符串，每个字节两位大写
     * </p>
     * 
     * @param   str 原始字符串
     * @return  16进制字符串
     */
    public static String StrToHex(String str) {
        String hexString = "0123456789ABCDEF";
        StringBuffer hexBuffer = new StringBuffer();

        for (byte b : str.getBytes(StandardCharsets.UTF_8)) {
            hexBuffer.append(hexString.charAt((b & 0xf0) >> 4));
            hexBuffer.append(hexString.charAt(b & 0xf));
        }

        return hexBuffer.toString();
    }

    /**
     * <p>
     * 将16进制字符串（大小写均可）转回UTF-8字符串
     * </p>
     * 
     * @param   hex 16进制字符串
     * @return  字符串
     */
    public static String HexToStr(String hex) {
        byte[] buf = new byte[hex.length() / 2];

        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }

        return new String(buf, StandardCharsets.UTF_8);
    }
}
