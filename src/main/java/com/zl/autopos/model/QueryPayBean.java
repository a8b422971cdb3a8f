/*
 * Carries the result fields of a payment query as plain strings, with no parsing or checks of
 * their contents. Every getter maps a null field to an empty string, so a reply that leaves out,
 * say, orderstatus reads as "" rather than null. Setters keep whatever they are given.
 */
package com.zl.autopos.model;

public class QueryPayBean {

    private String tradeno;
    private String apicanrefund;
    private String alibuyerid;
    private String wxopenid;
    private String msg;
    private String subpaytypename;
    private String subpaytypecode;
    private String orderstatus;

    /**
     * Reads as "" when no message was set, so one isEmpty check on the result covers both a
     * missing and a blank message.
     */
    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getApicanrefund() {
        return apicanrefund == null ? "" : apicanrefund;
    }

    public void setApicanrefund(String apicanrefund) {
        this.apicanrefund = apicanrefund;
    }

    /**
     * A comparison against a specific status code sees "" for an absent status, never null.
     */
    public String getOrderstatus() {
        return orderstatus == null ? "" : orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getSubpaytypecode() {
        return subpaytypecode == null ? "" : subpaytypecode;
    }

    public void setSubpaytypecode(String subpaytypecode) {
        this.subpaytypecode = subpaytypecode;
    }

    public String getSubpaytypename() {
        return subpaytypename == null ? "" : subpaytypename;
    }

    public void setSubpaytypename(String subpaytypename) {
        this.subpaytypename = subpaytypename;
    }

    public String getTradeno() {
        return tradeno == null ? "" : tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    public String getWxopenid() {
        return wxopenid == null ? "" : wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getAlibuyerid() {
        return alibuyerid == null ? "" : alibuyerid;
    }

    public void setAlibuyerid(String alibuyerid) {
        this.alibuyerid = alibuyerid;
    }
}
