/*
 * Holds report data: start and end time strings, one totals object and a list of row objects, with
 * each nested type a plain holder of string fields. The outer getters for the times and the totals
 * return values as stored and may give null. The list getter never returns null. Both nested
 * classes map null fields to empty strings, so reading a row or the totals never yields a null
 * string.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

public class ShopListBean {

    private String endtime;
    private SalereporttotalBean salereporttotal;
    private String starttime;
    private List<SalereportlistBean> salereportlist;

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Unlike the list getter, returns null when no totals were set, so callers must check before
     * reading the sums.
     */
    public SalereporttotalBean getSalereporttotal() {
        return salereporttotal;
    }

    public void setSalereporttotal(SalereporttotalBean salereporttotal) {
        this.salereporttotal = salereporttotal;
    }

    /**
     * When no list was set, returns a fresh empty ArrayList on each call without storing it, so
     * adding to that list changes nothing here. Use setSalereportlist to attach a list. When a
     * list was set, the same object is returned, and edits to it persist.
     */
    public List<SalereportlistBean> getSalereportlist() {
        return salereportlist == null ? new ArrayList<SalereportlistBean>() : salereportlist;
    }

    public void setSalereportlist(List<SalereportlistBean> salereportlist) {
        this.salereportlist = salereportlist;
    }

    /**
     * A static nested class, so it is built without an outer ShopListBean. Its two getters return
     * "" for null.
     */
    public static class SalereporttotalBean {

        private String sumsalenums;
        private String sumpaysubtotal;

        public String getSumpaysubtotal() {
            return sumpaysubtotal == null ? "" : sumpaysubtotal;
        }

        public void setSumpaysubtotal(String sumpaysubtotal) {
            this.sumpaysubtotal = sumpaysubtotal;
        }

        public String getSumsalenums() {
            return sumsalenums == null ? "" : sumsalenums;
        }

        public void setSumsalenums(String sumsalenums) {
            this.sumsalenums = sumsalenums;
        }
    }

    /**
     * One row of the report. Every field is text, so totals of paysubtotal or salenums across rows
     * need parsing. Double.parseDouble on an unset field's "" throws NumberFormatException.
     */
    public static class SalereportlistBean {

        private String paysubtotal;
        private String salenums;
        private String commodityname;
        private String categorycode;
        private String categoryname;
        private String specvalues;
        private String skucode;

        public String getSkucode() {
            return skucode == null ? "" : skucode;
        }

        public void setSkucode(String skucode) {
            this.skucode = skucode;
        }

        public String getCommodityname() {
            return commodityname == null ? "" : commodityname;
        }

        public void setCommodityname(String commodityname) {
            this.commodityname = commodityname;
        }

        public String getCategorycode() {
            return categorycode == null ? "" : categorycode;
        }

        public void setCategorycode(String categorycode) {
            this.categorycode = categorycode;
        }

        public String getCategoryname() {
            return categoryname == null ? "" : categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getSpecvalues() {
            return specvalues == null ? "" : specvalues;
        }

        public void setSpecvalues(String specvalues) {
            this.specvalues = specvalues;
        }

        public String getPaysubtotal() {
            return paysubtotal == null ? "" : paysubtotal;
        }

        public void setPaysubtotal(String paysubtotal) {
            this.paysubtotal = paysubtotal;
        }

        public String getSalenums() {
            return salenums == null ? "" : salenums;
        }

        public void setSalenums(String salenums) {
            this.salenums = salenums;
        }
    }
}
