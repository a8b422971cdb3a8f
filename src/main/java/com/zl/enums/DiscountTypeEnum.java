/*
 * Lists the kinds of discount an order can receive, each with a lookup code, a voucher document
 * number and a message, plus an activity code for the promotion-based kinds; getDiscountTypeEnum
 * maps a code back to its constant.
 */
package com.zl.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 优惠方式
 */
public enum DiscountTypeEnum {
    /**
     * 会员等级优惠
     */
    MEMBER_DISCOUNT("memberDiscount", "1", "会员优惠"),
    /**
     * 单品折扣优惠
     */
    SINGLE_DISCOUNT("singleDiscount", "5", "单品优惠"),
    /**
     * 单品抹零优惠
     */
    SINGLE_IGNORE_ZERO("singleIgnoreZero", "5", "单品抹零"),
    /**
     * 限时折扣优惠
     */
    LIMIT_TIME_DISCOUNT("limitTimeDiscount", "3", "001", "限时折扣优惠"),
    /**
     * 限时特价优惠
     */
    LIMIT_TIME_SPECIAL("limitTimeSpecial", "3", "002", "限时特价优惠"),
    /**
     * 满减优惠
     */
    FULL_REDUCTION("fullReduction", "3", "003", "满减优惠"),
    /**
     * 满折优惠
     */
    FULL_FOLD("fullFold", "3", "004", "满折优惠"),
    /**
     * 第二件半价优惠
     */
    SECOND_HALF_PRICE("secondHalfPrice", "3", "005_1", "第二件半价优惠"),
    /**
     * 第二件0元优惠
     */
    SECOND_ZERO_PRICE("secondZeroPrice", "3", "005_2", "第二件0元优惠"),
    /**
     * 自定义N件优惠
     */
    CUSTOM_N_PIECE("customNPiece", "3", "005_3", "自定义N件优惠"),
    /**
     * 低价赠优惠
     */
    LOW_PRICE_GIFT("lowPriceGift", "3", "008", "低价赠优惠"),
    /**
     * 套餐优惠
     */
    COMBO("combo", "3", "007", "套餐优惠"),
    /**
     * 优惠券优惠
     */
    COUPON_DISCOUNT("couponDiscount", "4", "优惠券优惠"),
    /**
     * 整单折扣优惠
     */
    WHOLE_ORDER_DISCOUNT("wholeOrderDiscount", "2", "整单折扣优惠"),
    /**
     * 整单抹零优惠
     */
    WHOLE_ORDER_IGNORE_ZERO("wholeOrderIgnoreZero", "6", "整单抹零优惠");


    private String code;
    /**
     * Not unique: both single-item kinds share "5" and every promotion kind shares "3", so this
     * value cannot pick out one constant.
     */
    private String voucherDocNo;
    private String msg;
    /**
     * Set only by the four-argument constructor, so it stays null for the member, single-item,
     * coupon and whole-order kinds; its values reuse the three-digit activity type codes, with
     * "005_1" to "005_3" splitting the Nth-piece type "005".
     */
    private String activityCode;

    DiscountTypeEnum(String code, String voucherDocNo, String msg) {
        this.code = code;
        this.voucherDocNo = voucherDocNo;
        this.msg = msg;
    }

    DiscountTypeEnum(String code, String voucherDocNo, String activityCode, String msg) {
        this.code = code;
        this.voucherDocNo = voucherDocNo;
        this.activityCode = activityCode;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes the value for every
     * caller in the JVM, including later getDiscountTypeEnum lookups.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public String getVoucherDocNo() {
        return voucherDocNo;
    }

    public void setVoucherDocNo(String voucherDocNo) {
        this.voucherDocNo = voucherDocNo;
    }

    /**
     * 获取枚举
     */
    public static DiscountTypeEnum getDiscountTypeEnum(String code) {
        // Scans in declaration order and returns the first constant whose code equals the
        // argument; an unknown code gives null, which callers must check.
        for (DiscountTypeEnum discountTypeEnum : DiscountTypeEnum.values()) {
            if (StringUtils.equals(discountTypeEnum.getCode(), code)) {
                return discountTypeEnum;
            }
        }
        return null;
    }
}
