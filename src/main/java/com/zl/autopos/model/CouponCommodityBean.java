/*
 * Describes one commodity line by its codes, name, prices, member price and discount, sale count,
 * flags and an insert time, plus a list of PromotionBean entries. Every String getter returns an
 * empty string in place of null, while the promotion list getter returns the stored list or null.
 * Prices and counts stay text, so any comparison or sum is left to callers.
 */
package com.zl.autopos.model;

import java.util.List;


public class CouponCommodityBean {
    private String commodityname;

    /**
     * These accessors come before the promotioninfolist field is declared; Java resolves fields
     * regardless of order, so this placement has no effect.
     */
    public List<PromotionBean> getPromotioninfolist() {
        return promotioninfolist;
    }

    public void setPromotioninfolist(List<PromotionBean> promotioninfolist) {
        this.promotioninfolist = promotioninfolist;
    }

    private List<PromotionBean> promotioninfolist;
    private String spucode;
    private String categorycode;
    /**
     * saleprice, memberprice and memberDiscount are separate text fields; nothing here works out
     * one from another, so each must be set on its own.
     */
    private String saleprice;
    private String discountflag;
    private String participateitemdiscount;
    private String memberprice;
    private String memberDiscount;
    private String salenums;
    private String participateactivity;
    private String seasoncode;
    private String unitcode;
    private String skucode;
    /**
     * Kept as text with no format check; the getter yields an empty string when it was never set.
     */
    private String itemInsertTime;


    public String getCommodityname() {
        return commodityname == null ? "" : commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getSpucode() {
        return spucode == null ? "" : spucode;
    }

    public void setSpucode(String spucode) {
        this.spucode = spucode;
    }

    public String getCategorycode() {
        return categorycode == null ? "" : categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getSaleprice() {
        return saleprice == null ? "" : saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getDiscountflag() {
        return discountflag == null ? "" : discountflag;
    }

    public void setDiscountflag(String discountflag) {
        this.discountflag = discountflag;
    }

    public String getParticipateitemdiscount() {
        return participateitemdiscount == null ? "" : participateitemdiscount;
    }

    public void setParticipateitemdiscount(String participateitemdiscount) {
        this.participateitemdiscount = participateitemdiscount;
    }

    public String getMemberprice() {
        return memberprice == null ? "" : memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getMemberDiscount() {
        return memberDiscount == null ? "" : memberDiscount;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public String getSalenums() {
        return salenums == null ? "" : salenums;
    }

    public void setSalenums(String salenums) {
        this.salenums = salenums;
    }

    public String getParticipateactivity() {
        return participateactivity == null ? "" : participateactivity;
    }

    public void setParticipateactivity(String participateactivity) {
        this.participateactivity = participateactivity;
    }

    public String getSeasoncode() {
        return seasoncode == null ? "" : seasoncode;
    }

    public void setSeasoncode(String seasoncode) {
        this.seasoncode = seasoncode;
    }

    public String getUnitcode() {
        return unitcode == null ? "" : unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getSkucode() {
        return skucode == null ? "" : skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getItemInsertTime() {
        return itemInsertTime == null ? "" : itemInsertTime;
    }

    public void setItemInsertTime(String itemInsertTime) {
        this.itemInsertTime = itemInsertTime;
    }
}
