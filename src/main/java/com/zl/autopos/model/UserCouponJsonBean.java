/*
 * Holds one user coupon as strings: codes, name, time window, usage and payment state, limits,
 * type and discount, and two separate availability/reason pairs, plus the boolean flag_state. Only
 * getCoupontimetype, getUseable and getUnusablereason map null to ""; every other string getter
 * returns null when unset. Fields are declared in two groups, above and below the accessors, which
 * has no effect on behaviour.
 */
package com.zl.autopos.model;

public class UserCouponJsonBean {

    /**
     * usercouponcode : 优惠券编码
     * couponcode : 优惠券模板编码
     * couponname : 优惠券模板名称
     * ismembercoupon : 是否会员优惠券
     * starttime : 开始时间
     * endtime : 结束时间
     * isused : 是否已使用
     * isfinishpay : 是否已付款
     * locked : 是否锁定
     * uselimit : 使用限额
     * ismemberpriceshare : 是否允许使用会员价
     * coupontype : 优惠卷类型
     * coupontypename : 优惠券类型名称【coupontype】
     * discounttype : 优惠方式
     * cashordiscount : 现金金额或折扣率
     */

    private String usercouponcode;
    private String branchcode;
    private String shopcode;
    private String couponcode;
    private String couponname;
    private String ismembercoupon;

    //优惠券使用的时间类型
    private String coupontimetype;

    //优惠券是否可用
    private String useable;

    //不可用原因
    private String unusablereason;

    /**
     * The only non-string field; it starts false, and in this class only setFlag_state changes it.
     */
    private boolean flag_state=false;


    public String getCoupontimetype() {
        return coupontimetype==null?"":coupontimetype;
    }

    public void setCoupontimetype(String coupontimetype) {
        this.coupontimetype = coupontimetype;
    }

    /**
     * Returns "" when unset, so an absent value cannot be told apart from an empty one.
     */
    public String getUseable() {
        return useable==null?"":useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    public String getUnusablereason() {
        return unusablereason==null?"":unusablereason;
    }

    public void setUnusablereason(String unusablereason) {
        this.unusablereason = unusablereason;
    }

    public boolean isFlag_state() {
        return flag_state;
    }

    public void setFlag_state(boolean flag_state) {
        this.flag_state = flag_state;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getBranchcode() {
        return branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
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

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getIsmembercoupon() {
        return ismembercoupon;
    }

    public void setIsmembercoupon(String ismembercoupon) {
        this.ismembercoupon = ismembercoupon;
    }

    /**
     * Reads a field declared further down the class body, which Java allows for instance fields
     * used inside methods.
     */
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

    public String getIsused() {
        return isused;
    }

    public void setIsused(String isused) {
        this.isused = isused;
    }

    public String getIsfinishpay() {
        return isfinishpay;
    }

    public void setIsfinishpay(String isfinishpay) {
        this.isfinishpay = isfinishpay;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public String getCoupontypename() {
        return coupontypename;
    }

    public void setCoupontypename(String coupontypename) {
        this.coupontypename = coupontypename;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getCashordiscount() {
        return cashordiscount;
    }

    public void setCashordiscount(String cashordiscount) {
        this.cashordiscount = cashordiscount;
    }

    public String getUselimit() {
        return uselimit;
    }

    public void setUselimit(String uselimit) {
        this.uselimit = uselimit;
    }

    public String getIsmemberpriceshare() {
        return ismemberpriceshare;
    }

    public void setIsmemberpriceshare(String ismemberpriceshare) {
        this.ismemberpriceshare = ismemberpriceshare;
    }

    /**
     * This second availability pair differs from useable/unusablereason: getUseful and getReason
     * return null when unset rather than "", so callers need different null handling for the two
     * pairs.
     */
    private String useful;
    private String reason;
    /**
     * A string flag returned raw; nothing in this class reads it or blocks use of a locked coupon.
     */
    private String locked;
    /**
     * Kept as text with no numeric check, so comparing it with an amount requires parsing by the
     * caller.
     */
    private String uselimit;
    private String ismemberpriceshare;
    //优惠卷类型
    private String coupontype;
    //优惠券类型名称【coupontype】
    private String coupontypename;

    private String discounttype;
    /**
     * The class does not link this value to discounttype, so interpreting it as cash or as a rate
     * is left to the code that reads both.
     */
    private String cashordiscount;
    /**
     * Both times are plain strings; no parsing or comparison with the current time happens here,
     * so an expired coupon is not rejected by this class.
     */
    private String starttime;
    private String endtime;
    private String isused;
    private String isfinishpay;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUseful() {
        return useful;
    }

    public void setUseful(String useful) {
        this.useful = useful;
    }

    public String getLocked() {
        return locked;
    }

    public void setLocked(String locked) {
        this.locked = locked;
    }
}
