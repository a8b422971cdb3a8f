/*
 * Computes the loyalty credit a member earns for one sale from a parameter map holding the
 * member's credit multiplier, the credit rule, today's earned total, the success count, the
 * commodities and the payment details. computeSaleCredit returns zero when the multiplier is not
 * positive, the rule is missing or the daily cap is used up, and otherwise passes the remaining
 * daily allowance to computeGetCredit. computeGetCredit walks the rule's config list and sends
 * each entry, by ruletype, to one of three calculators, each of which fills a remark map used in a
 * per-rule log entry. The consume-amount calculator filters commodities through
 * checkCommodityCanJoinCalculation. Each config's credit is scaled by the multiplier, truncated to
 * two decimals and capped against the allowance in list order.
 */
package com.zl.service;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.zl.util.MemberCommonUtil;
import com.zl.util.SaleCalculateUtil;
import com.zl.util.SaleCommonUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;

public class MemberComputeCreditService {

	/**
	 * Payments with this paycode, together with creditcashout, are subtracted from the amount that
	 * the consume-amount rule pays on.
	 */
	public static final String PAYTYPE_CREDIT = "60501";//会员积分支付类型

	/**
	 * ruletype values dispatched in computeGetCredit; a config with any other ruletype earns zero
	 * and is skipped.
	 */
	public static String RULE_TYPE_SUCCESS_CONSUME_NUM = "0";//按成功消费笔数
	public static String RULE_TYPE_CONSUME_AMOUNT = "1";//按消费金额
	public static String RULE_TYPE_COMMODITY_CREDIT = "2";//按商品积分
    /**
     * applyrange and unapplyrange values read only by checkCommodityCanJoinCalculation.
     */
    public static String APPLY_RANGE_ALL_COMMODITY = "0";//所有商品
    public static String APPLY_RANGE_CREDIT_COMMODITY = "1";//所有积分商品
    public static String APPLY_RANGE_APPOINT_CATEGORY = "2";//指定类目
    public static String APPLY_RANGE_APPOINT_COMMODITY = "3";//指定商品
    public static String UNAPPLY_RANGE_NOTHING = "0";//无
    public static String UNAPPLY_RANGE_CREDIT_COMMODITY = "1";//所有积分商品
    public static String UNAPPLY_RANGE_APPOINT_CATEGORY = "2";//指定类目
    public static String UNAPPLY_RANGE_APPOINT_COMMODITY = "3";//指定商品
    /**
     * Compared against both a commodity's canscore and its isallowcredit flags.
     */
    public static String ALLOW_CREDIT = "1";//商品可获取积分、参与积分规则计算

	public static BigDecimal computeSaleCredit(Map<String, Object> params) {
		SaleCommonUtil.log("会员计算销售积分入参:", JSON.toJSONString(params));
		BigDecimal credit = BigDecimal.ZERO;
		List<Map<String, Object>> memberCreditLog = Lists.newArrayList();
		//会员是否设置免积分
		if(new BigDecimal(MapUtils.getString(params, "integralrights", "1")).compareTo(BigDecimal.ZERO) <= 0) {
			return credit;
		}
		//积分规则
		Map<String, Object> creditRule = SaleCommonUtil.getMapObject(params, "creditRule", Map.class);
		if(MapUtils.isEmpty(creditRule)) {
			return credit;
		}
		BigDecimal cancredit = BigDecimal.ZERO;
		// A limitofnum of zero means no daily cap; cancredit then stays zero and computeGetCredit
		// ignores it.
		BigDecimal limitofnum = new BigDecimal(MapUtils.getString(creditRule, "limitofnum", "0"));
		if(limitofnum.compareTo(BigDecimal.ZERO) != 0) {//限制每日积分上限
			//今日已获得积分
			BigDecimal creditSumToday = SaleCalculateUtil.getBigDecimal(params, "creditSumToday");
			// Example: cap 100 with 100 already earned today returns 0; with 70 earned, cancredit
			// becomes 30.
			if(limitofnum.compareTo(creditSumToday) <= 0) {
				return credit;
			}
			//今日可获得积分
			cancredit = limitofnum.subtract(creditSumToday);
		}
		//计算可获得积分
		credit = computeGetCredit(params, creditRule, memberCreditLog, cancredit);
		SaleCommonUtil.log("积分规则:", JSON.toJSONString(creditRule));
		SaleCommonUtil.log("积分日志:", JSON.toJSONString(memberCreditLog));
		SaleCommonUtil.log("获得积分:", credit.toString());
		return credit;
	}

	/**
	 * cancredit is the remaining daily allowance; this method keeps its own running copy and
	 * shrinks it as each config grants credit.
	 */
	private static BigDecimal computeGetCredit(Map<String, Object> params, Map<String, Object> creditRule,
			List<Map<String, Object>> memberCreditLog, BigDecimal cancredit) {
		BigDecimal credit = BigDecimal.ZERO;
		List<Map<String, Object>> creditruleconfiglist = SaleCommonUtil.getMapObject(creditRule, "creditruleconfiglist", List.class);
		BigDecimal limitofnum = new BigDecimal(MapUtils.getString(creditRule, "limitofnum", "0"));
		for(Map<String, Object> creditruleconfig : creditruleconfiglist) {//根据积分规则类型计算
			BigDecimal getcredit = BigDecimal.ZERO;
			String ruletype = MapUtils.getString(creditruleconfig, "ruletype");
			Map<String, Object> remarkmap = new HashMap<String, Object>();
			if(StringUtils.equals(RULE_TYPE_SUCCESS_CONSUME_NUM, ruletype)) {
				getcredit = computeSuccessConsumeNumCredit(params, creditruleconfig, remarkmap);
			} else if(StringUtils.equals(RULE_TYPE_CONSUME_AMOUNT, ruletype)) {
				getcredit = computeConsumeAmountCredit(params, creditruleconfig, remarkmap);
			} else if(StringUtils.equals(RULE_TYPE_COMMODITY_CREDIT, ruletype)) {
				getcredit = computeCommodityCredit(params, remarkmap);
			}
			// Example: 37 credits with integralrights 0.5 gives 18.50; 3.333 would truncate to
			// 3.33.
			getcredit = getcredit.multiply(new BigDecimal(MapUtils.getString(params, "integralrights", "1"))).setScale(2, BigDecimal.ROUND_DOWN);//折扣之后积分
			if(getcredit.compareTo(BigDecimal.ZERO) <= 0) {//不可获得积分
				continue;
			}
			if(limitofnum.compareTo(BigDecimal.ZERO) != 0) {//限制每日积分上限
				// Example: allowance 30 and getcredit 50 grants only 30, leaving 0, so the loop
				// stops after logging this config.
				if(cancredit.compareTo(getcredit) < 0) {//已超过今日可获得积分
					getcredit = cancredit;
				}
				cancredit = cancredit.subtract(getcredit);
			}
			credit = credit.add(getcredit);
			//计算每种规则的积分日志
			Map<String, Object> creditLog = Maps.newHashMap();
			creditLog.put("credit", getcredit);
			creditLog.put("creditrule", JSON.toJSONString(creditruleconfig));
			// Each calculator sets remark whenever it returns a positive credit, so the remark is
			// present when this point is reached.
			StringBuilder remark = new StringBuilder(MapUtils.getString(remarkmap, "remark")).append(",实获").append(getcredit.toString()).append("积分");
			creditLog.put("remark", remark);
			memberCreditLog.add(creditLog);
			// Keeps going while there is no cap or allowance remains; once a cap is exhausted the
			// remaining configs are not evaluated.
			if(limitofnum.compareTo(BigDecimal.ZERO) == 0 || cancredit.compareTo(BigDecimal.ZERO) > 0) {
				continue;
			}
			break;
		}
		return credit;
	}

	/**
	 * 计算成功消费笔数积分
	 */
	private static BigDecimal computeSuccessConsumeNumCredit(Map<String, Object> params, Map<String, Object> creditRuleMap, Map<String, Object> remarkmap) {
		BigDecimal credit = BigDecimal.ZERO;
		//本次计算的笔数
		Integer successSaleNum = MapUtils.getInteger(params, "successSaleNum", Integer.valueOf(0)).intValue() + 1;
		String rulehierarchyjson = MapUtils.getString(creditRuleMap, "rulehierarchy");
		if(StringUtils.isNotEmpty(rulehierarchyjson)) {
			// Tiers are keyed by their meetvalue text, so the exact match below compares the
			// count's decimal string with that key.
			Map<String, Map<String, Object>> rulehierarchys = MemberCommonUtil.parseListToMap(SaleCommonUtil.parseJsonObject(rulehierarchyjson, List.class), "meetvalue");
			Map<String, Object> rulehierarchy = rulehierarchys.get(successSaleNum.toString());
			if(MapUtils.isNotEmpty(rulehierarchy)) {
				credit = new BigDecimal(MapUtils.getString(rulehierarchy, "givecredit", "0"));
				StringBuilder remark = new StringBuilder("每支付").append(successSaleNum.toString())
						.append("笔订单可获得").append(credit).append("积分");
				remarkmap.put("remark", remark);
			} else {
				// No tier equals this count, so the count is wrapped around the largest tier
				// instead.
				credit = computeSuccessConsumeNumCredit(rulehierarchys, successSaleNum, remarkmap);
			}
		}
		return credit;
	}

	/**
	 * Every meetvalue key must parse as an integer or Integer.valueOf throws. Example with tiers
	 * 1, 3 and 5: count 8 gives 8 % 5 = 3 and uses tier 3; count 10 gives 0, which maps to tier 5;
	 * count 7 gives 2 and, with no tier 2, earns 0. Counts at or below the largest tier never
	 * reach this method's lookup and earn 0.
	 */
	private static BigDecimal computeSuccessConsumeNumCredit(Map<String, Map<String, Object>> rulehierarchys, Integer successSaleNum, Map<String, Object> remarkmap) {
		BigDecimal credit = BigDecimal.ZERO;
		Set<String> meetvalues = rulehierarchys.keySet();
		Integer maxMeetValue = 0;
		for(String meetvalue : meetvalues) {
			Integer meetvalueInteger = Integer.valueOf(meetvalue);
			if(meetvalueInteger.intValue() > maxMeetValue.intValue()) {
				maxMeetValue = meetvalueInteger;
			}
		}
		if(maxMeetValue.intValue() > 0 && successSaleNum.intValue() > maxMeetValue.intValue()) {
			Integer integer = successSaleNum.intValue() % maxMeetValue.intValue();
			integer = integer.intValue() == 0 ? maxMeetValue : integer;
			Map<String, Object> rulehierarchyto = rulehierarchys.get(integer.toString());
			if(MapUtils.isNotEmpty(rulehierarchyto)) {
				credit = new BigDecimal(MapUtils.getString(rulehierarchyto, "givecredit", "0"));
				StringBuilder remark = new StringBuilder("每支付").append(integer.toString())
						.append("笔订单可获得").append(credit).append("积分");
				remarkmap.put("remark", remark);
			}
		}
		return credit;
	}

	/**
	 * 计算消费金额积分
	 * @param creditRuleMap 消费金额阶梯
	 */
	private static BigDecimal computeConsumeAmountCredit(Map<String, Object> params, Map<String, Object> creditRuleMap, Map<String, Object> remarkmap) {
		// Credit equals floor(eligible amount / threshold) × givecredit, where the threshold is
		// the largest tier meetvalue not above the eligible amount.
		BigDecimal credit = BigDecimal.ZERO;
		//参与积分是计算商品总实付金额
		List<Map<String, Object>> commoditys = MemberCommonUtil.getListMapFromObject(params.get("commoditys"));
		BigDecimal saleamount = getCommoditySaleAmount(commoditys, creditRuleMap);
		//积分支付金额
		BigDecimal creditPayAmount = BigDecimal.ZERO;
		List<Map<String, Object>> paydetails = MemberCommonUtil.getListMapFromObject(params.get("paydetails"));
		for(Map<String, Object> paydetail : paydetails) {
			if(StringUtils.equals(PAYTYPE_CREDIT, MapUtils.getString(paydetail, "paycode"))) {
				creditPayAmount = creditPayAmount.add(new BigDecimal(MapUtils.getString(paydetail, "payamount", "0")));
			}
		}
		//积分兑现金额
		BigDecimal creditcashout = new BigDecimal(MapUtils.getString(params, "creditcashout", "0"));
		creditPayAmount = creditPayAmount.add(creditcashout);
		// Example: eligible subtotal 250, credit payments 20 and creditcashout 10 leave 220 to
		// earn on.
		saleamount = saleamount.subtract(creditPayAmount);
		if(saleamount.compareTo(BigDecimal.ZERO) <= 0) {
			return credit;
		}
		// The net amount is written into the rule config map itself, so it also appears in that
		// config's JSON in the log entry.
		creditRuleMap.put("saleamount", saleamount);
		String rulehierarchyjson = MapUtils.getString(creditRuleMap, "rulehierarchy");
		if(StringUtils.isNotEmpty(rulehierarchyjson)) {
			Map<String, Map<String, Object>> rulehierarchys = MemberCommonUtil.parseListToMap(SaleCommonUtil.parseJsonObject(rulehierarchyjson, List.class), "meetvalue");
			Set<String> meetvalues = rulehierarchys.keySet();
			BigDecimal maxMeetValue = BigDecimal.ZERO;
			for(String meetvalue : meetvalues) {
				// An empty key is treated as 0 and can never be chosen, since only thresholds
				// above the current maximum (starting at 0) win.
				BigDecimal meetvalueBigDecimal = new BigDecimal(StringUtils.isEmpty(meetvalue) ? "0" : meetvalue);
				if(meetvalueBigDecimal.compareTo(saleamount) <= 0
						&& meetvalueBigDecimal.compareTo(maxMeetValue) > 0) {
					maxMeetValue = meetvalueBigDecimal;
				}
			}
			// Reached when every threshold exceeds the net amount, for example an amount of 80
			// with a lowest tier of 100.
			if(maxMeetValue.compareTo(BigDecimal.ZERO) <= 0) {
				return credit;
			}
			// Example: tiers 100→5 and 200→12 with amount 220 pick 200; 220/200 truncates to 1,
			// giving 12 credits. The tier is looked up by maxMeetValue.toString(), which
			// reproduces the key it was parsed from.
			credit = saleamount.divide(maxMeetValue, 0, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(MapUtils.getString(rulehierarchys.get(maxMeetValue.toString()), "givecredit", "0")));
			StringBuilder remark = new StringBuilder("每消费").append(maxMeetValue.toString())
					.append("元可获得").append(MapUtils.getString(rulehierarchys.get(maxMeetValue.toString()), "givecredit", "0"))
					.append("积分");
			remarkmap.put("remark", remark);
		}
		return credit;
	}

	/**
	 * Sums paysubtotal over commodities that pass the rule's range check and whose isallowcredit
	 * (default "1") equals ALLOW_CREDIT.
	 */
	private static BigDecimal getCommoditySaleAmount(List<Map<String, Object>> commoditys, Map<String, Object> creditRuleMap) {
		BigDecimal saleamount = BigDecimal.ZERO;
		for(Map<String, Object> commodity : commoditys) {
			BigDecimal paysubtotal = new BigDecimal(MapUtils.getString(commodity, "paysubtotal", "0"));
			String isallowcredit = MapUtils.getString(commodity, "isallowcredit", "1");//是否允许获得积分
			if(checkCommodityCanJoinCalculation(commodity, creditRuleMap) && isallowcredit.equals(ALLOW_CREDIT)) {
				saleamount = saleamount.add(paysubtotal);
			}
		}
		return saleamount;
	}

	/**
	 * 校验商品是否可参与积分规则计算
	 * @param commodity skucode 商品编码
	 * 					categorycode 类目编码
	 * 					canscore是否可获取积分
	 * 				 
	 * @param creditRuleMap applyrange 可获取积分范围
     * 						unapplyrange 不可获取积分范围
     * 						applycommodity 指定可获取积分商品
     * 						unapplycommodity 指定不可获取积分商品
     * 						applycategory指定可获取积分类目
	 */
	public static boolean checkCommodityCanJoinCalculation(Map<String, Object> commodity, Map<String, Object> creditRuleMap) {
		// Decision table: applyrange 0 admits all, minus the unapplyrange exclusion; 2 needs the
		// category listed; 1 needs canscore "1"; 3 needs the sku listed. Combinations not handled,
		// such as applyrange 2 with unapplyrange 2, fall through to false.
		String applyrange = MapUtils.getString(creditRuleMap, "applyrange");
		String unapplyrange = MapUtils.getString(creditRuleMap, "unapplyrange");
		String skucode = MapUtils.getString(commodity, "skucode");
		String categorycode = MapUtils.getString(commodity, "categorycode"); 
		String canscore = MapUtils.getString(commodity, "canscore");
		if(StringUtils.equals(APPLY_RANGE_ALL_COMMODITY, applyrange)) {
			if(StringUtils.equals(UNAPPLY_RANGE_NOTHING, unapplyrange)) {
				return true;
			} else if(StringUtils.equals(UNAPPLY_RANGE_APPOINT_CATEGORY, unapplyrange)) {
				String unapplycategory = MapUtils.getString(creditRuleMap, "unapplycategory");
				List<Map<String, Object>> unapplycategorylist = SaleCommonUtil.parseJsonObject(unapplycategory, List.class);
				List<String> uncategorycodelist = SaleCommonUtil.getListByKey(unapplycategorylist, "categorycode");
				// unapplycategory is a JSON array of objects whose categorycode values form the
				// exclusion list.
				return !uncategorycodelist.contains(categorycode);
			} else if(StringUtils.equals(UNAPPLY_RANGE_CREDIT_COMMODITY, unapplyrange)) {
				// Excluding credit commodities keeps only items whose canscore is not "1",
				// including items with no canscore.
				return !StringUtils.equals(ALLOW_CREDIT, canscore);
			} else if(StringUtils.equals(UNAPPLY_RANGE_APPOINT_COMMODITY, unapplyrange)) {
				String unapplycommodity = MapUtils.getString(creditRuleMap, "unapplycommodity");
				List<Map<String, Object>> unapplycommoditylist = SaleCommonUtil.parseJsonObject(unapplycommodity, List.class);
				List<String> unskucodelist = SaleCommonUtil.getListByKey(unapplycommoditylist, "skucode");
				return !unskucodelist.contains(skucode);
			}
		} else if(StringUtils.equals(APPLY_RANGE_APPOINT_CATEGORY, applyrange)) {
			String applycategory = MapUtils.getString(creditRuleMap, "applycategory");
			List<Map<String, Object>> commodityCategoryList = SaleCommonUtil.parseJsonObject(applycategory, List.class);//指定可获取积分类目
			List<String> categoryCodeList = SaleCommonUtil.getListByKey(commodityCategoryList, "categorycode");
			if(StringUtils.equals(UNAPPLY_RANGE_NOTHING, unapplyrange)) {
				// Category membership is an exact string match on categorycode.
				return categoryCodeList.contains(categorycode);
			} else if(StringUtils.equals(UNAPPLY_RANGE_CREDIT_COMMODITY, unapplyrange)) {
				return categoryCodeList.contains(categorycode) && !StringUtils.equals(ALLOW_CREDIT, canscore);
			} else if(StringUtils.equals(UNAPPLY_RANGE_APPOINT_COMMODITY, unapplyrange)) {
				String unapplycommodity = MapUtils.getString(creditRuleMap, "unapplycommodity");
				List<Map<String, Object>> unapplycommoditylist = SaleCommonUtil.parseJsonObject(unapplycommodity, List.class);
				List<String> unskucodelist = SaleCommonUtil.getListByKey(unapplycommoditylist, "skucode");
				// An item passes only if its category is listed and its sku is not in the excluded
				// sku list.
				return categoryCodeList.contains(categorycode) && !unskucodelist.contains(skucode);
			}
		} else if(StringUtils.equals(APPLY_RANGE_CREDIT_COMMODITY, applyrange)) {
			return StringUtils.equals(ALLOW_CREDIT, canscore);
		} else if(StringUtils.equals(APPLY_RANGE_APPOINT_COMMODITY, applyrange)) {
			String applycommodity = MapUtils.getString(creditRuleMap, "applycommodity");
			List<Map<String, Object>> applycommoditylist = SaleCommonUtil.parseJsonObject(applycommodity, List.class);
			List<String> skucodelist = SaleCommonUtil.getListByKey(applycommoditylist, "skucode");
			return skucodelist.contains(skucode);
		}
		// Unknown or missing applyrange, or an unhandled unapplyrange pairing, excludes the
		// commodity.
		return false;
	}

	/**
	 * 计算商品积分，积分值乘以购买数量
	 */
	private static BigDecimal computeCommodityCredit(Map<String, Object> params, Map<String, Object> remarkmap) {
		// This rule ignores the creditRule ranges and the payment details; only each commodity's
		// own flags decide.
		List<Map<String, Object>> commoditys = MemberCommonUtil.getListMapFromObject(params.get("commoditys"));
		BigDecimal credit = getCommodityCredit(commoditys);
		// Rounding mode 1 is ROUND_DOWN, so the remark shows the total truncated to two decimals.
		StringBuilder remark = new StringBuilder("商品积分值可获得").append(credit.setScale(2, 1).toString()).append("积分");
		remarkmap.put("remark", remark);
		return credit;
	}

	private static BigDecimal getCommodityCredit(List<Map<String, Object>> commoditys) {
		BigDecimal credit = BigDecimal.ZERO;
		for(Map<String, Object> commodity : commoditys) {
			// Example: score 2.5 with num 3 adds 7.5 credits.
			BigDecimal score = new BigDecimal(MapUtils.getString(commodity, "score", "0"));//商品积分值
			BigDecimal salenums = new BigDecimal(MapUtils.getString(commodity, "num", "0"));
			String isallowcredit = MapUtils.getString(commodity, "isallowcredit", "1");//是否允许获得积分
			// canscore defaults to "0" while isallowcredit defaults to "1", so a commodity without
			// canscore earns nothing, but one without isallowcredit still can.
			String canscore = MapUtils.getString(commodity, "canscore", "0");
			if(canscore.equals(ALLOW_CREDIT) && isallowcredit.equals(ALLOW_CREDIT)) {
				credit = credit.add(salenums.multiply(score));
			}
		}
		return credit;
	}

}
