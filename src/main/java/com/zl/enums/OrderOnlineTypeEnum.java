/*
 * Defines only the offline order code "0"; other isonline values have no constant.
 */
package com.zl.enums;

/**
 * 订单线上线下类型（isonline）
 */
public enum OrderOnlineTypeEnum {

    /**
     * 线下
     */
    OFFLINE("0","线下"),
    ;

    private String code;
    private String desc;

    OrderOnlineTypeEnum(String code, String desc){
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
