/*
 * Reshapes lists of string-keyed maps: parseListToMap indexes rows by the value of one field, and
 * getListMapFromObject turns a value that may be a single map or a list of maps into a list.
 */
package com.zl.util;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class MemberCommonUtil {
    /**
     * 将list类型转换为map，以指定字段的值为key
     *
     * @param list
     * @param key
     * @return
     */
    public static Map<String, Map<String, Object>> parseListToMap(List<Map<String, Object>> list, String key) {
        Map<String, Map<String, Object>> result = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(list)) {
            for (Map<String, Object> item : list) {
                // Skips rows whose field is null or empty, though whitespace-only values still
                // become keys; a later row with the same value replaces an earlier one.
                String obj = MapUtils.getString(item, key);
                if (StringUtils.isNotEmpty(obj)) {
                    result.put(obj, item);
                }
            }
        }
        return result;
    }

    /**
     * 将Map或List对象统一转换为List
     *
     * @param object
     * @return
     */
    public static List<Map<String, Object>> getListMapFromObject(Object object) {
        List<Map<String, Object>> resultList = new ArrayList<>();
        // Null or any other type yields an empty list; list elements are added without checking
        // that they are maps.
        if (object instanceof Map) {
            resultList.add((Map<String, Object>) object);
        } else if (object instanceof List) {
            resultList.addAll((List<Map<String, Object>>) object);
        }
        return resultList;
    }
}
