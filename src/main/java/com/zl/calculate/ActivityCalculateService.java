package com.zl.calculate;

import java.util.List;
import java.util.Map;

/**
 * Implementations report whether the activity's discount was applied to the purchased items.
 */
public interface ActivityCalculateService {

	/**
	 * 此接口是为了计算每一个商品的活动优惠价格 计算该活动优惠的结果是否有效
	 * @param activity 打折活动信息
	 * @param purchasedList 已下单商品信息
	 */
	public boolean calculate(Map<String,Object> activity, List<Map<String, Object>> purchasedList, boolean isShareMemberPriceActivity, Map<String,Object> params);
}
