/*
 * Applies a low-price gift: once enough qualifying units are in the cart, a number of units are
 * given free, starting from the cheapest. The first pass flags each line with canJoinLowPriceGift
 * and totals the qualifying quantity. The second pass runs only if that total reaches buynums; it
 * sorts the commodity list in place by price and spends the gift count across the flagged lines.
 * Each line's itemReduceAmount grows by its free units times its price, and the total goes to
 * activityInfo as discountAmount.
 */
package com.zl.calculate;

import com.zl.enums.CommodityUsefulOptionEnum;
import com.zl.enums.DiscountTypeEnum;
import com.zl.enums.SortEnum;
import com.zl.util.SaleActivityUtil;
import com.zl.util.SaleCalculateUtil;
import com.zl.util.SaleCommonUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateLowPriceGift {
    private static final Logger LOGGER=LoggerFactory.getLogger(CalculateLowPriceGift.class);
    public static boolean calculate(Map<String, Object> activityInfo, List<Map<String, Object>> commodities,boolean isMember) {
        boolean result = false;
        BigDecimal discountAmount=BigDecimal.ZERO;
        BigDecimal startprice= SaleCalculateUtil.getBigDecimal(activityInfo,"startprice");
        BigDecimal endprice=SaleCalculateUtil.getBigDecimal(activityInfo,"endprice");
        BigDecimal buynums=SaleCalculateUtil.getBigDecimal(activityInfo,"buynums");
        BigDecimal givenums= SaleCalculateUtil.getBigDecimal(activityInfo,"givenums");
        String isrepeatdiscount=MapUtils.getString(activityInfo,"isrepeatdiscount");
        String activitycommodity=MapUtils.getString(activityInfo,"activitycommodity");
        String ismemberpriceshare=MapUtils.getString(activityInfo,"ismemberpriceshare");
        BigDecimal count=BigDecimal.ZERO;
        for (Map<String,Object> commodity:commodities){
            String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
            String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
            // Lines in an item discount, price-changed, or member-discounted without sharing are
            // skipped in both passes and never get a canJoinLowPriceGift flag.
            if (StringUtils.equals(participateItemDiscount, "1") || StringUtils.equals(changePriceFlag, "1")
                    || (SaleActivityUtil.checkMemberDiscount(commodity) && StringUtils.equals(ismemberpriceshare, "0"))){
                continue;
            }
            BigDecimal salenums=SaleCalculateUtil.getBigDecimal(commodity,"salenums",3);
            BigDecimal currentPrice=SaleCalculateUtil.getBigDecimal(commodity,"currentPrice");
            BigDecimal memberprice=SaleCalculateUtil.getBigDecimal(commodity,"memberprice",2);
            BigDecimal compareprice=currentPrice;
            // Members are compared on member price whatever ismemberpriceshare says.
            if (isMember){
                compareprice=memberprice;
            }
            //将条件范围内的满足指定商品的活动商品数量放入到购物车中进行判定
            if (CommodityUsefulOptionEnum.SPECIFIED_COMMODITY.getCode().equals(activitycommodity)){
                commodity.put("canJoinLowPriceGift","1");
                count = SaleCalculateUtil.add(count, salenums, 4);
                continue;
            }
            // The range is inclusive, so a price equal to startprice or endprice qualifies.
            if (SaleCalculateUtil.compareLess(compareprice,startprice)||
                    SaleCalculateUtil.compareGreater(compareprice,endprice)){
                commodity.put("canJoinLowPriceGift","0");
                continue;
            }
            commodity.put("canJoinLowPriceGift","1");
            count=SaleCalculateUtil.add(count,salenums,4);
        }
        // Threshold test on the quantity pooled across all qualifying lines, not per line.
        if (SaleCalculateUtil.compareGreaterEqual(count,buynums)){
            BigDecimal ultimatelygivenums=BigDecimal.ZERO;
            if ("1".equals(isrepeatdiscount)){
                //订单商品参与低价赠活动数量是否大于满赠条件的数量 计算实际可赠件数
                BigDecimal repeatdcount = SaleCalculateUtil.div(count, buynums, 0, 1);
                ultimatelygivenums = SaleCalculateUtil.mul(repeatdcount, givenums, 2);
            }else{
                ultimatelygivenums = givenums;
            }
            //优先给价格低的商品进行赠品赠送
            result=true;
            //按照价格从低到高进行赠品的赠送
            if (isMember&&StringUtils.equals(ismemberpriceshare,"1")){
                // Sorting reorders the caller's list; member price is the sort key only with
                // sharing on, though giveprice below uses member price for any member.
                SaleCommonUtil.sortListByNumber(commodities, "memberprice", SortEnum.ASC);
            }else{
                SaleCommonUtil.sortListByNumber(commodities, "currentPrice", SortEnum.ASC);
            }
            //目前达到赠品的额度
            for (Map<String,Object> commodity:commodities){
                String participateItemDiscount = MapUtils.getString(commodity, "participateitemdiscount");
                String changePriceFlag = MapUtils.getString(commodity, "changePriceFlag");
                String canJoinLowPriceGift=MapUtils.getString(commodity,"canJoinLowPriceGift");
                if (StringUtils.equals(participateItemDiscount, "1") || StringUtils.equals(changePriceFlag, "1")
                        || StringUtils.equals(canJoinLowPriceGift,"0")
                        || (SaleActivityUtil.checkMemberDiscount(commodity) && StringUtils.equals(ismemberpriceshare, "0"))) {
                    continue;
                }
                BigDecimal salenums=SaleCalculateUtil.getBigDecimal(commodity,"salenums",3);
                BigDecimal currentPrice=SaleCalculateUtil.getBigDecimal(commodity,"currentPrice");
                BigDecimal memberprice=SaleCalculateUtil.getBigDecimal(commodity,"memberprice",2);
                BigDecimal giveprice=currentPrice;
                if (isMember){
                    giveprice=memberprice;
                }
                BigDecimal itemReduceAmount=BigDecimal.ZERO;
               // Gifts are spent greedily. For example, with 3 gifts, a cheapest line of 2 units
               // at 5 reduces 10 and leaves 1, and a next line of 4 units at 8 reduces 8 and
               // leaves 0. Later lines get zero but are still marked and registered.
               if (SaleCalculateUtil.compareEqual(ultimatelygivenums,BigDecimal.ZERO)){
                   itemReduceAmount=BigDecimal.ZERO;
               }else if (SaleCalculateUtil.compareGreaterEqual(ultimatelygivenums,salenums)){
                   //剩余赠送数量大于等于该商品数量
                   itemReduceAmount=SaleCalculateUtil.mul(salenums,giveprice,2);
                   ultimatelygivenums=SaleCalculateUtil.sub(ultimatelygivenums,salenums,4);
               }else {
                   //剩余赠送数量小于该商品数量 按剩余赠送数量扣减
                   itemReduceAmount=SaleCalculateUtil.mul(ultimatelygivenums,giveprice,2);
                   ultimatelygivenums=BigDecimal.ZERO;
               }
                // Adds to the line's existing reduction rather than replacing it.
                commodity.put("itemReduceAmount",SaleCalculateUtil.getBigDecimal(commodity,"itemReduceAmount").add(itemReduceAmount));
                commodity.put("realJoinActivity", "1");
                SaleActivityUtil.filterDiscountList(commodity, itemReduceAmount,
                        DiscountTypeEnum.LOW_PRICE_GIFT,activityInfo);
                // Running total of gift value across lines, written to activityInfo once after the
                // loop.
                discountAmount=SaleCalculateUtil.add(discountAmount,itemReduceAmount,2);

            }
            activityInfo.put("discountAmount",discountAmount);
        }else {
            // Below the threshold only the canJoinLowPriceGift flags have been written, and false
            // is returned.
            LOGGER.warn("可参加低价赠的商品数量不满足赠送条件，无法参与低价赠count:{},commodities:{}",count,commodities);
        }
        return result;
    }
}
