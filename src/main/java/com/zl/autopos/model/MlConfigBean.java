/*
 * Holds six configuration values as Strings. Each getter returns "" instead of null so callers can
 * test values without null checks, and setters store input unchanged.
 */
package com.zl.autopos.model;

public class MlConfigBean {

    /**
     * roundamount : 0
     * applypaytype : mpsSingleWechatService,dcSingleWechatService,dcSingleAlipayService,advanceWechatService
     * type : 0
     * applysinglepaytype : mpsSingleWechatService,dcSingleWechatService,dcSingleAlipayService,groupButtonService,advanceWechatService
     * isdiscount : 0
     * singlepayway : 1
     */

    private String roundamount;
    /**
     * Per the sample, this field and applysinglepaytype are comma-separated lists of service
     * names. The getters return the whole string, so callers split it themselves; splitting ""
     * with String.split gives one empty element, not none.
     */
    private String applypaytype;
    private String type;
    private String applysinglepaytype;

    public String getIsdiscount() {
        return isdiscount==null?"":isdiscount;
    }

    public void setIsdiscount(String isdiscount) {
        this.isdiscount = isdiscount;
    }

    /**
     * Declared among the methods yet an ordinary field. The sample shows "0", kept as text like
     * every other value here.
     */
    private String isdiscount;

    public String getRoundamount() {
        return roundamount==null?"":roundamount;
    }

    public void setRoundamount(String roundamount) {
        this.roundamount = roundamount;
    }

    public String getApplypaytype() {
        return applypaytype==null?"":applypaytype;
    }

    public void setApplypaytype(String applypaytype) {
        this.applypaytype = applypaytype;
    }

    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApplysinglepaytype() {
        return applysinglepaytype==null?"":applysinglepaytype;
    }

    public void setApplysinglepaytype(String applysinglepaytype) {
        this.applysinglepaytype = applysinglepaytype;
    }

    public String getSinglepayway() {
        return singlepayway==null?"":singlepayway;
    }

    public void setSinglepayway(String singlepayway) {
        this.singlepayway = singlepayway;
    }

    private String singlepayway;
}
