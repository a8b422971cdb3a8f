/*
 * Turns a barcode style string into a matching regex, then decodes scanned scale barcodes with it.
 * Resolvestyle reads the style in 4-character tokens and produces a BarcodeStyleEntity holding the
 * regex, the comma list of group names in capture order, the total digit length and the
 * decimal-shift digits. ResolveBarStyle checks a style's shape and compares it with the styles
 * held in BarcodeStyleLinkMap. Resolvebarcode tries stored entities against a scanned code and
 * turns the captured digits into barcode, weight, count, amount and unit price strings.
 */
package com.zl.autopos.hardware.barcodescale;

import android.text.TextUtils;

import com.zl.autopos.hardware.bean.BarcodeStyleEntity;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BarcodeResolver {

    /**
     * 解析条码的格式
     *
     * @param bar 条码内容
     * @return 格式
     */
    public static BarcodeStyleEntity Resolvestyle(String bar) {
        String regex = "";
        int Length = 0;
        StringBuffer group = new StringBuffer();
        BarcodeStyleEntity bs = new BarcodeStyleEntity();
        bs.setStyle(bar);
        // The style must be a multiple of 4 characters long, or the last substring throws
        // StringIndexOutOfBoundsException, and each known token's second character must be a
        // digit, or parseInt throws. Example: "F221W500E520C100" gives regex
        // ^21(\d{5}?)(\d{5}?)(\d{1}?)$, group "barcode,amount,check", amount shift "2" and length
        // 2+5+5+1 = 13.
        for (int i = 0; i < bar.length(); i += 4) {
            int l = 0;
            String ss = bar.substring(i, i + 4);
            String sc = "";
            // The F width counts toward Length but adds no capture group, because its department
            // digits are matched literally after the anchor.
            if (ss.startsWith("F")) {
                String tempstr = ss.substring(1, 2);
                l = Integer.parseInt(tempstr);
                bs.setDepartmentnum(ss.substring(2, 4));
                regex = "^" + bs.getDepartmentnum();
            } else if (ss.startsWith("W")) {
                String tempstr = ss.substring(1, 2);
                l = Integer.parseInt(tempstr);
                // The reluctant '?' on a fixed count changes nothing, so each group matches
                // exactly l digits.
                sc = "(\\d{" + l + "}?)";
                group.append(",barcode");
            } else if (ss.startsWith("E")) {
                String tempstr = ss.substring(1, 2);
                l = Integer.parseInt(tempstr);
                sc = "(\\d{" + l + "}?)";
                bs.setAmountdev(ss.substring(2, 3));
                group.append(",amount");
            } else if (ss.startsWith("N")) {
                String tempstr = ss.substring(1, 2);
                l = Integer.parseInt(tempstr);
                sc = "(\\d{" + l + "}?)";
                bs.setWeightdev(ss.substring(2, 3));
                bs.setCountdev(ss.substring(3, 4));
                group.append(",count");
            } else if (ss.startsWith("C")) {
                String tempstr = ss.substring(1, 2);
                l = Integer.parseInt(tempstr);
                sc = "(\\d{" + l + "}?)";
                group.append(",check");
            } else if (ss.startsWith("M")) {// 单价
                String tempstr = ss.substring(1, 2);
                l = Integer.parseInt(tempstr);
                sc = "(\\d{" + l + "}?)";
                bs.setUnitpricedev(ss.substring(2, 3));
                group.append(",unitprice");
            }

            // Unknown token letters add no group and a width of zero.
            if (!TextUtils.isEmpty(sc))
                regex += sc;
            Length += l;
        }
        // 正则表达式，整个条码匹配一次。有一位扫描有误，那整个正则表达式就通过不了了。
        regex += "$";
        // 组内调用的内容
        if (group.length() > 0) {
            // Drops the leading comma; the names stay in capture order, which matcherGroup relies
            // on.
            group.deleteCharAt(0);
            bs.setGroup(group.toString());
        }
        bs.setRegex(regex);
        bs.setLength(Length + "");
        return bs;
    }

    /**
     * 是否值得去记录条码格式
     *
     * @param bar 条码内容
     * @return true 记录
     */
    public static boolean ResolveBarStyle(String bar) {
        if (BarcodeStyleLinkMap.INSTANCE.hasBarcodeStyle(bar)) {
            return true;
        }
        // Only styles that start with an F token followed by a W token are recorded. This check
        // also requires 4-character tokens, with a digit width for every known token letter.
        if (!Pattern.matches("^F\\d{3}W\\d{3}(?:[CEFMNW]\\d[A-Z0-9]{2}|[ABDG-LO-VX-Z0-9][A-Z0-9]{3})+$", bar))
            return false;
        BarcodeStyleEntity bs = Resolvestyle(bar);
        // Returns true only when no stored style has the same total length and department number.
        return !BarcodeStyleLinkMap.INSTANCE.HasSimilarStyle(bs.getLength(), bs.getDepartmentnum());
    }

    /**
     * 条码解析
     * @param input 条码内容
     * @param regexs style
     * @return 解析后的结果
     */
    public static BarcodeStyleEntity.BarcodeEntity Resolvebarcode(String input, List<BarcodeStyleEntity> regexs) {
        // Stays null when the list is null or empty, or when no style yields an amount or weight.
        BarcodeStyleEntity.BarcodeEntity result = null;
        if (regexs != null) {
            for (BarcodeStyleEntity style : regexs) {
                Pattern pattern = Pattern.compile(style.getRegex());
                Matcher matcher = pattern.matcher(input);
                // The regex is anchored at both ends, so find succeeds only when the whole input
                // fits the style.
                if (matcher.find()) {
                    result = new BarcodeStyleEntity.BarcodeEntity();
                    // 组调用
                    String info = style.getGroup();

                    if (!TextUtils.isEmpty(info)) {
                        List<String> array = Arrays.asList(info.split(","));
                        String barcode = matcherGroup(matcher, array, "barcode");
                        // A missing or empty barcode group ends the whole search with null, and
                        // later styles are not tried.
                        if (TextUtils.isEmpty(barcode))
                            return null;
                        result.setBarcode(barcode);
                        // Strips every leading zero: "00123" becomes "123", and "00000" becomes an
                        // empty string.
                        Pattern p = Pattern.compile("^0+");
                        result.setBarcode(p.matcher(result.getBarcode()).replaceFirst(""));// 去掉多个前置0
                        // @@@重量和金额同时存在的情况
                        String count = matcherGroup(matcher, array, "count");
                        if (!TextUtils.isEmpty(count)) {
                            // Both shifts default to 1 when the style value is null or not
                            // numeric, since parseInt throws NumberFormatException for both.
                            // Example: count "01250" with weight shift 3 and count shift 1 gives
                            // weight "1.25" and count "125.0".
                            int weightDeviation = 1;
                            int countDeviation = 1;
                            try {
                                weightDeviation = Integer.parseInt(style.getWeightdev());
                            } catch (NumberFormatException ex) {
                            }
                            try {
                                countDeviation = Integer.parseInt(style.getCountdev());
                            } catch (NumberFormatException ex) {
                            }

                            result.setWeight(Float.parseFloat(count) / Math.pow(10, weightDeviation) + "");
                            result.setCount(Float.parseFloat(count) / Math.pow(10, countDeviation) + "");
                        }
                        // @@@重量和金额同时存在的情况
                        String amount = matcherGroup(matcher, array, "amount");
                        if (!TextUtils.isEmpty(amount)) {
                            try {
                                // An unreadable amount shift leaves the amount unset instead of
                                // defaulting.
                                int amountDeviation = Integer.parseInt(style.getAmountdev());
                                result.setAmount(Float.parseFloat(amount) / Math.pow(10, amountDeviation) + "");
                            } catch (NumberFormatException ex) {
                            }
                        }
                        // 单价
                        String unitprice = matcherGroup(matcher, array, "unitprice");
                        if (!TextUtils.isEmpty(unitprice)) {
                            try {
                                int unitpriceDeviation = Integer.parseInt(style.getUnitpricedev());
                                result.setUnitprice(Float.parseFloat(unitprice) / Math.pow(10, unitpriceDeviation) + "");
                            } catch (NumberFormatException ex) {
                            }
                        }
                    }

                    // A matching style that produced neither amount nor weight is dropped and the
                    // loop moves on. Count groups also set weight, but a unit price alone is not
                    // enough.
                    if (!TextUtils.isEmpty(result.getAmount()) || !TextUtils.isEmpty(result.getWeight())) {
                        break;
                    } else {
                        result = null;// 说明根据style没有解析到有效的条码信息，置为空
                    }
                }
            }
        }

        return result;
    }

    /**
     * Group 0 is the whole match, so the name's position in the list plus one is its capture-group
     * number; a name the style lacks gives null.
     */
    private static String matcherGroup(Matcher matcher, List<String> rex, String name) {
        int i = rex.indexOf(name);
        if (i != -1)
            return matcher.group(i + 1);
        return null;
    }

}
