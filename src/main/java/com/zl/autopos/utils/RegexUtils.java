/*
 * Checks whether a scanned string has the shape of a payment code by matching its trimmed text
 * against prefix-and-length patterns for three payment schemes. isPayCode combines the three
 * checks.
 */
package com.zl.autopos.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具类
 */

public class RegexUtils {
    /**
     * 是否是支付宝付款码
     */
    public static boolean isAlipay(String code) {
        //支付宝付款码规则
        String regex = "^(25|26|27|28|29|30)\\d{14,22}$";
        // Accepts a two-digit prefix plus 14 to 22 digits, so 16 to 24 characters in total. The
        // pattern is compiled again on every call.
        Pattern patter = Pattern.compile(regex);
        // Surrounding whitespace is trimmed before matching, and a null code throws
        // NullPointerException.
        Matcher matcher = patter.matcher(code.trim());
        return matcher.matches();
    }

    /**
     * 是否是微信付款码
     */
    public static boolean isWechatPay(String code) {
        //微信付款码规则
        String regex = "^(10|11|12|13|14|15)\\d{16}$";
        // Accepts exactly 18 digits, for example 13 followed by 16 digits.
        Pattern patter = Pattern.compile(regex);
        Matcher matcher = patter.matcher(code.trim());
        return matcher.matches();
    }

    /**
     * 是否是银联付款码
     */
    public static boolean isUnionPay(String code) {
        //银联付款码规则
        String regex = "^(62)\\d{14,17}$";
        // Accepts 16 to 19 digits starting with 62.
        Pattern patter = Pattern.compile(regex);
        Matcher matcher = patter.matcher(code.trim());
        return matcher.matches();
    }

    /**
     * 是否是付款码
     */
    public static boolean isPayCode(String code) {
        // The three prefix ranges are disjoint, so at most one check can match, and the first
        // match stops the rest.
        return isAlipay(code) || isWechatPay(code) || isUnionPay(code);
    }
}
