/*
 * Applies an Nth-piece discount to a cart of commodity maps. It first turns the activity into a
 * list of tiers, each an index (which unit in a run is discounted) and a discount. It then totals
 * the eligible quantity per sku and unit key and, per key, records which tiers are reached and how
 * many rounds each may be applied. A second pass walks the commodity lines in order, spending
 * those rounds against the running quantity of each key and adding the resulting reduction to each
 * line's itemReduceAmount. Both activityInfo and the commodity maps are changed in place.
 */
package com.zl.calculate;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zl.enums.DiscountTypeEnum;
import com.zl.enums.HowNumActivityEnum;
import com.zl.enums.SortEnum;
import com.zl.util.SaleActivityUtil;
import com.zl.util.SaleCalculateUtil;
import com.zl.util.SaleCommonUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class CalculateHowNum {
    /**
     * Returns true once any eligible line meets a tier entry with a positive round count; isMember
     * together with ismemberpriceshare "1" switches percentage pricing to the member price.
     */
    public static boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities,boolean isMember) {
        boolean result = false;
        BigDecimal discountAmount=BigDecimal.ZERO;
        String thenpiecetype = MapUtils.getString(activityInfo, "thenpiecetype");
        // Only the custom type reads tiers from the custompiece JSON; every other type becomes the
        // fixed second-piece tier built below.
        boolean isCustomNPiece = StringUtils.equals(HowNumActivityEnum.CUSTOM_N_PIECE.getCode(), thenpiecetype);
        //获取自定义第n件活动信息
        List<Map<String, Object>> customPieces;
        if (isCustomNPiece) {
            //自定义第n件
            String customPiece = MapUtils.getString(activityInfo, "custompiece");
            customPieces = SaleCommonUtil.parseJsonObject(customPiece, List.class);
            SaleCommonUtil.sortListByNumber(customPieces, "index", SortEnum.ASC);
        } else {
            //第二件0元或半价
            customPieces = Lists.newArrayList();
            Map<String, Object> customPieceMap = Maps.newHashMap();
            customPieceMap.put("index", "2");
            // Second piece free uses discount "0" in amount mode (salediscount "2"), so the second
            // unit is priced at 0; otherwise discount "5" in percentage mode (salediscount "1") is
            // divided by SaleCalculateUtil.TEN later, pricing the second unit at half.
            if (StringUtils.equals(HowNumActivityEnum.SECOND_ZERO_PRICE.getCode(),thenpiecetype)){
                customPieceMap.put("discount", "0");
                activityInfo.put("salediscount","2");
            }else {
                customPieceMap.put("discount", "5");
                activityInfo.put("salediscount","1");
            }
            customPieces.add(customPieceMap);
        }
        // Defaults to "0", under which lines carrying a member discount are left out of this
        // activity.
        String ismemberpriceshare = MapUtils.getString(activityInfo, "ismemberpriceshare","0");
        //是否重复折扣
        String isrepeatdiscount = MapUtils.getString(activityInfo, "isrepeatdiscount","0");
        //构建符合条件的商品拥有的累计件数
        Map<String, Object> skuJoinNums = Maps.newHashMap();
        for (Map<String, Object> commodity : commodities) {
            String pricing = MapUtils.getString(commodity, "pricing", "0");
            //特价商品不参加第n件活动
            if (StringUtils.equals("1", pricing)) {
                continue;
            }
            //排除参加单品折扣商品
            String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
            //改价商品不参与其他优惠
            String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
            // A line counts only if it is not in an item discount, is not price-changed, and
            // either has no member discount or member price sharing is not "0"; the pricing pass
            // uses the negation of this test, so both passes agree on which lines are eligible.
            if (!StringUtils.equals(participateItemDiscount, "1") && !StringUtils.equals(changePriceFlag, "1") &&
                    (!SaleActivityUtil.checkMemberDiscount(commodity)||!StringUtils.equals(ismemberpriceshare,"0"))) {
                String skuCode = MapUtils.getString(commodity, "skucode", "");
                String unitCode = MapUtils.getString(commodity, "unitcode");
                // Quantities are pooled per sku and unit, so two lines of the same sku in the same
                // unit count together, while different units of one sku count apart.
                String unionSkuUnitCode = skuCode.concat("_").concat(unitCode);
                BigDecimal saleNums = SaleCalculateUtil.getBigDecimal(commodity, "salenums", 0);
                boolean flag = skuJoinNums.containsKey(unionSkuUnitCode);
                if (flag) {
                    BigDecimal joinSkuCode = SaleCalculateUtil.getBigDecimal(skuJoinNums, unionSkuUnitCode, 0);
                    skuJoinNums.put(unionSkuUnitCode, SaleCalculateUtil.add(saleNums, joinSkuCode, 0));
                } else {
                    skuJoinNums.put(unionSkuUnitCode, saleNums);
                }
            }
        }
        Map<String, Object> skuRepeatTimes = Maps.newHashMap();
        Set<String> skuJoinList = skuJoinNums.keySet();
        // Highest tier index; customPieces is the same for every key, so the value left here after
        // the loop is the one the pricing pass uses as the round length.
        BigDecimal maxIndex=BigDecimal.ZERO;
        for (String unionSkuUnitCode : skuJoinList) {
            BigDecimal skuJoinNum = SaleCalculateUtil.getBigDecimal(skuJoinNums, unionSkuUnitCode);
            //可参与活动的商品数量为0
            if (SaleCalculateUtil.compareEqual(skuJoinNum, BigDecimal.ZERO)) {
                continue;
            }
            BigDecimal lastIndex = BigDecimal.ZERO;
            int maxRepeatTime=0;
            List<Map<String, Object>> repeatTimeList = Lists.newArrayList();
            // Descending order puts the highest tier first for maxIndex and lets the search below
            // stop at the highest tier reached.
            SaleCommonUtil.sortListByNumber(customPieces, "index", SortEnum.DESC);
            if (!CollectionUtils.isEmpty(customPieces)){
                Map<String,Object> maxCustomPiece=customPieces.get(0);
                maxIndex=SaleCalculateUtil.getBigDecimal(maxCustomPiece,"index");
                // Full rounds count only when repeating is on; e.g. pooled 7 with maxIndex 3 gives
                // 7/3 = 2.3, which intValue truncates to 2.
                if (SaleCalculateUtil.compareGreaterEqual(skuJoinNum,maxIndex)&&StringUtils.equals("1",isrepeatdiscount)){
                     maxRepeatTime=SaleCalculateUtil.div(skuJoinNum,maxIndex,1).intValue();
                }

                //满足件数的最大档位，无满足档位时为0
                for (Map<String, Object> customPiece : customPieces) {
                    BigDecimal pieceIndex = SaleCalculateUtil.getBigDecimal(customPiece, "index");
                    // The first match in descending order is the highest tier reached: with tiers
                    // 2 and 3 and a pooled quantity of 2, lastIndex becomes 2.
                    if (SaleCalculateUtil.compareGreaterEqual(skuJoinNum, pieceIndex)) {
                        lastIndex = pieceIndex;
                        break;
                    }
                }

                // When no tier is reached, the key is left out of skuRepeatTimes, so its lines get
                // no reduction.
                if (SaleCalculateUtil.compareEqual(lastIndex, BigDecimal.ZERO)) {
                    continue;
                }
                // Back to ascending so that entries are listed from the lowest tier up.
                SaleCommonUtil.sortListByNumber(customPieces, "index", SortEnum.ASC);
                for (Map<String, Object> customPiece : customPieces) {
                    BigDecimal index = SaleCalculateUtil.getBigDecimal(customPiece, "index");
                    if (SaleCalculateUtil.compareGreater(index, lastIndex)) {
                        continue;
                    }
                    if (SaleCalculateUtil.compareGreaterEqual(skuJoinNum, index)) {
                        int thisRepeatTime=1;
                        // With repeating on, a tier gets one extra round if the leftover after the
                        // full rounds still reaches its index; e.g. tiers 2 and 3 with pooled 8
                        // give maxRepeatTime 2 and a leftover of 8 - 6 = 2, so tier 2 gets 3
                        // rounds and tier 3 gets 2. Without repeating, or with no full round, each
                        // reached tier gets one round.
                        if (StringUtils.equals("1",isrepeatdiscount)&&maxRepeatTime!=0){
                            BigDecimal leftSkuJoinNum=SaleCalculateUtil.sub(skuJoinNum,SaleCalculateUtil.mul(maxIndex, BigDecimal.valueOf(maxRepeatTime),0),0);
                            if (SaleCalculateUtil.compareGreaterEqual(leftSkuJoinNum,index)){
                                thisRepeatTime=maxRepeatTime+1;
                            }else {
                                thisRepeatTime =maxRepeatTime;
                            }
                        }
                        Map<String,Object> repeatTimeMap=Maps.newHashMap();
                        repeatTimeMap.put("index",index);
                        repeatTimeMap.put("discount",SaleCalculateUtil.getBigDecimal(customPiece, "discount"));
                        repeatTimeMap.put("repeatTime",thisRepeatTime);
                        Map<Integer,Object> thisRepeatTimeMap=Maps.newHashMap();
                        // Maps round number to a used flag, all "0" here; the pricing pass sets a
                        // round to "1" once a line spends it, so later lines of the same key
                        // cannot reuse it.
                        for (int i=1;i<=thisRepeatTime;i++){
                            thisRepeatTimeMap.put(i,"0");
                        }
                        repeatTimeMap.put("thisRepeatTimeMap",thisRepeatTimeMap);
                        //可用累计件数
                        repeatTimeMap.put("joinNums", BigDecimal.ZERO);
                      //本次累计件数可使用次数
                        repeatTimeMap.put("usedNums", 0);
                        repeatTimeList.add(repeatTimeMap);
                    }

                }
                skuRepeatTimes.put(unionSkuUnitCode, repeatTimeList);
            }
        }
        // Same map object under another name; the pricing pass mutates its entries.
        Map<String, Object> skuDiscountNums = skuRepeatTimes;
        //计算商品折扣
        String saleNumsKey = "salenums";
        String participateItemDiscountKey = "participateitemdiscount";
        String unitCodeKey = "unitcode";
        String indexKey = "index";
        String repeatTimeKey = "repeatTime";
        //销售折扣 1：百分比 2：金额
        String saleDiscountKey="salediscount";
        // Read only after the tier setup, because the second-piece branch writes salediscount into
        // activityInfo.
        String saleDiscount=MapUtils.getString(activityInfo,saleDiscountKey);
        for (Map<String, Object> currentCommodity : commodities) {
            BigDecimal itemReduceAmount = BigDecimal.ZERO;
            BigDecimal howDiscountNum=BigDecimal.ZERO;
            BigDecimal currentPrice=SaleCalculateUtil.getBigDecimal(currentCommodity,"currentPrice");
            BigDecimal memberprice=SaleCalculateUtil.getBigDecimal(currentCommodity,"memberprice",2);
            String participateItemDiscount = MapUtils.getString(currentCommodity, participateItemDiscountKey);
            //排除参加单品折扣商品
            if (StringUtils.equals(participateItemDiscount, "1") || StringUtils.equals("1", MapUtils.getString(currentCommodity, "pricing", "0"))
                    || StringUtils.equals(MapUtils.getString(currentCommodity, "changePriceFlag"), "1")
                    || (SaleActivityUtil.checkMemberDiscount(currentCommodity) && StringUtils.equals(ismemberpriceshare, "0"))) {
                // Skipped lines get no itemReduceAmount update and no realJoinActivity flag.
                continue;
            } else {
                String skuCode = MapUtils.getString(currentCommodity, "skucode");
                String unitCode = MapUtils.getString(currentCommodity, unitCodeKey);
                String unionSkuUnitCode = skuCode.concat("_").concat(unitCode);
                BigDecimal salenums = SaleCalculateUtil.getBigDecimal(currentCommodity, saleNumsKey, 0);
                if (skuDiscountNums.containsKey(unionSkuUnitCode)) {
                    List<Map<String, Object>> repeatTimeList = SaleCommonUtil.getMapObject(skuDiscountNums, unionSkuUnitCode, List.class);
                    if (CollectionUtils.isEmpty(repeatTimeList)) {
                        // A key with no entry (no tier reached) does not take this branch; its
                        // line falls through with zero reduction and is still marked
                        // realJoinActivity below.
                        continue;
                    } else {
                        for (Map<String,Object> repeatTimeMap : repeatTimeList) {
                            int index=MapUtils.getIntValue(repeatTimeMap,indexKey);
                            int repeatTime=MapUtils.getIntValue(repeatTimeMap,repeatTimeKey);
                            BigDecimal discount=SaleCalculateUtil.getBigDecimal(repeatTimeMap,"discount",2);
                            BigDecimal joinNums=SaleCalculateUtil.getBigDecimal(repeatTimeMap,"joinNums");
                            // Running quantity of this key up to and including this line; joinNums
                            // holds the total from earlier lines of the same key.
                            BigDecimal thisRealJoinNums=SaleCalculateUtil.add(joinNums,salenums,0);
                            if (repeatTime<=0){
                                continue;
                            }
                            Map<Integer,Object> thisRepeatTimeMap = SaleCommonUtil.getMapObject(repeatTimeMap, "thisRepeatTimeMap", Map.class);
                            int sumCanUseNums=0;
                            for (int j = 1;j<=repeatTime;j++){
                                String thisRepeatTimeFlag=MapUtils.getString(thisRepeatTimeMap,j);
                                if (StringUtils.equals("1",thisRepeatTimeFlag)){
                                    continue;
                                }
                                // Unit position that earns round j of this tier is maxIndex * (j -
                                // 1) + index; e.g. maxIndex 3 and index 2 give units 2, 5 and 8.
                                // Rounds are taken in order, so the first round not yet reached
                                // ends the loop.
                                int canNums= (maxIndex.intValue()*(j-1)+index);
                                // Stores the running total for the next line of this key; it is
                                // written only when an unused round is found.
                                repeatTimeMap.put("joinNums",thisRealJoinNums.intValue());
                                 if (SaleCalculateUtil.compareLess(thisRealJoinNums,new BigDecimal(canNums))){
                                     break;
                                 }
                                 sumCanUseNums=sumCanUseNums+1;
                                repeatTimeMap.put("usedNums",sumCanUseNums);
                                // Marks the round as spent so that another line with the same key
                                // skips it.
                                thisRepeatTimeMap.put(j,"1");
                            }
                            BigDecimal halfSalePrice;
                            // Percentage mode prices the discounted unit at the base price times
                            // discount over TEN, rounded to 2 places; amount mode takes discount
                            // itself as the unit price.
                            if (StringUtils.equals("1",saleDiscount)){
                                //百分比
                                if (isMember&&StringUtils.equals(ismemberpriceshare,"1")){
                                    //会员折扣基价参与
                                    halfSalePrice=SaleCalculateUtil.mul(memberprice,SaleCalculateUtil.div(discount,SaleCalculateUtil.TEN,4),2);
                                }else {
                                    halfSalePrice=SaleCalculateUtil.mul(currentPrice,SaleCalculateUtil.div(discount,SaleCalculateUtil.TEN,4),2);
                                }
                            }else {
                                //金额
                                halfSalePrice = discount;
                            }
                            // Each earned round discounts one unit.
                            BigDecimal thisHowDiscountNum = new BigDecimal(sumCanUseNums);
                            // Set as soon as a positive-round entry is visited, even if this line
                            // earns no round.
                            result=true;
                            // Per-unit reduction is the base price minus the discounted price;
                            // e.g. currentPrice 20 at discount 5 in percentage mode gives 10 per
                            // unit, so two earned rounds reduce 20.
                            BigDecimal thisRepeatReduceAmount=SaleCalculateUtil.mul(thisHowDiscountNum,SaleCalculateUtil.sub(currentPrice,halfSalePrice,2),2);
                            // Member pricing switches the base to memberprice, and only in
                            // percentage mode.
                            if (isMember&&StringUtils.equals(ismemberpriceshare,"1")&&StringUtils.equals("1",saleDiscount)){
                                //会员折扣基价参与
                                thisRepeatReduceAmount=SaleCalculateUtil.mul(thisHowDiscountNum,SaleCalculateUtil.sub(memberprice,halfSalePrice,2),2);}
                            howDiscountNum=SaleCalculateUtil.add(howDiscountNum,thisHowDiscountNum,2);
                            itemReduceAmount=SaleCalculateUtil.add(itemReduceAmount,thisRepeatReduceAmount,2);
                        }

                    }
                }
            }
            // Writes discountAmount, which this method leaves at zero, once per visited line.
            activityInfo.put("discountAmount",discountAmount);
            // Adds to any reduction already on the line rather than replacing it.
            BigDecimal thisItemReduceAmount = SaleCalculateUtil.getBigDecimal(currentCommodity, "itemReduceAmount").add(itemReduceAmount);
            currentCommodity.put("itemReduceAmount", thisItemReduceAmount);
            // Registered under the custom Nth-piece type for every variant of this activity,
            // including lines whose reduction is zero.
            SaleActivityUtil.filterDiscountList(currentCommodity, itemReduceAmount,
                    DiscountTypeEnum.CUSTOM_N_PIECE, activityInfo);
            // In amount mode with units discounted, passes the gap between current and member
            // price over those units; e.g. 20 and 18 over 2 units gives 4.
            if (StringUtils.equals("2",saleDiscount)&&SaleCalculateUtil.compareGreater(howDiscountNum,BigDecimal.ZERO)){
                    BigDecimal thisMemberDiscountAmount=SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice,howDiscountNum,2),SaleCalculateUtil.mul(memberprice,howDiscountNum,2),2);
                    SaleActivityUtil.reduceMemberDiscountType(currentCommodity, thisMemberDiscountAmount);
            }
            // Reached by every eligible line except those whose key entry list is empty, whether
            // or not a reduction was earned.
            currentCommodity.put("realJoinActivity", "1");

        }
        return result;
    }

}
