/*
 * Carries the same nine discount fields as BillDiscountDetailBean, but its getters return each
 * field as stored, so an unset field reads back as null rather than as an empty string. Code that
 * moves values between the two beans must decide how to treat null, because once copied into the
 * other bean, a null reads back as an empty string.
 */
package com.zl.autopos.model;

public class BillDiscountdetailsBean {

    private String vouchertype;
    private String vouchername;
    private String voucheramount;
    private String discountdetailcode;
    private String usercouponcode;
    private String couponcode;
    private String activitycode;
    private String saleactivitytypecode;
    private String voucherdocno;

    /**
     * Returns null until setVoucherdocno is called; callers must null-check before using string
     * methods on it.
     */
    public String getVoucherdocno() {
        return voucherdocno;
    }

    public void setVoucherdocno(String voucherdocno) {
        this.voucherdocno = voucherdocno;
    }

    public String getVouchertype() {
        return vouchertype;
    }

    public void setVouchertype(String vouchertype) {
        this.vouchertype = vouchertype;
    }

    public String getVouchername() {
        return vouchername;
    }

    public void setVouchername(String vouchername) {
        this.vouchername = vouchername;
    }

    /**
     * Text amount, null when unset, so parse it only after a null check.
     */
    public String getVoucheramount() {
        return voucheramount;
    }

    public void setVoucheramount(String voucheramount) {
        this.voucheramount = voucheramount;
    }

    public String getDiscountdetailcode() {
        return discountdetailcode;
    }

    public void setDiscountdetailcode(String discountdetailcode) {
        this.discountdetailcode = discountdetailcode;
    }

    public String getUsercouponcode() {
        return usercouponcode;
    }

    public void setUsercouponcode(String usercouponcode) {
        this.usercouponcode = usercouponcode;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getActivitycode() {
        return activitycode;
    }

    public void setActivitycode(String activitycode) {
        this.activitycode = activitycode;
    }

    public String getSaleactivitytypecode() {
        return saleactivitytypecode;
    }

    public void setSaleactivitytypecode(String saleactivitytypecode) {
        this.saleactivitytypecode = saleactivitytypecode;
    }
}
