/*
 * Applies a tiered "spend X, get Y off" activity to a cart of item maps. It sums each eligible
 * item's spend, using the same sharing rules as the full-fold calculation, then picks the highest
 * meetamount the spend reaches. It splits that tier's meetreduceamount across the items in
 * proportion to each item's spend, and the last item takes the remainder so the parts add up
 * exactly. When a tier is met it updates activity and the items and returns true; otherwise it
 * changes nothing and returns false.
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

public class CalculateFullReduction {

	/**
	 * 满减计算
	 *
	 * @param activity            打折活动信息
	 * @param purchasedList 商品信息
	 * @param isShareMemberPriceActivity  会员是否可以享受优惠
	 * @return 满减计算结果
	 */
	public static boolean calculate(Map<String, Object> activity, List<Map<String, Object>> purchasedList, boolean isShareMemberPriceActivity) {
		BigDecimal consumptionMoney=BigDecimal.ZERO;//参与满减的消费金额
		boolean flag=false;//是否达到满减条件
		String singleDiscountShareFlag = MapUtils.getString(activity, "issinglediscountshare", "0"); //单品折扣是否可以共享
        String memberPriceShareFlag = MapUtils.getString(activity, "ismemberpriceshare", "0"); //会员价是否可以共享
		for (Map<String, Object> purchasedData : purchasedList) {
			BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(purchasedData, "currentPrice"); //商品标准价格
			BigDecimal memberLevelPrice = SaleCalculateUtil.getBigDecimal(purchasedData, "memberprice", 2); //商品会员价格
			BigDecimal purchasedNum = SaleCalculateUtil.getBigDecimal(purchasedData, "salenums", 3); //商品购买数量
			BigDecimal singlePriceTotal = SaleCalculateUtil.getBigDecimal(purchasedData, "singlepricetotal", 2); //商品单品折扣总价

			String joinSingleDiscountActivityFlag = MapUtils.getString(purchasedData, "participateitemdiscount"); //商品是否参与单品折扣
	        String changePriceFlag = MapUtils.getString(purchasedData, "changePriceFlag"); // 该商品是否有单品改价操作
	        
	        // An item with an item discount or a price change is left out of the spend unless item
	        // discounts are shared. An item on member discount is left out unless member price is
	        // shared.
	        if ((StringUtils.equals(joinSingleDiscountActivityFlag, "1") || 
	        		StringUtils.equals(changePriceFlag, "1")) && 
	            		StringUtils.equals(singleDiscountShareFlag, "0"))
				continue;
			if (SaleActivityUtil.checkMemberDiscount(purchasedData) && StringUtils.equals(memberPriceShareFlag, "0"))
				continue;
			// Each item's spend basis is chosen as follows. A shared item discount uses
			// singlepricetotal, and a shared price change uses currentPrice×quantity. An item
			// reduced by an earlier activity uses that total minus itemReduceAmount. Any other
			// item uses memberprice or currentPrice times quantity.
			if (StringUtils.equals(joinSingleDiscountActivityFlag, "1") && StringUtils.equals(singleDiscountShareFlag, "1"))
				consumptionMoney = SaleCalculateUtil.add(consumptionMoney, singlePriceTotal,2);
			else if(StringUtils.equals(changePriceFlag, "1") && StringUtils.equals(singleDiscountShareFlag, "1")) {
			    BigDecimal totalPrice = SaleCalculateUtil.mul(currentPrice, purchasedNum, 2);
			    consumptionMoney=SaleCalculateUtil.add(consumptionMoney,totalPrice,2);
			}else {
				String realJoinFullReductionFlag = MapUtils.getString(purchasedData,"realJoinActivity","0");
				if(StringUtils.equals("1", realJoinFullReductionFlag)){
					//已参与过活动优惠,减掉已优惠的金额
					BigDecimal originPayTotal = SaleCalculateUtil.mul(currentPrice, purchasedNum, 2);
					BigDecimal itemReduceAmount = SaleCalculateUtil.getBigDecimal(purchasedData, "itemReduceAmount");
					BigDecimal activityOriginDiscountMoney = SaleCalculateUtil.sub(originPayTotal, itemReduceAmount, 2);
					consumptionMoney=SaleCalculateUtil.add(consumptionMoney,activityOriginDiscountMoney,2);
				}else{
	                if (isShareMemberPriceActivity && StringUtils.equals(memberPriceShareFlag, "1")) {
	                    consumptionMoney = SaleCalculateUtil.add(consumptionMoney, SaleCalculateUtil.mul(memberLevelPrice, purchasedNum,2),2);
	                }else{
	                    consumptionMoney = SaleCalculateUtil.add(consumptionMoney, SaleCalculateUtil.mul(currentPrice, purchasedNum,2),2);
	                }
				}
			}
		}
		List<Map<String, Object>> hierarchyList = SaleCommonUtil.getMapObject(activity, "hierarchylist", List.class);
        // The tiers are sorted by meetamount in descending order, so the first match is the
        // highest threshold the spend reaches.
        SaleCommonUtil.sortListByNumber(hierarchyList, "meetamount", SortEnum.DESC);
		for (Map<String, Object> hierarchyPropValue : hierarchyList) {
			BigDecimal meetAmount = SaleCalculateUtil.getBigDecimal(hierarchyPropValue, "meetamount");
		    BigDecimal meetreduceamount = SaleCalculateUtil.getBigDecimal(hierarchyPropValue, "meetreduceamount");
			// The test meetAmount−spend ≤ 0 means the spend reaches the threshold. For example, a
			// spend of 120 against tiers of 200 and 100 matches 100.
			if (SaleCalculateUtil.compareLessEqual(SaleCalculateUtil.sub(meetAmount, consumptionMoney, 2), BigDecimal.ZERO)) {
				flag=true;
				activity.put("discountAmount", meetreduceamount);
				//按消费金额比例来分摊优惠金额
				BigDecimal disccountSum = BigDecimal.ZERO;
				int size = purchasedList.size();
				int index = size -1;
				for(int i=0;i<purchasedList.size();i++){
					Map<String, Object> purchasedData = purchasedList.get(i);
					BigDecimal disccount;
					int scale =2; 
					// Every item except the last gets (its basis ÷ total spend, at 4 places) ×
					// meetreduceamount. For example, items worth 80 and 40 with 10 off give the
					// first item 0.6667×10=6.67. This branch recomputes the basis without the
					// exclusion checks of the summing loop.
					if( i != index){
						String joinSingleDiscountActivityFlag = MapUtils.getString(purchasedData, "participateitemdiscount"); //商品是否参与单品折扣
						String changePriceFlag = MapUtils.getString(purchasedData, "changePriceFlag"); // 该商品是否有单品改价操作
						BigDecimal currentPrice = SaleCalculateUtil.getBigDecimal(purchasedData, "currentPrice"); //商品标准价格
						BigDecimal memberLevelPrice = SaleCalculateUtil.getBigDecimal(purchasedData, "memberprice", 2); //商品会员价格
						BigDecimal purchasedNum = SaleCalculateUtil.getBigDecimal(purchasedData, "salenums", 3); //商品购买数量
						if (StringUtils.equals(joinSingleDiscountActivityFlag, "1") && StringUtils.equals(singleDiscountShareFlag, "1")) {
							BigDecimal singlePriceTotal = SaleCalculateUtil.getBigDecimal(purchasedData, "singlepricetotal", 2); //商品单品折扣总价
							disccount = SaleCalculateUtil.mul(SaleCalculateUtil.div(singlePriceTotal, consumptionMoney, 4), meetreduceamount, 2);
					    }else if(StringUtils.equals(changePriceFlag, "1") 
					    		&& StringUtils.equals(singleDiscountShareFlag, "1")) {
					        BigDecimal totalPrice = SaleCalculateUtil.mul(currentPrice, purchasedNum, 2);
					        disccount = SaleCalculateUtil.mul(SaleCalculateUtil.div(totalPrice, consumptionMoney, 4), meetreduceamount, 2);
					    } else {
					    	String realJoinActivity = MapUtils.getString(purchasedData, "realJoinActivity", "0");
					    	if(StringUtils.equals("1", realJoinActivity)){
					    		//已参与过活动优惠的
					    		//计算没有优惠前的总额
					    		BigDecimal originPayMoney = SaleCalculateUtil.mul(currentPrice, purchasedNum, 2);
					    		//原始的金额扣减其他活动的优惠
					    		BigDecimal currentActivity = SaleCalculateUtil.sub(originPayMoney, SaleCalculateUtil.getBigDecimal(purchasedData, "itemReduceAmount"),2);
					    		BigDecimal money = SaleCalculateUtil.div(currentActivity, consumptionMoney, 4);
					    		disccount = SaleCalculateUtil.mul(money, meetreduceamount, 2);
					    	}else{
					    		//未参与过活动优惠的
						        if (isShareMemberPriceActivity && StringUtils.equals(memberPriceShareFlag, "1"))
						        	disccount = SaleCalculateUtil.mul(SaleCalculateUtil.div(SaleCalculateUtil.mul(memberLevelPrice, purchasedNum, 2), consumptionMoney, 4), meetreduceamount, 2);
						        else
						        	disccount = SaleCalculateUtil.mul(SaleCalculateUtil.div(SaleCalculateUtil.mul(currentPrice, purchasedNum, 2), consumptionMoney, 4), meetreduceamount, 2);
					    	}
					    }
					    disccountSum=SaleCalculateUtil.add(disccountSum, disccount ,scale );
					}else{
						//最后一个商品分摊剩余的优惠金额
						disccount =SaleCalculateUtil.sub(meetreduceamount, disccountSum, 2);
					}
					SaleActivityUtil.filterDiscountList(purchasedData, disccount, DiscountTypeEnum.FULL_REDUCTION , activity);
					//把优惠金额放入商品里面进行存储
					purchasedData.put("itemReduceAmount", SaleCalculateUtil.getBigDecimal(purchasedData, "itemReduceAmount").add(disccount));
			        purchasedData.put("realJoinActivity","1");
				}
				// Only the first tier met is applied.
				break;
			}
		}
		return flag;
	}

}
