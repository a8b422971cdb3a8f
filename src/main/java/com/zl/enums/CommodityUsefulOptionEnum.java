/*
 * Enumerates the scopes a discount may apply to, all goods or goods picked by item, category or
 * season, each with a string code from "1" to "4" and a display text.
 */
package com.zl.enums;

/**
 * 使用商品的限制
 */
public enum CommodityUsefulOptionEnum {

    /**
     * 全部商品
     */
    ALL("1","全部商品"),
    /**
     * 指定商品
     */
    SPECIFIED_COMMODITY("2","指定商品"),
    /**
     * 指定分类
     */
    SPECIFIED_CATEGORY("3","指定分类"),
    /**
     * 指定季节
     */
    SPECIFIED_SEASON("4","指定季节"),

    ;

    private String code;
    private String desc;

    CommodityUsefulOptionEnum(String code, String desc){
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
