package com.talvorio.platform.tools;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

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
        return HexFormat.of().withUpperCase().formatHex(str.getBytes(StandardCharsets.UTF_8));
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
        return new String(HexFormat.of().parseHex(hex), StandardCharsets.UTF_8);
    }
}
