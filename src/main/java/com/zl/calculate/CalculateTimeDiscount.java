/*
 * Applies a time-period special price to a list of sale-line maps, changing them in place, and
 * adds up the total reduction. activitycommodity picks the scope: every line, lines whose
 * categorycode or seasoncode matches a configured entry, or lines whose skucode (and unit) matches
 * the commodity list. Each line that passes every skip check gets a discounted price from its rate
 * and the rounding setting, and then an itemReduceAmount. That amount is recorded as
 * LIMIT_TIME_DISCOUNT, SINGLE_IGNORE_ZERO is removed, pay-way prices are applied, and
 * MEMBER_DISCOUNT may be removed. The sum goes into activityInfo under discountAmount.
 */
package com.zl.calculate;

import com.alibaba.fastjson.JSON;
import com.zl.enums.CommodityUsefulOptionEnum;
import com.zl.enums.DiscountTypeEnum;
import com.zl.util.SaleActivityUtil;
import com.zl.util.SaleCalculateUtil;
import com.zl.util.SaleCommonUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 计算时段特价
 */
public class CalculateTimeDiscount {

    /**
     * activityInfo supplies the scope, rates, rounding and member-share flag, and receives
     * discountAmount. Each map in commodities may get itemReduceAmount and realJoinActivity
     * written into it. The method returns true once at least one line passes all skip checks in
     * the chosen scope. If activitycommodity matches no known scope, it returns false and writes
     * no discountAmount.
     */
    public static boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities,
                                    boolean isMember, Map<String, Object> branchPayType) {
        // result only turns true inside a loop after a line survives every continue. So an empty
        // commodity list, or one where every line is skipped, returns false with discountAmount
        // written as zero.
        boolean result = false;
        // Running total of itemReduceAmount across the lines that take part. It is added at two
        // decimal places for each line.
        BigDecimal discountAmount = BigDecimal.ZERO;
        String activitycommodity = MapUtils.getString(activityInfo, "activitycommodity");
        String rounding = MapUtils.getString(activityInfo, "rounding");
        // The flag defaults to "0" when absent. "1" prices members from the member price and
        // splits out the member part. A member with any value other than "0" or "1" gets neither
        // the share logic nor the later MEMBER_DISCOUNT removal.
        String ismemberpriceshare = MapUtils.getString(activityInfo, "ismemberpriceshare", "0");
        if (CommodityUsefulOptionEnum.ALL.getCode().equals(activitycommodity)) {
            // 全场 只取 unifieddiscount 字段值
            BigDecimal unifieddiscount = SaleCalculateUtil.getBigDecimal(activityInfo, "unifieddiscount");
            // Lines are handled one by one and independently. Only the running total and result
            // carry over from one line to the next.
            for (Map<String, Object> commodity : commodities) {
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 已参与单品折扣、已改价或当前价标记的商品跳过
                if (StringUtils.equals(participateItemDiscount, "1")
                        || StringUtils.equals(changePriceFlag, "1")
                        || StringUtils.equals(currentPriceFlag, "1")) {
                    // Skipped lines are left untouched: no itemReduceAmount, no realJoinActivity
                    // and no change to their discount types.
                    continue;
                }
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // The rate is divided by SaleCalculateUtil.TEN to four places and then applied to
                // currentPrice at two places. With TEN as ten, a rate of 8.5 on a price of 100
                // gives 0.85, so the price becomes 85.00 before rounding.
                BigDecimal priceAfterDiscount = SaleCalculateUtil.mul(currentPrice,
                        SaleCalculateUtil.div(unifieddiscount, SaleCalculateUtil.TEN, 4), 2);
                // The rounding setting from the activity is applied after the two-place
                // multiplication. Every later figure uses this rounded price.
                priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDiscount, rounding);
                // In this scope the check runs for every member whatever the share flag; the other
                // scopes only run it when the flag is "0". A member price of 80 against a
                // discounted 85 gives a gap of -5, so the line is skipped.
                if (isMember) {
                    BigDecimal priceGap = SaleCalculateUtil.sub(memberprice, priceAfterDiscount, 2);
                    if (SaleCalculateUtil.compareLess(priceGap, BigDecimal.ZERO)) {
                        continue;
                    }
                }
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算折扣
                    BigDecimal priceAfterDis = SaleCalculateUtil.mul(memberprice, SaleCalculateUtil.div(unifieddiscount, SaleCalculateUtil.TEN, 4), 2);
                    // When sharing, the rate is applied to memberprice instead of currentPrice. A
                    // member price of 90 at rate 8 gives 72.
                    priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDis, rounding);
                }
                // The gap is always measured from currentPrice, even when the discounted price
                // came from memberprice. It therefore includes the member reduction.
                BigDecimal gap = SaleCalculateUtil.sub(currentPrice, priceAfterDiscount, 2);
                result = true;
                // 计算减免金额
                BigDecimal itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                commodity.put("itemReduceAmount", itemReduceAmount);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算会员折扣优惠金额
                    BigDecimal memberDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            2);
                    // 计算时段特价优惠金额，需剔除已参与的【会员优惠】
                    BigDecimal limitTimeDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(gap, salenums, 2),
                            memberDiscountTemp,
                            2);
                    // Only the time-period part is recorded. With currentPrice 100, memberprice
                    // 90, rate 8 and quantity 2, the gap is 28 and the line total is 56. The
                    // member part is 200 - 180 = 20, so 36 is recorded as LIMIT_TIME_DISCOUNT.
                    SaleActivityUtil.filterDiscountList(commodity, limitTimeDiscountTemp,
                            DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                } else {
                    // 明细清单享受的优惠
                    SaleActivityUtil.filterDiscountList(commodity, SaleCalculateUtil.mul(gap, salenums, 2),
                            DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                }
                // 总优惠金额
                discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                // 是否真正参与活动 是 否
                commodity.put("realJoinActivity", "1");
                // 移除【单品不同价】优惠金额及折扣方式
                SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                // 明细清单参与活动支付方式优惠金额
                SaleActivityUtil.filterPayWayPrice(branchPayType, commodity);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    // 不参与会员价
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }
            }
            // Written only once, after every line has been seen.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else if (CommodityUsefulOptionEnum.SPECIFIED_CATEGORY.getCode().equals(activitycommodity)) {
            String activityRpCategory = MapUtils.getString(activityInfo, "rpcategory");
            // The rpcategory JSON is parsed on every call. Its entries are matched by
            // categorycode, and each entry carries its own discount rate.
            List<Map<String, Object>> dbRpCategoryList = JSON.parseObject(activityRpCategory, List.class);
            for (Map<String, Object> commodity : commodities) {
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 已参与单品折扣、已改价或当前价标记的商品跳过
                if (StringUtils.equals(participateItemDiscount, "1")
                        || StringUtils.equals(changePriceFlag, "1")
                        || StringUtils.equals(currentPriceFlag, "1")) {
                    continue;
                }
                String categorycode = MapUtils.getString(commodity, "categorycode");
                // A line whose categorycode has no configured entry is skipped untouched.
                Map<String, Object> categoryCodeMap = SaleCommonUtil.getMapFromListByKeyValue(dbRpCategoryList, "categorycode", categorycode);
                if (MapUtils.isEmpty(categoryCodeMap)) {
                    continue;
                }
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 商品会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // The rate comes from the matched category entry rather than from a single
                // activity-wide value.
                BigDecimal discount = SaleCalculateUtil.getBigDecimal(categoryCodeMap, "discount");
                BigDecimal priceAfterDiscount = SaleCalculateUtil.mul(currentPrice, SaleCalculateUtil.div(discount, SaleCalculateUtil.TEN, 4), 2);
                priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDiscount, rounding);
                // 会员才需要判断，否则没有会员价
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    BigDecimal priceGap = SaleCalculateUtil.sub(memberprice, priceAfterDiscount, 2);
                    if (SaleCalculateUtil.compareLess(priceGap, BigDecimal.ZERO)) {
                        continue;
                    }
                }
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算折扣
                    BigDecimal priceAfterDis = SaleCalculateUtil.mul(memberprice, SaleCalculateUtil.div(discount, SaleCalculateUtil.TEN, 4), 2);
                    // Same member-price repricing as in the all-items scope, using this category's
                    // rate.
                    priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDis, rounding);
                }
                // 原价-折扣价 = 优惠差额
                BigDecimal gap = SaleCalculateUtil.sub(currentPrice, priceAfterDiscount, 2);
                result = true;
                // 计算减免金额
                BigDecimal itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                // Here the total is updated before the discount list, unlike the all-items scope.
                // Both values are independent, so the order does not change the result.
                commodity.put("itemReduceAmount", itemReduceAmount);
                // 总优惠金额
                discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算会员折扣优惠金额
                    BigDecimal memberDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            2);
                    // 计算时段特价优惠金额，需剔除已参与的【会员优惠】
                    BigDecimal limitTimeDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(gap, salenums, 2),
                            memberDiscountTemp,
                            2);
                    // The time-period amount excludes the member part, computed as (currentPrice -
                    // memberprice) times the quantity.
                    SaleActivityUtil.filterDiscountList(commodity, limitTimeDiscountTemp,
                            DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                } else {
                    // 明细清单享受的优惠
                    SaleActivityUtil.filterDiscountList(commodity, SaleCalculateUtil.mul(gap, salenums, 2),
                            DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                }
                // 是否真正参与活动 是 否
                commodity.put("realJoinActivity", "1");
                // 移除【单品不同价】优惠金额及折扣方式
                SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                // 明细清单参与活动支付方式优惠金额
                SaleActivityUtil.filterPayWayPrice(branchPayType, commodity);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    // 不参与会员价
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }
            }
            // The total for matched categories only; it stays zero when no category matches.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else if (CommodityUsefulOptionEnum.SPECIFIED_SEASON.getCode().equals(activitycommodity)) {
            String activityUsefulSeasonDetail = MapUtils.getString(activityInfo, "usefulseasondetail");
            // Same flow as the category scope, but keyed on seasoncode against the
            // usefulseasondetail JSON.
            List<Map<String, Object>> dbUsefulSeasonDetailList = JSON.parseObject(activityUsefulSeasonDetail, List.class);
            for (Map<String, Object> commodity : commodities) {
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 已参与单品折扣、已改价或当前价标记的商品跳过
                if (StringUtils.equals(participateItemDiscount, "1")
                        || StringUtils.equals(changePriceFlag, "1")
                        || StringUtils.equals(currentPriceFlag, "1")) {
                    continue;
                }
                String seasonCode = MapUtils.getString(commodity, "seasoncode");
                // Lines without a configured season entry are skipped untouched.
                Map<String, Object> seasonCodeMap = SaleCommonUtil.getMapFromListByKeyValue(dbUsefulSeasonDetailList, "seasoncode", seasonCode);
                if (MapUtils.isEmpty(seasonCodeMap)) {
                    continue;
                }
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 商品会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // The rate comes from the matched season entry.
                BigDecimal discount = SaleCalculateUtil.getBigDecimal(seasonCodeMap, "discount");
                BigDecimal priceAfterDiscount = SaleCalculateUtil.mul(currentPrice, SaleCalculateUtil.div(discount, SaleCalculateUtil.TEN, 4), 2);
                priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDiscount, rounding);
                // 会员才需要判断，否则没有会员价
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    BigDecimal priceGap = SaleCalculateUtil.sub(memberprice, priceAfterDiscount, 2);
                    if (SaleCalculateUtil.compareLess(priceGap, BigDecimal.ZERO)) {
                        continue;
                    }
                }
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算折扣
                    BigDecimal priceAfterDis = SaleCalculateUtil.mul(memberprice, SaleCalculateUtil.div(discount, SaleCalculateUtil.TEN, 4), 2);
                    // With sharing, the season rate is applied to memberprice.
                    priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDis, rounding);
                }
                // 原价-折扣价 = 优惠差额
                BigDecimal gap = SaleCalculateUtil.sub(currentPrice, priceAfterDiscount, 2);
                result = true;
                // 计算减免金额
                BigDecimal itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                // Stored on the line before it is recorded in the discount list.
                commodity.put("itemReduceAmount", itemReduceAmount);
                // 总优惠金额
                discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算会员折扣优惠金额
                    BigDecimal memberDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            2);
                    // 计算时段特价优惠金额，需剔除已参与的【会员优惠】
                    BigDecimal limitTimeDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(gap, salenums, 2),
                            memberDiscountTemp,
                            2);
                    // The member part is taken out so that only the time-period reduction is
                    // recorded.
                    SaleActivityUtil.filterDiscountList(commodity, limitTimeDiscountTemp,
                            DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                } else {
                    // 明细清单享受的优惠
                    SaleActivityUtil.filterDiscountList(commodity, SaleCalculateUtil.mul(gap, salenums, 2),
                            DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                }
                // 是否真正参与活动 是 否
                commodity.put("realJoinActivity", "1");
                // 移除【单品不同价】优惠金额及折扣方式
                SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                // 明细清单参与活动支付方式优惠金额
                SaleActivityUtil.filterPayWayPrice(branchPayType, commodity);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    // 不参与会员价
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }
            }
            // The summed reduction of all matched season lines.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else if (CommodityUsefulOptionEnum.SPECIFIED_COMMODITY.getCode().equals(activitycommodity)) {
            // The commodity list is read as a list of maps. Entries are looked up by skucode.
            List<Map<String, Object>> usefulCommodity = SaleCommonUtil.getMapObject(activityInfo, "commoditylist", List.class);
            for (Map<String, Object> commodity : commodities) {
                String skucode = MapUtils.getString(commodity, "skucode");
                String unitCode = MapUtils.getString(commodity, "unitcode");
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 已参与单品折扣、已改价或当前价标记的商品跳过
                if (StringUtils.equals(participateItemDiscount, "1")
                        || StringUtils.equals(changePriceFlag, "1")
                        || StringUtils.equals(currentPriceFlag, "1")) {
                    continue;
                }
                // The lookup happens before the unit branch. For non-base units it may find
                // nothing, and the unit lookup then reads from an empty result.
                Map<String, Object> skuCodeCommodityMap = SaleCommonUtil.getMapFromListByKeyValue(usefulCommodity, "skucode", skucode);
                String unitLevel = MapUtils.getString(commodity, "unitlevel");
                // 折扣率
                BigDecimal discount = BigDecimal.ZERO;
                // 单位等级为0时取商品折扣，否则按单位配置取折扣
                if (StringUtils.equals("0", unitLevel)) {
                    if (MapUtils.isEmpty(skuCodeCommodityMap)) {
                        continue;
                    }
                    // The rate for the base unit.
                    discount = SaleCalculateUtil.getBigDecimal(skuCodeCommodityMap, "discount");
                } else {
                    String unitCodesConfig = MapUtils.getString(skuCodeCommodityMap, "unitcodesconfig");
                    List<Map<String, Object>> unitCodesList = SaleCommonUtil.parseJsonObject(unitCodesConfig, List.class);
                    boolean flag = false;
                    // The loop has no break, so if a unitcode appears more than once the last
                    // matching entry's rate is used.
                    for (Map<String, Object> unitCodesMap : unitCodesList) {
                        String unitCodeConfig = MapUtils.getString(unitCodesMap, "unitcode");
                        if (StringUtils.equals(unitCode, unitCodeConfig)) {
                            flag = true;
                            discount = SaleCalculateUtil.getBigDecimal(unitCodesMap, "discount");
                        }
                    }
                    // No matching unit means the line is skipped untouched and discount stays
                    // zero.
                    if (!flag) {
                        // 未匹配到 跳过
                        continue;
                    }
                }
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 商品会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                // Same pricing as in the other scopes, using the sku or unit rate.
                BigDecimal priceAfterDiscount = SaleCalculateUtil.mul(currentPrice, SaleCalculateUtil.div(discount, SaleCalculateUtil.TEN, 4), 2);
                priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDiscount, rounding);
                // 会员才需要判断，否则没有会员价
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    // Skip when the member price is already below the discounted price, for the
                    // share flag "0" only.
                    BigDecimal priceGap = SaleCalculateUtil.sub(memberprice, priceAfterDiscount, 2);
                    if (SaleCalculateUtil.compareLess(priceGap, BigDecimal.ZERO)) {
                        continue;
                    }
                }
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 计算折扣
                    BigDecimal priceAfterDis = SaleCalculateUtil.mul(memberprice, SaleCalculateUtil.div(discount, SaleCalculateUtil.TEN, 4), 2);
                    // With sharing, the rate is applied to memberprice.
                    priceAfterDiscount = SaleActivityUtil.getPriceByRoundSet(priceAfterDis, rounding);
                }
                // 原价-折扣价 = 优惠差额
                BigDecimal gap = SaleCalculateUtil.sub(currentPrice, priceAfterDiscount, 2);
                // result and the running total are updated here even when the recorded amount
                // below turns out not to be positive.
                result = true;
                // 计算减免金额
                BigDecimal itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                commodity.put("itemReduceAmount", itemReduceAmount);
                // 总优惠金额
                discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                // 时段特价优惠金额
                BigDecimal memberDiscountTemp = SaleCalculateUtil.mul(gap, salenums, 2);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "1")) {
                    // 会员折扣优惠金额
                    BigDecimal memberDiscountAmount = SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            2);
                    // 时段特价优惠金额需剔除会员折扣优惠金额
                    memberDiscountTemp = SaleCalculateUtil.sub(SaleCalculateUtil.mul(gap, salenums, 2),
                            memberDiscountAmount, 2);
                }
                // 优惠金额 > 0
                if (SaleCalculateUtil.compareGreater(memberDiscountTemp, BigDecimal.ZERO)) {
                    SaleActivityUtil.filterDiscountList(commodity, memberDiscountTemp, DiscountTypeEnum.LIMIT_TIME_DISCOUNT, activityInfo);
                    // 是否真正参与活动 是 否
                    commodity.put("realJoinActivity", "1");
                }
                // 移除【单品不同价】优惠金额及折扣方式
                SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                // 明细清单参与活动支付方式优惠金额
                SaleActivityUtil.filterPayWayPrice(branchPayType, commodity);
                // 会员活动优惠分摊标记 , '0', '否', '1','是'
                if (isMember && StringUtils.equals(ismemberpriceshare, "0")) {
                    // 不参与会员价
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }
            }
            // The total includes every matched line's itemReduceAmount, including lines whose
            // recorded amount was not positive.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        }
        // Reached only for an unknown activitycommodity code. activityInfo is left without a
        // discountAmount.
        return false;
    }
}
