/*
 * Maps member discount-type codes "0" and "1" to free and paid member levels; each constant's
 * comment names the level field it selects.
 */
package com.zl.enums;

/**
 * 会员优惠类型（memberdiscounttype）
 */
public enum MemberDiscountTypeEnum {

    /**
     * 普通会员等级，取 memberpricelevel
     */
    FREE_LEVEL("0","普通会员"),
    /**
     * 支付会员等级，取 paymemberlevel
     */
    PAY_LEVEL("1","支付会员"),
    ;

    private String code;
    private String desc;

    MemberDiscountTypeEnum(String code, String desc){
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
