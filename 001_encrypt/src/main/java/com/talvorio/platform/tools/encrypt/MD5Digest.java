package com.talvorio.platform.tools.encrypt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>
 * 标题: 摘要算法MD5实现
 * </p>
 */

public class MD5Digest {
    private MessageDigest    messageDigest = null;
    private StringBuffer     digestBuffer  = null;

    /**
     * <p>
     * 创建一个MD5摘要
     * </p>
     * 
     * @exception  NoSuchAlgorithmException 抛出异常
     */
    private MD5Digest() throws NoSuchAlgorithmException {
        messageDigest = MessageDigest.getInstance("MD5");
        digestBuffer = new StringBuffer();
    }

    /**
     * <p>
     * 16进制转化
     * </p>
     * 
     * @param   b 二进制数据
     * @return 字符串
     */
    private String toHex(byte b) {
        String hexString = "0123456789ABCDEF";
        char[] buf = new char[2];

        buf[0] = hexString.charAt((b & 0xf0) >> 4);
        buf[1] = hexString.charAt(b & 0xf);

        return new String(buf);
    }

    /**
     * <p>
     * 计算MD5摘要并转为16进制字符串
     * </p>
     * 
     * @param   password 口令
     * @return  摘要的16进制字符串
     */
    private String md5crypt(String password) {
        digestBuffer.setLength(0);

        byte[] digest = messageDigest.digest(password.getBytes());

        for (int i = 0; i < digest.length; i++) {
            digestBuffer.append(toHex(digest[i]));
        }

        return digestBuffer.toString();
    }

    /**
     * <p>
     * 做摘要
     * </p>
     * 
     * @param   src 原始字符串
     * @return  摘要的16进制字符串，失败时返回空字符串
     */
    public static String encrypt(String src) {
        try {
            MD5Digest md5Digest = new MD5Digest();
            return md5Digest.md5crypt(src);
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }

        return "";
    }

    /**
     * 测试
     * @param args []
     */
    public static void main(String[] args) {
        String res = MD5Digest.encrypt("hello");
        System.out.println("[" + res + "]");
    }
}
