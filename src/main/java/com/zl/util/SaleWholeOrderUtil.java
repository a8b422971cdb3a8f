/*
 * Spreads an order-level reduction across the commodity maps inside a request map, in proportion
 * to each line's amount. Both methods sum an eligible base from the "commodities" list. Each line
 * gets a share scaled by its fraction of that base, and a final line takes the remainder so the
 * shares add up to the total. Reduced paysubtotal and accumulated itemReduceAmount are written
 * back into each commodity map. One entry is then appended to "discountdetails" and the total
 * added to "discountamount", mutating and returning the same request. The whole-order method may
 * finish by passing the updated request and payment to the auto ignore-zero handler, which
 * therefore sees the already reduced subtotals.
 */
package com.zl.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zl.enums.DiscountTypeEnum;
import com.zl.enums.OrderOnlineTypeEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class SaleWholeOrderUtil {

    /**
     * 立即减（全单减）
     *
     * 按每件的金额占整单金额的比例，把优惠平摊到每件商品上，如果存在换钱商品，则换钱商品不参与比例计算
     */
    public static Map<String, Object> calculateWholeOrderDiscount(Map<String, Object> request,
                                                                  Map<String, Object> wholeOrderDiscount,
                                                                  Map<String, Object> payment,
                                                                  boolean autoOrderDiscountIgnoreZeroFlag) {
        // With no discount configuration the request comes back untouched: no commodity, detail or
        // total is changed.
        if (MapUtils.isEmpty(wholeOrderDiscount)) {
            return request;
        }

        List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(request, "commodities", List.class);
        String discountType = MapUtils.getString(wholeOrderDiscount, "discountType");
        BigDecimal discountValue = SaleCalculateUtil.getBigDecimal(wholeOrderDiscount, "discountValue", 2);

        // 该订单可以进行全单减的金额
        BigDecimal allCanCalculateAmount = BigDecimal.ZERO;
        // First pass only sums the base; the second pass needs this full total before any line's
        // ratio can be computed.
        for (Map<String, Object> commodity : commodityList) {
            String isWholeOrderShare = MapUtils.getString(commodity, "iswholeordershare");
            // Only the literal "0" excludes a line; a missing or null flag counts as
            // participating, since StringUtils.equals("0", null) is false.
            if (StringUtils.equals("0", isWholeOrderShare)) {
                // 不参与全单减的商品，不做计算
                continue;
            }
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(commodity, "paysubtotal", 2);
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "contentPriceTotal", 2);
            // 可以进行全单减的商品金额，是除去换钱商品金额的实付小计
            allCanCalculateAmount = SaleCalculateUtil.add(allCanCalculateAmount, SaleCalculateUtil.sub(paySubTotal, contentPriceTotal, 2), 2);
        }
        // Records the eligible base, which leaves out excluded lines and each line's
        // contentPriceTotal.
        request.put("wholeorderamount", allCanCalculateAmount);

        // 订单的整单减的减免金额
        BigDecimal orderDiscountValue;
        // Type "0" means discountValue is a percentage, e.g. 10 over an eligible 200.00 gives
        // 0.1000 × 200.00 = 20.00. Any other type, null included, is a fixed amount.
        if (StringUtils.equals("0", discountType)) {
            // 按百分比计算，折扣金额 = 整单折扣率 *  可以进行全单减的金额
            orderDiscountValue = SaleCalculateUtil.mul(SaleCalculateUtil.div(discountValue, SaleCalculateUtil.HUNDRED, 4), allCanCalculateAmount, 2);
        }else {
            orderDiscountValue = discountValue;
            // A fixed amount is capped at the eligible base, so 50.00 against an eligible 30.00
            // becomes 30.00.
            if (SaleCalculateUtil.compareGreater(orderDiscountValue, allCanCalculateAmount)) {
                orderDiscountValue = allCanCalculateAmount;
            }
        }

        // 已经折扣金额
        BigDecimal alreadyCalculateAmount = BigDecimal.ZERO;
        // 商品数量
        int size = CollectionUtils.size(commodityList);
        int lastShareIndex = size - 1;
        // Walks back past excluded lines so the remainder goes to the last participating line
        // rather than the last line overall. If every line is excluded this ends at -1 and no line
        // matches it.
        while (lastShareIndex >= 0 && StringUtils.equals("0", MapUtils.getString(commodityList.get(lastShareIndex), "iswholeordershare"))) {
            lastShareIndex--;
        }
        // 循环计算每件商品的折扣金额
        for (int i = 0; i < size; i++) {
            Map<String, Object> commodity = commodityList.get(i);
            String isWholeOrderShare = MapUtils.getString(commodity, "iswholeordershare");
            if (StringUtils.equals("0", isWholeOrderShare)) {
                // 不参与全单减的商品，不做计算
                continue;
            }
            // 实付小计
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(commodity, "paysubtotal", 2);
            // 已经优惠折扣了，不再进行处理
            if (SaleCalculateUtil.compareEqual(alreadyCalculateAmount, orderDiscountValue)) {
                break;
            }

            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "contentPriceTotal", 2);
            // 该订单剩下的优惠减免金额
            BigDecimal leftOrderDiscountValue = SaleCalculateUtil.sub(orderDiscountValue, alreadyCalculateAmount, 2);
            // 本件商品参与全单减的金额
            BigDecimal joinAmount = SaleCalculateUtil.sub(paySubTotal, contentPriceTotal, 2);

            BigDecimal thisCommodityDiscountAmount;
            // The last sharing commodity takes whatever is left instead of a proportional share, so
            // rounding error lands on it and the shares add up to orderDiscountValue. For example,
            // 10.00 over three equal join amounts gives a ratio of 0.3333 each, so the shares are
            // 3.33, 3.33 and then 3.34.
            if (i == lastShareIndex){
                // 最后一个商品取剩下的优惠减免金额
                thisCommodityDiscountAmount = leftOrderDiscountValue;
            }else {
                // 本件商品折扣金额 = 整单折扣金额 * 本件商品占整单的比例
                // A discount equal to the eligible amount takes each line's whole join amount.
                thisCommodityDiscountAmount = SaleCalculateUtil.compareEqual(orderDiscountValue, allCanCalculateAmount) ? joinAmount
                        : SaleCalculateUtil.mul(orderDiscountValue, SaleCalculateUtil.div(joinAmount, allCanCalculateAmount, 4), 2);
                // 如果折扣金额超过应减优惠，取剩下的优惠减免金额
                if (SaleCalculateUtil.compareGreater(thisCommodityDiscountAmount, leftOrderDiscountValue)) {
                    thisCommodityDiscountAmount = leftOrderDiscountValue;
                }
                // 如果折扣金额超过参与全单减的金额，则取参与全单减的金额
                if (SaleCalculateUtil.compareGreater(thisCommodityDiscountAmount, joinAmount)) {
                    thisCommodityDiscountAmount = joinAmount;
                }
            }

            // 整理优惠后的金额
            alreadyCalculateAmount = SaleCalculateUtil.add(alreadyCalculateAmount, thisCommodityDiscountAmount, 2);
            // paysubtotal is overwritten with the reduced value, so a later call on the same
            // request, such as the ignore-zero step, starts from the discounted amounts.
            commodity.put("paysubtotal", SaleCalculateUtil.sub(paySubTotal, thisCommodityDiscountAmount, 2));
            // 折扣金额记录到优惠字段上
            BigDecimal itemReduceAmount = SaleCalculateUtil.add(SaleCalculateUtil.getBigDecimal(commodity, "itemReduceAmount"), thisCommodityDiscountAmount, 2);
            commodity.put("itemReduceAmount", itemReduceAmount);
            // voucheramount receives the line's cumulative itemReduceAmount, earlier reductions
            // included, not just this share.
            commodity.put("voucheramount", itemReduceAmount);

            // Passes this line's share and the whole-order discount type to the activity util for
            // the commodity's own discount records.
            SaleActivityUtil.filterDiscountList(commodity, thisCommodityDiscountAmount,
                    DiscountTypeEnum.WHOLE_ORDER_DISCOUNT, null);
        }

        List<Map<String, Object>> discountDetails = SaleCommonUtil.getMapObject(request, "discountdetails", List.class);
        // A missing or empty list is replaced by a new one, which is why it is put back on the
        // request afterwards.
        if (CollectionUtils.isEmpty(discountDetails)) {
            discountDetails = Lists.newArrayList();
        }

        Map<String, Object> discountDetailMap = Maps.newHashMap();
        discountDetailMap.put("discounttype", DiscountTypeEnum.WHOLE_ORDER_DISCOUNT.getCode());
        // The detail carries the computed orderDiscountValue, i.e. the capped or
        // percentage-derived amount, not the raw discountValue.
        discountDetailMap.put("itemdiscountamount", orderDiscountValue);
        discountDetailMap.put("voucheramount", orderDiscountValue);
        discountDetailMap.put("voucherdocno", DiscountTypeEnum.WHOLE_ORDER_DISCOUNT.getVoucherDocNo());
        discountDetailMap.put("vouchername", DiscountTypeEnum.WHOLE_ORDER_DISCOUNT.getMsg());
        discountDetailMap.put("isonline", OrderOnlineTypeEnum.OFFLINE.getCode());
        discountDetails.add(discountDetailMap);

        request.put("discountdetails", discountDetails);
        // Adds to any existing discountamount, so reductions from earlier steps accumulate rather
        // than being replaced.
        request.put("discountamount", SaleCalculateUtil.add(SaleCalculateUtil.getBigDecimal(request, "discountamount"), orderDiscountValue, 2));

        if (autoOrderDiscountIgnoreZeroFlag) {
            // 自动进行订单抹零
            SaleActivityUtil.handleAutoOrderIgnoreZeroDiscount(request, payment);
        }
        return request;
    }

    /**
     * 立即减（订单抹零）
     *
     * 按每件的金额占购买商品金额的比例，把优惠平摊到每件商品上
     *
     * @param discountAmount 订单抹零金额
     */
    public static Map<String, Object> calculateOrderIgnoreZeroDiscount(Map<String, Object> request, BigDecimal discountAmount) {
        // 无抹零金额
        if (discountAmount == null || SaleCalculateUtil.compareEqual(discountAmount, BigDecimal.ZERO)) {
            // A null or zero amount leaves the request unchanged and adds no detail entry.
            return request;
        }

        List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(request, "commodities", List.class);
        // 订单可以优惠的商品金额
        BigDecimal canCalculateAmount = BigDecimal.ZERO;
        // Unlike the whole-order method, every line is in the base, with no exclusion flag and no
        // contentPriceTotal deduction.
        for (Map<String, Object> commodity : commodityList) {
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(commodity, "paysubtotal", 2);
            canCalculateAmount = SaleCalculateUtil.add(canCalculateAmount, paySubTotal, 2);
        }

        // 已经折扣金额
        BigDecimal alreadyCalculateAmount = BigDecimal.ZERO;
        // 商品数量
        int size = CollectionUtils.size(commodityList);
        // 循环计算每件商品的折扣金额
        for (int i = 0; i < size; i++) {
            Map<String, Object> commodity = commodityList.get(i);
            // 实付小计
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(commodity, "paysubtotal", 2);
            // 订单抹零需要优惠的剩余金额
            BigDecimal leftCommodityDiscountAmount = SaleCalculateUtil.sub(discountAmount, alreadyCalculateAmount, 2);
            // 已经优惠折扣了，不再进行处理
            if (SaleCalculateUtil.compareEqual(alreadyCalculateAmount, discountAmount)) {
                break;
            }

            BigDecimal thisCommodityDiscountAmount;
            // The last line overall takes the remainder. E.g. subtotals 3.00 and 2.00 with 0.50 to
            // remove: the first gets 0.50 × 0.6000 = 0.30, the last gets 0.20.
            if (i == size - 1) {
                thisCommodityDiscountAmount = leftCommodityDiscountAmount;
            }else {
                thisCommodityDiscountAmount = SaleCalculateUtil.mul(discountAmount, SaleCalculateUtil.div(paySubTotal, canCalculateAmount, 4), 2);
                if (SaleCalculateUtil.compareGreater(thisCommodityDiscountAmount, leftCommodityDiscountAmount)) {
                    thisCommodityDiscountAmount = leftCommodityDiscountAmount;
                }
                // Keeps a line's subtotal from going below zero when its rounded share exceeds
                // what it still has to pay.
                if (SaleCalculateUtil.compareGreater(thisCommodityDiscountAmount, paySubTotal)) {
                    thisCommodityDiscountAmount = paySubTotal;
                }
            }

            alreadyCalculateAmount = SaleCalculateUtil.add(alreadyCalculateAmount, thisCommodityDiscountAmount, 2);
            commodity.put("paysubtotal", SaleCalculateUtil.sub(paySubTotal, thisCommodityDiscountAmount, 2));
            // 折扣金额记录到优惠字段上
            commodity.put("itemReduceAmount", SaleCalculateUtil.add(SaleCalculateUtil.getBigDecimal(commodity, "itemReduceAmount"), thisCommodityDiscountAmount, 2));

            SaleActivityUtil.filterDiscountList(commodity, thisCommodityDiscountAmount,
                    DiscountTypeEnum.WHOLE_ORDER_IGNORE_ZERO, null);
        }

        BigDecimal originDiscountAmount = SaleCalculateUtil.getBigDecimal(request, "discountamount");
        // Adds the ignore-zero amount to the running order total.
        request.put("discountamount", SaleCalculateUtil.add(originDiscountAmount, discountAmount, 2));

        List<Map<String, Object>> discountDetails = SaleCommonUtil.getMapObject(request, "discountdetails", List.class);
        if (CollectionUtils.isEmpty(discountDetails)) {
            discountDetails = Lists.newArrayList();
        }

        Map<String, Object> discountDetailMap = Maps.newHashMap();
        discountDetailMap.put("discounttype", DiscountTypeEnum.WHOLE_ORDER_IGNORE_ZERO.getCode());
        // The detail records the requested discountAmount itself, which is also the amount
        // distributed across the lines above.
        discountDetailMap.put("itemdiscountamount", discountAmount);
        discountDetailMap.put("voucheramount", discountAmount);
        discountDetailMap.put("voucherdocno", DiscountTypeEnum.WHOLE_ORDER_IGNORE_ZERO.getVoucherDocNo());
        discountDetailMap.put("vouchername", DiscountTypeEnum.WHOLE_ORDER_IGNORE_ZERO.getMsg());
        discountDetailMap.put("isonline", OrderOnlineTypeEnum.OFFLINE.getCode());
        discountDetails.add(discountDetailMap);

        request.put("discountdetails", discountDetails);
        return request;
    }
}
