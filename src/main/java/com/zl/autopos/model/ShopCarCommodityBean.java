/*
 * Represents one line of a shopping cart as strings plus a boolean flag. Most setters return this,
 * so a line can be built in one chained call. setParticipateactivity and setMemberDiscount return
 * nothing and must be called on their own. Getters return fields as stored, null included, except
 * the picture getter, which prepends a prefix from the LoginManager singleton on every read. The
 * equals overload at the end decides whether two lines match by skucode alone.
 */
package com.zl.autopos.model;

import com.zl.autopos.manager.LoginManager;

import java.io.Serializable;

public class ShopCarCommodityBean implements Serializable {
    public boolean isFlag_state() {
        return flag_state;
    }

    /**
     * Returns this so calls chain, for example new
     * ShopCarCommodityBean().setSkucode(code).setSalenums("2"). The flag itself starts false.
     */
    public ShopCarCommodityBean setFlag_state(boolean flag_state) {
        this.flag_state = flag_state;
        return this;
    }

    private boolean flag_state = false;

    public String getMemberprice() {
        return memberprice;
    }

    public ShopCarCommodityBean setMemberprice(String memberprice) {
        this.memberprice = memberprice;
        return this;
    }

    private String memberprice;

    public String getCategorycode() {
        return categorycode;
    }

    public ShopCarCommodityBean setCategorycode(String categorycode) {
        this.categorycode = categorycode;
        return this;
    }

    private String categorycode;

    public String getSalenums() {
        return salenums;
    }

    public ShopCarCommodityBean setSalenums(String salenums) {
        this.salenums = salenums;
        return this;
    }

    /**
     * Quantity and prices are text. Nothing here parses them, so any arithmetic on a line needs
     * the caller to convert the values and handle null.
     */
    private String salenums;
    private String saleprice;

    public String getSaleprice() {
        return saleprice;
    }

    public ShopCarCommodityBean setSaleprice(String saleprice) {
        this.saleprice = saleprice;
        return this;
    }

    public String getItemReduceAmount() {
        return itemReduceAmount;
    }

    public ShopCarCommodityBean setItemReduceAmount(String itemReduceAmount) {
        this.itemReduceAmount = itemReduceAmount;
        return this;
    }

    /**
     * Held as text and returned as set; it reads null until setItemReduceAmount is called.
     */
    private String itemReduceAmount;

    private String spucode;
    private String skucode;
    private String skuspec;
    private String discountflag;
    private String participateitemdiscount;
    private String unitlevel;
    private String commoditypic;
    private String unitname;
    private String singleprice;
    private String masterunitflag;
    private String slaveunitrule;
    private String itemInsertTime;//添加的时间
    private String commodityname;
    private String participateactivity;
    private String memberDiscount;//是否参与会员折扣
    public String getParticipateactivity() {
        return participateactivity;
    }
    /**
     * Returns void, unlike most setters in this class, so it must be called as its own statement
     * rather than in a chain; the same holds for setMemberDiscount.
     */
    public void setParticipateactivity(String participateactivity) {
        this.participateactivity = participateactivity;
    }
    public String getMemberDiscount() {
        return memberDiscount;
    }
    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }
    public String getSpucode() {
        return spucode;
    }

    public ShopCarCommodityBean setSpucode(String spucode) {
        this.spucode = spucode;
        return this;
    }

    public String getSkucode() {
        return skucode;
    }

    public ShopCarCommodityBean setSkucode(String skucode) {
        this.skucode = skucode;
        return this;
    }

    public String getSkuspec() {
        return skuspec;
    }

    public ShopCarCommodityBean setSkuspec(String skuspec) {
        this.skuspec = skuspec;
        return this;
    }

    public String getCommodityname() {
        return commodityname;
    }

    public String getItemInsertTime() {
        return itemInsertTime;
    }

    public ShopCarCommodityBean setItemInsertTime(String itemInsertTime) {
        this.itemInsertTime = itemInsertTime;
        return this;
    }

    public String getMasterunitflag() {
        return masterunitflag;
    }

    public ShopCarCommodityBean setMasterunitflag(String masterunitflag) {
        this.masterunitflag = masterunitflag;
        return this;
    }

    public String getSlaveunitrule() {
        return slaveunitrule;
    }

    public ShopCarCommodityBean setSlaveunitrule(String slaveunitrule) {
        this.slaveunitrule = slaveunitrule;
        return this;
    }

    public String getDiscountflag() {
        return discountflag;
    }

    public ShopCarCommodityBean setDiscountflag(String discountflag) {
        this.discountflag = discountflag;
        return this;
    }

    public String getParticipateitemdiscount() {
        return participateitemdiscount;
    }

    public ShopCarCommodityBean setParticipateitemdiscount(String participateitemdiscount) {
        this.participateitemdiscount = participateitemdiscount;
        return this;
    }

    public String getUnitlevel() {
        return unitlevel;
    }

    public ShopCarCommodityBean setUnitlevel(String unitlevel) {
        this.unitlevel = unitlevel;
        return this;
    }

    /**
     * Builds the picture path on each call by putting LoginManager.instance.getOssinfo() in front
     * of the stored value. The field itself is never changed, so a value that already contains the
     * prefix would get it twice. Java string concatenation turns a null stored value into the text
     * "null" after the prefix.
     */
    public String getCommoditypic() {
        return LoginManager.instance.getOssinfo() + commoditypic;
    }

    public ShopCarCommodityBean setCommoditypic(String commoditypic) {
        this.commoditypic = commoditypic;
        return this;
    }

    public String getUnitname() {
        return unitname;
    }

    public ShopCarCommodityBean setUnitname(String unitname) {
        this.unitname = unitname;
        return this;
    }

    public String getSingleprice() {
        return singleprice;
    }

    public ShopCarCommodityBean setSingleprice(String singleprice) {
        this.singleprice = singleprice;
        return this;
    }

    /**
     * Compares only skucode, so two lines with the same skucode but different quantities or prices
     * count as equal. Its parameter type is this class, so it overloads rather than overrides
     * Object.equals. Collection methods such as List.contains call equals(Object) and do not use
     * it. It throws NullPointerException when this line's skucode or obj is null.
     */
    public boolean equals(ShopCarCommodityBean obj) {
        return this.skucode.equals(obj.skucode);
    }

}
