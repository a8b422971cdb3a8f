/*
 * Enumerates the sale promotion types, each keyed by a three-digit string code from "001" to "010"
 * with a short description; no lookup from code to constant is defined here.
 */
package com.zl.enums;

public enum SaleActivityTypeEnum {

    /**
     * 001 限时折扣优惠
     */
    LIMIT_TIME_DISCOUNT("001", "限时折扣"),
    /**
     * 002 限时特价优惠
     */
    LIMIT_TIME_SPECIAL("002", "限时特价"),
    /**
     * 003 满**减**元
     */
    FULL_REDUCTION("003", "满**减**元"),
    /**
     * 004 满**件打**折
     */
    FULL_FOLD("004", "满**件打**折"),
    /**
     * 005 第N件活动
     */
    HOW_NUM("005", "第N件活动"),
    /**
     * 006 加价购
     */
    ADD_MONEY_BUY("006", "加价购"),
    /**
     * 007 套餐活动
     */
    COMBO("007", "套餐活动"),
    /**
     * 008 低价赠活动
     */
    LOW_PRICE_GIFT("008", "低价赠活动"),
    /**
     * 009 满赠活动
     */
    FULL_PRICE_GIFT("009", "满赠活动"),
    /**
     * 010 打包一口价
     */
    PACK_FIXED_PRICE("010", "打包一口价"),
    /**
     * The lone semicolon after the trailing comma ends the constant list, so new constants can be
     * appended without editing the previous line.
     */
    ;

    private String typeCode;

    private String desc;

    SaleActivityTypeEnum(String typeCode, String desc) {
        this.typeCode = typeCode;
        this.desc = desc;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getDesc() {
        return desc;
    }
}
