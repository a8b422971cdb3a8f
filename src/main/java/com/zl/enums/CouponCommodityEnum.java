/*
 * Lists the coupon applicable-goods codes "1" to "4" with descriptions; numbering starts at "1",
 * while the exclusion enum uses "0" for none.
 */
package com.zl.enums;

/**
 * 优惠券适用商品范围（couponcommodity），与 CommodityUsefulOptionEnum 取值一致
 */
public enum CouponCommodityEnum {

    /**
     * 全部商品
     */
    ALL("1","全部商品"),
    /**
     * 指定商品
     */
    COMMODITY("2","指定商品"),
    /**
     * 指定分类
     */
    CATEGORY("3","指定分类"),
    /**
     * 指定季节
     */
    SEASON("4","指定季节"),
    ;

    private String code;
    private String desc;

    CouponCommodityEnum(String code, String desc){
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
