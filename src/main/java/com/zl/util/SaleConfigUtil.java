/*
 * Holds four concurrent maps, each keeping a JSON config string under its own constant key, and
 * getters that parse that string on every call through SaleCommonUtil.parseJsonObject. A missing
 * or blank string gives an empty map, or an empty list for the activity config. Each call returns
 * a newly parsed object, so changing it leaves the stored string untouched.
 */
package com.zl.util;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.MapUtils;

public class SaleConfigUtil {
    public static final String ACTIVITY = "ACTIVITY";

    public static final String LOG = "LOG";

    public static final String SINGLE_DISCOUNT = "SINGLE_DISCOUNT";

    public static final String WHOLE_ORDER = "WHOLE_ORDER";

    public static final ConcurrentHashMap<String, String> ACTIVITY_CONFIG = new ConcurrentHashMap<String, String>(1024);

    public static final ConcurrentHashMap<String, String> SINGLE_DISCOUNT_CONFIG = new ConcurrentHashMap<String, String>(1024);

    public static final ConcurrentHashMap<String, String> WHOLE_ORDER_CONFIG = new ConcurrentHashMap<String, String>(1024);

    public static final ConcurrentHashMap<String, String> LOG_CONFIG = new ConcurrentHashMap<String, String>(1024);

    public static Map<String, Object> getLogConfig() {
        String logConfig = MapUtils.getString(LOG_CONFIG, LOG);
        return SaleCommonUtil.parseJsonObject(logConfig, Map.class);
    }


    /**
     * The activity config is parsed as a JSON array, while the other three are parsed as JSON
     * objects.
     */
    public static List<Map<String, Object>> getActivityConfig() {
        String activityConfig = MapUtils.getString(ACTIVITY_CONFIG, ACTIVITY);
        return SaleCommonUtil.parseJsonObject(activityConfig, List.class);
    }

    public static Map<String, Object> getSingleDiscountConfig() {
        String singleDiscountConfig = MapUtils.getString(SINGLE_DISCOUNT_CONFIG, SINGLE_DISCOUNT);
        return SaleCommonUtil.parseJsonObject(singleDiscountConfig, Map.class);
    }

    public static Map<String, Object> getWholeOrderConfig() {
        String wholeOrderConfig = MapUtils.getString(WHOLE_ORDER_CONFIG, WHOLE_ORDER);
        return SaleCommonUtil.parseJsonObject(wholeOrderConfig, Map.class);
    }
}
