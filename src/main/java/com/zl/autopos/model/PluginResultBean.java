/*
 * Holds a plugin result as two amount strings and two lists whose getters never return null: a
 * missing string reads as the empty string and a missing list reads as a new empty ArrayList.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

public class PluginResultBean {

    private String discountamount;
    private List<PluginCommodityBean> commodities;
    private List<DisCountDetailEntity> discountdetails;
    private String wholeorderamount;

    public String getDiscountamount() {
        return discountamount == null ? "" : discountamount;
    }

    public void setDiscountamount(String discountamount) {
        this.discountamount = discountamount;
    }

    /**
     * When commodities is null, each call builds a fresh list that is never stored, so items added
     * to it are lost; call setCommodities to keep them.
     */
    public List<PluginCommodityBean> getCommodities() {
        return commodities == null ? new ArrayList<>() : commodities;
    }

    public void setCommodities(List<PluginCommodityBean> commodities) {
        this.commodities = commodities;
    }

    public List<DisCountDetailEntity> getDiscountdetails() {
        return discountdetails == null ? new ArrayList<>() : discountdetails;
    }

    public void setDiscountdetails(List<DisCountDetailEntity> discountdetails) {
        this.discountdetails = discountdetails;
    }

    public String getWholeorderamount() {
        return wholeorderamount == null ? "" : wholeorderamount;
    }

    public void setWholeorderamount(String wholeorderamount) {
        this.wholeorderamount = wholeorderamount;
    }

}
