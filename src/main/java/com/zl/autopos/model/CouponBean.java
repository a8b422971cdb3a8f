/*
 * Describes one coupon by its codes, name, discount settings, validity times, shop and branch
 * scope and a set of flags, plus lists of commodities and categories. Flags such as useable,
 * ismembercoupon, forceuseflag and isallowcredit are kept as strings, not booleans, so callers
 * compare text values. Every String getter returns an empty string in place of null, while the
 * List getters return null when unset and hand back the stored list itself. The only boolean,
 * check, is a plain field that starts false and changes only through setCheck.
 */
package com.zl.autopos.model;

import java.util.List;

public class CouponBean {

    /**
     * Defaults to false on a new instance; being a primitive, it can never read as null or empty,
     * unlike every other field here.
     */
    private boolean check;
    private String couponname;
    private String couponcode;
    private String usercouponcode;
    private String discounttype;
    private String cashordiscount;
    private String uselimit;
    private String coupontimetype;
    /**
     * Start and end times are stored as text with no parsing or ordering check, so an endtime
     * earlier than starttime is accepted as given.
     */
    private String starttime;
    private String endtime;
    private String useable;
    private String ismembercoupon;
    private String forceuseflag;
    private String shopcode;
    private String branchcode;
    private String applyclient;
    private String memberlevel;
    private String coupontype;
    private String couponcommodity;
    private String uncouponcommodity;
    private String isallowcredit;
    private String iswholeordershare;
    private String ismemberpriceshare;
    /**
     * Element type is Object, so callers must cast each entry; nothing here checks what kind of
     * value is stored in this list or the four below.
     */
    private List<Object> realJoinCouponCommodityList;
    private List<Object> uselessCommodity;
    private List<Object> usefulCommodity;
    private List<Object> includedCategories;
    private List<Object> excludedCategories;
    /**
     * Declared as Object; the getters below swap null for an empty String, so a caller can get
     * back a String even if the setter is only ever given other types.
     */
    private Object usefulseasondetail;
    private Object uselessseasondetail;
    private String unusablereason;

    /**
     * Like every String getter in this class, this never returns null: an unset shopcode reads as
     * an empty string.
     */
    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getForceuseflag() {
        return forceuseflag == null ? "" : forceuseflag;
    }

    public void setForceuseflag(String forceuseflag) {
        this.forceuseflag = forceuseflag;
    }

    public String getBranchcode() {
        return branchcode == null ? "" : branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getApplyclient() {
        return applyclient == null ? "" : applyclient;
    }

    public void setApplyclient(String applyclient) {
        this.applyclient = applyclient;
    }

    public String getMemberlevel() {
        return memberlevel == null ? "" : memberlevel;
    }

    public void setMemberlevel(String memberlevel) {
        this.memberlevel = memberlevel;
    }

    public String getCoupontype() {
        return coupontype == null ? "" : coupontype;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    /**
     * Uses the is-prefix accessor form because the field is a primitive boolean, so there is no
     * null case to guard.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCouponname() {
        return couponname == null ? "" : couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getCouponcode() {
        return couponcode == null ? "" : couponcode;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public String getUsercouponcode() {
        return usercouponcode == null ? "" : usercouponcode;
    }

    public void setUsercouponcode(String usercouponcode) {
        this.usercouponcode = usercouponcode;
    }

    public String getDiscounttype() {
        return discounttype == null ? "" : discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getCashordiscount() {
        return cashordiscount == null ? "" : cashordiscount;
    }

    public void setCashordiscount(String cashordiscount) {
        this.cashordiscount = cashordiscount;
    }

    public String getUselimit() {
        return uselimit == null ? "" : uselimit;
    }

    public void setUselimit(String uselimit) {
        this.uselimit = uselimit;
    }

    public String getCoupontimetype() {
        return coupontimetype == null ? "" : coupontimetype;
    }

    public void setCoupontimetype(String coupontimetype) {
        this.coupontimetype = coupontimetype;
    }

    public String getStarttime() {
        return starttime == null ? "" : starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime == null ? "" : endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUseable() {
        return useable == null ? "" : useable;
    }

    public void setUseable(String useable) {
        this.useable = useable;
    }

    public String getIsmembercoupon() {
        return ismembercoupon == null ? "" : ismembercoupon;
    }

    public void setIsmembercoupon(String ismembercoupon) {
        this.ismembercoupon = ismembercoupon;
    }

    public String getCouponcommodity() {
        return couponcommodity == null ? "" : couponcommodity;
    }

    public void setCouponcommodity(String couponcommodity) {
        this.couponcommodity = couponcommodity;
    }

    public String getUncouponcommodity() {
        return uncouponcommodity == null ? "" : uncouponcommodity;
    }

    public void setUncouponcommodity(String uncouponcommodity) {
        this.uncouponcommodity = uncouponcommodity;
    }

    public String getIsallowcredit() {
        return isallowcredit == null ? "" : isallowcredit;
    }

    public void setIsallowcredit(String isallowcredit) {
        this.isallowcredit = isallowcredit;
    }

    public String getIswholeordershare() {
        return iswholeordershare == null ? "" : iswholeordershare;
    }

    public void setIswholeordershare(String iswholeordershare) {
        this.iswholeordershare = iswholeordershare;
    }

    public String getIsmemberpriceshare() {
        return ismemberpriceshare == null ? "" : ismemberpriceshare;
    }

    public void setIsmemberpriceshare(String ismemberpriceshare) {
        this.ismemberpriceshare = ismemberpriceshare;
    }

    /**
     * Returns null when unset, unlike the String getters, so a caller should check for null before
     * looping over it.
     */
    public List<Object> getRealJoinCouponCommodityList() {
        return realJoinCouponCommodityList;
    }

    public void setRealJoinCouponCommodityList(List<Object> realJoinCouponCommodityList) {
        this.realJoinCouponCommodityList = realJoinCouponCommodityList;
    }

    public List<Object> getUselessCommodity() {
        return uselessCommodity;
    }

    public void setUselessCommodity(List<Object> uselessCommodity) {
        this.uselessCommodity = uselessCommodity;
    }

    public List<Object> getUsefulCommodity() {
        return usefulCommodity;
    }

    public void setUsefulCommodity(List<Object> usefulCommodity) {
        this.usefulCommodity = usefulCommodity;
    }

    public List<Object> getIncludedCategories() {
        return includedCategories;
    }

    public void setIncludedCategories(List<Object> includedCategories) {
        this.includedCategories = includedCategories;
    }

    public List<Object> getExcludedCategories() {
        return excludedCategories;
    }

    public void setExcludedCategories(List<Object> excludedCategories) {
        this.excludedCategories = excludedCategories;
    }

    /**
     * An unset field comes back as an empty String, so a caller that casts the result to another
     * type will get a ClassCastException in that case.
     */
    public Object getUsefulseasondetail() {
        return usefulseasondetail == null ? "" : usefulseasondetail;
    }

    public void setUsefulseasondetail(Object usefulseasondetail) {
        this.usefulseasondetail = usefulseasondetail;
    }

    /**
     * Same null-to-empty-String swap as getUsefulseasondetail, with the same effect on casts.
     */
    public Object getUselessseasondetail() {
        return uselessseasondetail == null ? "" : uselessseasondetail;
    }

    public void setUselessseasondetail(Object uselessseasondetail) {
        this.uselessseasondetail = uselessseasondetail;
    }

    /**
     * An unset reason reads as an empty string, so callers cannot tell an unset reason from one
     * set to an empty string.
     */
    public String getUnusablereason() {
        return unusablereason == null ? "" : unusablereason;
    }

    public void setUnusablereason(String unusablereason) {
        this.unusablereason = unusablereason;
    }
}
