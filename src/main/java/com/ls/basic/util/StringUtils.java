package com.ls.basic.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null or "" (a blank " " is not empty).
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
