/*
 * Holds only codes "3" and "2" for the Nth-item discount style, declared in that order; there is
 * no constant for "1", so it matches neither.
 */
package com.zl.enums;

/**
 * 第N件活动的优惠方式（thenpiecetype，编号同 DiscountTypeEnum 的 005_1/005_2/005_3）；其余取值（"1"）按第二件半价计算
 */
public enum HowNumActivityEnum {

    /**
     * 自定义N件优惠，按 custompiece 配置
     */
    CUSTOM_N_PIECE("3","自定义N件优惠"),
    /**
     * 第二件0元
     */
    SECOND_ZERO_PRICE("2","第二件0元"),
    ;

    private String code;
    private String desc;

    HowNumActivityEnum(String code, String desc){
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
