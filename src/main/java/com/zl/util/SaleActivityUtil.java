/*
 * Works out offline single-item promotions for a cart whose items are plain maps. It sets each
 * commodity's sale price and member price, then records member-price and single-item price-change
 * discounts in the commodity's "promotioninfolist". It adds per-item tail rounding, drops
 * activities that fail the branch, member-crowd or time checks, matches commodities to the
 * remaining activities, and calculates the activities in ranked order. It then totals the
 * discounts by type and works out the amount that whole-order discounts may act on. calculateCart
 * drives the steps, and they share state only by mutating the same commodity maps, so their order
 * matters: prices before subtotals, subtotals before tail rounding, "joinActivity" before
 * grouping, and every promotion record before filterActivityTarget. An optional automatic
 * whole-order tail rounding runs last, on the final pay subtotals.
 */
package com.zl.util;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zl.calculate.SaleActivityTypeCalculateEnum;
import com.zl.enums.ActivityBranchEnum;
import com.zl.enums.ActivityMemberLeverEnum;
import com.zl.enums.ActivityTimeTypeEnum;
import com.zl.enums.CommodityUsefulOptionEnum;
import com.zl.enums.CommodityUselessOptionEnum;
import com.zl.enums.DiscountTypeEnum;
import com.zl.enums.MemberBenefitStrategyEnum;
import com.zl.enums.MemberDiscountTypeEnum;
import com.zl.enums.OrderOnlineTypeEnum;
import com.zl.enums.SaleActivityDiscountSortEnum;
import com.zl.enums.SaleActivityTypeEnum;
import com.zl.enums.SortEnum;
import com.zl.enums.WholeOrderTypeEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName SaleActivityUtil
 * @Description 营销单品活动
 */
public class SaleActivityUtil {

    /**
     * Within this class it is used only to warn when a member is refused member pricing in
     * filterCommodityPrice.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SaleActivityUtil.class);

    /**
     * 单品活动逻辑
     *
     * @param request
     * @param member
     * @param payment
     * @param cartAutoOrderIgnoreZeroFlag
     * @return
     */
    public static Map<String, Object> calculateCart(Map<String, Object> request, Map<String, Object> member, Map<String, Object> payment, boolean cartAutoOrderIgnoreZeroFlag) {
        // 获取已配置好的线下活动配置
        List<Map<String, Object>> activityList = SaleConfigUtil.getActivityConfig();
        // Holds the single-item tail-rounding settings ("applysinglepaytype", "singlepayway"). It
        // is read by filterCommoditySingleIgnoreZero and also passed to every activity calculator
        // through calculateAllActivity.
        Map<String, Object> branchPayType = SaleConfigUtil.getSingleDiscountConfig();

        // Each commodity map is changed in place by every later step, and the same list object
        // goes back to the caller under "commodities".
        List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(request, "commodities", List.class);
        if (CollectionUtils.isEmpty(commodityList)) {
            // An empty cart returns only zero totals and an empty detail list, with no
            // "commodities" key and no automatic whole-order tail rounding.
            return initEmptyResult();
        }

        // 判断会员是否有权限享受价优惠
        boolean isMember = MemberBenefitStrategyEnum.checkMemberEnjoy(member);

        // 计算商品售价与会员价
        filterCommodityPrice(commodityList, member);

        // 过滤原始价格：售价、小计等基础信息，初步过滤该商品是否参与过会员价
        filterSingleAndMemberPriceDiscount(commodityList, isMember);

        // 检查线下单品忽略尾款设置
        filterCommoditySingleIgnoreZero(branchPayType, commodityList);

        // 判断线下单品活动在门店、会员、时间维度是否生效
        filterActivityUseful(activityList, request, member);

        // 活动排序
        Map<String, Integer> activitySort = Maps.newLinkedHashMap();

        // 过滤商品可参与的活动
        Map<String, Object> allActivityResult = filterCommodityCanJoinActivity(activityList, commodityList, activitySort);

        // 按活动分组商品
        Map<String, List<Map<String, Object>>> groupCommodityActivity = groupCommodityByActivityCode(commodityList, allActivityResult);

        // 对商品参与的活动进行排序
        Map<String, List<Map<String, Object>>> calGroupCommodityActivity = filterAllActivity(groupCommodityActivity, activitySort);

        // 计算所有活动金额
        calculateAllActivity(calGroupCommodityActivity, isMember, activityList, branchPayType);

        // 根据rpc商品的录入时间，从小到大进行排序
        SaleCommonUtil.sortListByNumber(commodityList, "itemInsertTime", SortEnum.ASC);

        // 过滤活动实际参与的目标金额
        Map<String, Object> resultMap = filterActivityTarget(commodityList);

        // This runs after filterActivityTarget because it sums the final "paysubtotal" values,
        // which already include every single-item and activity discount.
        if (cartAutoOrderIgnoreZeroFlag) {
            // 自动整单忽略尾款
            handleAutoOrderIgnoreZeroDiscount(resultMap, payment);
        }

        // Holds "commodities", "discountdetails", "discountamount" and "wholeorderamount", plus
        // whatever the whole-order tail rounding added.
        return resultMap;
    }

    /**
     * @return boolean
     * @Description 判断当前单品活动计算中，是否自动产生了整单忽略尾款减免
     * @param coupon
     * @param wholeOrderDiscount
     * @param manualIgnoreZero
     **/
    public static boolean getAutoOrderIgnoreZeroFlag(Map<String, Object> coupon, Map<String, Object> wholeOrderDiscount, Map<String, Object> manualIgnoreZero) {
        // Any coupon rules out automatic whole-order tail rounding, whatever the other two
        // arguments hold.
        if (MapUtils.isNotEmpty(coupon)) {
            return false;
        }
        // An existing whole-order discount rules it out in the same way.
        if (MapUtils.isNotEmpty(wholeOrderDiscount)) {
            return false;
        }
        // 上层手动忽略尾款
        if (MapUtils.isNotEmpty(manualIgnoreZero)) {
            // 手动忽略尾款未优惠时，仍可自动忽略尾款
            if (StringUtils.equals(MapUtils.getString(manualIgnoreZero, "isdiscount"), "0")) {
                // A manual tail rounding that gave no discount ("isdiscount" is "0") still allows
                // the automatic one. Example: coupon empty, whole-order empty, manual
                // {isdiscount:"0"} gives true; manual {isdiscount:"1"} gives false.
                return true;
            }
            return false;
        }
        // With all three maps empty, automatic tail rounding is allowed.
        return true;
    }

    /**
     * @return void
     * @Description 初始化商品的售价、会员价、内容价
     * @param commodityList
     * @param member
     **/
    public static void filterCommodityPrice(List<Map<String, Object>> commodityList, Map<String, Object> member) {
        // With no commodities there is nothing to price, and the member is never checked.
        if (CollectionUtils.isEmpty(commodityList)) {
            return;
        }
        for (Map<String, Object> commodity : commodityList) {
            // Rounded to 2 decimals. The first loop runs for every commodity, even with no member,
            // so "saleprice", "memberprice" and "contentPriceTotal" always exist for the later
            // steps.
            BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice", 2);
            // 内容价
            BigDecimal contentPriceTotal = SaleActivityUtil.getContentPriceTotal(commodity);
            // 售价 = 当前价 + 内容价
            commodity.put("saleprice", SaleCalculateUtil.add(currentPrice, contentPriceTotal, 2));
            // 会员价默认取当前价
            commodity.put("memberprice", currentPrice);
            // Stored so that filterSingleAndMemberPriceDiscount and filterActivityTarget can add
            // it to subtotals. The content price is in "saleprice" but never in "memberprice".
            commodity.put("contentPriceTotal", contentPriceTotal);
        }
        // A missing member keeps every memberprice equal to currentPrice, as set in the loop
        // above.
        if (MapUtils.isEmpty(member)) {
            return;
        }
        // Selects between a percentage member discount (MEMBER_DISCOUNT) and looking up per-level
        // prices stored on the commodity.
        String benefitStrategy = MapUtils.getString(member, "benefitstrategy");

        // A benefit strategy of "0", or a member without a level (no discount type, no discount),
        // keeps memberprice equal to the current price for every commodity.
        if (!MemberBenefitStrategyEnum.checkMemberEnjoy(member)) {
            // Logs the whole member map as JSON; the per-commodity loop below is skipped entirely.
            LOGGER.warn("该会员不享受会员价优惠：{}", JSON.toJSONString(member));
            return;
        }

        // 按会员折扣类型计算会员价
        String memberDiscountType = MapUtils.getString(member, "memberdiscounttype");
        // Unlike "discount", which is divided by HUNDRED, this value is divided by TEN below, so a
        // consumediscount of 9 gives a factor of 0.9.
        BigDecimal consumeDiscount = SaleCalculateUtil.getBigDecimal(member, "consumediscount");
        // A blank value turns off the consumption discount entirely; "1" stacks it on the member
        // price, and any other non-blank value takes the lower of the two prices.
        String shareMemberPrice = MapUtils.getString(member, "sharememberprice");
        for (Map<String, Object> commodity : commodityList) {
            // Flags default to "0" when absent, so only an explicit "1" excludes a commodity.
            String discountFlag = MapUtils.getString(commodity, "discountflag", "0");
            String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
            String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
            String giftFlag = MapUtils.getString(commodity, "giftFlag", "0");
            // 折扣、改价商品与赠品不参与会员价优惠
            if (StringUtils.equals("1", discountFlag)
                    || StringUtils.equals("1", changePriceFlag)
                    || StringUtils.equals("1", giftFlag)) {
                // Skipped commodities keep memberprice equal to currentPrice from the first loop,
                // so they yield no member-discount record later.
                continue;
            }
            BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice", 2);

            // Every branch below assigns this before the consumption discount and the cap run.
            BigDecimal memberPrice;
            // 商品单位级别
            String unitLevel = MapUtils.getString(commodity, "unitlevel", "0");
            // 按会员等级、购买等级定价
            if (StringUtils.equals(MemberDiscountTypeEnum.FREE_LEVEL.getCode(), memberDiscountType)) {
                // Percentage discount: "discount" 88 becomes 0.8800, so a currentPrice of 10.00
                // gives a memberPrice of 8.80.
                if (StringUtils.equals(MemberBenefitStrategyEnum.MEMBER_DISCOUNT.getCode(), benefitStrategy)) {
                    BigDecimal discount = SaleCalculateUtil.getBigDecimal(member, "discount", 2);
                    BigDecimal discountValue = SaleCalculateUtil.div(discount, SaleCalculateUtil.HUNDRED, 4);
                    memberPrice = SaleCalculateUtil.mul(currentPrice, discountValue, 2);
                } else {
                    // 按会员价等级取商品会员价
                    Integer memberPriceLevel = MapUtils.getInteger(member, "memberpricelevel", 1);
                    // Unit level "0" reads the level price from the commodity itself. Any other
                    // level reads it from the "unitcodesconfig" JSON entry whose unittype is "2"
                    // and whose unitcode matches this commodity's unit.
                    if (StringUtils.equals("0", unitLevel)) {
                        String memberPriceLv = MapUtils.getString(commodity, "memberpricelv" + memberPriceLevel);
                        // A blank level price falls back to currentPrice, so the commodity gets no
                        // member discount.
                        memberPrice = StringUtils.isNotBlank(memberPriceLv) ? SaleCalculateUtil.formatBigDecimal(memberPriceLv, 2) : currentPrice;
                    } else {
                        String unitCode = MapUtils.getString(commodity, "unitcode");
                        String unitCodesConfigValue = MapUtils.getString(commodity, "unitcodesconfig");
                        List<Map<String, Object>> unitCodesConfig = SaleCommonUtil.parseJsonObject(unitCodesConfigValue, List.class);
                        // Picks the sale-unit configuration row for the commodity's own unit code;
                        // the level price is then read from that row instead of the commodity.
                        Map<String, Object> thisSaleMasterConfig = SaleCommonUtil.getMapFromListByKeysValues(unitCodesConfig, "unittype", "2", "unitcode", unitCode);
                        String memberPriceLv = MapUtils.getString(thisSaleMasterConfig, "memberpricelv" + memberPriceLevel);
                        memberPrice = StringUtils.isNotBlank(memberPriceLv) ? SaleCalculateUtil.formatBigDecimal(memberPriceLv, 2) : currentPrice;
                    }
                }
            } else if (StringUtils.equals(MemberDiscountTypeEnum.PAY_LEVEL.getCode(), memberDiscountType)) {
                if (StringUtils.equals(MemberBenefitStrategyEnum.MEMBER_DISCOUNT.getCode(), benefitStrategy)) {
                    // Same percentage rule as for free-level members: 88 gives 0.8800 times
                    // currentPrice.
                    BigDecimal discount = SaleCalculateUtil.getBigDecimal(member, "discount", 2);
                    BigDecimal discountValue = SaleCalculateUtil.div(discount, SaleCalculateUtil.HUNDRED, 4);
                    memberPrice = SaleCalculateUtil.mul(currentPrice, discountValue, 2);
                } else {
                    // Selects the "paymemberpricelv" key, e.g. "paymemberpricelv1" when the member
                    // has no level set.
                    Integer payMemberLevel = MapUtils.getInteger(member, "paymemberlevel", 1);
                    if (StringUtils.equals("0", unitLevel)) {
                        // Commodity-level pay price; a blank value falls back to currentPrice.
                        String payMemberPriceLv = MapUtils.getString(commodity, "paymemberpricelv" + payMemberLevel);
                        memberPrice = StringUtils.isNotBlank(payMemberPriceLv) ? SaleCalculateUtil.formatBigDecimal(payMemberPriceLv, 2) : currentPrice;
                    } else {
                        String unitCode = MapUtils.getString(commodity, "unitcode");
                        String unitCodesConfigValue = MapUtils.getString(commodity, "unitcodesconfig");
                        List<Map<String, Object>> unitCodesConfig = SaleCommonUtil.parseJsonObject(unitCodesConfigValue, List.class);
                        // Same sale-unit row lookup as the free-level branch, keyed by unittype
                        // "2" and this unit code.
                        Map<String, Object> thisSaleMasterConfig = SaleCommonUtil.getMapFromListByKeysValues(unitCodesConfig, "unittype", "2", "unitcode", unitCode);
                        String payMemberPriceLv = MapUtils.getString(thisSaleMasterConfig, "paymemberpricelv" + payMemberLevel);
                        memberPrice = StringUtils.isNotBlank(payMemberPriceLv) ? SaleCalculateUtil.formatBigDecimal(payMemberPriceLv, 2) : currentPrice;
                    }
                }
            } else {
                // 折扣率
                BigDecimal discount = SaleCalculateUtil.getBigDecimal(member, "discount", 2);
                BigDecimal discountValue = SaleCalculateUtil.div(discount, SaleCalculateUtil.HUNDRED, 4);
                memberPrice = SaleCalculateUtil.mul(currentPrice, discountValue, 2);
            }

            // 消费折扣
            if (SaleCalculateUtil.compareGreater(consumeDiscount, BigDecimal.ZERO)
                    && StringUtils.isNotBlank(shareMemberPrice)) {
                BigDecimal consumeDiscountValue = SaleCalculateUtil.div(consumeDiscount, SaleCalculateUtil.TEN, 4);
                // 叠加时：会员价 * 消费折扣；不叠加时：原价 * 消费折扣 与 会员价二者取小
                if (StringUtils.equals("1", shareMemberPrice)) {
                    // Stacked case, worked: memberPrice 8.80 with consumediscount 9 gives 8.80 ×
                    // 0.9 = 7.92.
                    memberPrice = SaleCalculateUtil.mul(memberPrice, consumeDiscountValue, 2);
                } else {
                    // Non-stacked case, worked: currentPrice 10.00 × 0.9 = 9.00. The member price
                    // of 8.80 is lower, so it is kept.
                    BigDecimal consumeDiscountPrice = SaleCalculateUtil.mul(currentPrice, consumeDiscountValue, 2);
                    if (SaleCalculateUtil.compareGreater(memberPrice, consumeDiscountPrice)) {
                        memberPrice = consumeDiscountPrice;
                    }
                }
            }

            // 兜底逻辑：任何方式计算出来的会员价，不允许超出当前单品销售价
            if (SaleCalculateUtil.compareGreater(memberPrice, currentPrice)) {
                // The cap catches level prices set above the current price, which would otherwise
                // give a negative member discount later.
                memberPrice = currentPrice;
            }
            // Only commodities that reach this point get a computed member price; skipped ones
            // keep the default from the first loop.
            commodity.put("memberprice", memberPrice);
        }
    }

    /**
     * @Description 过滤营销金额基础数据：基于单品售价、会员价情况
     * @return void
     * @param commodityList
     * @param isMember
     **/
    public static void filterSingleAndMemberPriceDiscount(List<Map<String, Object>> commodityList, boolean isMember) {
        // Must run after filterCommodityPrice, because it reads "memberprice" and
        // "contentPriceTotal" from each commodity.
        if (CollectionUtils.isEmpty(commodityList)) {
            return;
        }

        for (Map<String, Object> commodity : commodityList) {
            // 销售数量
            BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);

            BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);

            // Read without a scale argument, unlike memberprice, so the raw current price feeds
            // the products below.
            BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
            // 内容价
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "contentPriceTotal", 2);

            // 原价小计：以售价 * 数量, 加上内容价
            commodity.put("subtotal", SaleCalculateUtil.add(SaleCalculateUtil.mul(salenums, currentPrice, 2), contentPriceTotal, 2));

            // 会员价小计：
            if (isMember) {
                // Members pay the member price, e.g. 2 × 8.80 + 3.00 = 20.60; non-members pay the
                // same as the subtotal.
                commodity.put("paysubtotal", SaleCalculateUtil.add(SaleCalculateUtil.mul(salenums, memberprice, 2), contentPriceTotal, 2));
            } else {
                commodity.put("paysubtotal", SaleCalculateUtil.add(SaleCalculateUtil.mul(salenums, currentPrice, 2), contentPriceTotal, 2));
            }

            //设置商品优惠总金额
            commodity.put("itemReduceAmount", BigDecimal.ZERO);

            String discountFlag = MapUtils.getString(commodity, "discountflag", "0");
            String giftFlag = MapUtils.getString(commodity, "giftFlag", "0");
            //设置是否允许挂账
            commodity.put("isallowcredit", "1");

            // 设置是否允许整单共享优惠
            commodity.put("iswholeordershare", StringUtils.equals(discountFlag, "0") ? "1" : "0");

            // 设置是否参与优惠券活动
            commodity.put("participatecoupon", "0");
            // 设置是否参与营销活动
            commodity.put("participateactivity", "0");

            // 折扣与赠品不参与后续活动
            if (StringUtils.equals("1", discountFlag) || StringUtils.equals("1", giftFlag)) {
                // Discount-flagged and gift commodities get no promotion records, so
                // filterActivityTarget treats them as having no discounts at all.
                continue;
            }
            // 单品会员价若超过售价，优惠金额可能出现负数，此时按售价为准
            if (SaleCalculateUtil.compareGreater(memberprice, currentPrice)) {
                memberprice = currentPrice;
                // Written back so that later steps reading "memberprice" see the capped value.
                commodity.put("memberprice", memberprice);
            }

            // 单品改价后小计
            BigDecimal singlePriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "singlepricetotal", 2);

            // 是否参与单品改价：1=参加，0=不参加
            String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");

            // 是否已改价
            String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");

            // 存在单品改价
            if (StringUtils.equals("1", changePriceFlag)) {
                // 单品改价优惠：原价小计 - 改价小计
                if (StringUtils.equals(participateItemDiscount, "1")) {
                    // Worked: currentPrice 10.00 × 2 = 20.00, and singlepricetotal 18.00 gives a
                    // single-item discount of 2.00.
                    BigDecimal singleDiscountAmount = SaleCalculateUtil.sub(
                            SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            singlePriceTotal,
                            2);
                    filterDiscountList(commodity, singleDiscountAmount, DiscountTypeEnum.SINGLE_DISCOUNT, null);
                }
                // Skips the member and single-item split below, whether or not a single-item
                // record was made.
                continue;
            }

            // 可参与单品改价但未改价：拆分会员价优惠和单品优惠
            if (StringUtils.equals(participateItemDiscount, "1")) {
                // Members get two records, member discount and single discount, and together they
                // add up to original subtotal minus singlepricetotal.
                if (isMember) {
                    // 会员单品优惠记录：原价小计 - 会员价小计
                    BigDecimal memberDiscountAmount = SaleCalculateUtil.sub(
                            SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            2);
                    // A zero member discount (memberprice equal to currentPrice) adds no record.
                    if (SaleCalculateUtil.compareGreater(memberDiscountAmount, BigDecimal.ZERO)) {
                        filterDiscountList(commodity, memberDiscountAmount, DiscountTypeEnum.MEMBER_DISCOUNT, null);
                    }
                    // 会员的单品优惠以会员价小计为基础计算
                    BigDecimal singleDiscountAmount = SaleCalculateUtil.sub(
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            singlePriceTotal,
                            2);
                    // Worked: member subtotal 17.60 (2 × 8.80) minus singlepricetotal 17.00 gives
                    // 0.60. Unlike the member record, this one is added whatever its sign.
                    filterDiscountList(commodity, singleDiscountAmount, DiscountTypeEnum.SINGLE_DISCOUNT, null);
                } else {
                    // 单品优惠记录：原价小计 - 改价小计
                    BigDecimal singleDiscountAmount = SaleCalculateUtil.sub(
                            SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            singlePriceTotal,
                            2);
                    // Non-members measure the single-item discount from the original subtotal,
                    // since no member record exists.
                    filterDiscountList(commodity, singleDiscountAmount, DiscountTypeEnum.SINGLE_DISCOUNT, null);
                }
            } else {
                // 单品不可参与单品改价，只拆分会员价
                // 会员单品优惠记录：原价小计 - 会员价小计
                if (isMember) {
                    // Worked: 2 × 10.00 minus 2 × 8.80 gives a member discount of 2.40.
                    BigDecimal memberDiscountAmount = SaleCalculateUtil.sub(
                            SaleCalculateUtil.mul(currentPrice, salenums, 2),
                            SaleCalculateUtil.mul(memberprice, salenums, 2),
                            2);
                    if (SaleCalculateUtil.compareGreater(memberDiscountAmount, BigDecimal.ZERO)) {
                        filterDiscountList(commodity, memberDiscountAmount, DiscountTypeEnum.MEMBER_DISCOUNT, null);
                    }
                }
            }
        }
    }

    /**
     * @Description 新增单品优惠记录
     * @return void
     * @param commodity
     * @param itemReduceAmount
     * @param discountTypeEnum
     * @param activityInfo
     **/
    public static void filterDiscountList(Map<String, Object> commodity, BigDecimal itemReduceAmount, DiscountTypeEnum discountTypeEnum, Map<String, Object> activityInfo) {
        // 单品优惠记录：同一个单品可能有多种优惠
        List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
        if (CollectionUtils.isEmpty(discountList)) {
            discountList = Lists.newArrayList();
        }
        // One map per discount event; several records of the same type may build up on a
        // commodity.
        Map<String, Object> discountMap = Maps.newHashMap();
        // 优惠类型
        discountMap.put("discounttype", discountTypeEnum.getCode());
        // 优惠金额
        discountMap.put("itemdiscountamount", SaleCalculateUtil.filterScale(itemReduceAmount, 2));
        // Both amounts are stored with the same 2-decimal value, and later updates keep them
        // equal.
        discountMap.put("voucheramount", SaleCalculateUtil.filterScale(itemReduceAmount, 2));
        // 单据号
        discountMap.put("voucherdocno", discountTypeEnum.getVoucherDocNo());
        // 优惠名称：先预制通用名称，有活动信息时覆盖
        discountMap.put("activityname", discountTypeEnum.getMsg());
        // 营销活动信息
        if (MapUtils.isNotEmpty(activityInfo)) {
            // Without activity info, the code and share keys are left out of the record entirely,
            // not set to "0". filterActivityTarget therefore lets such records leave credit and
            // sharing unchanged.
            discountMap.put("activitycode", MapUtils.getString(activityInfo, "activitycode"));
            discountMap.put("activityname", MapUtils.getString(activityInfo, "activityname"));
            discountMap.put("saleactivitytypecode", MapUtils.getString(activityInfo, "saleactivitytypecode"));
            discountMap.put("thenpiecetype", MapUtils.getString(activityInfo, "thenpiecetype"));
            // When activity info is present, a missing share flag defaults to "0", meaning not
            // shared.
            discountMap.put("iswholeordershare", MapUtils.getString(activityInfo, "iswholeordershare", "0"));
            discountMap.put("isallowcredit", MapUtils.getString(activityInfo, "isallowcredit", "0"));
            discountMap.put("ismemberpriceshare", MapUtils.getString(activityInfo, "ismemberpriceshare", "0"));
            discountMap.put("iscouponshare", MapUtils.getString(activityInfo, "iscouponshare", "0"));
            discountMap.put("isfullreductionshare", MapUtils.getString(activityInfo, "isfullreductionshare", "0"));
            discountMap.put("isfullfoldshare", MapUtils.getString(activityInfo, "isfullfoldshare", "0"));
            discountMap.put("islimittimediscountshare", MapUtils.getString(activityInfo, "islimittimediscountshare", "0"));
            discountMap.put("islimittimepriceshare", MapUtils.getString(activityInfo, "islimittimepriceshare", "0"));
        }
        discountList.add(discountMap);
        // Put back so that a newly created list becomes visible on the commodity.
        commodity.put("promotioninfolist", discountList);
    }

    /**
     * @Description 过滤线下单品忽略尾款设置
     * @return void
     * @param branchPayTypeMap
     * @param commoditiesList
     **/
    public static void filterCommoditySingleIgnoreZero(Map<String, Object> branchPayTypeMap, List<Map<String, Object>> commoditiesList) {
        // Must run after filterSingleAndMemberPriceDiscount, because it rounds the subtotal left
        // after the member and single-item records made there.
        if (CollectionUtils.isEmpty(commoditiesList)) {
            return;
        }
        // A missing config or applysinglepaytype "0" turns single-item tail rounding off for every
        // commodity.
        String applySinglePayType = MapUtils.getString(branchPayTypeMap, "applysinglepaytype", "0");

        if (StringUtils.equals("0", applySinglePayType)) {
            return;
        }
        for (Map<String, Object> commodity : commoditiesList) {
            // Flags default to "0", so only an explicit "1" excludes a commodity.
            String discountFlag = MapUtils.getString(commodity, "discountflag", "0");
            String giftFlag = MapUtils.getString(commodity, "giftFlag", "0");
            // 折扣、赠品不参与线下单品尾款活动
            if (StringUtils.equals("1", discountFlag) || StringUtils.equals("1", giftFlag)) {
                continue;
            }
            // Every existing record counts, including a negative single-item amount.
            List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
            // 单品已参与优惠：总优惠
            BigDecimal itemDiscountAmountTotal = BigDecimal.ZERO;
            if (CollectionUtils.isNotEmpty(discountList)) {
                for (Map<String, Object> map : discountList) {
                    BigDecimal itemDiscountAmount = SaleCalculateUtil.getBigDecimal(map, "itemdiscountamount", 2);
                    // Plain BigDecimal addition; each amount was already read at scale 2.
                    itemDiscountAmountTotal = itemDiscountAmountTotal.add(itemDiscountAmount);
                }
            }

            // 仅计价商品处理单品忽略尾款
            String pricing = MapUtils.getString(commodity, "pricing", "0");
            // The same for every commodity. "0" or any value other than "1" and "2" means no
            // rounding, which leads to a zero amount and no record.
            String singlePayWay = MapUtils.getString(branchPayTypeMap, "singlepayway", "0");
            if (!StringUtils.equals("1", pricing)) {
                continue;
            }
            // 原始小计
            BigDecimal subtotal = SaleCalculateUtil.getBigDecimal(commodity, "subtotal", 2);
            // Default result: the amount left after discounts at 2 decimals, so the tail computed
            // below is zero.
            BigDecimal afterSingleIgnoreZeroAmount = SaleCalculateUtil.sub(subtotal, itemDiscountAmountTotal, 2);
            if (StringUtils.equals(singlePayWay, "1")) {
                // 舍去保留1位小数，例如：0.75 -> 0.7
                afterSingleIgnoreZeroAmount = SaleCalculateUtil.sub(subtotal, itemDiscountAmountTotal, 1, 1);
            }
            if (StringUtils.equals(singlePayWay, "2")) {
                // 四舍五入保留1位小数，例如：0.75 -> 0.8
                afterSingleIgnoreZeroAmount = SaleCalculateUtil.sub(subtotal, itemDiscountAmountTotal, 1, 4);
            }
            // 需要把afterSingleIgnoreZeroAmount的金额在减去，将忽略尾款设置的金额计算出来。
            BigDecimal singleIgnoreZeroAmount = SaleCalculateUtil.sub(SaleCalculateUtil.sub(subtotal, itemDiscountAmountTotal, 2), afterSingleIgnoreZeroAmount, 2);
            // 无忽略尾款，不生成优惠记录
            if (singleIgnoreZeroAmount.compareTo(BigDecimal.ZERO) == 0) {
                continue;
            }

            // Recorded without activity info, so it carries no share flags.
            filterDiscountList(commodity, singleIgnoreZeroAmount, DiscountTypeEnum.SINGLE_IGNORE_ZERO, null);
        }
    }

    /**
     * @Description 优惠金额减去商品已有的优惠总额
     * @return java.math.BigDecimal
     * @param commodity
     * @param reduceAmount
     **/
    public static BigDecimal filterThisActivityDiscountPrice(Map<String, Object> commodity, BigDecimal reduceAmount) {
        // Result = reduceAmount minus the sum of every existing record. Worked: 5.00 with records
        // 2.40 and 0.60 gives 2.00. The result can go negative.
        List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
        if (CollectionUtils.isNotEmpty(discountList)) {
            // 已有优惠总金额
            BigDecimal subAmount = BigDecimal.ZERO;
            for (Map<String, Object> map : discountList) {
                // 优惠金额
                BigDecimal itemDiscountAmount = SaleCalculateUtil.getBigDecimal(map, "itemdiscountamount", 2);
                // Summed at 2 decimals across records of any type.
                subAmount = SaleCalculateUtil.add(subAmount, itemDiscountAmount, 2);
            }
            return SaleCalculateUtil.sub(reduceAmount, subAmount, 2);
        }
        // With no records, the amount comes back unchanged.
        return reduceAmount;
    }

    /**
     * @Description 检查是否使用了会员折扣
     * @return boolean
     * @param commodity
     **/
    public static boolean checkMemberDiscount(Map<String, Object> commodity) {
        // Looks only for the member-discount type code; any other record types are ignored.
        List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
        if (CollectionUtils.isNotEmpty(discountList)) {
            // Collects the "discounttype" values of every record, so one member record anywhere in
            // the list is enough.
            List<String> discountTypeList = SaleCommonUtil.getListByKey(discountList, "discounttype");
            if (discountTypeList.contains(DiscountTypeEnum.MEMBER_DISCOUNT.getCode())) {
                return true;
            }
        }
        // Also false when the commodity has no promotion list.
        return false;
    }

    /**
     * @Description 减少会员优惠的价格
     * @return void
     * @param commodity
     * @param reduceAmount
     **/
    public static void reduceMemberDiscountType(Map<String, Object> commodity, BigDecimal reduceAmount) {
        // Changes only the member-discount record that the lookup returns; single-item and
        // activity records are left as they are.
        List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
        Map<String, Object> memberDiscount = SaleCommonUtil.getMapFromListByKeyValue(discountList, "discounttype", DiscountTypeEnum.MEMBER_DISCOUNT.getCode());
        // With no member record there is nothing to reduce.
        if (MapUtils.isEmpty(memberDiscount)) {
            return;
        }
        // Worked: a member record of 2.40 reduced by 0.40 becomes 2.00. Nothing stops the result
        // from going below zero.
        BigDecimal thisItemDiscountAmount = SaleCalculateUtil.sub(SaleCalculateUtil.getBigDecimal(memberDiscount, "itemdiscountamount"), reduceAmount, 2);
        // The map is changed in place inside the list, so no put back onto the commodity is
        // needed.
        memberDiscount.put("voucheramount", thisItemDiscountAmount);
        memberDiscount.put("itemdiscountamount", thisItemDiscountAmount);
    }

    /**
     * @Description 删除当前参与的活动类型
     * @return void
     * @param commodity
     * @param discountTypeEnum
     **/
    public static void removeActivityDiscountType(Map<String, Object> commodity, DiscountTypeEnum discountTypeEnum) {
        // Removes every record of the given type, not just the first.
        List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
        if (CollectionUtils.isNotEmpty(discountList)) {
            // Removing through the iterator avoids a ConcurrentModificationException from the
            // list; the list must allow removal.
            Iterator<Map<String, Object>> iterator = discountList.iterator();
            while (iterator.hasNext()) {
                Map<String, Object> next = iterator.next();
                String discountType = MapUtils.getString(next, "discounttype");
                if (StringUtils.equals(discountTypeEnum.getCode(), discountType)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * @Description 过滤计价的时候通过线下单品尾款活动后的金额
     * @return void
     * @param branchPayTypeMap
     * @param commodityMap
     **/
    public static void filterPayWayPrice(Map<String, Object> branchPayTypeMap, Map<String, Object> commodityMap) {
        // Per-commodity variant of single-item tail rounding. It bases the rounding on
        // "itemReduceAmount" instead of summing the promotion records.
        if (MapUtils.isEmpty(branchPayTypeMap)) {
            return;
        }
        if (MapUtils.isEmpty(commodityMap)) {
            return;
        }
        String applySinglePayType = MapUtils.getString(branchPayTypeMap, "applysinglepaytype", "0");

        // A config value of "0", or a missing one, turns this rounding off.
        if (StringUtils.equals("0", applySinglePayType)) {
            return;
        }
        String pricing = MapUtils.getString(commodityMap, "pricing", "0");
        // Only pricing commodities are rounded, the same rule as filterCommoditySingleIgnoreZero.
        if (!StringUtils.equals("1", pricing)) {
            return;
        }

        BigDecimal itemReduceAmount = SaleCalculateUtil.getBigDecimal(commodityMap, "itemReduceAmount");
        String singlePayWay = MapUtils.getString(branchPayTypeMap, "singlepayway", "0");
        BigDecimal subtotal = SaleCalculateUtil.getBigDecimal(commodityMap, "subtotal");
        // Without rounding ("singlepayway" not "1" or "2"), the tail below is zero, yet a
        // zero-amount record is still appended at the end.
        BigDecimal afterSingleIgnoreZeroAmount = subtotal.subtract(itemReduceAmount);
        if (StringUtils.equals(singlePayWay, "1")) {
            // 舍去保留1位小数，例如：0.75 -> 0.7
            afterSingleIgnoreZeroAmount = subtotal.subtract(itemReduceAmount).setScale(1, BigDecimal.ROUND_DOWN);
        }
        if (StringUtils.equals(singlePayWay, "2")) {
            // 四舍五入保留1位小数，例如：0.75 -> 0.8
            afterSingleIgnoreZeroAmount = subtotal.subtract(itemReduceAmount).setScale(1, BigDecimal.ROUND_HALF_UP);
        }

        // 需要把afterSingleIgnoreZeroAmount的金额在减去，将忽略尾款设置的金额计算出来。
        BigDecimal singleIgnoreZeroAmount = subtotal.subtract(itemReduceAmount).subtract(afterSingleIgnoreZeroAmount);
        // 忽略尾款后的优惠总额
        itemReduceAmount = subtotal.subtract(afterSingleIgnoreZeroAmount);
        commodityMap.put("itemReduceAmount", itemReduceAmount);
        // The tail record is appended to the promotion list without changing any other record.
        filterDiscountList(commodityMap, singleIgnoreZeroAmount, DiscountTypeEnum.SINGLE_IGNORE_ZERO, null);
    }

    /**
     * @Description 根据结账方式获取对应的结账价
     * @return java.math.BigDecimal
     * @param commodityPrice
     * @param roundSet
     **/
    public static BigDecimal getPriceByRoundSet(BigDecimal commodityPrice, String roundSet) {
        // Worked with 12.378: "1" gives 12, "2" gives 12.3, and any other value gives 12.38
        // (half-up to cents).
        if ("1".equals(roundSet)) {
            return SaleCalculateUtil.filterScale(commodityPrice, 0, BigDecimal.ROUND_DOWN);
        } else if ("2".equals(roundSet)) {
            return SaleCalculateUtil.filterScale(commodityPrice, 1, BigDecimal.ROUND_DOWN);
        } else {
            return SaleCalculateUtil.filterScale(commodityPrice, 2, BigDecimal.ROUND_HALF_UP);
        }
    }

    /**
     * @Description 获取从单位下的价格
     * @return java.math.BigDecimal
     * @param commodity
     * @param price
     **/
    public static BigDecimal getSlaveUnitPrice(Map<String, Object> commodity, BigDecimal price) {
        // Only commodities flagged "1" get scaled; all others return the price as given.
        String masterUnitFlag = MapUtils.getString(commodity, "masterunitflag");
        if (StringUtils.equals("1", masterUnitFlag)) {
            BigDecimal slaveUnitRule = getSlaveUnitRule(commodity);
            // Worked: price 2.00 with a unit ratio of 6 gives 12.00.
            return SaleCalculateUtil.mul(price, slaveUnitRule, 2);
        }
        return price;
    }

    /**
     * @Description 获取当前单位规则相对主单位规则的倍数
     * @return java.math.BigDecimal
     * @param commodity
     **/
    private static BigDecimal getSlaveUnitRule(Map<String, Object> commodity) {
        // The ratio is read from the "unitcodesconfig" JSON list on the commodity.
        String unitCode = MapUtils.getString(commodity, "unitcode");
        List<Map<String, Object>> unitCodesConfigList = SaleCommonUtil.parseJsonObject(MapUtils.getString(commodity, "unitcodesconfig"), List.class);

        // The reference row is the sale unit (unittype "2") whose unitflag is "0".
        Map<String, Object> saleMasterConfig = SaleCommonUtil.getMapFromListByKeysValues(unitCodesConfigList, "unittype", "2", "unitflag", "0");

        // The current row is the sale unit whose unitcode matches this commodity's unit.
        Map<String, Object> thisSaleMasterConfig = SaleCommonUtil.getMapFromListByKeysValues(unitCodesConfigList, "unittype", "2", "unitcode", unitCode);

        BigDecimal masterUnitRule = SaleCalculateUtil.getBigDecimal(saleMasterConfig, "unitrule");

        // Ratio = current unitrule ÷ reference unitrule, to 4 decimals. Worked: 12 ÷ 2 = 6.0000.
        return SaleCalculateUtil.div(SaleCalculateUtil.getBigDecimal(thisSaleMasterConfig, "unitrule"), masterUnitRule, 4);
    }

    /**
     * @Description 判断线下营销活动生效范围
     * @return void
     * @param activityList
     * @param params
     * @param member
     **/
    public static void filterActivityUseful(List<Map<String, Object>> activityList, Map<String, Object> params, Map<String, Object> member) {
        // Mutates the list it is given, so afterwards the caller's list holds only activities that
        // pass all three checks now.
        if (CollectionUtils.isEmpty(activityList)) {
            return;
        }
        // The iterator lets entries be removed while looping.
        Iterator<Map<String, Object>> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            // The checks run in the order branch, member, time, and the first failure removes the
            // activity.
            Map<String, Object> activityMap = iterator.next();
            // 校验门店
            if (!checkActivityBranch(activityMap, params)) {
                iterator.remove();
                // continue stops a removed activity from being checked again, which would make the
                // iterator remove it twice.
                continue;
            }
            // 校验会员
            if (!checkActivityMember(activityMap, member)) {
                iterator.remove();
                continue;
            }
            // 校验活动时间
            if (!checkActivityTime(activityMap)) {
                // Last check, so no continue is needed.
                iterator.remove();
            }
        }
    }

    /**
     * @Description 验证门店
     * @return boolean
     * @param activity
     * @param params
     **/
    public static boolean checkActivityBranch(Map<String, Object> activity, Map<String, Object> params) {
        // ALL passes every branch without looking at the request.
        String activityBranch = MapUtils.getString(activity, "activitybranch");
        if (ActivityBranchEnum.ALL.getCode().equals(activityBranch)) {
            return true;
        } else {
            // 门店指定：活动配置的门店编码包含当前门店编码
            String loginUserBranchCode = MapUtils.getString(params, "loginuserbranchcode");
            // A request with no login branch code accepts every branch-limited activity.
            if (StringUtils.isEmpty(loginUserBranchCode)) {
                return true;
            }
            // Branch codes are read from the "branchcode" field of each "activitybranchdetail"
            // entry.
            List<String> activityBranchCodeList = SaleCommonUtil.getListByKey(SaleCommonUtil.getMapObject(activity, "activitybranchdetail", List.class), "branchcode");
            // Worked: detail codes ["B01","B02"] with login branch "B02" gives true.
            if (activityBranchCodeList.contains(loginUserBranchCode)) {
                return true;
            }
        }
        // Reached when the login branch is set but is not in the activity's list.
        return false;
    }

    /**
     * @Description 验证会员
     * @return boolean
     * @param activity
     * @param member
     **/
    public static boolean checkActivityMember(Map<String, Object> activity, Map<String, Object> member) {
        // A null or empty member gives a null level, so it can only pass the ALL and NORMAL
        // crowds.
        String memberLevel = MapUtils.getString(member, "memberlevel");
        String activityCrowd = MapUtils.getString(activity, "activitycrowd");
        // 全部会员
        if (StringUtils.equals(ActivityMemberLeverEnum.ALL.getCode(), activityCrowd)) {
            // ALL accepts members and non-members alike.
            return true;
        } else if (StringUtils.equals(ActivityMemberLeverEnum.SELECT.getCode(), activityCrowd)) {
            // 指定会员
            String activityMemberLevelDetail = MapUtils.getString(activity, "activitymemberleveldetail");
            // Level codes come from the "activitymemberleveldetail" JSON string, using each
            // entry's "levelcode".
            List<String> memberLevelCodeList = SaleCommonUtil.getListByKey(SaleCommonUtil.parseJsonObject(activityMemberLevelDetail, List.class), "levelcode");
            // The member's level must be one of the listed codes.
            if (memberLevelCodeList.contains(memberLevel)) {
                return true;
            }
        } else if (StringUtils.equals(ActivityMemberLeverEnum.NORMAL.getCode(), activityCrowd)) {
            // 非会员
            return StringUtils.isBlank(memberLevel);
        }
        // Unrecognised crowd codes, and SELECT without a match, reject the activity.
        return false;
    }

    /**
     * @Description 验证活动时间
     * @return boolean
     * @param activity
     **/
    public static boolean checkActivityTime(Map<String, Object> activity) {
        // Current time as a formatted string; the range and cycle checks compare against this
        // string.
        String nowTime = SaleDateUtil.getTimeByFormat(Calendar.getInstance().getTime(), SaleDateUtil.YYYY_MM_DD_HH_MM_SS);
        String activityTimeType = MapUtils.getString(activity, "activitytimetype");
        String activityCycleTime = MapUtils.getString(activity, "activitycycletime", "");

        String activityDateStartTime = MapUtils.getString(activity, "activitydatestarttime");
        String activityDateEndTime = MapUtils.getString(activity, "activitydateendtime");
        String timeCycle = MapUtils.getString(activity, "timecycle");
        // 按日期范围
        if (StringUtils.equals(ActivityTimeTypeEnum.DATE.getCode(), activityTimeType)) {
            // Date-range activities ignore the cycle fields completely.
            return SaleDateUtil.checkTimeInRange(activityDateStartTime, activityDateEndTime, nowTime, SaleDateUtil.YYYY_MM_DD_HH_MM_SS);
        } else {
            // 按周期：先校验时段
            List<Map<String, Object>> activityCycleTimeList = SaleCommonUtil.parseJsonObject(activityCycleTime, List.class);
            // Every cycle type must first fall inside one of the configured time slots, so the day
            // checks below only run within a slot.
            if (!SaleDateUtil.checkTimeInCycle(activityCycleTimeList, nowTime)) {
                return false;
            }
            // 日周期：每日都参与
            if (StringUtils.equals(ActivityTimeTypeEnum.EVERY_DAY.getCode(), activityTimeType)) {
                // Daily cycles need nothing beyond the slot check.
                return true;
            }

            // 周周期：选中的星期包含当天
            if (StringUtils.equals(ActivityTimeTypeEnum.WEEKLY.getCode(), activityTimeType)) {
                Integer dayOfWeek = SaleDateUtil.getDayOfWeek(nowTime, SaleDateUtil.YYYY_MM_DD_HH_MM_SS);
                // timecycle is a comma list of day numbers, compared as text with
                // SaleDateUtil.getDayOfWeek, so its numbering must match that method.
                List<String> selectedWeeks = Arrays.asList(timeCycle.split(","));
                return selectedWeeks.contains(dayOfWeek.toString());
            }
            // 月周期：选中的日期包含当天
            if (StringUtils.equals(ActivityTimeTypeEnum.MONTH.getCode(), activityTimeType)) {
                // The "dd" pattern gives two digits in standard Java date formatting, so month
                // entries must be written like "05", not "5".
                String dayOfMonth = SaleDateUtil.getTimeChangeFormat(nowTime, SaleDateUtil.YYYY_MM_DD_HH_MM_SS, "dd");
                List<String> selectedWeeks = Arrays.asList(timeCycle.split(","));
                return selectedWeeks.contains(dayOfMonth);
            }
        }
        // Also reached by a cycle type other than daily, weekly or monthly, even one that passed
        // the slot check.
        return false;
    }

    /**
     * @Description 获取每个商品可参与的活动，并记录活动排序
     * @return java.util.Map<java.lang.String, java.lang.Object>
     * @param activityList
     * @param commoditiesList
     * @param activitySort
     **/
    public static Map<String, Object> filterCommodityCanJoinActivity(List<Map<String, Object>> activityList, List<Map<String, Object>> commoditiesList, Map<String, Integer> activitySort) {
        // The returned map is keyed by activity code and lists every activity that at least one
        // commodity matched by scope.
        Map<String, Object> allActivityResult = Maps.newHashMap();
        if (CollectionUtils.isEmpty(activityList) || CollectionUtils.isEmpty(commoditiesList)) {
            return allActivityResult;
        }

        // 单品活动
        List<String> singleActivity = Arrays.asList(SaleActivityTypeEnum.LIMIT_TIME_DISCOUNT.getTypeCode(), SaleActivityTypeEnum.LIMIT_TIME_SPECIAL.getTypeCode());

        // Sorts activityList in place, so the later loops, and calculateAllActivity through
        // offlineActivityList, see this order.
        SaleActivityDiscountSortEnum.compareActivityList(activityList);
        // 记录排序后的活动顺序
        Integer sortNum = 1;
        for (Map<String, Object> activity : activityList) {
            activitySort.put(MapUtils.getString(activity, "activitycode"), sortNum);
            sortNum++;
        }

        // Every commodity gets a "joinActivity" list, which may be empty; filterActivityTarget
        // removes it again.
        for (Map<String, Object> commodityMap : commoditiesList) {
            List<Map<String, Object>> joinActivity = Lists.newArrayList();
            for (Map<String, Object> activityMap : activityList) {
                // 活动类型
                String saleActivityTypeCode = MapUtils.getString(activityMap, "saleactivitytypecode");
                String activityCode = MapUtils.getString(activityMap, "activitycode");
                // 校验商品能否参与该活动
                boolean checkJoinFlag = checkCommodityCanJoinActivity(commodityMap, activityMap);
                if (!checkJoinFlag) {
                    continue;
                }
                allActivityResult.put(activityCode, activityMap);
                if (singleActivity.contains(saleActivityTypeCode)) {
                    // Single activities are all collected in rank order.
                    joinActivity.add(activityMap);
                } else {
                    // 校验能否参与订单活动
                    boolean checkOrderFlag = checkCommodityCanJoinOrderActivity(joinActivity, activityMap);
                    if (checkOrderFlag) {
                        joinActivity.add(activityMap);
                        // The first order activity that passes ends the scan, so a commodity joins
                        // at most one order activity, and no activity ranked after it is even
                        // checked.
                        break;
                    }
                }
            }
            commodityMap.put("joinActivity", joinActivity);
        }
        return allActivityResult;
    }

    /**
     * @Description 检查已参与单品活动（限时折扣、限时特价）的商品能否同时参与满减、满折活动
     * @return boolean
     * @param joinActivity
     * @param activityMap
     **/
    public static boolean checkCommodityCanJoinOrderActivity(List<Map<String, Object>> joinActivity, Map<String, Object> activityMap) {
        // Only single activities sit in joinActivity when this is called, because an order
        // activity ends the scan. An empty list therefore means there is no sharing conflict.
        if (CollectionUtils.isEmpty(joinActivity)) {
            return true;
        }

        // 当前活动类型
        String saleActivityTypeCode = MapUtils.getString(activityMap, "saleactivitytypecode");

        // 已参与的单品活动类型
        Map<String, Object> existsSingleActivity = joinActivity.get(0);
        // Decides which of the two share checks below applies.
        String existsSaleActivityTypeCode = MapUtils.getString(existsSingleActivity, "saleactivitytypecode");

        // 当前活动是否允许与限时特价共享
        String isLimitTimePriceShare = MapUtils.getString(activityMap, "islimittimepriceshare");
        // 当前活动是否允许与限时折扣共享
        String isLimitTimeDiscountShare = MapUtils.getString(activityMap, "islimittimediscountshare");

        // 已参与活动是否允许与满减共享
        String isFullReductionShare = MapUtils.getString(existsSingleActivity, "isfullreductionshare");
        // 已参与活动是否允许与满折共享
        String isFullFoldShare = MapUtils.getString(existsSingleActivity, "isfullfoldshare");

        // 已参与限时折扣类型校验
        if (StringUtils.equals(existsSaleActivityTypeCode, SaleActivityTypeEnum.LIMIT_TIME_DISCOUNT.getTypeCode())) {
            // 当前为满减时：双方均允许共享，才可同时参与
            boolean checkOrderShare = checkOrderShare(saleActivityTypeCode, SaleActivityTypeEnum.FULL_REDUCTION, isFullReductionShare, isLimitTimeDiscountShare);
            // Worked: existing limited-time discount with isfullreductionshare "1", and a current
            // full-reduction activity whose islimittimediscountshare is "0", gives false.
            if (!checkOrderShare) {
                return false;
            }
            // 当前为满折时：双方均允许共享，才可同时参与
            if (!checkOrderShare(saleActivityTypeCode, SaleActivityTypeEnum.FULL_FOLD, isFullFoldShare, isLimitTimeDiscountShare)) {
                // Both checks run, but each applies only to its own activity type, so a
                // full-reduction activity is never refused by the full-fold check.
                return false;
            }
        }
        // 已参与限时特价类型校验
        if (StringUtils.equals(existsSaleActivityTypeCode, SaleActivityTypeEnum.LIMIT_TIME_SPECIAL.getTypeCode())) {
            // 当前为满减时：双方均允许共享，才可同时参与
            boolean checkOrderShare = checkOrderShare(saleActivityTypeCode, SaleActivityTypeEnum.FULL_REDUCTION, isFullReductionShare, isLimitTimePriceShare);
            // Special-price case: the current activity's islimittimepriceshare flag takes the
            // place of the discount flag.
            if (!checkOrderShare) {
                return false;
            }
            // 当前为满折时：双方均允许共享，才可同时参与
            if (!checkOrderShare(saleActivityTypeCode, SaleActivityTypeEnum.FULL_FOLD, isFullFoldShare, isLimitTimePriceShare)) {
                return false;
            }
        }

        // Also true for order activity types other than full reduction and full fold.
        return true;
    }

    /**
     * @Description 当前活动为指定类型时，需两个共享标识均为1
     * @return boolean
     * @param saleActivityTypeCode
     * @param saleActivityTypeEnum
     * @param value1
     * @param value2
     **/
    private static boolean checkOrderShare(String saleActivityTypeCode, SaleActivityTypeEnum saleActivityTypeEnum, String value1, String value2) {
        // True when the current activity is of another type; otherwise both flags must be exactly
        // "1", so a null flag refuses the pairing.
        return !StringUtils.equals(saleActivityTypeCode, saleActivityTypeEnum.getTypeCode())
                || (StringUtils.equals(value1, "1") && StringUtils.equals(value2, "1"));
    }

    /**
     * @Description 检查商品能否参与当前活动
     * @return boolean
     * @param commodityMap
     * @param activityMap
     **/
    public static boolean checkCommodityCanJoinActivity(Map<String, Object> commodityMap, Map<String, Object> activityMap) {
        // Flags default to "0", so only an explicit "1" excludes a commodity.
        String discountFlag = MapUtils.getString(commodityMap, "discountflag", "0");
        String giftFlag = MapUtils.getString(commodityMap, "giftFlag", "0");
        // 折扣、赠品不参与营销活动
        if (StringUtils.equals(discountFlag, "1") || StringUtils.equals(giftFlag, "1")) {
            // Discount-flagged and gift commodities never join any activity.
            return false;
        }
        // 参与单品优惠或已改价的商品，活动不允许与单品优惠共享时不可参与
        String isSingleDiscountShare = MapUtils.getString(activityMap, "issinglediscountshare", "0");
        // The default of "0" means that activities without "issinglediscountshare" refuse
        // commodities on single-item pricing.
        String participateItemDiscount = MapUtils.getString(commodityMap, "participateitemdiscount");
        String changePriceFlag = MapUtils.getString(commodityMap, "changePriceFlag");
        if ((StringUtils.equals(participateItemDiscount, "1") || StringUtils.equals(changePriceFlag, "1"))
                && StringUtils.equals(isSingleDiscountShare, "0")) {
            // Worked: participateitemdiscount "1" with an activity that has no share flag gives
            // false.
            return false;
        }
        // 校验活动商品范围与排除范围
        return checkCommodityJoinActivityFlag(commodityMap, activityMap);
    }

    /**
     * @Description 校验商品能否参与活动范围、排除指定商品、排除指定类别、可用季节、不可用季节
     * @return boolean
     * @param commodityMap
     * @param activityMap
     **/
    public static boolean checkCommodityJoinActivityFlag(Map<String, Object> commodityMap, Map<String, Object> activityMap) {

        // 活动商品范围
        String dbActivityCommodity = MapUtils.getString(activityMap, "activitycommodity");
        // 排除商品范围
        String dbUnActivityCommodity = MapUtils.getString(activityMap, "unactivitycommodity");

        // A commodity without a sku, category or season code can match only lists that contain a
        // null entry.
        String skuCode = MapUtils.getString(commodityMap, "skucode");
        String categoryCode = MapUtils.getString(commodityMap, "categorycode");
        String seasonCode = MapUtils.getString(commodityMap, "seasoncode");

        // 1、活动商品范围（全部商品） + 排除商品范围（无） ，不需要判断直接可参与
        if (CommodityUsefulOptionEnum.ALL.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.NONE.getCode().equals(dbUnActivityCommodity)) {
            // Whole catalogue with no exclusions: every commodity qualifies.
            return true;
        }
        // 2、活动商品范围（全部商品） + 排除商品范围（指定排除分类） ，不属于排除分类可参与
        if (CommodityUsefulOptionEnum.ALL.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.SPECIFIED_CATEGORY.getCode().equals(dbUnActivityCommodity)) {
            // 不参与分类
            List<Map<String, Object>> dbUnRpcCategoryList = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityMap, "unrpcategory"), List.class);
            // Excluded categories come from the "unrpcategory" JSON string, using each entry's
            // "categorycode".
            List<String> UnCategoryCodeList = SaleCommonUtil.getListByKey(dbUnRpcCategoryList, "categorycode");
            // Worked: excluded ["C1"] with categorycode "C2" gives true.
            return !UnCategoryCodeList.contains(categoryCode);
        }
        // 3、活动商品范围（全部商品） + 排除商品范围（指定不可用季节） ，不属于排除季节可参与
        if (CommodityUsefulOptionEnum.ALL.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.SPECIFIED_SEASON.getCode().equals(dbUnActivityCommodity)) {
            List<Map<String, Object>> dbUselessSeasonDetail = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityMap, "uselessseasondetail"), List.class);
            List<String> uselessSeasonCodeList = SaleCommonUtil.getListByKey(dbUselessSeasonDetail, "seasoncode");
            // Excluded seasons come from the "uselessseasondetail" JSON string.
            return !uselessSeasonCodeList.contains(seasonCode);
        }
        // 4、活动商品范围（全部商品） + 排除商品范围（指定排除商品）
        if (CommodityUsefulOptionEnum.ALL.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.SPECIFIED_COMMODITY.getCode().equals(dbUnActivityCommodity)) {
            // Unlike the category and season lists, commodity lists are read directly as list
            // objects, not parsed from JSON.
            List<Map<String, Object>> useLessCommodity = SaleCommonUtil.getMapObject(activityMap, "uncommoditylist", List.class);
            List<String> usefulCommoditySkuList = SaleCommonUtil.getListByKey(useLessCommodity, "skucode");
            // The commodity qualifies unless its sku is in the exclusion list.
            return !usefulCommoditySkuList.contains(skuCode);
        }
        // 5、活动商品范围（指定活动分类） + 排除商品范围（无）
        if (CommodityUsefulOptionEnum.SPECIFIED_CATEGORY.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.NONE.getCode().equals(dbUnActivityCommodity)) {
            // 指定rpcategory
            List<Map<String, Object>> dbRpcCategoryList = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityMap, "rpcategory"), List.class);
            List<String> categoryCodeList = SaleCommonUtil.getListByKey(dbRpcCategoryList, "categorycode");
            // Included categories come from the "rpcategory" JSON string.
            return categoryCodeList.contains(categoryCode);
        }
        // 6、活动商品范围（按季节参与） + 排除商品范围（无）
        if (CommodityUsefulOptionEnum.SPECIFIED_SEASON.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.NONE.getCode().equals(dbUnActivityCommodity)) {
            List<Map<String, Object>> usefulSeasonDetail = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityMap, "usefulseasondetail"), List.class);
            List<String> usefulSeasonCodeList = SaleCommonUtil.getListByKey(usefulSeasonDetail, "seasoncode");
            // Included seasons come from the "usefulseasondetail" JSON string.
            return usefulSeasonCodeList.contains(seasonCode);
        }
        // 7、活动商品范围（指定活动分类） + 排除商品范围（指定排除商品） 属于可用分类，且不属于排除商品
        if (CommodityUsefulOptionEnum.SPECIFIED_CATEGORY.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.SPECIFIED_COMMODITY.getCode().equals(dbUnActivityCommodity)) {
            // 指定rpcategory
            List<Map<String, Object>> dbRpcCategoryList = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityMap, "rpcategory"), List.class);
            List<String> categoryCodeList = SaleCommonUtil.getListByKey(dbRpcCategoryList, "categorycode");
            // 排除商品
            List<Map<String, Object>> uselessCommodity = SaleCommonUtil.getMapObject(activityMap, "uncommoditylist", List.class);
            List<String> uselessCommoditySkuList = SaleCommonUtil.getListByKey(uselessCommodity, "skucode");
            // Both conditions must hold: category included and sku not excluded.
            return categoryCodeList.contains(categoryCode) && !uselessCommoditySkuList.contains(skuCode);
        }
        // 8、活动商品范围（按季节参与） + 排除商品范围（指定排除商品） 属于可用季节，且不属于排除商品
        if (CommodityUsefulOptionEnum.SPECIFIED_SEASON.getCode().equals(dbActivityCommodity) && CommodityUselessOptionEnum.SPECIFIED_COMMODITY.getCode().equals(dbUnActivityCommodity)) {
            // 可用季节
            List<Map<String, Object>> usefulSeasonDetail = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityMap, "usefulseasondetail"), List.class);
            List<String> usefulSeasonCodeList = SaleCommonUtil.getListByKey(usefulSeasonDetail, "seasoncode");
            // 排除商品
            List<Map<String, Object>> uselessCommodity = SaleCommonUtil.getMapObject(activityMap, "uncommoditylist", List.class);
            List<String> uselessCommoditySkuList = SaleCommonUtil.getListByKey(uselessCommodity, "skucode");
            // Both conditions must hold: season included and sku not excluded.
            return usefulSeasonCodeList.contains(seasonCode) && !uselessCommoditySkuList.contains(skuCode);
        }
        // 9、活动商品范围（指定活动商品）
        if (CommodityUsefulOptionEnum.SPECIFIED_COMMODITY.getCode().equals(dbActivityCommodity)) {
            // 指定商品
            List<Map<String, Object>> usefulCommodity = SaleCommonUtil.getMapObject(activityMap, "commoditylist", List.class);
            List<String> usefulCommoditySkuList = SaleCommonUtil.getListByKey(usefulCommodity, "skucode");
            // A specified-commodity scope ignores the exclusion setting and matches on sku alone.
            return usefulCommoditySkuList.contains(skuCode);
        }
        // 其他组合不参与活动
        return false;
    }

    /**
     * @Description 把参与营销活动的单品，按照营销活动分类
     * rpcCommodities 商品列表
     * allActivityResult  有效的活动列表
     * @return java.util.Map<java.lang.String, java.util.List<java.util.Map<java.lang.String, java.lang.Object>>>
     **/
    public static Map<String, List<Map<String, Object>>> groupCommodityByActivityCode(List<Map<String, Object>> rpcCommodities, Map<String, Object> allActivityResult) {
        // Keys come from the HashMap allActivityResult in no fixed order, which is why
        // filterAllActivity reorders them by rank.
        Map<String, List<Map<String, Object>>> result = Maps.newLinkedHashMap();
        // 商品可参与的活动编码
        Set<String> allActivityCodeList = allActivityResult.keySet();
        // 遍历活动列表
        for (String activityCode : allActivityCodeList) {
            // 遍历rpc的商品列表
            for (Map<String, Object> commodity : rpcCommodities) {
                // The lists come from filterCommodityCanJoinActivity. A commodity may sit in
                // several groups: each of its single activities plus at most one order activity.
                List<Map<String, Object>> joinActivityMap = SaleCommonUtil.getMapObject(commodity, "joinActivity", List.class);
                if (CollectionUtils.isEmpty(joinActivityMap)) {
                    continue;
                }
                // Collects the codes of this commodity's joined activities.
                List<String> joinActivityCode = SaleCommonUtil.getListByKey(joinActivityMap, "activitycode");
                // A matched activity that no commodity actually joined never gets a key.
                if (joinActivityCode.contains(activityCode)) {
                    if (result.containsKey(activityCode)) {
                        result.get(activityCode).add(commodity);
                    } else {
                        List<Map<String, Object>> commoditiesInOneActivity = Lists.newArrayList();
                        commoditiesInOneActivity.add(commodity);
                        // The first commodity for an activity creates its list, and later ones
                        // append to it.
                        result.put(activityCode, commoditiesInOneActivity);
                    }
                }
            }
        }
        return result;
    }

    /**
     * @Description 根据活动排序结果，对活动展示列表进行排序
     * @return java.util.Map<java.lang.String, java.util.List<java.util.Map<java.lang.String, java.lang.Object>>>
     * allActivity 活动商品列表
     * activitySort 活动顺序
     **/
    public static Map<String, List<Map<String, Object>>> filterAllActivity(Map<String, List<Map<String, Object>>> allActivity, Map<String, Integer> activitySort) {
        // 最新的有顺序的活动列表
        Map<String, List<Map<String, Object>>> result = Maps.newLinkedHashMap();
        // 判断活动商品列表是否为空
        if (MapUtils.isEmpty(allActivity)) {
            // Returns an empty ordered map, so calculateAllActivity does nothing.
            return result;
        }
        // 顺序活动列表
        Set<String> allActivitySortCodeList = activitySort.keySet();
        // 遍历有顺序的活动列表
        for (String activitySortCode : allActivitySortCodeList) {
            // 活动商品列表的key
            Set<String> allActivityCodeList = allActivity.keySet();
            // 遍历活动商品列表
            for (String activityCode : allActivityCodeList) {
                // 活动编码一致时按顺序放入新的列表
                if (StringUtils.equals(activitySortCode, activityCode)) {
                    // The map is rebuilt in rank order. Groups without a rank would be dropped,
                    // but every group code comes from the ranked list.
                    result.put(activityCode, allActivity.get(activityCode));
                    // Each ranked code matches at most one key, so the inner scan stops once it is
                    // found.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @Description 计算活动金额
     * @return boolean
     * @param allActivity
     * @param isMember
     * @param offlineActivityList
     * @param branchPayType
     **/
    public static boolean calculateAllActivity(Map<String, List<Map<String, Object>>> allActivity, boolean isMember, List<Map<String, Object>> offlineActivityList, Map<String, Object> branchPayType) {
        // Becomes true once any activity reports that it took part.
        boolean flag = false;
        if (MapUtils.isEmpty(allActivity)) {
            // No groups means there is nothing to calculate.
            return false;
        }
        Set<String> activityCodeSet = allActivity.keySet();
        // Iteration follows rank order, so higher-ranked activities write their promotion records
        // onto shared commodities first.
        for (Iterator<String> iterator = activityCodeSet.iterator(); iterator.hasNext(); ) {
            String activityCode = iterator.next();
            List<Map<String, Object>> activityCommodityList = SaleCommonUtil.getMapObject(allActivity, activityCode, List.class);

            // The activity settings come from the filtered and sorted list, and the match is made
            // on activitycode.
            Map<String, Object> activityMap = SaleCommonUtil.getMapFromListByKeyValue(offlineActivityList, "activitycode", activityCode);
            // 按活动类型计算优惠金额，任一活动参与成功即返回true
            boolean canParticipate = SaleActivityTypeCalculateEnum.calculateAmount(activityMap, activityCommodityList, isMember, branchPayType);
            if (canParticipate) {
                // Later results can never clear the flag.
                flag = true;
            }
        }
        return flag;
    }

    /**
     * @Description 处理商品的内容价
     * @return java.math.BigDecimal
     * @param commodity
     **/
    public static BigDecimal getContentPriceTotal(Map<String, Object> commodity) {
        // Price added on top of the current price for recipe and combo extras; it is stored once
        // per commodity line.
        BigDecimal contentPriceTotal = BigDecimal.ZERO;
        // 是否使用配方型商品：isRecipe（0=否, 1=是）
        String isRecipe = MapUtils.getString(commodity, "isRecipe", "0");
        // 是否使用组合型商品
        String isCombo = MapUtils.getString(commodity, "iscombo", "0");
        // 是否赠品
        String giftFlag = MapUtils.getString(commodity, "giftFlag", "0");
        // 赠品无内容价
        if (StringUtils.equals("1", giftFlag)) {
            // Gifts return zero before either source is looked at.
            return BigDecimal.ZERO;
        }
        // 配方型内容加价总额
        if (StringUtils.equals("1", isRecipe)) {
            // Recipe entries arrive as a JSON string that must be parsed.
            String recipeListValue = MapUtils.getString(commodity, "recipelist");
            // 配方列表
            List<Map<String, Object>> recipeList = SaleCommonUtil.parseJsonObject(recipeListValue, List.class);
            if (CollectionUtils.isNotEmpty(recipeList)) {
                for (Map<String, Object> map : recipeList) {
                    BigDecimal contentPrice = SaleCalculateUtil.getBigDecimal(map, "contentprice", 2);
                    // Worked: recipe content prices 1.00 and 0.50 add up to 1.50.
                    contentPriceTotal = SaleCalculateUtil.add(contentPriceTotal, contentPrice, 2);
                }
            }
        }
        // 组合型加价商品加价总额
        if (StringUtils.equals("1", isCombo)) {
            //获取加价商品的信息
            List<Map<String, Object>> comboCommodityList = SaleCommonUtil.getMapObject(commodity, "combocommoditys", List.class);
            if (CollectionUtils.isNotEmpty(comboCommodityList)) {
                for (Map<String, Object> comboCommodity : comboCommodityList) {
                    // 加价数量
                    BigDecimal increasePriceNum = SaleCalculateUtil.getBigDecimal(comboCommodity, "increasepriceNum", 2);
                    // 加价数量大于0才计入加价
                    if (SaleCalculateUtil.compareGreater(increasePriceNum, BigDecimal.ZERO)) {
                        // Each qualifying entry adds its price once, whatever the count. Worked:
                        // increasepriceNum 2 with increaseprice 3.00 adds 3.00, so with the recipe
                        // above the total is 4.50.
                        BigDecimal increasePrice = SaleCalculateUtil.getBigDecimal(comboCommodity, "increaseprice", 2);
                        contentPriceTotal = SaleCalculateUtil.add(contentPriceTotal, increasePrice, 2);
                    }
                }
            }
        }
        // A commodity that is both a recipe and a combo gets both sums.
        return contentPriceTotal;
    }

    /**
     * @Description 过滤活动实际参与的目标金额
     * @return java.util.Map<java.lang.String, java.lang.Object>
     * @param commoditiesList
     **/
    public static Map<String, Object> filterActivityTarget(List<Map<String, Object>> commoditiesList) {
        // Must run after every promotion record is in place; it folds them into per-commodity
        // totals and order-level totals.
        Map<String, Object> resultMap = Maps.newHashMap();
        // 整单优惠金额
        BigDecimal discountAmount = BigDecimal.ZERO;
        // 整单参与结账的金额
        BigDecimal wholeOrderAmount = BigDecimal.ZERO;
        //设置优惠明细
        List<Map<String, Object>> discountDetails = Lists.newArrayList();
        // 遍历商品
        for (Map<String, Object> commodity : commoditiesList) {
            // Temporary keys from activity matching and calculation are removed so they do not
            // appear in the returned commodities.
            commodity.remove("joinActivity");
            commodity.remove("realJoinFullFold");
            // 内容价
            BigDecimal contentPriceTotal = SaleCalculateUtil.getBigDecimal(commodity, "contentPriceTotal", 2);
            // 销售数量
            BigDecimal saleNums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
            // 售价金额
            BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice", 2);
            // 商品原价小计
            BigDecimal originSubTotal = SaleCalculateUtil.mul(saleNums, currentPrice, 2);
            // 是否整单共享键
            String wholeOrderShareKey = "iswholeordershare";
            // 是否整单共享：1-允许 0-不允许
            String wholeOrderShareFlag = "1";
            // 商品原始整单共享
            String originIsWholeOrderShare = MapUtils.getString(commodity, "iswholeordershare", "1");
            // 是否允许挂账键
            String allowCreditKey = "isallowcredit";
            // 是否允许挂账：1-允许 0-不允许
            String originIsAllowCredit = MapUtils.getString(commodity, "isallowcredit", "1");
            // 原始整单共享，商品金额添加到整单
            if (StringUtils.equals("1", originIsWholeOrderShare)) {
                // Only commodities that started out shared (discountflag "0") add their original
                // subtotal.
                wholeOrderAmount = SaleCalculateUtil.add(wholeOrderAmount, originSubTotal, 2);
            }
            // 获取优惠类型明细
            List<Map<String, Object>> discountList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);
            // 无优惠时
            if (CollectionUtils.isEmpty(discountList)) {
                // Commodities without records keep "paysubtotal", "isallowcredit" and
                // "iswholeordershare" as filterSingleAndMemberPriceDiscount left them, and their
                // subtotal counts in full.
                continue;
            }
            // 商品优惠金额
            BigDecimal itemReduceAmount = BigDecimal.ZERO;
            // 优惠明细判重使用
            List<String> discountTypeKeyList = SaleCommonUtil.getListByKey(discountDetails, "discounttype");
            // 商品是否允许挂账：默认允许
            boolean commodityIsAllowCredit = true;
            // 商品是否共享整单优惠：默认共享
            boolean commodityIsWholeOrderShare = true;
            // 循环处理商品参与的多条优惠记录
            for (Map<String, Object> discountMap : discountList) {
                // 优惠类型
                String discountType = MapUtils.getString(discountMap, "discounttype");
                // The type code is looked up in the enum to read its voucher document number.
                DiscountTypeEnum discountTypeEnum = DiscountTypeEnum.getDiscountTypeEnum(discountType);
                // 单品优惠金额
                BigDecimal itemDiscountAmount = SaleCalculateUtil.getBigDecimal(discountMap, "itemdiscountamount", 2);
                // 优惠总额
                discountAmount = SaleCalculateUtil.add(discountAmount, itemDiscountAmount, 2);
                // 单品优惠金额
                itemReduceAmount = SaleCalculateUtil.add(itemReduceAmount, itemDiscountAmount, 2);
                // 第三、第四层级优惠处理
                if (StringUtils.equals("3", discountTypeEnum.getVoucherDocNo()) || StringUtils.equals("4", discountTypeEnum.getVoucherDocNo())) {
                    String isWholeOrderShare = MapUtils.getString(discountMap, wholeOrderShareKey);
                    String isAllowCredit = MapUtils.getString(discountMap, allowCreditKey);
                    // 第三、四层级优惠整单非共享，会改变商品的整单共享
                    if (StringUtils.equals("0", isWholeOrderShare)) {
                        // One non-sharing record is enough to take the whole commodity out of
                        // whole-order sharing.
                        commodityIsWholeOrderShare = false;
                    }
                    // 第三、四层级优惠不允许挂账，会改变商品的挂账
                    if (StringUtils.equals("0", isAllowCredit)) {
                        // One non-credit record is enough to make the whole commodity non-credit.
                        commodityIsAllowCredit = false;
                    }
                }
                // 已存在同类型优惠明细
                if (discountTypeKeyList.contains(discountType)) {
                    // Merging keys only on discount type, so records of the same type from
                    // different activities add into one detail that keeps the first activity's
                    // code and name.
                    for (Map<String, Object> existsDiscountDetail : discountDetails) {
                        String existsDiscountType = MapUtils.getString(existsDiscountDetail, "discounttype");
                        if (StringUtils.equals(existsDiscountType, discountType)) {
                            Map<String, Object> discountDetailMap = existsDiscountDetail;
                            // 累加本次优惠金额
                            Map<String, Object> map = discountDetailMap;
                            BigDecimal everyDiscountAmount = SaleCalculateUtil.getBigDecimal(map, "itemdiscountamount", 2);
                            BigDecimal itemDiscountAmountTotal = SaleCalculateUtil.add(everyDiscountAmount, itemDiscountAmount, 2);
                            // Running total. Worked: an existing 2.40 plus a new 0.60 gives 3.00,
                            // with voucheramount kept the same.
                            map.put("itemdiscountamount", itemDiscountAmountTotal);
                            map.put("voucheramount", itemDiscountAmountTotal);
                        }
                    }
                } else {
                    // 生成新的优惠明细
                    Map<String, Object> discountDetailMap = Maps.newHashMap();
                    // 优惠明细 .活动code
                    String activityCode = MapUtils.getString(discountMap, "activitycode");
                    // 优惠明细.活动名称
                    String activityName = MapUtils.getString(discountMap, "activityname");
                    // 优惠明细.活动类型
                    String saleActivityTypeCode = MapUtils.getString(discountMap, "saleactivitytypecode");
                    String thenPieceType = MapUtils.getString(discountMap, "thenpiecetype");
                    // Read from a map that was just created, so this is zero, and the detail
                    // amount equals this record's amount.
                    BigDecimal everyDiscountAmount = SaleCalculateUtil.getBigDecimal(discountDetailMap, "itemdiscountamount", 2);
                    // 优惠明细.优惠类型
                    discountDetailMap.put("discounttype", discountType);
                    // 优惠明细.优惠金额
                    BigDecimal subItemDiscountAmount = SaleCalculateUtil.add(everyDiscountAmount, itemDiscountAmount, 2);
                    discountDetailMap.put("itemdiscountamount", subItemDiscountAmount);
                    // 优惠明细.券抵扣金额，增加本次优惠金额
                    discountDetailMap.put("voucheramount", subItemDiscountAmount);
                    // 优惠明细.活动code
                    discountDetailMap.put("activitycode", activityCode);
                    // 优惠明细.活动类型
                    discountDetailMap.put("saleactivitytypecode", saleActivityTypeCode);
                    // Copied so that order-level details keep the activity's piece type.
                    discountDetailMap.put("thenpiecetype", thenPieceType);
                    // 优惠明细.单据号
                    discountDetailMap.put("voucherdocno", discountTypeEnum.getVoucherDocNo());
                    // 优惠明细.单据名称
                    discountDetailMap.put("vouchername", activityName);
                    // 优惠明细.活动名称
                    discountDetailMap.put("activityname", activityName);
                    // 优惠明细.渠道优惠id：活动code
                    discountDetailMap.put("voucherchannelid", activityCode);
                    // 优惠明细.优惠渠道：线下
                    discountDetailMap.put("isonline", OrderOnlineTypeEnum.OFFLINE.getCode());
                    // 优惠明细.优惠参数：是否整单共享
                    discountDetailMap.put(wholeOrderShareKey, MapUtils.getString(discountMap, wholeOrderShareKey));
                    // 优惠明细.优惠参数：是否允许挂账
                    discountDetailMap.put(allowCreditKey, MapUtils.getString(discountMap, allowCreditKey));
                    // 优惠明细.优惠参数：是否与优惠券共享
                    discountDetailMap.put("iscouponshare", MapUtils.getString(discountMap, "iscouponshare"));
                    // 优惠明细.优惠参数：是否与满减共享
                    discountDetailMap.put("isfullreductionshare", MapUtils.getString(discountMap, "isfullreductionshare"));
                    // 优惠明细.优惠参数：是否与满折共享
                    discountDetailMap.put("isfullfoldshare", MapUtils.getString(discountMap, "isfullfoldshare"));
                    // 优惠明细.优惠参数：是否与限时折扣共享
                    discountDetailMap.put("islimittimediscountshare", MapUtils.getString(discountMap, "islimittimediscountshare"));
                    // 优惠明细.优惠参数：是否与限时特价共享
                    discountDetailMap.put("islimittimepriceshare", MapUtils.getString(discountMap, "islimittimepriceshare"));
                    // 优惠金额大于0才记录明细
                    if (subItemDiscountAmount.compareTo(BigDecimal.ZERO) > 0) {
                        discountDetails.add(discountDetailMap);
                    }
                }
            }
            // 调整商品支付小计：原价小计加内容价，减去优惠金额
            BigDecimal paySubTotal = SaleCalculateUtil.sub(SaleCalculateUtil.add(originSubTotal, contentPriceTotal, 2), itemReduceAmount, 2);
            commodity.put("paysubtotal", paySubTotal);
            // Stores the sum of this commodity's promotion records.
            commodity.put("itemReduceAmount", itemReduceAmount);
            // 只有商品所有优惠参数挂账为允许，商品才能挂账
            String allowCreditFlag;
            // Still "1" at this point, so credit is "1" only when no layer-3/4 record forbids it
            // and the commodity's earlier flag was "1".
            if (commodityIsAllowCredit
                    && StringUtils.equals(wholeOrderShareFlag, originIsAllowCredit)) {
                allowCreditFlag = wholeOrderShareFlag;
            } else {
                allowCreditFlag = "0";
            }
            // Overwrites the earlier flag with the combined result.
            commodity.put(allowCreditKey, allowCreditFlag);
            // 商品参与优惠，且优惠参数允许整单共享，才向整单共享
            if (!commodityIsWholeOrderShare || !StringUtils.equals(wholeOrderShareFlag, originIsWholeOrderShare)) {
                // A forbidding record or an original flag other than "1" makes the commodity
                // non-sharing.
                wholeOrderShareFlag = "0";
            }
            commodity.put(wholeOrderShareKey, wholeOrderShareFlag);
            // 商品优惠券参与标识
            commodity.put("participatecoupon", "0");
            // Copied from "realJoinActivity" when present, otherwise "0".
            commodity.put("participateactivity", MapUtils.getString(commodity, "realJoinActivity", "0"));
            // 调整整单参与金额
            if (commodityIsWholeOrderShare) {
                wholeOrderAmount = SaleCalculateUtil.sub(wholeOrderAmount, itemReduceAmount, 2);
            } else {
                wholeOrderAmount = SaleCalculateUtil.sub(wholeOrderAmount, originSubTotal, 2);
            }
        }
        // The list that came in is returned, with each commodity updated in place.
        resultMap.put("commodities", commoditiesList);
        resultMap.put("discountdetails", discountDetails);
        resultMap.put("discountamount", discountAmount);
        // Base for later whole-order discounts. It excludes content price and any commodity that
        // does not share.
        resultMap.put("wholeorderamount", wholeOrderAmount);
        return resultMap;
    }

    /**
     * @Description 整单忽略尾款
     * @return void
     * @param resultMap
     * @param payment
     **/
    public static void handleAutoOrderIgnoreZeroDiscount(Map<String, Object> resultMap, Map<String, Object> payment) {
        // 获取已配置的整单忽略尾款设置
        Map<String, Object> wholeOrderIgnoreConfig = SaleConfigUtil.getWholeOrderConfig();
        // Expects the "commodities" key that filterActivityTarget always sets.
        List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(resultMap, "commodities", List.class);
        // The whole-order settings come from SaleConfigUtil, not from the request.
        String isDiscount = MapUtils.getString(wholeOrderIgnoreConfig, "isdiscount");
        // isdiscount为1时不自动忽略尾款
        if (StringUtils.equals("1", isDiscount)) {
            // The config value "1" turns off automatic whole-order tail rounding.
            return;
        }

        // 现金支付标识
        String cashPayFlag = MapUtils.getString(payment, "cashPayFlag");
        // 适用支付方式
        String applyPayType = MapUtils.getString(wholeOrderIgnoreConfig, "applypaytype");
        // 仅现金支付有效时：本次非现金支付不处理
        if (StringUtils.equals("1", applyPayType)
                && !StringUtils.equals("1", cashPayFlag)) {
            // When the config limits rounding to cash ("1"), a payment without cashPayFlag "1" is
            // skipped.
            return;
        }

        // 可参与整单忽略尾款的应付金额：所有SKU支付小计之和
        BigDecimal canCalculateAmount = BigDecimal.ZERO;
        // Every commodity counts, including those that do not share whole-order discounts and
        // their content price.
        for (Map<String, Object> map : commodityList) {
            // 支付小计
            BigDecimal paySubTotal = SaleCalculateUtil.getBigDecimal(map, "paysubtotal", 2);
            // Worked: pay subtotals 20.00 and 37.36 add up to 57.36.
            canCalculateAmount = SaleCalculateUtil.add(canCalculateAmount, paySubTotal, 2);
        }

        // 忽略尾款处理方式
        String type = MapUtils.getString(wholeOrderIgnoreConfig, "type");
        // 按处理方式计算后的金额
        BigDecimal discountAmount = WholeOrderTypeEnum.getDiscountAmount(canCalculateAmount, type);
        // 整单忽略尾款金额
        BigDecimal autoOrderIgnoreZeroAmount = SaleCalculateUtil.sub(canCalculateAmount, discountAmount, 2);
        // 整单分摊金额
        SaleWholeOrderUtil.calculateOrderIgnoreZeroDiscount(resultMap, autoOrderIgnoreZeroAmount);
    }

    /**
     * @Description 封装空返回信息
     * @return java.util.Map<java.lang.String, java.lang.Object>
     **/
    private static Map<String, Object> initEmptyResult() {
        // Has no "commodities" key, so handleShowSalePrice on this map returns at once.
        Map<String, Object> resultMap = Maps.newHashMap();
        resultMap.put("discountamount", BigDecimal.ZERO);
        resultMap.put("wholeorderamount", BigDecimal.ZERO);
        // Always a new, empty, mutable list, so callers can append to it.
        resultMap.put("discountdetails", Lists.newArrayList());
        return resultMap;
    }

    /**
     * @return void
     * @Description 展示用支付小计：支付小计加回整单优惠与整单忽略尾款分摊金额
     * @param resultMap
     **/
    public static void handleShowSalePrice(Map<String, Object> resultMap) {
        // Intended to run on a result map whose commodities already carry whole-order records.
        List<Map<String, Object>> commodityList = SaleCommonUtil.getMapObject(resultMap, "commodities", List.class);
        if (CollectionUtils.isEmpty(commodityList)) {
            // A missing or empty commodity list leaves the map unchanged.
            return;
        }
        for (Map<String, Object> commodity : commodityList) {
            // 当前支付小计
            BigDecimal showPaySubTotal = SaleCalculateUtil.getBigDecimal(commodity, "paysubtotal");
            // Set before the early continue, so commodities without promotions show their
            // paysubtotal unchanged.
            commodity.put("showpaysubtotal", showPaySubTotal);

            List<Map<String, Object>> promotionInfoList = SaleCommonUtil.getMapObject(commodity, "promotioninfolist", List.class);

            if (CollectionUtils.isEmpty(promotionInfoList)) {
                continue;
            }
            // Only the whole-order discount and whole-order tail-rounding records are added back;
            // single-item and activity discounts stay deducted.
            Map<String, Object> wholeOrderDiscount = SaleCommonUtil.getMapFromListByKeyValue(promotionInfoList, "discounttype", DiscountTypeEnum.WHOLE_ORDER_DISCOUNT.getCode());
            // Read from the same list as the discount record, this time for the tail-rounding
            // type.
            Map<String, Object> wholeOrderIgnoreZero = SaleCommonUtil.getMapFromListByKeyValue(promotionInfoList, "discounttype", DiscountTypeEnum.WHOLE_ORDER_IGNORE_ZERO.getCode());

            // 整单优惠与整单忽略尾款分摊金额
            BigDecimal addTotal = SaleCalculateUtil.add(SaleCalculateUtil.getBigDecimal(wholeOrderDiscount, "itemdiscountamount"),
                    SaleCalculateUtil.getBigDecimal(wholeOrderIgnoreZero, "itemdiscountamount"),
                    2);
            // 调整商品支付小计
            showPaySubTotal = SaleCalculateUtil.add(showPaySubTotal, addTotal, 2);
            // Worked: paysubtotal 19.40 with a whole-order discount of 0.50 and a tail of 0.10
            // shows 20.00.
            commodity.put("showpaysubtotal", showPaySubTotal);
        }
    }
}
