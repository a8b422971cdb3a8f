/*
 * Holds the current bill's member, commodity list and coupon list in the single INFO constant, so
 * all callers share one instance. Setters keep the given references as they are, not copies.
 */
package com.zl.autopos.model;

import java.util.List;

/**
 * 单据信息
 */
public enum BillInfo {
	INFO;
	private MemberDetailJsonBean member;    //会员信息
	private List<ShopCarCommodityBean> commoditiesList;    //单据商品列表
	private List<UserCouponJsonBean> couponList;    //使用券列表
	public MemberDetailJsonBean getMember() {
		return member;
	}

	public void setMember(MemberDetailJsonBean member) {
		this.member = member;
	}

	public List<ShopCarCommodityBean> getCommoditiesList() {
		return commoditiesList;
	}

	public void setCommoditiesList(List<ShopCarCommodityBean> commoditiesList) {
		this.commoditiesList = commoditiesList;
	}

	public List<UserCouponJsonBean> getCouponList() {
		return couponList;
	}

	public void setCouponList(List<UserCouponJsonBean> couponList) {
		this.couponList = couponList;
	}
	/**
	 * Nulls the three references so each getter returns null until it is set again; a list fetched
	 * earlier keeps its contents for whoever still holds it.
	 */
	public void resetInfo() {
		if(member!=null)
			member=null;
		if(commoditiesList!=null)
			commoditiesList=null;
		if(couponList!=null)
			couponList=null;
	}

}
