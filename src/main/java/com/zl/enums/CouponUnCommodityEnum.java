/*
 * Lists the coupon exclusion codes "0" to "3". The same code means different scopes in the two
 * coupon enums: "3" is season here but category in the applicable-goods enum.
 */
package com.zl.enums;

/**
 * 优惠券排除商品范围（uncouponcommodity），与 CommodityUselessOptionEnum 取值一致：分类为 "1"，商品为 "2"
 */
public enum CouponUnCommodityEnum {

    /**
     * 都不选
     */
    NONE("0","不选"),
    /**
     * 指定排除分类
     */
    CATEGORY("1","指定分类"),
    /**
     * 指定排除商品
     */
    COMMODITY("2","指定商品"),
    /**
     * 指定不可用季节
     */
    SEASON("3","指定季节"),
    ;

    private String code;
    private String desc;

    CouponUnCommodityEnum(String code, String desc){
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
