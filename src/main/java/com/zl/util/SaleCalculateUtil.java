/*
 * Wraps BigDecimal arithmetic so that each result is rounded to a scale the caller gives, HALF_UP
 * unless a rounding-mode int is passed, and reads numeric map values as BigDecimal with blank read
 * as zero. The compare helpers use compareTo, so scale is ignored: 1.0 and 1.00 are equal.
 */
package com.zl.util;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class SaleCalculateUtil {
    public static final BigDecimal TEN = new BigDecimal(10);

    public static final BigDecimal HUNDRED = new BigDecimal(100);

    public static final BigDecimal TWO = new BigDecimal(2);

    public static final BigDecimal ONE = new BigDecimal(1);

    /**
     * The double 0.1 is not exact in binary; setting scale 1 rounds it to exactly 0.1.
     */
    public static final BigDecimal ZERO_POINT_ONE = new BigDecimal(0.1D).setScale(1, BigDecimal.ROUND_HALF_DOWN);

    /**
     * MapUtils.getString turns any value into its toString, so both numbers and numeric strings
     * work; a non-numeric string throws NumberFormatException.
     */
    public static BigDecimal getBigDecimal(Map<String, Object> map, String key) {
        String value = MapUtils.getString(map, key);
        if (StringUtils.isBlank(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value);
    }

    public static BigDecimal getBigDecimal(Map<String, Object> map, String key, int scale) {
        String value = MapUtils.getString(map, key);
        // A blank value returns BigDecimal.ZERO at scale 0, not at the requested scale.
        if (StringUtils.isBlank(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Rounds after the exact product, e.g. 2.5 × 1.01 = 2.525 at scale 2 gives 2.53.
     */
    public static BigDecimal mul(BigDecimal val1, BigDecimal val2, int scale) {
        return val1.multiply(val2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal mul(BigDecimal val1, BigDecimal val2, int scale, int round) {
        return val1.multiply(val2).setScale(scale, round);
    }

    /**
     * The scale fixes the number of decimals in the quotient, e.g. 10 / 3 at scale 2 gives 3.33; a
     * zero divisor throws ArithmeticException.
     */
    public static BigDecimal div(BigDecimal val1, BigDecimal val2, int scale) {
        return val1.divide(val2, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal div(BigDecimal val1, BigDecimal val2, int scale, int round) {
        return val1.divide(val2, scale, round);
    }

    public static BigDecimal add(BigDecimal val1, BigDecimal val2, int scale) {
        return val1.add(val2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal add(BigDecimal val1, BigDecimal val2, int scale, int round) {
        return val1.add(val2).setScale(scale, round);
    }

    public static BigDecimal sub(BigDecimal val1, BigDecimal val2, int scale) {
        return val1.subtract(val2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal sub(BigDecimal val1, BigDecimal val2, int scale, int round) {
        return val1.subtract(val2).setScale(scale, round);
    }

    /**
     * The string must be a valid number; e.g. "1.005" at scale 2 gives 1.01.
     */
    public static BigDecimal formatBigDecimal(String val1, int scale) {
        return new BigDecimal(val1).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }


    public static BigDecimal filterScale(BigDecimal val1, int scale) {
        return val1.setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    public static BigDecimal filterScale(BigDecimal val1, int scale, int round) {
        return val1.setScale(scale, round);
    }

    //大于 ： >
    public static boolean compareGreater(BigDecimal val1, BigDecimal val2) {
        return val1.compareTo(val2) > 0;
    }

    //大于等于：>=
    public static boolean compareGreaterEqual(BigDecimal val1, BigDecimal val2) {
        return val1.compareTo(val2) >= 0;
    }

    //小于 ： <
    public static boolean compareLess(BigDecimal val1, BigDecimal val2) {
        return val1.compareTo(val2) < 0;
    }

    //小于等于 ： <=
    public static boolean compareLessEqual(BigDecimal val1, BigDecimal val2) {
        return val1.compareTo(val2) <= 0;
    }

    //等于 ： =
    public static boolean compareEqual(BigDecimal val1, BigDecimal val2) {
        return val1.compareTo(val2) == 0;
    }
}
