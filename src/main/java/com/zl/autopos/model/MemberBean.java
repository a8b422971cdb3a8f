/*
 * Holds one member's account data as a plain mutable bean: eighteen String fields, two level
 * objects and an untyped credit rule. Every String getter turns a null field into "", so callers
 * can compare or display values without null checks. getMemberlevel, getPaymemberlevel and
 * getCreditRule instead return null when unset. Setters store their argument as given, with no
 * parsing or validation, and no method derives one field from another.
 */
package com.zl.autopos.model;

public class MemberBean {

	private String account;//账户余额+年度会员优惠金额（赠送点）
	private String telephone;
	private String memberid;
	private String memberno;
	private String cardno;
	private String integralrights;
	private String memberType;
	private String name;//会员名字
	private String creditsum;//积分账户
	private String credit;//会员可用金额
	private String giftaccount;//会员账户赠送金额
	private String masteraccount;//会员账户主金额
	private String protectioncredit;//保护消费额度
	private String memberLevelCode;//会员类型码
	private String memberLevelName;//会员类型名字
	private String creditSumToday;//今日消费
	private String sharememberprice;
	private String successSaleNum;
	/**
	 * Typed as Object, so whatever is stored comes back unchanged and the caller must know its
	 * real type and cast it; getCreditRule has no null substitution.
	 */
	private Object creditRule;// 积分规则



	public String getSharememberprice() {
		// The field itself stays null when unset; only the getter hides that by returning "", and
		// every String getter below follows the same rule.
		return sharememberprice==null?"":sharememberprice;
	}

	public void setSharememberprice(String sharememberprice) {
		this.sharememberprice = sharememberprice;
	}

	public String getCredit() {
		// Amounts such as this one are kept as text. A caller that parses it must handle "", which
		// comes back when the value was never set and makes Double.parseDouble throw
		// NumberFormatException.
		return credit==null? "" :credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getAccount() {
		return account==null?"":account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * Ordinary instance fields despite sitting among the methods. Both start null and are set
	 * independently of each other and of memberLevelCode and memberLevelName, which this class
	 * never keeps in step with them.
	 */
	private MemberLevelBean memberlevel;
	private PaymentMemberLevelBean paymemberlevel;

	public String getMemberType() {
		return memberType==null?"":memberType;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public String getIntegralrights() {
		return integralrights==null?"":integralrights;
	}

	public void setIntegralrights(String integralrights) {
		this.integralrights = integralrights;
	}

	public String getMemberid() {
		return memberid==null?"":memberid;
	}

	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}

	public String getMemberno() {
		return memberno==null?"":memberno;
	}

	public void setMemberno(String memberno) {
		this.memberno = memberno;
	}

	public String getTelephone() {
		return telephone==null?"":telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getCardno() {
		return cardno==null?"":cardno;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public String getName() {
		return name==null?"":name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns null when no level was set, unlike the String getters, so callers must check before
	 * dereferencing.
	 */
	public MemberLevelBean getMemberlevel() {
		return memberlevel;
	}

	public void setMemberlevel(MemberLevelBean memberlevel) {
		this.memberlevel = memberlevel;
	}

	public PaymentMemberLevelBean getPaymemberlevel() {
		return paymemberlevel;
	}

	public void setPaymemberlevel(PaymentMemberLevelBean paymemberlevel) {
		this.paymemberlevel = paymemberlevel;
	}

	public String getMemberLevelCode() {
		return memberLevelCode==null ? "" : memberLevelCode;
	}

	public void setMemberLevelCode(String memberLevelCode) {
		this.memberLevelCode = memberLevelCode;
	}

	public String getMemberLevelName() {
		return memberLevelName==null ? "" : memberLevelName;
	}

	public void setMemberLevelName(String memberLevelName) {
		this.memberLevelName = memberLevelName;
	}

	public String getMasteraccount() {
		return masteraccount==null? "":masteraccount;
	}

	public void setMasteraccount(String masteraccount) {
		this.masteraccount = masteraccount;
	}

	public String getGiftaccount() {
		return giftaccount==null?"":giftaccount;
	}

	public void setGiftaccount(String giftaccount) {
		this.giftaccount = giftaccount;
	}

	public String getCreditsum() {
		return creditsum==null?"":creditsum;
	}

	public void setCreditsum(String creditsum) {
		this.creditsum = creditsum;
	}

	public String getProtectioncredit() {
		return protectioncredit==null?"":protectioncredit;
	}

	public void setProtectioncredit(String protectioncredit) {
		this.protectioncredit = protectioncredit;
	}

	public Object getCreditRule() {
		return creditRule;
	}

	public void setCreditRule(Object creditRule) {
		this.creditRule = creditRule;
	}

	public String getSuccessSaleNum() {
		return successSaleNum==null?"":successSaleNum;
	}

	public void setSuccessSaleNum(String successSaleNum) {
		this.successSaleNum = successSaleNum;
	}

	public String getCreditSumToday() {
		return creditSumToday==null?"":creditSumToday;
	}

	public void setCreditSumToday(String creditSumToday) {
		this.creditSumToday = creditSumToday;
	}
}
