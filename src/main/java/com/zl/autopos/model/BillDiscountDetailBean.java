/*
 * Holds one discount entry of a bill as nine text fields. Every getter turns a null field into an
 * empty string, so readers never get null but cannot tell an unset field from one set to empty.
 * Setters store the value as given, null included.
 */
package com.zl.autopos.model;

public class BillDiscountDetailBean {

    private String vouchertype;   //"优惠方式"
    private String vouchername;   //"优惠名称"
    private String voucheramount;   //"优惠金额"
    private String discountdetailcode;    //优惠详细编码
    private String usercouponcode;    //优惠券使用编码
    private String couponcode;    //优惠券编码
    private String activitycode;  //优惠活动编码
    private String saleactivitytypecode;    //销售活动编码
    private String voucherdocno;//优惠券的单号

    /**
     * Returns "" when unset; for example, after setVoucherdocno(null) this still yields "", so
     * string methods on the result need no null guard.
     */
    public String getVoucherdocno() {
        return voucherdocno == null ? "" : voucherdocno;
    }

    public void setVoucherdocno(String voucherdocno) {
        this.voucherdocno = voucherdocno;
    }

    public String getVouchertype() {
        return vouchertype == null ? "" : vouchertype;
    }

    public void setVouchertype(String vouchertype) {
        this.vouchertype = vouchertype;
    }

    public String getVouchername() {
        return vouchername == null ? "" : vouchername;
    }

    public void setVouchername(String vouchername) {
        this.vouchername = vouchername;
    }

    /**
     * The amount is text and becomes "" when unset, which makes numeric parsing throw, so parse
     * code must treat an empty string as a missing amount rather than as zero.
     */
    public String getVoucheramount() {
        return voucheramount == null ? "" : voucheramount;
    }

    public void setVoucheramount(String voucheramount) {
        this.voucheramount = voucheramount;
    }

    public String getDiscountdetailcode() {
        return discountdetailcode == null ? "" : discountdetailcode;
    }

    public void setDiscountdetailcode(String discountdetailcode) {
        this.discountdetailcode = discountdetailcode;
    }

    public String getUsercouponcode() {
        return usercouponcode == null ? "" : usercouponcode;
    }

    public void setUsercouponcode(String usercouponcode) {
        this.usercouponcode = usercouponcode;
    }

    public String getCouponcode() {
        return couponcode == null ? "" : couponcode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getActivitycode() {
        return activitycode == null ? "" : activitycode;
    }

    public void setActivitycode(String activitycode) {
        this.activitycode = activitycode;
    }

    public String getSaleactivitytypecode() {
        return saleactivitytypecode == null ? "" : saleactivitytypecode;
    }

    public void setSaleactivitytypecode(String saleactivitytypecode) {
        this.saleactivitytypecode = saleactivitytypecode;
    }
}
