/*
 * Works out the limited-time special-price discount for one activity across a list of commodity
 * maps, writing results into those maps and into the activity map. The single static method reads
 * the activity's scope code and, when a purchase limit is set, builds a remaining quota per
 * SKU-and-unit key. It then runs one of four scope branches: all commodities, match by category,
 * match by season, or match by an explicit commodity list. Each branch finds the special price for
 * a commodity, skips commodities it must not touch, and multiplies the price gap by the quantity
 * the quota allows. A positive amount tags the commodity and adjusts its discount types through
 * SaleActivityUtil; the summed amount goes into "discountAmount" and the method reports whether
 * any commodity joined.
 */
package com.zl.calculate;

import com.google.common.collect.Maps;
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
 * Has no fields; the quota map is a local of each call, so limits are not carried from one call to
 * the next.
 */
public class CalculateTimeSpecial {

    /**
     * Returns true when at least one commodity got a positive reduction. It returns false when
     * none did, or when the scope code matches none of the four branches, in which case
     * activityInfo gets no "discountAmount". Commodities are handled in list order and share one
     * quota map, so earlier lines use up a limit first.
     */
    public static boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities, boolean isMember, Map<String, Object> branchPayType) {        boolean result = false;
        // 折扣金额
        BigDecimal discountAmount = BigDecimal.ZERO;
        // 活动商品适用范围
        String activitycommodity = MapUtils.getString(activityInfo, "activitycommodity");
        // 参加该活动每种商品限购数量，0表示不限购
        int buyrestrictnum = MapUtils.getIntValue(activityInfo, "buyrestrictnum");
        // 初始化每一个限购标的数量
        Map<String, Object> skuJoinNums = Maps.newHashMap();
        // Quotas are seeded only when a limit exists; with buyrestrictnum 0 the map stays empty
        // and every branch takes the unlimited path before reading it. Keys are skucode
        // concatenated with unitcode, e.g. skucode "S1" and unitcode "U2" give "S1U2".
        if (buyrestrictnum > 0) {
            for (Map<String, Object> commodity : commodities) {
                // 单品级别
                String unitlevel = MapUtils.getString(commodity, "unitlevel");
                // 单品编码
                String skucode = MapUtils.getString(commodity, "skucode");
                // 计量单位代码
                String unitcode = MapUtils.getString(commodity, "unitcode");
                // 如果单品级别是规格组合品，那么就需要把子规格都分出来初始化一遍，因为后面真正记录数量的时候，分的已经很细致了
                if (StringUtils.equals("1", unitlevel)) {
                    // 规格组合品对应的单品主表的计量单位编码Json配置信息
                    List<Map<String, Object>> unitCodesConfigList = SaleCommonUtil.parseJsonObject(MapUtils.getString(commodity, "unitcodesconfig"), List.class);
                    // 取出来所有的销售计量单位
                    List<Map<String, Object>> allSaleUnitList = SaleCommonUtil.getListFromListByKeyValue(unitCodesConfigList, "unittype", "2");
                    // For a unitlevel "1" item, one key is seeded for each entry with unittype "2"
                    // in its unitcodesconfig JSON, so each of those units gets its own quota.
                    // Seeding the same key twice just resets it to the full limit, which is
                    // harmless because nothing has been used yet.
                    for (Map<String, Object> saleUnitMap : allSaleUnitList) {
                        String thisUnitCode = MapUtils.getString(saleUnitMap, "unitcode");
                        // 初始化每一个限购标的数量
                        skuJoinNums.put(skucode.concat(thisUnitCode), BigDecimal.valueOf(buyrestrictnum));
                    }
                } else {
                    // 初始化每一个限购标的数量
                    skuJoinNums.put(skucode.concat(unitcode), BigDecimal.valueOf(buyrestrictnum));
                }
            }
        }
        // 所有商品
        if (CommodityUsefulOptionEnum.ALL.getCode().equals(activitycommodity)) {
            // 特价金额
            BigDecimal baseUnifiedDiscount = SaleCalculateUtil.getBigDecimal(activityInfo, "unifieddiscount");
            // Each commodity's special price is the activity-wide "unifieddiscount" passed through
            // getSlaveUnitPrice together with that commodity.
            for (Map<String, Object> commodity : commodities) {
                //判断是否为规格品
                BigDecimal unifieddiscount = SaleActivityUtil.getSlaveUnitPrice(commodity, baseUnifiedDiscount);
                // 参与单品折扣标识
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                // 是否选择了改价标识
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                // 参与商品目前价格
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // 销售数量
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                //是否时价，默认非时价
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 判断是否参与单品折扣
                // 判断是否选择改价
                if (!StringUtils.equals(participateItemDiscount, "1")&&!StringUtils.equals(changePriceFlag, "1")) {
                    //判断是否是时价商品
                    if (StringUtils.equals(currentPriceFlag, "1")) {
                        // Commodities with participateitemdiscount "1" or changePriceFlag "1"
                        // never reach this point, and current-price items (currentpriceflag "1")
                        // are skipped here. None of these get itemReduceAmount or realJoinActivity
                        // from this activity.
                        continue;
                    }
                    // 如果是会员用户且会员价低于限时特价的，那么不参与该活动
                    if (isMember && SaleCalculateUtil.compareLess(SaleCalculateUtil.sub(memberprice, unifieddiscount,2), BigDecimal.ZERO)) {
                        // Member check: a member price of 7.50 against a special price of 8.00
                        // gives -0.50, which is below zero, so the item is left out. At equal
                        // prices the difference is 0 and the item stays in; non-members skip this
                        // check.
                        continue;
                    }
                    // 差价
                    BigDecimal gap = SaleCalculateUtil.sub(currentPrice, unifieddiscount, 2);
                    String unitCode = MapUtils.getString(commodity, "unitcode");
                    String skucode = MapUtils.getString(commodity, "skucode");
                    // 因为规格品组合在一起了，用编码拼接
                    // dirty code
                    // 需要建立每一个sku标的限购剩余数量
                    String thiscode = skucode.concat(unitCode);
                    // Reads the remaining quota for this SKU-and-unit key; the value matters only
                    // when buyrestrictnum is above zero, because the unlimited case is handled
                    // first.
                    BigDecimal thisbuyrestrictnum = SaleCalculateUtil.getBigDecimal(skuJoinNums, thiscode);
                    BigDecimal itemReduceAmount;
                    // Unlimited: reduction = gap × salenums. Example: current price 10.00 minus
                    // special price 8.00 gives a gap of 2.00, and 3 units give 6.00.
                    if (buyrestrictnum == 0) {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                    } else if (SaleCalculateUtil.compareLessEqual(salenums, thisbuyrestrictnum)) {
                        // Within quota: the full quantity gets the gap and the key's remaining
                        // quota drops by salenums, at scale 6. With a limit of 5 and a first line
                        // of 3 units, 6.00 is reduced and 2 units remain for this key.
                        itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                        // 当前标的限制数量要减去这一部分销售数量
                        skuJoinNums.put(thiscode, SaleCalculateUtil.sub(thisbuyrestrictnum, salenums, 6));
                    } else {
                        // Over quota: only the remaining quota is priced and the key is used up.
                        // Continuing the example, a second line with the same key and 4 units gets
                        // 2 × 2.00 = 4.00 and the key drops to 0. Any later line with that key
                        // then yields zero and is skipped below.
                        itemReduceAmount = SaleCalculateUtil.mul(gap, thisbuyrestrictnum, 2);
                        // 当前标的限制数量要减去这一部分销售数量只能减完
                        skuJoinNums.put(thiscode, BigDecimal.ZERO);
                    }
                    // 如果该商品原价和限时特价比较后，减免的金额不大于0，那么也不计算进活动里面
                    if (SaleCalculateUtil.compareLessEqual(itemReduceAmount, BigDecimal.ZERO)) {
                        // A zero or negative product, from a current price at or below the special
                        // price or from a used-up quota, adds nothing, and the commodity gets no
                        // marker.
                        continue;
                    }
                    // From here the commodity counts as joined. Its reduction is stored, handed to
                    // filterDiscountList tagged LIMIT_TIME_SPECIAL together with activityInfo, and
                    // added to the running total.
                    result = true;
                    // 单品金额抵消
                    commodity.put("itemReduceAmount", itemReduceAmount);
                    SaleActivityUtil.filterDiscountList(commodity, itemReduceAmount, DiscountTypeEnum.LIMIT_TIME_SPECIAL, activityInfo);
                    // The running total is rounded to 2 decimals at each addition.
                    discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                    // 真正参加了活动
                    commodity.put("realJoinActivity", "1");
                    // After joining, SINGLE_IGNORE_ZERO is removed from the commodity, a fixed
                    // payment-method price is tried using branchPayType, and then MEMBER_DISCOUNT
                    // is removed.
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                    // 参与固定支付优惠价格试算
                    SaleActivityUtil.filterPayWayPrice(branchPayType,commodity);
                    // 移除会员折扣优惠类型
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }
            }
            // The total is written even when it is zero, so after a matched scope the caller
            // always finds "discountAmount".
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else if (CommodityUsefulOptionEnum.SPECIFIED_CATEGORY.getCode().equals(activitycommodity)) {
            // 指定类别
            // db中该活动的数据信息
            List<Map<String, Object>> dbRpcCategoryList = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityInfo, "rpcategory"), List.class);
            // Category scope: pricing is the same as in the all-commodities branch, but the
            // special price comes from the "rpcategory" JSON entry whose categorycode matches the
            // commodity.
            for (Map<String, Object> commodity : commodities) {
                // 参与单品折扣标识
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                // 是否选择了改价标识
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                //判断是否为时价商品
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 销售数量
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                // 类别编码
                String categorycode = MapUtils.getString(commodity, "categorycode");
                // 取出了db中活动对具体类型的具体优惠
                Map<String, Object> categoryCodeMap = SaleCommonUtil.getMapFromListByKeyValue(dbRpcCategoryList, "categorycode", categorycode);
                // A commodity whose category has no entry in the activity gets no special price
                // and is skipped before any flag or member check.
                if (MapUtils.isEmpty(categoryCodeMap)) {
                    continue;
                }
                // The entry's "discountprice" is the special price; it passes through
                // getSlaveUnitPrice like the unified price does.
                BigDecimal discountPrice = SaleCalculateUtil.getBigDecimal(categoryCodeMap, "discountprice");
                //判断是否是规格品
                discountPrice = SaleActivityUtil.getSlaveUnitPrice(commodity, discountPrice);
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // 判断是否参与单品折扣，判断是否选择改价
                if (!StringUtils.equals(participateItemDiscount, "1")&&!StringUtils.equals(changePriceFlag, "1")) {
                    //判断是否是时价商品
                    if (StringUtils.equals(currentPriceFlag, "1")) {
                        continue;
                    }
                    // 如果是会员用户且会员价低于限时特价的，那么不参与该活动
                    if (isMember && SaleCalculateUtil.compareLess(SaleCalculateUtil.sub(memberprice, discountPrice,2), BigDecimal.ZERO)) {
                        continue;
                    }
                    // 差价
                    BigDecimal gap = SaleCalculateUtil.sub(currentPrice, discountPrice, 2);
                    String unitCode = MapUtils.getString(commodity, "unitcode");
                    String skucode = MapUtils.getString(commodity, "skucode");
                    // 因为规格品组合在一起了，用编码拼接
                    // dirty code
                    // 需要建立每一个sku标的限购剩余数量
                    String thiscode = skucode.concat(unitCode);
                    BigDecimal thisbuyrestrictnum = SaleCalculateUtil.getBigDecimal(skuJoinNums, thiscode);
                    BigDecimal itemReduceAmount;
                    // Quota handling matches the all-commodities branch and uses the same per-key
                    // map.
                    if (buyrestrictnum == 0) {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                    } else if (SaleCalculateUtil.compareLessEqual(salenums, thisbuyrestrictnum)) {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                        // 当前标的限制数量要减去这一部分销售数量
                        skuJoinNums.put(thiscode, SaleCalculateUtil.sub(thisbuyrestrictnum, salenums, 6));
                    } else {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, thisbuyrestrictnum, 2);
                        // 当前标的限制数量要减去这一部分销售数量只能减完
                        skuJoinNums.put(thiscode, BigDecimal.ZERO);
                    }
                    // 如果该商品原价和限时特价比较后，减免的金额不大于0，那么也不计算进活动里面
                    if (SaleCalculateUtil.compareLessEqual(itemReduceAmount, BigDecimal.ZERO)) {
                        continue;
                    }
                    // Joined: the follow-up steps below are the same as in the all-commodities
                    // branch.
                    result = true;
                    // 单品金额抵消
                    commodity.put("itemReduceAmount", itemReduceAmount);
                    SaleActivityUtil.filterDiscountList(commodity, itemReduceAmount, DiscountTypeEnum.LIMIT_TIME_SPECIAL, activityInfo);
                    discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                    // 真正参加了活动
                    commodity.put("realJoinActivity", "1");
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                    // 参与固定支付优惠价格试算
                    SaleActivityUtil.filterPayWayPrice(branchPayType,commodity);
                    // 移除会员折扣优惠类型
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }
            }
            // Written even when zero, as in the other scopes.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else if (CommodityUsefulOptionEnum.SPECIFIED_SEASON.getCode().equals(activitycommodity)) {
            // 指定季节
            // db中该活动的数据信息
            List<Map<String, Object>> dbUsefulSeasonDetailList = SaleCommonUtil.parseJsonObject(MapUtils.getString(activityInfo, "usefulseasondetail"), List.class);
            // Season scope: the special price comes from the "usefulseasondetail" JSON entry
            // matching the commodity's seasoncode; otherwise this branch is the same as the
            // category branch.
            for (Map<String, Object> commodity : commodities) {
                // 参与单品折扣标识
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                // 是否选择了改价标识
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                //判断是否为时价商品
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 销售数量
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                // 季节编码
                String seasonCode = MapUtils.getString(commodity, "seasoncode");
                // 取出db中该季节的优惠
                Map<String, Object> seasonCodeMap = SaleCommonUtil.getMapFromListByKeyValue(dbUsefulSeasonDetailList, "seasoncode", seasonCode);
                // A commodity whose season is not listed in the activity is skipped.
                if (MapUtils.isEmpty(seasonCodeMap)) {
                    continue;
                }
                BigDecimal discountPrice = SaleCalculateUtil.getBigDecimal(seasonCodeMap, "discountprice");
                //判断是否是规格品
                discountPrice = SaleActivityUtil.getSlaveUnitPrice(commodity, discountPrice);
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // 判断是否参与单品折扣，判断是否选择改价
                if (!StringUtils.equals(participateItemDiscount, "1")&&!StringUtils.equals(changePriceFlag, "1")) {
                    //判断是否是时价商品
                    if (StringUtils.equals(currentPriceFlag, "1")) {
                        continue;
                    }
                    // 如果是会员用户且会员价低于限时特价的，那么不参与该活动
                    if (isMember && SaleCalculateUtil.compareLess(SaleCalculateUtil.sub(memberprice, discountPrice,2), BigDecimal.ZERO)) {
                        continue;
                    }
                    // 差价
                    BigDecimal gap = SaleCalculateUtil.sub(currentPrice, discountPrice, 2);
                    String unitCode = MapUtils.getString(commodity, "unitcode");
                    String skucode = MapUtils.getString(commodity, "skucode");
                    // 因为规格品组合在一起了，用编码拼接
                    // dirty code
                    // 需要建立每一个sku标的限购剩余数量
                    String thiscode = skucode.concat(unitCode);
                    BigDecimal thisbuyrestrictnum = SaleCalculateUtil.getBigDecimal(skuJoinNums, thiscode);
                    BigDecimal itemReduceAmount;
                    // Same quota rules as the other branches: unlimited, within the remaining
                    // quota, or capped at the remainder.
                    if (buyrestrictnum == 0) {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                    } else if (SaleCalculateUtil.compareLessEqual(salenums, thisbuyrestrictnum)) {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                        // 当前标的限制数量要减去这一部分销售数量
                        skuJoinNums.put(thiscode, SaleCalculateUtil.sub(thisbuyrestrictnum, salenums, 6));
                    } else {
                        itemReduceAmount = SaleCalculateUtil.mul(gap, thisbuyrestrictnum, 2);
                        // 当前标的限制数量要减去这一部分销售数量只能减完
                        skuJoinNums.put(thiscode, BigDecimal.ZERO);
                    }
                    // 如果该商品原价和限时特价比较后，减免的金额不大于0，那么也不计算进活动里面
                    if (SaleCalculateUtil.compareLessEqual(itemReduceAmount, BigDecimal.ZERO)) {
                        continue;
                    }
                    result = true;
                    // 单品金额抵消
                    commodity.put("itemReduceAmount", itemReduceAmount);
                    SaleActivityUtil.filterDiscountList(commodity, itemReduceAmount, DiscountTypeEnum.LIMIT_TIME_SPECIAL, activityInfo);
                    discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                    // 真正参加了活动
                    commodity.put("realJoinActivity", "1");
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                    // 参与固定支付优惠价格试算
                    SaleActivityUtil.filterPayWayPrice(branchPayType,commodity);
                    // 移除会员折扣优惠类型
                    SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
                }

            }
            // Written even when zero, as in the other scopes.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else if (CommodityUsefulOptionEnum.SPECIFIED_COMMODITY.getCode().equals(activitycommodity)) {
            // 指定商品
            List<Map<String, Object>> usefulCommodity = SaleCommonUtil.getMapObject(activityInfo, "commoditylist", List.class);
            // Explicit-commodity scope: entries are read from the "commoditylist" object without
            // JSON parsing and matched by skucode. Here the flag checks run before any lookup.
            for (Map<String, Object> commodity : commodities) {
                // 参与单品折扣标识
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                // 是否选择了改价标识
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                //判断是否为时价商品
                String currentPriceFlag = MapUtils.getString(commodity, "currentpriceflag");
                // 判断是否参与单品折扣，判断是否选择改价
                if (StringUtils.equals(participateItemDiscount, "1")||StringUtils.equals(changePriceFlag, "1")||StringUtils.equals(currentPriceFlag, "1")) {
                    // Any one of the three flags set to "1" excludes the commodity, the same
                    // exclusion the other branches express with nested ifs.
                    continue;
                }
                //sku编码
                String skuCode = MapUtils.getString(commodity, "skucode");
                // 计量单位代码
                String unitCode = MapUtils.getString(commodity, "unitcode");
                Map<String, Object> skuCodeCommodityMap = SaleCommonUtil.getMapFromListByKeyValue(usefulCommodity, "skucode", skuCode);
                String unitLevel = MapUtils.getString(commodity, "unitlevel");
                BigDecimal discountPrice = BigDecimal.ZERO;
                // Only unitlevel "0" takes the entry's own "discountprice". Any other level,
                // including null, looks up the price per unit in the entry's "unitcodesconfig"
                // instead.
                if (StringUtils.equals("0", unitLevel)) {
                    // 如果单品级别是普通品，那么就需要把普通品的折扣金额取出来
                    if (MapUtils.isEmpty(skuCodeCommodityMap)) {
                        // A unitlevel "0" commodity with no matching entry is not part of the
                        // activity.
                        continue;
                    }
                    discountPrice = SaleCalculateUtil.getBigDecimal(skuCodeCommodityMap, "discountprice");
                } else {
                    // 这个商品Map里有一个这个信息，单品主表的计量单位编码Json配置信息
                    String unitCodesConfig = MapUtils.getString(skuCodeCommodityMap, "unitcodesconfig");
                    // 转成列表
                    List<Map<String, Object>> unitCodesList = SaleCommonUtil.parseJsonObject(unitCodesConfig, List.class);
                    // flag records whether any configured unit matched the commodity's unitcode.
                    // If several entries match, the last one's discountprice wins because the loop
                    // does not break.
                    boolean flag = false;
                    // 遍历所有的计量单位，找出对应的那个
                    for (Map<String, Object> unitCodesMap : unitCodesList) {
                        String unitCodeConfig = MapUtils.getString(unitCodesMap, "unitcode");
                        if (StringUtils.equals(unitCode, unitCodeConfig)) {
                            flag = true;
                            discountPrice = SaleCalculateUtil.getBigDecimal(unitCodesMap, "discountprice");
                        }
                    }
                    // 如果没有找到计量单位代码，那么直接跳过这一轮循环
                    if (!flag) {
                        // A commodity whose unitcode has no config entry gets no special price and
                        // is skipped.
                        continue;
                    }
                }
                BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(commodity, "currentPrice");
                // 销售数量
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 3);
                // 会员价
                BigDecimal memberprice = SaleCalculateUtil.getBigDecimal(commodity, "memberprice", 2);
                // 如果是会员用户且会员价低于限时特价的，那么不参与该活动
                if (isMember && SaleCalculateUtil.compareLess(SaleCalculateUtil.sub(memberprice, discountPrice,2), BigDecimal.ZERO)) {
                    // Same member rule as the other branches: a member price below the special
                    // price excludes the item.
                    continue;
                }
                // 差价
                BigDecimal gap = SaleCalculateUtil.sub(currentPrice, discountPrice, 2);
                String skucode = MapUtils.getString(commodity, "skucode");
                // 因为规格品组合在一起了，用编码拼接
                // dirty code
                // 需要建立每一个sku标的限购剩余数量
                String thiscode = skucode.concat(unitCode);
                BigDecimal thisbuyrestrictnum = SaleCalculateUtil.getBigDecimal(skuJoinNums, thiscode);
                BigDecimal itemReduceAmount;
                // Quota handling matches the other branches and uses the key skucode + unitcode.
                if (buyrestrictnum == 0) {
                    itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                } else if (SaleCalculateUtil.compareLessEqual(salenums, thisbuyrestrictnum)) {
                    itemReduceAmount = SaleCalculateUtil.mul(gap, salenums, 2);
                    // 当前标的限制数量要减去这一部分销售数量
                    skuJoinNums.put(thiscode, SaleCalculateUtil.sub(thisbuyrestrictnum, salenums, 6));
                } else {
                    itemReduceAmount = SaleCalculateUtil.mul(gap, thisbuyrestrictnum, 2);
                    // 当前标的限制数量要减去这一部分销售数量只能减完
                    skuJoinNums.put(thiscode, BigDecimal.ZERO);
                }
                // 如果该商品原价和限时特价比较后，减免的金额不大于0，那么也不计算进活动里面
                if (SaleCalculateUtil.compareLessEqual(itemReduceAmount, BigDecimal.ZERO)) {
                    continue;
                }
                // Joined: same follow-up steps as the other branches, except that realJoinActivity
                // is set after the payment-method price trial rather than before it.
                result = true;
                // 单品金额抵消
                commodity.put("itemReduceAmount", itemReduceAmount);
                SaleActivityUtil.filterDiscountList(commodity, itemReduceAmount, DiscountTypeEnum.LIMIT_TIME_SPECIAL,  activityInfo);
                discountAmount = SaleCalculateUtil.add(discountAmount, itemReduceAmount, 2);
                SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.SINGLE_IGNORE_ZERO);
                // 参与固定支付优惠价格试算
                SaleActivityUtil.filterPayWayPrice(branchPayType,commodity);
                // 真正参加了活动
                commodity.put("realJoinActivity", "1");
                // 移除会员折扣优惠类型
                SaleActivityUtil.removeActivityDiscountType(commodity, DiscountTypeEnum.MEMBER_DISCOUNT);
            }
            // Written even when zero, as in the other scopes.
            activityInfo.put("discountAmount", discountAmount);
            return result;
        } else {
            // An unknown or null scope code ends here: no commodity is changed and no
            // "discountAmount" is written.
            return false;
        }
    }
}
