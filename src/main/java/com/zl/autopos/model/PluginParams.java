/*
 * Bundles everything one plugin call needs: the request with its commodities, plus an optional
 * coupon, whole-order discount, round-off amount, member data and payment flag. Getters return
 * fields exactly as set, so any of them may be null, and callers check before use.
 */
package com.zl.autopos.model;

public class PluginParams {
    /**
     * Nothing here substitutes an empty object for a missing part, unlike the nested beans' string
     * getters. getRequest() can be null, though the commodity list it returns never is.
     */
    private PluginRequest request;
    private CouponBean coupon;
    // 整单折扣
    private PluginOrderDiscountBean wholeOrderDiscount;
    // 是否上传抹零金额
    private PluginMolingBean manualIgnoreZero;
    // 会员折扣
    private PluginMemberBean member;
    // 收银支付参数
    private PluginPaymentBean payment;

    public PluginRequest getRequest() {
        return request;
    }

    public void setRequest(PluginRequest request) {
        this.request = request;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public PluginOrderDiscountBean getWholeOrderDiscount() {
        return wholeOrderDiscount;
    }

    public void setWholeOrderDiscount(PluginOrderDiscountBean wholeOrderDiscount) {
        this.wholeOrderDiscount = wholeOrderDiscount;
    }

    public PluginMolingBean getManualIgnoreZero() {
        return manualIgnoreZero;
    }

    public void setManualIgnoreZero(PluginMolingBean manualIgnoreZero) {
        this.manualIgnoreZero = manualIgnoreZero;
    }

    public PluginMemberBean getMember() {
        return member;
    }

    public void setMember(PluginMemberBean member) {
        this.member = member;
    }

    public PluginPaymentBean getPayment() {
        return payment;
    }

    public void setPayment(PluginPaymentBean payment) {
        this.payment = payment;
    }
}
