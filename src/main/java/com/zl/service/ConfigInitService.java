/*
 * Loads and clears the shared settings held in SaleConfigUtil's concurrent maps: each init method
 * serializes its input to a JSON string with fastjson and stores it under a single fixed key after
 * clearing the map, while each clean method only clears. Because a string is stored, later changes
 * to the caller's map or list do not reach the stored config.
 */
package com.zl.service;

import com.alibaba.fastjson.JSON;
import com.zl.util.SaleConfigUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置初始化服务类
 */
public class ConfigInitService {

    /**
     * 初始化log参数
     */
    public static void initLog(Map<String, Object> log) {
        ConcurrentHashMap<String, String> logConfig = SaleConfigUtil.LOG_CONFIG;
        // Clearing first drops any entry under another key, so the map holds only this one value.
        logConfig.clear();
        logConfig.put(SaleConfigUtil.LOG, JSON.toJSONString(log));
    }

    /**
     * 初始化化活动数据
     */
    public static void initActivity(List<Map<String, Object>> activityList) {
        ConcurrentHashMap<String, String> activityConfig = SaleConfigUtil.ACTIVITY_CONFIG;
        activityConfig.clear();
        activityConfig.put(SaleConfigUtil.ACTIVITY, JSON.toJSONString(activityList));
    }

    /**
     * 清空活动
     */
    public static void cleanActivity() {
        // Afterwards the activity map is empty, so a read under SaleConfigUtil.ACTIVITY finds no
        // entry.
        ConcurrentHashMap<String, String> activityConfig = SaleConfigUtil.ACTIVITY_CONFIG;
        activityConfig.clear();
    }

    /**
     * 初始化化单品折扣，单品抹零
     */
    public static void initSingleDiscount(Map<String, Object> singleDiscountMap) {
        ConcurrentHashMap<String, String> singleDiscountConfig = SaleConfigUtil.SINGLE_DISCOUNT_CONFIG;
        singleDiscountConfig.clear();
        singleDiscountConfig.put(SaleConfigUtil.SINGLE_DISCOUNT, JSON.toJSONString(singleDiscountMap));
    }

    /**
     * 清空单品数据
     */
    public static void cleanSingleDiscount() {
        ConcurrentHashMap<String, String> singleDiscountConfig = SaleConfigUtil.SINGLE_DISCOUNT_CONFIG;
        singleDiscountConfig.clear();
    }

    /**
     * 初始化化整单抹零
     */
    public static void initWholeOrder(Map<String, Object> wholeOrderMap) {
        // Same clear-then-store pattern as the other init methods, replacing any earlier
        // whole-order setting.
        ConcurrentHashMap<String, String> wholeOrderConfig = SaleConfigUtil.WHOLE_ORDER_CONFIG;
        wholeOrderConfig.clear();
        wholeOrderConfig.put(SaleConfigUtil.WHOLE_ORDER, JSON.toJSONString(wholeOrderMap));
    }

    /**
     * 清空整单抹零数据
     */
    public static void cleanWholeOrder() {
        ConcurrentHashMap<String, String> wholeOrderConfig = SaleConfigUtil.WHOLE_ORDER_CONFIG;
        wholeOrderConfig.clear();
    }
}
