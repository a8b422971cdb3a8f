/*
 * Applies a tiered "buy N items, get a discount rate" activity to a cart of item maps. First it
 * totals the quantities of the items that the activity's sharing flags let take part. Then it
 * walks the hierarchylist tiers from the largest meetnum down and applies only the first tier that
 * the total reaches. For that tier it writes a reduction into each item map, stores the tier total
 * under discountAmount in activity and returns true. If no tier is reached, nothing is written and
 * it returns false. Items already reduced by an earlier activity (realJoinActivity "1") are priced
 * net of their itemReduceAmount, so the order in which activities run changes the result.
 */
package com.zl.calculate;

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

public class CalculateFullFold {

    public CalculateFullFold() {
    }

    /**
     * 满折计算
     *
     * @param activity            打折活动信息
     * @param purchasedList 商品信息
     * @param isShareMemberPriceActivity  会员是否可以享受优惠
     * @return 满折计算结果
     */
    public static boolean calculate(Map<String, Object> activity, List<Map<String, Object>> purchasedList, boolean isShareMemberPriceActivity) {
        // Both sharing flags default to "0", meaning not shared, when the activity map lacks them.
        String singleDiscountShareFlag = MapUtils.getString(activity, "issinglediscountshare", "0"); //单品折扣是否可以共享
        String memberPriceShareFlag = MapUtils.getString(activity, "ismemberpriceshare", "0"); //会员价是否可以共享
        BigDecimal nums = BigDecimal.ZERO;
        for (Map<String, Object> purchasedDate : purchasedList) {
        	BigDecimal purchasedNum = SaleCalculateUtil.getBigDecimal(purchasedDate, "salenums", 3);
            String joinSingleDiscountActivityFlag = MapUtils.getString(purchasedDate, "participateitemdiscount"); //商品是否参与单品折扣
            String changePriceFlag = MapUtils.getString(purchasedDate, "changePriceFlag"); // 该商品是否有单品改价操作
            // An item with an item discount or a manual price change counts toward the threshold
            // only if the activity shares with item discounts. An item on member discount counts
            // only if member price is shared.
            if((StringUtils.equals(joinSingleDiscountActivityFlag, "1") || StringUtils.equals(changePriceFlag, "1")) 
           		 && StringUtils.equals(singleDiscountShareFlag, "0")){
                continue;
            }
            if (SaleActivityUtil.checkMemberDiscount(purchasedDate) && StringUtils.equals(memberPriceShareFlag, "0")) {
                continue;
            }
            nums = SaleCalculateUtil.add(nums, purchasedNum, 4);
        }
        //按阶梯数量倒序排序
        List<Map<String, Object>> hierarchyList = SaleCommonUtil.getMapObject(activity, "hierarchylist", List.class);
        // The tiers are sorted in descending order so the first tier met is the richest. For
        // example, with tiers of 2 and 5 units and 6 units bought, only the 5-unit tier applies.
        SaleCommonUtil.sortListByNumber(hierarchyList, "meetnum", SortEnum.DESC);
        BigDecimal meetNum;
        BigDecimal meetNumDiscount;//阶梯折扣
        boolean calculateResult = false;
        //满折计算
        for (Map<String, Object> hierarchyPropValue : hierarchyList) {
            meetNum = SaleCalculateUtil.getBigDecimal(hierarchyPropValue, "meetnum");
            // The total must be at least meetnum. With meetnum 3 and quantities 1 and 2, the total
            // of 3 qualifies.
            if (SaleCalculateUtil.compareGreaterEqual(nums, meetNum)) {
                meetNumDiscount = SaleCalculateUtil.getBigDecimal(hierarchyPropValue, "meetnumdiscount");
                //逐个商品计算满折优惠额
                BigDecimal discountAmount = BigDecimal.ZERO;
                // This loop skips only items excluded by the item-discount rule and does not
                // repeat the member-discount check of the counting loop.
                for (Map<String, Object> purchasedData : purchasedList) {
                    String joinSingleDiscountActivityFlag = MapUtils.getString(purchasedData, "participateitemdiscount"); //商品是否参与单品折扣
                    String changePriceFlag = MapUtils.getString(purchasedData, "changePriceFlag"); // 该商品是否有单品改价操作
                    BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(purchasedData, "currentPrice"); //商品标准价格
                    BigDecimal memberLevelPrice = SaleCalculateUtil.getBigDecimal(purchasedData, "memberprice", 2); //商品会员价格
                    BigDecimal purchasedNum = SaleCalculateUtil.getBigDecimal(purchasedData, "salenums", 3); //商品购买数量
                    
                    if ((StringUtils.equals(joinSingleDiscountActivityFlag, "1") || StringUtils.equals(changePriceFlag, "1")) && 
                    		StringUtils.equals(singleDiscountShareFlag, "0"))
                        continue;
                    //商品参与了单品折扣,且单品折扣是共享的,单价选择单品折扣后的价格
                    //商品折后单价=商品单品折扣单价*满折折扣
                    BigDecimal reduceAmount;
                    // With a shared item discount, the reduction runs from the full price down to
                    // singlepricetotal scaled by meetnumdiscount/TEN. For example, price 10,
                    // quantity 2, singlepricetotal 18 and meetnumdiscount 8 give 18×0.8=14.4, so
                    // the reduction is 20−14.4=5.6.
                    if (StringUtils.equals(joinSingleDiscountActivityFlag, "1") && StringUtils.equals(singleDiscountShareFlag, "1")) {
                        BigDecimal singlePriceTotal = SaleCalculateUtil.getBigDecimal(purchasedData, "singlepricetotal", 2); //商品单品折扣总价
                        BigDecimal singleDiscountMoney = SaleCalculateUtil.mul(singlePriceTotal, SaleCalculateUtil.div(meetNumDiscount, SaleCalculateUtil.TEN,4), 2);
                        reduceAmount =SaleCalculateUtil.sub(SaleCalculateUtil.mul(currentPrice, purchasedNum, 2), singleDiscountMoney,2);
                      //参与了单品改价,且改价共享
                      //商品折后单价：商品改价后单价*单笔满折折扣
                    }else if(StringUtils.equals(changePriceFlag, "1")
                    		&& StringUtils.equals(singleDiscountShareFlag, "1") ){
                    	// With a shared price change, the rate applies to currentPrice×quantity.
                    	// For example, 10×2=20, and 20×0.8=16, so the reduction is 4.
                    	BigDecimal totalPrice = SaleCalculateUtil.mul(currentPrice, purchasedNum, 2);
                    	BigDecimal totalDiscountMoney = SaleCalculateUtil.mul(totalPrice,SaleCalculateUtil.div(meetNumDiscount, SaleCalculateUtil.TEN,4),2);
                    	reduceAmount=SaleCalculateUtil.sub(totalPrice,totalDiscountMoney,2);
                    } else {
                        //校验该商品是否已参与过活动优惠
                        //如果已参与过,则商品单价按照优惠之后的价格进行计算
                        //如果没有参与过,商品单价使用标准单价或者会员单价
                    	String realJoinFullReductionFlag = MapUtils.getString(purchasedData,"realJoinActivity","0");
                    	// An item already reduced by an earlier activity gets the rate on its net
                    	// unit price, and its reduction is measured from currentPrice. For
                    	// example, price 10, quantity 2 and itemReduceAmount 4 give a net price of
                    	// 16, a unit price of 8 and 8×0.8=6.4. That leaves 10−6.4=3.6 per unit, so
                    	// the reduction is 7.2, which includes the earlier 4.
                    	if(StringUtils.equals("1", realJoinFullReductionFlag)){
                    		//已参与过活动优惠
                    	    BigDecimal originPayTotal = SaleCalculateUtil.mul(currentPrice, purchasedNum, 2);
                    	    BigDecimal itemReduceAmount = SaleCalculateUtil.getBigDecimal(purchasedData, "itemReduceAmount");
                    	    BigDecimal activityAfterDiscountMoney = SaleCalculateUtil.sub(originPayTotal, itemReduceAmount, 2);
                    	    BigDecimal itemActivityAfterDiscountPrice = SaleCalculateUtil.div(activityAfterDiscountMoney, purchasedNum, 2);
                    	    BigDecimal itemAfterDiscountPrice = SaleCalculateUtil.mul(itemActivityAfterDiscountPrice, SaleCalculateUtil.div(meetNumDiscount, SaleCalculateUtil.TEN,4), 2);
                    	    BigDecimal realPrice = SaleCalculateUtil.sub(currentPrice,itemAfterDiscountPrice, 2);
                    	    reduceAmount = SaleCalculateUtil.mul(realPrice, purchasedNum, 2);
                    	}else{
                    	    //未参与过活动优惠
	                        if (isShareMemberPriceActivity && StringUtils.equals(memberPriceShareFlag, "1")) {
	                            //会员价共享时,商品单价选择会员单价
	                            //商品折后价格=商品会员单价*阶梯折扣[meetNumDiscount]
	                            reduceAmount = SaleCalculateUtil.mul(SaleCalculateUtil.sub(currentPrice, SaleCalculateUtil.mul(memberLevelPrice, SaleCalculateUtil.div(meetNumDiscount,SaleCalculateUtil.TEN,4), 2), 2), purchasedNum, 2);
	                        }else {
	                            //会员不能享受优惠,商品折后单价=商品单价*满折折扣
	                            reduceAmount = SaleCalculateUtil.mul(SaleCalculateUtil.sub(currentPrice, SaleCalculateUtil.mul(currentPrice, SaleCalculateUtil.div(meetNumDiscount,SaleCalculateUtil.TEN,4), 2), 2),purchasedNum, 2);
	                        }
                    	}

                    }
                    // The reduction is kept per item and activity is linked to the item, so the
                    // next loop and later steps can read both.
                    purchasedData.put("fullFoldAmount", reduceAmount);
                    purchasedData.put("realJoinFullFold", activity);
                    discountAmount = SaleCalculateUtil.add(discountAmount, reduceAmount, 2);
                }
                
                //记录每个商品的满折优惠额
                for (Map<String, Object> purchasedData : purchasedList) {
                	BigDecimal reduceAmount = SaleCalculateUtil.getBigDecimal(purchasedData, "fullFoldAmount");
                	// itemReduceAmount is overwritten rather than added to, because the branch for
                	// already-reduced items folds the earlier reduction into fullFoldAmount.
                	purchasedData.put("itemReduceAmount", reduceAmount);
                	//计算过满折优惠之后的商品价格
                	BigDecimal activityFilterPrice = SaleActivityUtil.filterThisActivityDiscountPrice(purchasedData, reduceAmount);
                	SaleActivityUtil.filterDiscountList(purchasedData, activityFilterPrice, DiscountTypeEnum.FULL_FOLD, activity);
                	// Marking the item makes later activities price it net of itemReduceAmount.
                	purchasedData.put("realJoinActivity","1");
                }
                activity.put("discountAmount", discountAmount);
                calculateResult = true;
                // The loop stops after the first tier met, so lower tiers never apply.
                break;
            }
        }
        return calculateResult;
    }

}
