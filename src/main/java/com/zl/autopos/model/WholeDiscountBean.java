/*
 * Holds three string settings for whole-order discount handling, all given together to the
 * constructor and changeable later by setters. Each getter turns a null field into an empty
 * string, so reads from this object never yield null.
 */
package com.zl.autopos.model;

public class WholeDiscountBean {

    private String isdiscount;//是否参与整单优惠
    private String type;//优惠类型
    private String applypaytype;//适用支付方式

    public WholeDiscountBean(String isdiscount, String type, String applypaytype) {
        this.isdiscount = isdiscount;
        this.type = type;
        this.applypaytype = applypaytype;
    }

    public String getIsdiscount() {
        return isdiscount == null ? "" : isdiscount;
    }

    public void setIsdiscount(String isdiscount) {
        this.isdiscount = isdiscount;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getApplypaytype() {
        return applypaytype == null ? "" : applypaytype;
    }

    public void setApplypaytype(String applypaytype) {
        this.applypaytype = applypaytype;
    }
}
