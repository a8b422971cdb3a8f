/*
 * Holds the whole-order rounding modes and turns an amount into its rounded value:
 * getDiscountAmount matches the type code against each constant's current code and rounds through
 * SaleCalculateUtil.filterScale, keeping the original amount when rounding would leave less than
 * the mode's smallest unit.
 */
package com.zl.enums;

import com.zl.util.SaleCalculateUtil;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;

/**
 * 整单抹零方式
 */
public enum WholeOrderTypeEnum {

    /**
     * 默认支付方式
     */
    NO("0", "默认支付方式"),

    /**
     * 角
     */
    IGNORE_CORNER("1", "抹掉角以下的金额"),

    /**
     * 圆
     */
    IGNORE_YUAN("2", "抹掉元以下的金额"),


    /**
     * 四舍五入到元
     */
    ROUND_YUAN("3", "元以下的金额四舍五入"),

    /**
     * 四舍五入到角
     */
    ROUND_CORNER("4", "角以下的金额四舍五入"),
    ;

    private String code;
    private String msg;


    WholeOrderTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing a code here changes what getDiscountAmount matches, since it compares against the
     * live codes of the constants.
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


    /**
     * 根据抹零方式返回抹零后的金额
     */
    public static BigDecimal getDiscountAmount(BigDecimal discountAmount, String type) {
        if (StringUtils.equals(WholeOrderTypeEnum.NO.getCode(), type)) {
            // Code "0" only rounds half-up to two decimals, with no minimum check.
            return SaleCalculateUtil.filterScale(discountAmount, 2, BigDecimal.ROUND_HALF_UP);

        }

        if (StringUtils.equals(WholeOrderTypeEnum.IGNORE_CORNER.getCode(), type)) {
            //抹掉角以下的金额
            BigDecimal ignoreCorner = SaleCalculateUtil.filterScale(discountAmount, 1, BigDecimal.ROUND_DOWN);
            // Guards small amounts: 0.05 cut down to one decimal gives 0.0, below 0.1, so the
            // untouched 0.05 is returned instead of zero; 12.37 gives 12.3.
            if (SaleCalculateUtil.compareLess(ignoreCorner, SaleCalculateUtil.ZERO_POINT_ONE)) {
                return discountAmount;
            }
            return ignoreCorner;
        }

        if (StringUtils.equals(WholeOrderTypeEnum.IGNORE_YUAN.getCode(), type)) {
            //抹掉元以下的金额
            BigDecimal ignoreYuan = SaleCalculateUtil.filterScale(discountAmount, 0, BigDecimal.ROUND_DOWN);
            // Same guard at the yuan level: 0.8 truncates to 0, below 1, so 0.8 comes back
            // unchanged and unscaled.
            if (SaleCalculateUtil.compareLess(ignoreYuan, SaleCalculateUtil.ONE)) {
                return discountAmount;
            }
            return ignoreYuan;
        }

        if (StringUtils.equals(WholeOrderTypeEnum.ROUND_YUAN.getCode(), type)) {
            //元以下的金额四舍五入
            BigDecimal ignoreYuan = SaleCalculateUtil.filterScale(discountAmount, 0, BigDecimal.ROUND_HALF_UP);
            // With half-up rounding 0.6 becomes 1 and is kept, while 0.4 becomes 0 and the
            // original 0.4 is returned.
            if (SaleCalculateUtil.compareLess(ignoreYuan, SaleCalculateUtil.ONE)) {
                return discountAmount;
            }
            return ignoreYuan;
        }

        if (StringUtils.equals(WholeOrderTypeEnum.ROUND_CORNER.getCode(), type)) {
            //角以下的金额四舍五入
            BigDecimal ignoreCorner = SaleCalculateUtil.filterScale(discountAmount, 1, BigDecimal.ROUND_HALF_UP);
            // 12.35 rounds to 12.4; 0.04 rounds to 0.0, below 0.1, so 0.04 is returned as is.
            if (SaleCalculateUtil.compareLess(ignoreCorner, SaleCalculateUtil.ZERO_POINT_ONE)) {
                return discountAmount;
            }
            return ignoreCorner;
        }

        // A null or unknown type falls through and returns the amount without any scaling.
        return discountAmount;
    }
}
