/*
 * Helpers for lists of string-keyed maps: sorting by a numeric field, collecting distinct field
 * values, and finding rows by one or two field values, plus JSON parsing with empty defaults and
 * chunked logging. Values are read through MapUtils.getString and compared as strings, except in
 * sorting, which parses them through SaleCalculateUtil.getBigDecimal. parseJsonObject backs the
 * SaleConfigUtil getters, and log checks the log config before it writes.
 */
package com.zl.util;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.zl.enums.SortEnum;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleCommonUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(SaleCommonUtil.class);

    /**
     * 通过key和sort来对map进行排序
     *
     * @param list
     * @param key
     * @param sortEnum
     */
    public static void sortListByNumber(List<Map<String, Object>> list, final String key, final SortEnum sortEnum) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Sorts in place. Missing or blank values count as zero and a non-numeric value throws
        // NumberFormatException; any sortEnum other than ASC, null included, sorts from largest to
        // smallest.
        Collections.sort(list, (o1, o2) -> {
            BigDecimal receiveType1 = SaleCalculateUtil.getBigDecimal(o1, key);
            BigDecimal receiveType2 = SaleCalculateUtil.getBigDecimal(o2, key);
            if (SortEnum.ASC.equals(sortEnum)) {
                //由小到大
                return receiveType1.compareTo(receiveType2);
            } else {
                //由大到小
                return receiveType2.compareTo(receiveType1);
            }
        });
    }

    /**
     * 通过list和key来获取key对应值
     *
     * @param list
     * @param key
     * @return
     */
    public static List<String> getListByKey(List<Map<String, Object>> list, String key) {
        if (CollectionUtils.isEmpty(list)) {
            return Lists.newArrayList();
        }
        // The HashSet drops duplicates, and blank values are skipped, so the returned list has no
        // fixed order.
        Set<String> newList = Sets.newHashSet();
        for (Map<String, Object> map : list) {
            String keyValue = MapUtils.getString(map, key);
            if (StringUtils.isNotBlank(keyValue)) {
                newList.add(keyValue);
            }
        }
        return Lists.newArrayList(newList);
    }

    /**
     * 通过list中map的key和value决定list中的哪一个元素为目标元素
     *
     * @param list
     * @param key
     * @param value
     * @return
     */
    public static Map<String, Object> getMapFromListByKeyValue(List<Map<String, Object>> list, String key, String value) {
        if (CollectionUtils.isEmpty(list) || StringUtils.isBlank(key)) {
            return Maps.newHashMap();
        }
        // Returns the first match only. A null value matches the first map whose key is absent or
        // null, since StringUtils.equals treats two nulls as equal.
        for (Map<String, Object> map : list) {
            String keyValue = MapUtils.getString(map, key);
            if (StringUtils.equals(keyValue, value)) {
                return map;
            }
        }
        return Maps.newHashMap();
    }

    /**
     * list中满足一个key-value的map集合
     *
     * @param list
     * @param key1
     * @param value1
     * @return
     */
    public static List<Map<String, Object>> getListFromListByKeyValue(List<Map<String, Object>> list, String key1, String value1) {
        List<Map<String, Object>> resultList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(list)) {
            // Keeps every match in list order; a null or empty list gives an empty list.
            for (Map<String, Object> map : list) {
                String thisKeyValue1 = MapUtils.getString(map, key1);
                if (StringUtils.equals(thisKeyValue1, value1)) {
                    resultList.add(map);
                }
            }
        }
        return resultList;
    }

    /**
     * 通过list中map的key和value决定list中的哪一个元素为目标元素
     *
     * @param list
     * @param key1
     * @param value1
     * @param key2
     * @param value2
     * @return
     */
    public static Map<String, Object> getMapFromListByKeysValues(List<Map<String, Object>> list, String key1, String value1, String key2, String value2) {
        // Unlike the single-key lookup, the list is not checked here, so it must be non-null; with
        // no match a new empty map is returned.
        for (Map<String, Object> map : list) {
            String keyValue1 = MapUtils.getString(map, key1);
            String keyValue2 = MapUtils.getString(map, key2);
            if (StringUtils.equals(keyValue1, value1) && StringUtils.equals(keyValue2, value2)) {
                return map;
            }
        }
        return Maps.newHashMap();
    }

    /**
     * 将字符串转换为对象
     *
     * @param value
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T parseJsonObject(String value, Class<T> clazz) {
        if (StringUtils.isBlank(value)) {
            String name = clazz.getName();
            // Blank input yields a new empty ArrayList only when clazz is exactly java.util.List
            // and a new empty HashMap for every other class, so the config getters get an empty
            // collection instead of null.
            if (StringUtils.equals("java.util.List", name)) {
                return (T) Lists.newArrayList();
            } else {
                return (T) Maps.newHashMap();
            }
        }
        return JSON.parseObject(value, clazz);
    }

    /**
     * 获取map中需要的对象
     *
     * @param map
     * @param key
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T getMapObject(Map map, String key, Class<T> clazz) {
        Object object = MapUtils.getObject(map, key);
        // isInstance is false for null, so an absent key and a value of another type both give
        // null.
        if (clazz.isInstance(object)) {
            return clazz.cast(MapUtils.getObject(map, key));
        }
        return null;
    }

    /**
     * 分段打印日志，每段最多3092个字符
     *
     * @param desc
     * @param msg
     */
    public static void log(String desc, String msg) {
        // Logging stays on unless the LOG config holds logFlag "0"; a missing config or a missing
        // flag defaults to "1".
        String logFlag = MapUtils.getString(SaleConfigUtil.getLogConfig(), "logFlag", "1");
        if (StringUtils.equals("0", logFlag)) {
            return;
        }
        int len = msg.length();
        int start = 0;
        int end = 3092;
        LOGGER.info("===========================" + desc + "===========================");
        // Writes the message in chunks of 3092 characters between two banner lines; e.g. 7000
        // characters give times = 3 and the chunks 0–3092, 3092–6184 and 6184–7000, with the last
        // one written by the end > len branch.
        int times = len/3092 + 1;
        for (int i = 0; i < times; i++) {
            if (end > len) {
                LOGGER.info(msg.substring(start, len));
                break;
            }
            LOGGER.info(msg.substring(start, end));
            start = end;
            end += 3092;
        }
        LOGGER.info("===========================" + desc + "===========================");
    }
}
