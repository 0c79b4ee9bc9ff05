package com.talvorio.platform.tools.encrypt;

import com.talvorio.platform.tools.Charset;

/**
 * <p>
 * 标题: 字符串加密类
 * </p>
 */

public class xStrEncrypt {

    /**
     * <p>
     * 颠倒字符串
     * </p>
     * <p>
     * 每两个字节颠倒
     * </p>
     * 
     * @param   oriStr 原始字符串
     * @return  字符串
     */
    private static String RevStr(String oriStr) {
        String tmpStr = "";
        int i;
        String chk1;
        String chk2;

        // 循环
        for (i = 0; i < oriStr.length() / 2; i++) {
            chk1 = oriStr.substring(i * 2, i * 2 + 2);
            // 将每一组取出 颠倒顺序 连起来
            chk2 = String.valueOf(chk1.charAt(1)) + String.valueOf(chk1.charAt(0));
            tmpStr = tmpStr + chk2;
        }

        return tmpStr;
    }

    /**
     * <p>
     * 混合字符串
     * </p>
     * <p>
     * 将原始字符串和KEY值混合起来
     * </p>
     * 
     * @param   oriStr 原字符串
     * @param   keyStr 密钥
     * @return  字符串
     */
    private static String MixStr(String oriStr, String keyStr) {
        String tmpStr = "";
        int i, keystart = 0;

        // 每一个字节循环混合
        for (i = 0; i < oriStr.length() / 2; i++) {
            // 每次取字符串中的一个字节
            String c = oriStr.substring(i * 2, i * 2 + 2);
            // 将密码的指针调整
            if (keystart >= keyStr.length() / 2) {
                keystart = 0;
            }
            // 取加密字符串中的一个字节
            String k = keyStr.substring(keystart * 2, keystart * 2 + 2);
            // 连接起来
            tmpStr = tmpStr + c + k;
            keystart++;
        }

        return tmpStr;
    }

    /**
     * <p>
     * 从已经加密的字符串里面提取出KEY值
     * </p>
     * 
     * @param   oriStr 原始字符串
     * @return  字符串
     */
    private static String ExtKey(String oriStr) {
        String tmpStr = "";
        int i, k;

        // 将此字符串隔一位一取，取密钥
        // 先找到第一个点
        k = 0;
        // 每次取位以下标为点
        i = 1;

        while (true) {
            if (k > oriStr.length() / 4) {
                break; // 跳出循环
            }

            if (i * 2 + 2 > oriStr.length()) {
                break;
            }
            // 取出一个字节
            String c = oriStr.substring(i * 2, i * 2 + 2);
            tmpStr = tmpStr + c; // 取密钥
            i = i + 2;
            k++;
        }

        return tmpStr;
    }

    /**
     * <p>
     * 提取出信息
     * </p>
     * 
     * @param   oriStr 原始字符串
     * @return  字符串
     */
    private static String ExtStr(String oriStr) {
        String tmpStr = "";
        int i;
        int k;

        // 将此字符串隔一位一取，
        // 先找到第一个点
        k = 0;
        // 每次取位以下标为点
        i = 0;

        while (true) {
            if (k > oriStr.length() / 4) {
                break;
            }
            if (i * 2 + 2 > oriStr.length()) {
                break;
            }
            String c = oriStr.substring(i * 2, i * 2 + 2);
            tmpStr = tmpStr + c;
            i = i + 2;
            k++;
        }

        return tmpStr;
    }

    /**
     * <p>
     * 将字符串加密
     * </p>
     * 
     * @param   oriStr 原始字符串
     * @param   keyStr 密钥
     * @return  字符串
     */
    public static String StrEncrypt(String oriStr, String keyStr) {
        // 首先将字符串转化为16进制
        oriStr = Charset.StrToHex(oriStr);

        // 将加密钥匙进行加密计算
        keyStr = MD5Digest.encrypt(keyStr);

        // 将字符串与密钥混合
        oriStr = MixStr(oriStr, keyStr.toUpperCase());

        // 将最后的字符串进行颠倒
        oriStr = RevStr(oriStr);
        return oriStr;
    }

    /**
     * <p>
     * 将字符串解密
     * </p>
     * 
     * @param   oriStr 原始字符串
     * @param   keyStr 密钥
     * @return  字符串
     */
    public static String StrDecrypt(String oriStr, String keyStr) {
        String newKey;
        String chk2;

        // 将字符串颠倒
        oriStr = RevStr(oriStr);
        // 将混合字符串中的数据取出
        newKey = ExtKey(oriStr).toUpperCase();

        // 将加密钥匙进行加密计算
        keyStr = MD5Digest.encrypt(keyStr);

        // 将KEY 进行校验比较，信息短于16字节时只带有摘要的前一段
        if (newKey.indexOf(keyStr) == 0 || keyStr.indexOf(newKey) == 0) {
            // 取出信息部分
            chk2 = ExtStr(oriStr);

            // 解密信息
            oriStr = Charset.HexToStr(chk2);

            // 返回
            return (oriStr);
        } else {
            // 密钥不对，返回空的字符串
            return "";
        }

    }

    /**
     * 测试
     * @param args []
     */
    public static void main(String[] args) {
        String strTmp = "010010000001|111.23|01|20021010|121212|01001|" + "商户名称"
                        + "|备注1|备注2|0|http://192.168.42.153/merchant/receive.asp|jdsfdsf";

        strTmp = StrEncrypt(strTmp, "12345678");

        System.out.println("===================================================");
        System.out.println(strTmp);
        System.out.println("===================================================");

        String strTmp2 = StrDecrypt(strTmp, "12345678");
        System.out.println(strTmp2);
    }
}
