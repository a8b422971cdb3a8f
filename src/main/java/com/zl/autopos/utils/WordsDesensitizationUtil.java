package com.zl.autopos.utils;

/**
 * 脱敏
 */
public class WordsDesensitizationUtil {

    static String REPLACE_CHAR = "*";

    /**
     * 保留前 left 位字符和后 right 位字符，中间替换
     * @param str 文本
     * @param left 前面保留的字符长度
     * @param right 末尾保留的字符长度
     */
    public static String around(String str,int left,int right){
        // Strings with no middle character to mask are returned unchanged. A phone number needs at
        // least 8 characters to be masked with 3 and 4 kept.
        if (str == null || str.length() < left + right + 1) {
            return str;
        }

        // Only word characters are counted and masked. For example, "13812345678" becomes
        // "138****5678", while characters such as '-' are never masked and shift the counts.
        String regex = String.format("(?<=\\w{%d})\\w(?=\\w{%d})", left, right);
        return str.replaceAll(regex, REPLACE_CHAR);
    }

    /**
     * 身份证，取 3 位字符数，后 4 位字符数，中间替换
     * @param cardNum 身份证
     */
    public static String idCard(String cardNum){
        return around(cardNum,3,4);
    }

    /**
     * 手机，取 3 位字符数，后 4 位字符数，中间替换
     * @param phone 手机
     */
    public static String phone(String phone){
        return around(phone,3,4);
    }
}
