/*
 * Applies one coupon to an order held as loosely typed maps. calculateCouponDiscount screens the
 * member against the coupon, then handleNormalCouponDiscount spreads the coupon's total over the
 * cart rows the coupon lists as eligible. It writes per-row amounts, promotion entries and flags
 * straight into the commodity maps inside the request. getCouponDiscount turns the coupon's face
 * value or rate into one order-level amount capped at the eligible total. Coupon rows are matched
 * to cart rows by itemInsertTime. A second split path, handleForceUseCouponDiscount, decides
 * eligibility itself through checkCommodityCanJoinCouponCalculation.
 */
package com.zl.util;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zl.enums.CouponCommodityEnum;
import com.zl.enums.CouponUnCommodityEnum;
import com.zl.enums.DiscountTypeEnum;
import com.zl.enums.OrderOnlineTypeEnum;
import com.zl.enums.SortEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Holder of static methods with no state of its own; every result is written into the maps passed
 * in, so callers see the changes through their own references.
 */
public class SaleCouponUtil {

    /**
     * 计算用券优惠
     * 优惠券带类型：满减卷 打折卷
     * 规则①	每行商品的优惠金额=(该行可参与优惠商品的消费金额)×(优惠券面额÷所有可参与优惠商品的消费金额之和)
     * 规则②	对订单中可参与活动的每行商品价格小计进行分摊操作
     * 规则③	当优惠方式为满减时，优惠券面额=MIN（当前订单参与优惠的商品金额，优惠券上设置的优惠券面额）；当优惠方式为打折时，优惠卷面额=（1-打折率）×当前订单参与优惠的商品总金额
     * @param usefulCoupon 使用的优惠券
     * @param member 会员信息
     * @param request 订单请求
     * @param payment 支付信息
     * @param autoCouponOrderIgnoreZeroFlag 是否处理自动抹零
     * @return 计算后的订单请求
     */
    public static Map<String, Object> calculateCouponDiscount(Map<String,Object> usefulCoupon, Map<String,Object> member,
                                                              Map<String,Object> request, Map<String,Object> payment,
                                                              boolean autoCouponOrderIgnoreZeroFlag) {
        // No coupon means nothing to apply, so the request map is returned as given.
        if (MapUtils.isEmpty(usefulCoupon)) {
            return request;
        }


        String identityType = MapUtils.getString(member, "identitytype");
        String applyClient = MapUtils.getString(usefulCoupon, "applyclient");
        // A member with identitytype "1" cannot use a coupon whose applyclient is "2"; the request
        // then passes through untouched, with no discount detail added.
        if (StringUtils.equals("1", identityType) &&
                StringUtils.equals("2", applyClient)){
            return request;
        }
        // This is the list stored in the request, so the row updates made below change the request
        // itself.
        List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(request, "commodities", List.class);
        // Mutates the commodity rows and the request's discountdetails, wholeorderamount and
        // discountamount; it changes nothing when the coupon carries no
        // realJoinCouponCommodityList.
        handleNormalCouponDiscount(usefulCoupon, request, commodityList);

        //最后从小到大排序 方便分摊
        SaleCommonUtil.sortListByNumber(commodityList, "itemInsertTime", SortEnum.ASC);

        // Ignore-zero handling runs only when the caller sets the flag, and only after the coupon
        // amounts and the re-sort are in place, on the same request and payment maps.
        if (autoCouponOrderIgnoreZeroFlag){
            SaleActivityUtil.handleAutoOrderIgnoreZeroDiscount(request, payment);
        }
        // The same map instance that came in, now carrying the coupon results.
        return request;
    }

    /**
     * 商品券
     * 参照后台配置的参与规则，
     * 如 全场可用，仅排除1个大类，则该大类无需参与规则计算
     * 该保留的保留 该排除的排除
     * @param commodity 商品
     * @param couponMap 优惠券
     * @return 商品是否可参与券计算
     */
    private static boolean checkCommodityCanJoinCouponCalculation(Map<String, Object> commodity, Map<String, Object> couponMap) {

        // Missing flags default to "0", so only rows explicitly marked as discounted or as gifts
        // are kept out of the coupon.
        String discountFlag = MapUtils.getString(commodity, "discountflag", "0");
        String giftFlag = MapUtils.getString(commodity, "giftFlag", "0");
        if (StringUtils.equals("1", discountFlag)){
            return false;
        }
        if(StringUtils.equals("1", giftFlag)){
            return false;
        }
        String spuCode = MapUtils.getString(commodity, "spucode");
        String categoryCode = MapUtils.getString(commodity, "categorycode");
        String seasonCode = MapUtils.getString(commodity, "seasoncode");
        // The two codes pick the rule: couponcommodity says which goods the coupon covers,
        // uncouponcommodity which goods it then carves out; each branch below handles one pairing.
        String couponCommodity = MapUtils.getString(couponMap, "couponcommodity");
        String unCouponCommodity = MapUtils.getString(couponMap, "uncouponcommodity");

        // Whole store with nothing excluded: any row that got past the two flags qualifies.
        if (StringUtils.equals(CouponCommodityEnum.ALL.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.NONE.getCode(), unCouponCommodity)){
            return true;
        }else if (StringUtils.equals(CouponCommodityEnum.ALL.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.CATEGORY.getCode(), unCouponCommodity)){
            //排除大类页
            List<Map<String, Object>> unCommodityCategoryList = SaleCommonUtil.getMapObject(couponMap, "excludedCategories", List.class);
            // Excluded categories arrive as a list of maps under excludedCategories; a row stays
            // in unless its categorycode appears there.
            List<String> unCategoryCodeList = SaleCommonUtil.getListByKey(unCommodityCategoryList, "categorycode");
            return !unCategoryCodeList.contains(categoryCode);
        }else  if (StringUtils.equals(CouponCommodityEnum.ALL.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.SEASON.getCode(), unCouponCommodity)){
            //排除季节页
            String uselessSeasonDetail = MapUtils.getString(couponMap, "uselessseasondetail");
            // Season rules, unlike category and goods rules, are stored as a JSON string and
            // parsed into a list of maps before the seasoncode values are collected.
            List<Map<String, Object>> uselessSeasonList = SaleCommonUtil.parseJsonObject(uselessSeasonDetail, List.class);
            List<String> uselessSeasonCodeList = SaleCommonUtil.getListByKey(uselessSeasonList, "seasoncode");
            return !uselessSeasonCodeList.contains(seasonCode);
        }else if (StringUtils.equals(CouponCommodityEnum.ALL.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.COMMODITY.getCode(), unCouponCommodity)){
            //排除商品
            List<Map<String, Object>> unCommodityList = SaleCommonUtil.getMapObject(couponMap, "uselessCommodity", List.class);
            List<String> unSpuCodeList = SaleCommonUtil.getListByKey(unCommodityList, "spucode");
            // Goods exclusion works by spucode; for example, a row with spucode S1 is rejected
            // when S1 appears in uselessCommodity.
            return !unSpuCodeList.contains(spuCode);
        }else if (StringUtils.equals(CouponCommodityEnum.CATEGORY.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.NONE.getCode(), unCouponCommodity)){
            //可用 大类页保留 无排除的情况
            List<Map<String, Object>> categoryList = SaleCommonUtil.getMapObject(couponMap, "includedCategories", List.class);
            List<String> categoryCodeList = SaleCommonUtil.getListByKey(categoryList, "categorycode");
            // Inclusive rule: the row qualifies only when its categorycode is listed in
            // includedCategories.
            return categoryCodeList.contains(categoryCode);
        }else if (StringUtils.equals(CouponCommodityEnum.SEASON.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.NONE.getCode(), unCouponCommodity)){
            //可用 季节保留 无排除的情况
            String usefulSeasonDetail = MapUtils.getString(couponMap, "usefulseasondetail");
            List<Map<String, Object>> usefulSeasonList = SaleCommonUtil.parseJsonObject(usefulSeasonDetail, List.class);
            List<String> usefulSeasonCodeList = SaleCommonUtil.getListByKey(usefulSeasonList, "seasoncode");
            // Only rows whose seasoncode appears in usefulseasondetail qualify.
            return usefulSeasonCodeList.contains(seasonCode);
        }else if (StringUtils.equals(CouponCommodityEnum.CATEGORY.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.COMMODITY.getCode(), unCouponCommodity)){
            //可用 大类页保留 排除商品
            List<Map<String, Object>> categoryList = SaleCommonUtil.getMapObject(couponMap, "includedCategories", List.class);
            List<String> categoryCodeList = SaleCommonUtil.getListByKey(categoryList, "categorycode");
            List<Map<String, Object>> unCommodityList = SaleCommonUtil.getMapObject(couponMap, "uselessCommodity", List.class);
            List<String> unSpuCodeList = SaleCommonUtil.getListByKey(unCommodityList, "spucode");
            // Both tests must pass: the category must be included and the spucode must not be on
            // the excluded list.
            return categoryCodeList.contains(categoryCode) && !unSpuCodeList.contains(spuCode);

        }else if (StringUtils.equals(CouponCommodityEnum.SEASON.getCode(), couponCommodity) &&
                StringUtils.equals(CouponUnCommodityEnum.COMMODITY.getCode(), unCouponCommodity)){
            //排除商品 用季节页保留
            String usefulSeasonDetail = MapUtils.getString(couponMap, "usefulseasondetail");
            List<Map<String, Object>> usefulSeasonList = JSON.parseObject(usefulSeasonDetail, List.class);
            List<String> usefulSeasonCodeList = SaleCommonUtil.getListByKey(usefulSeasonList, "seasoncode");
            List<Map<String, Object>> unCommodityList = SaleCommonUtil.getMapObject(couponMap, "uselessCommodity", List.class);
            List<String> unSpuCodeList = SaleCommonUtil.getListByKey(unCommodityList, "spucode");
            // Same shape as the category-plus-goods case, with the season list as the inclusion
            // test.
            return usefulSeasonCodeList.contains(seasonCode) && !unSpuCodeList.contains(spuCode);

        }else if (StringUtils.equals(CouponCommodityEnum.COMMODITY.getCode(), couponCommodity)){
            //仅指定商品可用
            List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(couponMap, "usefulCommodity", List.class);
            List<String> spuCodeList = SaleCommonUtil.getListByKey(commodityList, "spucode");
            return spuCodeList.contains(spuCode);
        }
        // Any pairing not handled above makes the row ineligible, for example a category coupon
        // that also excludes categories.
        return false;

    }

    /**
     * Splits a coupon across rows that pass checkCommodityCanJoinCouponCalculation. Each row's
     * promotion list is built afresh, and the request's discountdetails is replaced with a single
     * coupon entry rather than appended to.
     */
    private static void handleForceUseCouponDiscount(Map<String,Object> usefulCoupon, Map<String,Object> request,
                                                     List<Map<String, Object>> commodityList){


        //先计算参与商品总金额
        BigDecimal couponCommodityDiscountAmount = BigDecimal.ZERO;
        // First pass tags every row with joinFlag "1" or "0", so the second pass can skip
        // ineligible rows without running the rule check again.
        for(Map<String, Object> commodity : commodityList){
            boolean canJoinFlag = checkCommodityCanJoinCouponCalculation(commodity, usefulCoupon);
            if (!canJoinFlag){
                commodity.put("joinFlag", "0");
                continue;
            }
            BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice", 2);
            BigDecimal saleNums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 2);
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "contentPriceTotal", 2);
            // Eligible amount here is unit price times quantity minus contentPriceTotal; for
            // example, 50.00 × 2 − 10.00 = 90.00.
            BigDecimal canJoinCouponAmount =
                    SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice, saleNums, 2), contentPriceTotal, 2);

            couponCommodityDiscountAmount = SaleCalculateUtil.add(couponCommodityDiscountAmount, canJoinCouponAmount, 2);
            commodity.put("joinFlag", "1");
        }
        String discountType = MapUtils.getString(usefulCoupon, "discounttype");
        BigDecimal cashOrDiscount = SaleCalculateUtil.getBigDecimal(usefulCoupon, "cashordiscount");
        String isWholeOrderShare = MapUtils.getString(usefulCoupon, "iswholeordershare");
        String isAllowCredit = MapUtils.getString(usefulCoupon, "isallowcredit");
        String isMemberPriceShare = MapUtils.getString(usefulCoupon, "ismemberpriceshare");
        String userCouponCode = MapUtils.getString(usefulCoupon, "usercouponcode");

        String couponCode = MapUtils.getString(usefulCoupon, "couponcode");
        String couponName = MapUtils.getString(usefulCoupon, "couponname");

        //计算出优惠券优惠总金额
        BigDecimal couponDiscount = getCouponDiscount(couponCommodityDiscountAmount, discountType, cashOrDiscount);
        BigDecimal commodityCouponDiscountAmount = BigDecimal.ZERO;

        // Second pass apportions couponDiscount by each row's share of the eligible total, where a
        // row's share is based on paysubtotal minus contentPriceTotal.
        for(Map<String, Object> commodity : commodityList){
        	
        	 String joinFlag = MapUtils.getString(commodity, "joinFlag");
        	 if (StringUtils.equals("0", joinFlag)){
        		 continue;
        	 }
            BigDecimal itemReduceAmount = SaleCalculateUtil.getBigDecimal(commodity, "itemReduceAmount", 2);
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(commodity, "paysubtotal", 2);
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "contentPriceTotal", 2);

            // A row is handled only while compareEqual reports that the sum allocated so far
            // differs from couponDiscount; later rows get no coupon entry.
            if (!SaleCalculateUtil.compareEqual(commodityCouponDiscountAmount, couponDiscount)){
                //继续算 计算商品占比
                BigDecimal leftOrderDiscountValue =
                        SaleCalculateUtil.sub(couponDiscount, commodityCouponDiscountAmount, 2);
                BigDecimal joinAmount =
                        SaleCalculateUtil.sub(paySubTotal, contentPriceTotal, 2);
                // The ratio is kept to four decimals before it is multiplied by the coupon total
                // and rounded to cents; for example, 100.00 / 400.00 = 0.2500, and 0.2500 × 40.00
                // = 10.00.
                BigDecimal itemDiscountAmount =
                        SaleCalculateUtil.mul(
                                SaleCalculateUtil.div(joinAmount,couponCommodityDiscountAmount, 4),couponDiscount, 2);
                //确保本行券金额小于等于剩余券金额
                if (SaleCalculateUtil.compareGreater(itemDiscountAmount, leftOrderDiscountValue)){
                    //如果券计算出的优惠比剩下的算出的优惠多 那么就取 剩余的
                    itemDiscountAmount = leftOrderDiscountValue;
                }
                // Running total of amounts already handed out, from which the next row's remainder
                // is taken.
                commodityCouponDiscountAmount = SaleCalculateUtil.add(commodityCouponDiscountAmount, itemDiscountAmount, 2);

                Map<String, Object> couponDiscountDetail = Maps.newHashMap();
                couponDiscountDetail.put("discounttype", DiscountTypeEnum.COUPON_DISCOUNT.getCode());
                couponDiscountDetail.put("itemdiscountamount", itemDiscountAmount );
                couponDiscountDetail.put("voucheramount", itemDiscountAmount);
                couponDiscountDetail.put("couponcode", couponCode);
                couponDiscountDetail.put("usercouponcode", userCouponCode);
                couponDiscountDetail.put("couponname", couponName);
                couponDiscountDetail.put("voucherdocno", DiscountTypeEnum.COUPON_DISCOUNT.getVoucherDocNo());
                couponDiscountDetail.put("vouchername", DiscountTypeEnum.COUPON_DISCOUNT.getMsg());

                couponDiscountDetail.put("activityname", couponName);


                couponDiscountDetail.put("iswholeordershare", isWholeOrderShare);
                couponDiscountDetail.put("isallowcredit", isAllowCredit);
                couponDiscountDetail.put("ismemberpriceshare", isMemberPriceShare);

                // Coupon restrictions only ever switch the row flags to "0"; a "1" on the coupon
                // leaves the row's existing flag as it was.
                if (StringUtils.equals("0", isWholeOrderShare)){
                    commodity.put("iswholeordershare", "0");
                }
                if (StringUtils.equals("0", isAllowCredit)){
                    commodity.put("isallowcredit", "0");
                }
                if (StringUtils.equals("0", isMemberPriceShare)){
                    commodity.put("ismemberpriceshare", "0");
                }
                List<Map<String, Object>> thisPromotionInfoList = Lists.newArrayList();
                thisPromotionInfoList.add(couponDiscountDetail);
                // Replaces any promotioninfolist the row already had with a list holding only this
                // coupon's entry.
                commodity.put("promotioninfolist", thisPromotionInfoList);
                commodity.put("itemReduceAmount", couponDiscount);
                commodity.put("paysubtotal", SaleCalculateUtil.sub(SaleCalculateUtil.add(paySubTotal, itemReduceAmount, 2), couponDiscount, 2));

                commodity.put("participatecoupon", "1");
                commodity.put("coupontotalmoney", itemDiscountAmount);

            }


        }
        //加入整单的优惠汇总信息
        List<Map<String, Object>> thisDiscountDetails = Lists.newArrayList();
        // Order-level summary: a single entry carrying the full couponDiscount, with isonline set
        // to "0".
        Map<String, Object> discountDetailMap = Maps.newHashMap();
        discountDetailMap.put("discounttype", DiscountTypeEnum.COUPON_DISCOUNT.getCode());
        discountDetailMap.put("itemdiscountamount", couponDiscount);
        discountDetailMap.put("voucheramount", couponDiscount);
        discountDetailMap.put("voucherdocno", DiscountTypeEnum.COUPON_DISCOUNT.getVoucherDocNo());
        discountDetailMap.put("vouchername", DiscountTypeEnum.COUPON_DISCOUNT.getMsg());
        discountDetailMap.put("isonline", "0");
        discountDetailMap.put("couponcode", couponCode);
        discountDetailMap.put("usercouponcode", userCouponCode);
        discountDetailMap.put("couponname", couponName);
        discountDetailMap.put("activityname", couponName);
        discountDetailMap.put("iswholeordershare", isWholeOrderShare);
        discountDetailMap.put("isallowcredit", isAllowCredit);
        discountDetailMap.put("ismemberpriceshare", isMemberPriceShare);
        thisDiscountDetails.add(discountDetailMap);
        // Overwrites both discountdetails and wholeorderamount on the request with this coupon's
        // values.
        request.put("discountdetails", thisDiscountDetails);
        request.put("wholeorderamount", couponDiscount);

    }

    /**
     * Turns the coupon setting into one order-level amount. When discounttype is "0",
     * cashordiscount is a fixed sum. Any other value treats it as a rate: the discount is the
     * eligible total minus that total scaled by cashOrDiscount / TEN, kept to four decimals. For
     * example, if that ratio is 0.8000 on 200.00, the result is 200.00 − 160.00 = 40.00.
     */
    private static BigDecimal getCouponDiscount(BigDecimal couponCommodityDiscountAmount, String discountType, BigDecimal cashOrDiscount) {
        //计算出优惠券优惠总金额
        BigDecimal couponDiscount;
        if (StringUtils.equals("0", discountType)){
            //满减 固定金额
            couponDiscount = cashOrDiscount;
        }else {
            couponDiscount = SaleCalculateUtil.sub(couponCommodityDiscountAmount,
                    SaleCalculateUtil.mul(couponCommodityDiscountAmount, SaleCalculateUtil.div( cashOrDiscount,SaleCalculateUtil.TEN,4), 2), 2);

        }
        // The cap keeps the coupon within the eligible total; a 50.00 fixed coupon on 30.00 of
        // goods yields 30.00, and a positive face value on an eligible total of 0.00 yields 0.00.
        if (couponDiscount.compareTo(couponCommodityDiscountAmount) > 0){
            couponDiscount = couponCommodityDiscountAmount;
        }
        return couponDiscount;
    }

    /**
     * Applies the coupon to rows already judged eligible, as listed in realJoinCouponCommodityList
     * on the coupon, mapping each back to the request's cart row by itemInsertTime. Unlike the
     * forced path, it appends to existing promotion lists and discount details and adds to the
     * request's discountamount, so earlier promotions stay in place.
     */
    private static void handleNormalCouponDiscount(Map<String,Object> usefulCoupon, Map<String,Object> request,
                                                   List<Map<String, Object>> commodityList) {
        //可参与券计算的商品已随优惠券给出
        List<Map<String, Object>> realJoinCouponCommodityList =
                SaleCommonUtil.getMapObject(usefulCoupon, "realJoinCouponCommodityList", List.class);
        // Sorting fixes the order of allocation, which matters because the last row in this order
        // absorbs the rounding remainder.
        SaleCommonUtil.sortListByNumber(realJoinCouponCommodityList, "itemInsertTime", SortEnum.ASC);
        String discountType = MapUtils.getString(usefulCoupon, "discounttype");
        String couponCode = MapUtils.getString(usefulCoupon, "couponcode");
        String userCouponCode = MapUtils.getString(usefulCoupon, "usercouponcode");
        String couponName = MapUtils.getString(usefulCoupon, "couponname");
        String isWholeOrderShare = MapUtils.getString(usefulCoupon, "iswholeordershare");
        String isAllowCredit = MapUtils.getString(usefulCoupon, "isallowcredit");
        String isMemberPriceShare = MapUtils.getString(usefulCoupon, "ismemberpriceshare");
        BigDecimal cashOrDiscount = SaleCalculateUtil.getBigDecimal(usefulCoupon, "cashordiscount");
        //先计算参与商品总金额
        BigDecimal couponCommodityDiscountAmount = BigDecimal.ZERO;
        // Nothing was matched, so the request gains no coupon detail and its discountamount is
        // unchanged.
        if (CollectionUtils.isEmpty(realJoinCouponCommodityList)){
            return;
        }
        for (Map<String, Object> realJoinCouponCommodityMap : realJoinCouponCommodityList){

            String itemInsertTime = MapUtils.getString(realJoinCouponCommodityMap, "itemInsertTime");
            //真正更改的是原始商品
            Map<String,Object> thisCartCommodity = SaleCommonUtil.getMapFromListByKeyValue(commodityList, "itemInsertTime", itemInsertTime);
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(thisCartCommodity, "paysubtotal", 2);
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(thisCartCommodity, "contentPriceTotal", 2);
            // Eligible total is the sum of paysubtotal minus contentPriceTotal over the matched
            // rows; rows of 100.00 and 300.00 with no content price give 400.00.
            couponCommodityDiscountAmount =
                    SaleCalculateUtil.add(couponCommodityDiscountAmount,
                    SaleCalculateUtil.sub(paySubTotal, contentPriceTotal, 2), 2);

        }

        //计算出优惠券优惠总金额
        BigDecimal couponDiscount = getCouponDiscount(couponCommodityDiscountAmount, discountType, cashOrDiscount);
        BigDecimal commodityCouponDiscountAmount = BigDecimal.ZERO;
        // Starting whole-order amount, which the loop lowers as rows leave the whole-order pool or
        // are reduced by the coupon.
        BigDecimal wholeOrderAmount = SaleCalculateUtil.getBigDecimal(request, "wholeorderamount", 2);
        int size = CollectionUtils.size(realJoinCouponCommodityList);
        for (int i = 0; i < size; i++){
            Map<String, Object> realJoinCouponCommodityMap = realJoinCouponCommodityList.get(i);
            String itemInsertTime = MapUtils.getString(realJoinCouponCommodityMap, "itemInsertTime");
            //真正更改的是原始商品
            Map<String,Object> thisCartCommodity = SaleCommonUtil.getMapFromListByKeyValue(commodityList, "itemInsertTime", itemInsertTime);

            String originIsWholeOrderShare = MapUtils.getString(thisCartCommodity, "iswholeordershare");
            BigDecimal itemReduceAmount = SaleCalculateUtil.getBigDecimal(thisCartCommodity, "itemReduceAmount");
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(thisCartCommodity, "paysubtotal", 2);
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(thisCartCommodity, "contentPriceTotal", 2);

            // A row gets a share only while compareEqual reports that the allocated sum differs
            // from couponDiscount; rows reached after that keep their amounts and gain no coupon
            // entry.
            if (!SaleCalculateUtil.compareEqual(commodityCouponDiscountAmount, couponDiscount)){
                //继续算 计算商品占比
                BigDecimal leftOrderDiscountValue =
                    SaleCalculateUtil.sub(couponDiscount, commodityCouponDiscountAmount, 2);
                BigDecimal joinAmount =
                    SaleCalculateUtil.sub(paySubTotal, contentPriceTotal, 2);
                BigDecimal itemDiscountAmount;
                // The last row in itemInsertTime order takes exactly what is left, so rounding in
                // earlier rows never leaves the total short or over. With the 400.00 total and a
                // 50.00 coupon, row one gets 0.2500 × 50.00 = 12.50 and the last row gets 50.00 −
                // 12.50 = 37.50.
                if (i == size - 1){
                    //最后一行取剩余券金额
                    itemDiscountAmount = leftOrderDiscountValue;
                }else{
                    // The share is the row's fraction of the eligible total, kept to four
                    // decimals, times the coupon, rounded to cents.
                    itemDiscountAmount =
                            SaleCalculateUtil.mul(
                                    SaleCalculateUtil.div(joinAmount,couponCommodityDiscountAmount, 4),couponDiscount, 2);
                    //确保本行券金额不超过剩余券金额及本行可参与金额
                    if (SaleCalculateUtil.compareGreater(itemDiscountAmount, leftOrderDiscountValue)){
                        itemDiscountAmount = leftOrderDiscountValue;
                    }
                    if (SaleCalculateUtil.compareGreater(itemDiscountAmount, joinAmount)){
                        itemDiscountAmount = joinAmount;
                    }
                }
                // Running allocated sum, which feeds the remainder for the next row and the final
                // row's amount.
                commodityCouponDiscountAmount = SaleCalculateUtil.add(commodityCouponDiscountAmount, itemDiscountAmount, 2);

                Map<String, Object> couponDiscountDetail = Maps.newHashMap();
                couponDiscountDetail.put("discounttype", DiscountTypeEnum.COUPON_DISCOUNT.getCode());
                couponDiscountDetail.put("itemdiscountamount",itemDiscountAmount );
                couponDiscountDetail.put("voucheramount", itemDiscountAmount);
                couponDiscountDetail.put("couponcode", couponCode);
                couponDiscountDetail.put("usercouponcode", userCouponCode);
                couponDiscountDetail.put("couponname", couponName);
                couponDiscountDetail.put("voucherdocno", DiscountTypeEnum.COUPON_DISCOUNT.getVoucherDocNo());
                couponDiscountDetail.put("vouchername", DiscountTypeEnum.COUPON_DISCOUNT.getMsg());
                couponDiscountDetail.put("activityname", couponName);

                couponDiscountDetail.put("iswholeordershare", isWholeOrderShare);
                couponDiscountDetail.put("isallowcredit", isAllowCredit);
                couponDiscountDetail.put("ismemberpriceshare", isMemberPriceShare);

                // Existing promotion entries on the row are kept and the coupon entry is added
                // after them; an empty or missing list is replaced by a new one, which is why the
                // list is stored back on the row below.
                List<Map<String, Object>> promotionInfoList =  SaleCommonUtil.getMapObject(thisCartCommodity, "promotioninfolist", List.class);
                if (CollectionUtils.isEmpty(promotionInfoList)){
                    promotionInfoList  = Lists.newArrayList();
                }
                promotionInfoList.add(couponDiscountDetail);
                //需要加上复算的优惠金额
                itemReduceAmount = SaleCalculateUtil.add(itemReduceAmount, itemDiscountAmount, 2);

                thisCartCommodity.put("promotioninfolist", promotionInfoList);
                // itemReduceAmount accumulates all reductions on the row, and now includes this
                // coupon's share.
                thisCartCommodity.put("itemReduceAmount", itemReduceAmount);

                //券不允许整单分摊时 原本计入整单的商品从整单优惠金额中扣除
                if (StringUtils.equals("0", isWholeOrderShare)){
                    // A non-sharing coupon takes the row out of the whole-order pool. If the row
                    // was in the pool, its full pre-coupon paysubtotal leaves wholeorderamount;
                    // for example, 500.00 − 100.00 = 400.00.
                    thisCartCommodity.put("iswholeordershare", "0");
                    if (StringUtils.equals("1", originIsWholeOrderShare)){
                        wholeOrderAmount = SaleCalculateUtil.sub(wholeOrderAmount, paySubTotal, 2);
                    }
                }else {
                    // A sharing coupon leaves the row in the pool but lowers the pool by the
                    // coupon share, for example 500.00 − 12.50 = 487.50; rows not already in the
                    // pool change nothing.
                    if (StringUtils.equals("1", originIsWholeOrderShare)){
                        wholeOrderAmount = SaleCalculateUtil.sub(wholeOrderAmount, itemDiscountAmount, 2);
                    }
                }
                if (StringUtils.equals("0", isAllowCredit)){
                    thisCartCommodity.put("isallowcredit", "0");
                }
                if (StringUtils.equals("0", isMemberPriceShare)){
                    thisCartCommodity.put("ismemberpriceshare", "0");
                }
                // The row's payable amount drops by its coupon share, while coupontotalmoney
                // records that share on its own, separate from other reductions.
                thisCartCommodity.put("paysubtotal", SaleCalculateUtil.sub(paySubTotal, itemDiscountAmount, 2));
                thisCartCommodity.put("participatecoupon", "1");
                thisCartCommodity.put("coupontotalmoney", itemDiscountAmount);
            }
        }

        //加入整单的优惠汇总信息
        List<Map<String, Object>> discountDetails =  SaleCommonUtil.getMapObject(request, "discountdetails", List.class);
        if (CollectionUtils.isEmpty(discountDetails)){
            discountDetails = Lists.newArrayList();
        }
        Map<String, Object> discountDetailMap = Maps.newHashMap();
        discountDetailMap.put("discounttype", DiscountTypeEnum.COUPON_DISCOUNT.getCode());
        discountDetailMap.put("itemdiscountamount", couponDiscount);
        discountDetailMap.put("voucheramount", couponDiscount);
        discountDetailMap.put("voucherdocno", DiscountTypeEnum.COUPON_DISCOUNT.getVoucherDocNo());
        discountDetailMap.put("vouchername", DiscountTypeEnum.COUPON_DISCOUNT.getMsg());
        // The order-level entry carries the full couponDiscount, not the row shares, and is marked
        // with the offline order type.
        discountDetailMap.put("isonline", OrderOnlineTypeEnum.OFFLINE.getCode());
        discountDetailMap.put("couponcode", couponCode);
        discountDetailMap.put("usercouponcode", userCouponCode);
        discountDetailMap.put("couponname", couponName);
        discountDetailMap.put("activityname", couponName);
        discountDetailMap.put("iswholeordershare", isWholeOrderShare);
        discountDetailMap.put("isallowcredit", isAllowCredit);
        discountDetailMap.put("ismemberpriceshare", isMemberPriceShare);
        discountDetails.add(discountDetailMap);
        request.put("discountdetails", discountDetails);
        // Stores the whole-order amount as adjusted row by row in the loop above.
        request.put("wholeorderamount", wholeOrderAmount);

        // discountamount accumulates across promotions: the coupon total is added to the value
        // already on the request.
        request.put("discountamount",
                SaleCalculateUtil.add(SaleCalculateUtil.getBigDecimal(request, "discountamount", 2), couponDiscount, 2));
    }

}
