/*
 * Enumerates the exclusions that can be placed on goods, "0" meaning none and "1" to "3" for
 * category, item or season; the same kind of exclusion has a different code here than in the
 * applicable-goods scopes.
 */
package com.zl.enums;

/**
 * 商品不适用选项
 */
public enum CommodityUselessOptionEnum {

    /**
     * 都不选
     */
    NONE("0","不选"),
    /**
     * 指定分类
     */
    SPECIFIED_CATEGORY("1","指定分类"),
    /**
     * 指定商品
     */
    SPECIFIED_COMMODITY("2","指定商品"),
    /**
     * 指定季节
     */
    SPECIFIED_SEASON("3","指定季节");

    private String code;
    private String desc;

    CommodityUselessOptionEnum(String code, String desc){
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
