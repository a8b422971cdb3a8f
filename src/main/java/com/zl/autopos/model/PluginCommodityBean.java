/*
 * Holds one commodity line of an order as flat string fields plus a nested list of PromotionBean,
 * and is the element type of the commodity list in PluginRequest. Every value is text, prices,
 * quantities and flags alike, such as "3.50" or "1", so the caller must parse it before doing
 * arithmetic. Setters store what they are given, null included. The string getters turn null into
 * "", except getMasterunitflag, which falls back to "0". The promotion list is created on first
 * read and kept, so callers can add to it in place.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

/**
 * {"commodityname":"百事可乐","subtotal":"3.50","branchcode":"000012","skucode":"0006",
 * "saleprice":"3.50","itemInsertTime":"","canscore":"","spucode":"0002","unitcode":"7",
 * "shopcode":"10001_N","discountflag":"0","memberprice":"3.50","pricing":"0.00","seasonname":"",
 * "itemReduceAmount":"","promotioninfolist":[],"iswholeordershare":"1","uid":"0003170133100006124971",
 * "categorycode":"1000010","singlepricetotal":"3.40","changePriceFlag":"","memberpricelv1":"",
 * "memberpricelv2":"","memberpricelv3":"","memberpricelv4":"","memberpricelv5":"",
 * "memberpricelv6":"","unitcodesconfig":"","participateitemdiscount":"","singleprice":"3.50",
 * "salenums":"1","isallowcredit":"0","seasoncode":"","masterunitflag":"","isRecipe":"0","recipelist":"",
 * "giftFlag":"","currentpriceflag":"","currentPrice":"3.50","paymemberpricelv1":"",
 * "paymemberpricelv2":"","paymemberpricelv3":"","paymemberpricelv4":"","paymemberpricelv5":"",
 * "paymemberpricelv6":"","realJoinActivity":"","paysubtotal":"3.50","showpaysubtotal":"0.00"}
 */
public class PluginCommodityBean {
    /**
     * Field names follow the keys in the sample JSON above letter for letter, including mixed-case
     * keys such as itemInsertTime, currentPrice and changePriceFlag; unitname and unitlevel have
     * no key in that sample.
     */
    private String commodityname;// 商品名称
    private String branchcode;// 机构编码
    private String skucode;// 颜码obj
    /**
     * Stored as text; nothing in this class checks it against saleprice and salenums, so whoever
     * fills the bean keeps the three consistent.
     */
    private String subtotal;// 小计；()
    private String isRecipe;// 是否处方
    private String recipelist;// 处方单号
    private String canscore;// 是否可以领取积分的obj
    /**
     * memberprice and saleprice are separate fields; the sample holds 3.50 in both, but nothing
     * here copies one into the other.
     */
    private String memberprice;// 单价(会员)obj
    private String saleprice;// 单价obj
    private String spucode;// 货号
    private String shopcode;// 机构编码
    private String unitname;// 单位名称
    private String itemInsertTime;// 时时优惠商品在购物车的插入时间
    private String participateitemdiscount;// 是否参与会员折扣
    /**
     * singleprice and singlepricetotal are set independently; the sample shows them differing
     * (3.50 against 3.40), so this class cannot derive either one from the other.
     */
    private String singleprice;// 加价总额
    private String unitcodesconfig;// 不参与折扣的加价项编码
    private String discountflag;
    private String currentPrice;
    private String pricing;// 是否允许加价编码
    private String itemReduceAmount;
    private String uid;// uuid(可以不传)
    private String salenums;// 数量（非称重时不能为小数）obj
    private String unitlevel;// 商品单位obj
    /**
     * Null until set or first read; getPromotioninfolist then replaces null with a stored empty
     * list.
     */
    private List<PromotionBean> promotioninfolist;
    private String categorycode;// 小类编码
    private String singlepricetotal;// 加价总金额
    private String changePriceFlag;//加价接口扩展字段
    /**
     * Six numbered slots, one per member level, each with its own getter and setter instead of an
     * indexed accessor. Adding a level therefore means one more field and accessor pair here and
     * another in the paymemberpricelv group.
     */
    private String memberpricelv1;// 根据会员等级展示的会员等级1
    private String memberpricelv2;// 根据会员等级展示的会员等级2
    private String memberpricelv3;// 根据会员等级展示的会员等级3
    private String memberpricelv4;// 根据会员等级展示的会员等级4
    private String memberpricelv5;// 根据会员等级展示的会员等级5
    private String memberpricelv6;// 根据会员等级展示的会员等级6
    /**
     * lv2 to lv6 follow lv1 and pair index for index with memberpricelv1 to memberpricelv6 above.
     */
    private String paymemberpricelv1;// 实付金额根据会员等级
    private String paymemberpricelv2;
    private String paymemberpricelv3;
    private String paymemberpricelv4;
    private String paymemberpricelv5;
    private String paymemberpricelv6;
    private String realJoinActivity;
    /**
     * paysubtotal and showpaysubtotal hold distinct values; the sample has 3.50 and 0.00, so one
     * cannot stand in for the other.
     */
    private String paysubtotal;//实付金额
    private String showpaysubtotal;//预览金额
    private String isallowcredit;// 是否允许使用积分(1:允许、0：不允许)obj
    private String unitcode;// 单位编码
    private String currentpriceflag;
    private String seasoncode;// 促销主题编码
    private String seasonname;// 促销主题名称
    private String giftFlag;// 赠品
    private String iswholeordershare;
    /**
     * Unlike the other fields, an unset value reads as "0" through its getter, which is the
     * auxiliary-unit code in the note.
     */
    private String masterunitflag;//主计量标志 0：辅助计量，1：主计量

    /**
     * Returns "" rather than null when unset, as every String getter in this class does except
     * getMasterunitflag. An unset field and one set to "" therefore read the same, and parsing ""
     * as a number throws NumberFormatException, so check for empty before converting.
     */
    public String getSalenums() {
        return salenums == null ? "" : salenums;
    }

    /**
     * The note's rule that quantity is whole for non-weighed goods is left to the caller; this
     * setter stores any text, null included.
     */
    public void setSalenums(String salenums) {
        this.salenums = salenums;
    }

    public String getUnitlevel() {
        return unitlevel == null ? "" : unitlevel;
    }

    public void setUnitlevel(String unitlevel) {
        this.unitlevel = unitlevel;
    }

    public String getCommodityname() {
        return commodityname == null ? "" : commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getBranchcode() {
        return branchcode == null ? "" : branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getSkucode() {
        return skucode == null ? "" : skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getSubtotal() {
        return subtotal == null ? "" : subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getIsRecipe() {
        return isRecipe == null ? "" : isRecipe;
    }

    public void setIsRecipe(String isRecipe) {
        this.isRecipe = isRecipe;
    }

    public String getRecipelist() {
        return recipelist == null ? "" : recipelist;
    }

    public void setRecipelist(String recipelist) {
        this.recipelist = recipelist;
    }

    public String getCanscore() {
        return canscore == null ? "" : canscore;
    }

    public void setCanscore(String canscore) {
        this.canscore = canscore;
    }

    public String getMemberprice() {
        return memberprice == null ? "" : memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getSaleprice() {
        return saleprice == null ? "" : saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getSpucode() {
        return spucode == null ? "" : spucode;
    }

    public void setSpucode(String spucode) {
        this.spucode = spucode;
    }

    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getUnitname() {
        return unitname == null ? "" : unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    /**
     * The insert time is kept as plain text with no format checked here; the sample leaves it as
     * "", which is also what this getter returns for null.
     */
    public String getItemInsertTime() {
        return itemInsertTime == null ? "" : itemInsertTime;
    }

    public void setItemInsertTime(String itemInsertTime) {
        this.itemInsertTime = itemInsertTime;
    }

    public String getParticipateitemdiscount() {
        return participateitemdiscount == null ? "" : participateitemdiscount;
    }

    public void setParticipateitemdiscount(String participateitemdiscount) {
        this.participateitemdiscount = participateitemdiscount;
    }

    public String getSingleprice() {
        return singleprice == null ? "" : singleprice;
    }

    public void setSingleprice(String singleprice) {
        this.singleprice = singleprice;
    }

    public String getUnitcodesconfig() {
        return unitcodesconfig == null ? "" : unitcodesconfig;
    }

    public void setUnitcodesconfig(String unitcodesconfig) {
        this.unitcodesconfig = unitcodesconfig;
    }

    public String getDiscountflag() {
        return discountflag == null ? "" : discountflag;
    }

    public void setDiscountflag(String discountflag) {
        this.discountflag = discountflag;
    }

    public String getCurrentPrice() {
        return currentPrice == null ? "" : currentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getPricing() {
        return pricing == null ? "" : pricing;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public String getItemReduceAmount() {
        return itemReduceAmount == null ? "" : itemReduceAmount;
    }

    public void setItemReduceAmount(String itemReduceAmount) {
        this.itemReduceAmount = itemReduceAmount;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * When no list is set, the first read creates an empty ArrayList and stores it in the field.
     * Later reads return that same list, so elements added through the returned reference stay on
     * the bean. PluginRequest.getCommodities differs: it returns a fresh list without storing it.
     */
    public List<PromotionBean> getPromotioninfolist() {
        if (promotioninfolist == null) {
            promotioninfolist = new ArrayList<>();
        }
        return promotioninfolist;
    }

    /**
     * Keeps the given reference, not a copy, so later changes to the caller's list show through
     * this bean; passing null resets it, and the next read creates a new empty list.
     */
    public void setPromotioninfolist(List<PromotionBean> promotioninfolist) {
        this.promotioninfolist = promotioninfolist;
    }

    public String getCategorycode() {
        return categorycode == null ? "" : categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getSinglepricetotal() {
        return singlepricetotal == null ? "" : singlepricetotal;
    }

    public void setSinglepricetotal(String singlepricetotal) {
        this.singlepricetotal = singlepricetotal;
    }

    public String getChangePriceFlag() {
        return changePriceFlag==null ? "" : changePriceFlag;
    }

    public void setChangePriceFlag(String changePriceFlag) {
        this.changePriceFlag = changePriceFlag;
    }

    /**
     * Returns "" for an unset level; in the sample all six levels are "", so an empty result is an
     * ordinary case and must not be parsed as a price.
     */
    public String getMemberpricelv1() {
        return memberpricelv1 == null ? "" : memberpricelv1;
    }

    public void setMemberpricelv1(String memberpricelv1) {
        this.memberpricelv1 = memberpricelv1;
    }

    public String getMemberpricelv2() {
        return memberpricelv2 == null ? "" : memberpricelv2;
    }

    public void setMemberpricelv2(String memberpricelv2) {
        this.memberpricelv2 = memberpricelv2;
    }

    public String getMemberpricelv3() {
        return memberpricelv3 == null ? "" : memberpricelv3;
    }

    public void setMemberpricelv3(String memberpricelv3) {
        this.memberpricelv3 = memberpricelv3;
    }

    public String getMemberpricelv4() {
        return memberpricelv4 == null ? "" : memberpricelv4;
    }

    public void setMemberpricelv4(String memberpricelv4) {
        this.memberpricelv4 = memberpricelv4;
    }

    public String getMemberpricelv5() {
        return memberpricelv5 == null ? "" : memberpricelv5;
    }

    public void setMemberpricelv5(String memberpricelv5) {
        this.memberpricelv5 = memberpricelv5;
    }

    public String getMemberpricelv6() {
        return memberpricelv6 == null ? "" : memberpricelv6;
    }

    public void setMemberpricelv6(String memberpricelv6) {
        this.memberpricelv6 = memberpricelv6;
    }

    public String getPaymemberpricelv1() {
        return paymemberpricelv1 == null ? "" : paymemberpricelv1;
    }

    public void setPaymemberpricelv1(String paymemberpricelv1) {
        this.paymemberpricelv1 = paymemberpricelv1;
    }

    public String getPaymemberpricelv2() {
        return paymemberpricelv2 == null ? "" : paymemberpricelv2;
    }

    public void setPaymemberpricelv2(String paymemberpricelv2) {
        this.paymemberpricelv2 = paymemberpricelv2;
    }

    public String getPaymemberpricelv3() {
        return paymemberpricelv3 == null ? "" : paymemberpricelv3;
    }

    public void setPaymemberpricelv3(String paymemberpricelv3) {
        this.paymemberpricelv3 = paymemberpricelv3;
    }

    public String getPaymemberpricelv4() {
        return paymemberpricelv4 == null ? "" : paymemberpricelv4;
    }

    public void setPaymemberpricelv4(String paymemberpricelv4) {
        this.paymemberpricelv4 = paymemberpricelv4;
    }

    public String getPaymemberpricelv5() {
        return paymemberpricelv5 == null ? "" : paymemberpricelv5;
    }

    public void setPaymemberpricelv5(String paymemberpricelv5) {
        this.paymemberpricelv5 = paymemberpricelv5;
    }

    public String getPaymemberpricelv6() {
        return paymemberpricelv6 == null ? "" : paymemberpricelv6;
    }

    public void setPaymemberpricelv6(String paymemberpricelv6) {
        this.paymemberpricelv6 = paymemberpricelv6;
    }

    public String getUnitcode() {
        return unitcode == null ? "" : unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getPaysubtotal() {
        return paysubtotal == null ? "" : paysubtotal;
    }

    public void setPaysubtotal(String paysubtotal) {
        this.paysubtotal = paysubtotal;
    }

    public String getRealJoinActivity() {
        return realJoinActivity  == null ? "" : realJoinActivity;
    }

    public void setRealJoinActivity(String realJoinActivity) {
        this.realJoinActivity = realJoinActivity;
    }

    public String getCurrentpriceflag() {
        return currentpriceflag == null ? "" : currentpriceflag;
    }

    public void setCurrentpriceflag(String currentpriceflag) {
        this.currentpriceflag = currentpriceflag;
    }

    /**
     * Per the field note, "1" means allowed and "0" means not allowed. An unset value reads as "",
     * which matches neither code, so a caller testing equals("0") treats unset as allowed and one
     * testing equals("1") treats it as not allowed.
     */
    public String getIsallowcredit() {
        return isallowcredit == null ? "" : isallowcredit;
    }

    public void setIsallowcredit(String isallowcredit) {
        this.isallowcredit = isallowcredit;
    }

    public String getSeasoncode() {
        return seasoncode == null ? "" : seasoncode;
    }

    public void setSeasoncode(String seasoncode) {
        this.seasoncode = seasoncode;
    }

    public String getSeasonname() {
        return seasonname == null ? "" : seasonname;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    public String getGiftFlag() {
        return giftFlag == null ? "" : giftFlag;
    }

    public void setGiftFlag(String giftFlag) {
        this.giftFlag = giftFlag;
    }

    /**
     * This is the only getter here with a non-empty fallback: null becomes "0", so a caller cannot
     * tell an unset flag from an explicit "0".
     */
    public String getMasterunitflag() {
        return masterunitflag == null ? "0" : masterunitflag;
    }

    public void setMasterunitflag(String masterunitflag) {
        this.masterunitflag = masterunitflag;
    }

    public String getShowpaysubtotal() {
        return showpaysubtotal == null ? "" : showpaysubtotal;
    }

    public void setShowpaysubtotal(String showpaysubtotal) {
        this.showpaysubtotal = showpaysubtotal;
    }

    public String getIswholeordershare() {
        return iswholeordershare==null ? "" : iswholeordershare;
    }

    public void setIswholeordershare(String iswholeordershare) {
        this.iswholeordershare = iswholeordershare;
    }
}
