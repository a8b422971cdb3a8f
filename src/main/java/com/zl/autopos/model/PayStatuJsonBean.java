/*
 * Holds the outcome of a payment query: a result message, refund eligibility, order status,
 * payment sub-type code and name, the third-party trade number, and the payer's WeChat openid or
 * Alipay buyer id. Unlike the neighbouring beans, every getter returns its field exactly as
 * stored, so any value that was never set reads as null.
 */
package com.zl.autopos.model;

public class PayStatuJsonBean {
    /**
     * 支付结果描述
     */
    private String msg;
    /**
     * 是否可退款
     */
    private String apicanrefund;
    /**
     * 订单状态
     */
    private String orderstatus;
    /**
     * 支付类型码
     */
    private String subpaytypecode;
    /**
     * 支付类型名称
     */
    private String subpaytypename;
    /**
     * 第三方支付交易号
     */
    private String tradeno;
    /**
     * 消费者Openid
     */
    private String wxopenid;
    /**
     * 消费者Id
     */
    private String alibuyerid;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getApicanrefund() {
        // Refund eligibility is kept as text, not a boolean, so callers compare its string value.
        return apicanrefund;
    }

    public void setApicanrefund(String apicanrefund) {
        this.apicanrefund = apicanrefund;
    }

    public String getOrderstatus() {
        // May be null, so compare by calling equals on a constant rather than on this result.
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getSubpaytypecode() {
        return subpaytypecode;
    }

    public void setSubpaytypecode(String subpaytypecode) {
        this.subpaytypecode = subpaytypecode;
    }

    public String getSubpaytypename() {
        return subpaytypename;
    }

    public void setSubpaytypename(String subpaytypename) {
        this.subpaytypename = subpaytypename;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getAlibuyerid() {
        return alibuyerid;
    }

    public void setAlibuyerid(String alibuyerid) {
        this.alibuyerid = alibuyerid;
    }
}
