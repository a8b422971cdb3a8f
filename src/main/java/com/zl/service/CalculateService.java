/*
 * Runs one cart price calculation as a fixed chain: it logs every input and the stored configs,
 * prices the cart with member and payment data, then applies the coupon, the whole-order discount
 * and the manual rounding in that order, each stage taking the previous result map and returning
 * the one passed on. Stages whose input map is null or empty are skipped, and the final map gets
 * its display prices set before it is logged and returned.
 */
package com.zl.service;

import com.alibaba.fastjson.JSON;
import com.zl.util.SaleActivityUtil;
import com.zl.util.SaleCalculateUtil;
import com.zl.util.SaleCommonUtil;
import com.zl.util.SaleConfigUtil;
import com.zl.util.SaleCouponUtil;
import com.zl.util.SaleWholeOrderUtil;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * 购物车计算
 */
public class CalculateService {


    /**
     * Each stage's ignore-zero flag is worked out from only the stages still to come: the cart
     * stage sees coupon, whole-order discount and manual rounding, the coupon stage drops the
     * coupon, and the whole-order stage keeps only the manual rounding.
     */
    public static Map<String, Object> calculateAll(Map<String, Object> request,
                                                   Map<String, Object> member,
                                                   Map<String, Object> coupon,
                                                   Map<String, Object> wholeOrderDiscount,
                                                   Map<String, Object> manualIgnoreZero,
                                                   Map<String, Object> payment) {
        SaleCommonUtil.log("购物车信息", JSON.toJSONString(request));
        SaleCommonUtil.log("会员信息", JSON.toJSONString(member));
        SaleCommonUtil.log("优惠券信息", JSON.toJSONString(coupon));
        SaleCommonUtil.log("整单折扣信息", JSON.toJSONString(wholeOrderDiscount));
        SaleCommonUtil.log("整单手动抹零信息", JSON.toJSONString(manualIgnoreZero));
        SaleCommonUtil.log("支付信息", JSON.toJSONString(payment));

        SaleCommonUtil.log("活动数据", JSON.toJSONString(SaleConfigUtil.getActivityConfig()));
        SaleCommonUtil.log("单品抹零数据", JSON.toJSONString(SaleConfigUtil.getSingleDiscountConfig()));
        SaleCommonUtil.log("整单抹零数据", JSON.toJSONString(SaleConfigUtil.getWholeOrderConfig()));

        //先取得购物车商品是否进行抹零的标志
        boolean autoCartOrderIgnoreZeroFlag = SaleActivityUtil.getAutoOrderIgnoreZeroFlag(coupon, wholeOrderDiscount, manualIgnoreZero);

        //购物车计算
        Map<String, Object> resultMap = SaleActivityUtil.calculateCart(request, member, payment, autoCartOrderIgnoreZeroFlag);

        //再取优惠券的抹零标志
        boolean autoCouponOrderIgnoreZeroFlag = SaleActivityUtil.getAutoOrderIgnoreZeroFlag(null, wholeOrderDiscount, manualIgnoreZero);

        //优惠券计算
        if (MapUtils.isNotEmpty(coupon)) {
            // Replaces resultMap, so the whole-order and manual stages below work on the amounts
            // after the coupon.
            resultMap = SaleCouponUtil.calculateCouponDiscount(coupon, member, resultMap, payment, autoCouponOrderIgnoreZeroFlag);
        }


        //最后取整单折扣的抹零标志
        boolean autoOrderDiscountIgnoreZeroFlag = SaleActivityUtil.getAutoOrderIgnoreZeroFlag(null, null, manualIgnoreZero);
        //整单折扣计算
        if (MapUtils.isNotEmpty(wholeOrderDiscount)) {
            resultMap = SaleWholeOrderUtil.calculateWholeOrderDiscount(resultMap, wholeOrderDiscount, payment, autoOrderDiscountIgnoreZeroFlag);
        }

        //整单手动抹零计算
        if (MapUtils.isNotEmpty(manualIgnoreZero)) {
            //整单抹零折扣金额
            BigDecimal discountAmount = SaleCalculateUtil.getBigDecimal(manualIgnoreZero, "discountAmount", 2);
            // The manual amount is read from the key "discountAmount" at two decimals and applied
            // last, after all automatic discounts.
            resultMap = SaleWholeOrderUtil.calculateOrderIgnoreZeroDiscount(resultMap, discountAmount);
        }

        //处理展示售价
        SaleActivityUtil.handleShowSalePrice(resultMap);

        // handleShowSalePrice's return value is not used; it works on resultMap itself, so the
        // logged and returned map already holds the display prices.
        SaleCommonUtil.log("购物车计算返回", JSON.toJSONString(resultMap));
        return resultMap;
    }

}
