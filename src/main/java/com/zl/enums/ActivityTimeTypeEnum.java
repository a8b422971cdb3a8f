/*
 * Names the four activity time-type codes, "0" to "3" (date range, daily, weekly, monthly); stored
 * codes are compared against getCode, since no lookup by code is provided.
 */
package com.zl.enums;

/**
 * 活动时间类型（activitytimetype）
 */
public enum ActivityTimeTypeEnum {

    /**
     * 按日期范围：activitydatestarttime ~ activitydateendtime
     */
    DATE("0","按日期范围"),
    /**
     * 每日，时段见 activitycycletime
     */
    EVERY_DAY("1","每日"),
    /**
     * 每周，timecycle 为选中的星期
     */
    WEEKLY("2","每周"),
    /**
     * 每月，timecycle 为选中的日期
     */
    MONTH("3","每月"),
    ;

    private String code;
    private String desc;

    ActivityTimeTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }
    public String getDesc() {
        return desc;
    }

}
