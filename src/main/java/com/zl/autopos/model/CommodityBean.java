/*
 * Holds one commodity as a mutable bean for the point-of-sale model. It carries catalogue data
 * (codes, names, categories, specs, brand, supplier) and the price, commission, service and
 * wholesale figures as Strings, alongside BigDecimal working values for a line's price, quantity,
 * weight, discounts and subtotals. Callers build it with the no-argument constructor, fill it
 * through setters and read it back through getters. Most getters swap null for a neutral default
 * ("" for text, zero or one for numbers), so unset fields rarely surface as null. The barcode
 * style entity and the pricing flag feed the three classification checks isPrepackaged, isByWeight
 * and isNoSupperCommodity; no setter validates, converts or cross-checks its input.
 */
package com.zl.autopos.model;

import com.zl.autopos.hardware.bean.BarcodeStyleEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fields are declared in several scattered blocks, some after the accessors that use them, which
 * Java permits. The only logic beyond plain storage is the null-default handling in getters and
 * the classification checks near the top.
 */
public class CommodityBean {
    /**
     * The extra barcodes are kept as one String; nothing here splits or validates it, and
     * getExtbarcodes returns "" when it was never set.
     */
    private String extbarcodes;
    private String commoditytype;
    private String commodityname;
    private String specvalue01;
    private String specvalue02;
    private String specvalue03;
    private String updownstatus;
    private String speclevel;
    private String unitlevel;
    private String discountflag;
	/**
	 * Sale, buy and dispatch prices are text, not numbers, so any arithmetic needs a parse by the
	 * caller. Their getters return "" when unset, and new BigDecimal("") throws
	 * NumberFormatException, so a caller parsing an unset price must check for an empty string
	 * first.
	 */
	private String barcode;
	private String saleprice;
	/**
	 * The pricing flag is compared as text: "1" makes isWeight true, and any value other than "0",
	 * including null, lets isNoSupperCommodity return true when there is no barcode entity.
	 */
	private String pricing;
	private String buyprice;
	private String brandcode;
	private String skucode;
	private String spucode;
	private String unitname;
	private String uid;
	private String unitcode;
    private String inventorytype;
	private String dispatchprice;
	private String validtime;
	/**
	 * Numeric working values for a sale line. Their getters do not share one rule: weight,
	 * discountAmount, memberDiscountAmount, originalPrice and price read as zero when null,
	 * quantity reads as one, and discountRate, showPaySubTotal, paySubTotal and originalAmount are
	 * returned as stored, null included.
	 */
	private BigDecimal discountRate;
	private BigDecimal weight;
	private BigDecimal originalPrice;
	private BigDecimal quantity;
	private BigDecimal price;
	private BigDecimal discountAmount;
	private BigDecimal originalAmount;
	private BigDecimal paySubTotal;
	private BigDecimal showPaySubTotal;
	private BigDecimal memberDiscountAmount;
	/**
	 * Plain boolean, so it starts false; read through isEdit() and written through setEdit().
	 */
	private boolean isEdit;
	private BigDecimal memberPrice;
	private String isallowcredit;
	/**
	 * List reference kept exactly as passed to setPromotions; it stays null until set.
	 */
	private List<PromotionBean> mPromotions;
	private String realJoinActivity;
    private String iswholeordershare;
    /**
     * Non-null marks the item as prepackaged; isPrepackaged, isByWeight and isNoSupperCommodity
     * all read this field directly.
     */
    private BarcodeStyleEntity.BarcodeEntity barcodeEntity;

    /** Prepackaged (scale-barcode) item that is priced by weight. */
    public boolean isByWeight(){
		// Both conditions must hold. A bean with pricing "1" but no barcode entity gives false,
		// and a bean with a barcode entity but pricing "0" also gives false.
		return isPrepackaged() && isWeight();
	}

	/**
	 * Only checks that a barcode entity is present; its contents are not inspected.
	 */
	public boolean isPrepackaged(){
		return barcodeEntity != null;
	}

	/**
	 * Uses "1".equals(pricing) so a null flag gives false instead of throwing. It reads the raw
	 * field, not getPricing().
	 */
	private boolean isWeight(){
		return "1".equals(pricing);
	}

	/**
	 * Trace: no barcode entity and pricing null gives true, pricing "1" gives true, pricing "0"
	 * gives false. Any bean with a barcode entity gives false whatever the pricing, so this is
	 * never true at the same time as isPrepackaged.
	 */
	public boolean isNoSupperCommodity(){
		return barcodeEntity == null && !"0".equals(pricing);
	}

	/**
	 * A stored null reads as BigDecimal.ZERO, so callers can add or compare without a null check.
	 * setWeight(null) is accepted and simply brings the zero default back.
	 */
	public BigDecimal getWeight() {
		return weight == null ? BigDecimal.ZERO : weight;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

    /**
     * Returns "" for null so callers can compare the flag with equals without a null check.
     */
    public String getIswholeordershare() {
        return iswholeordershare == null ? "" : iswholeordershare;
    }

    public void setIswholeordershare(String iswholeordershare) {
        this.iswholeordershare = iswholeordershare;
    }

    /**
     * Defaults to zero, so summing member discounts across lines works even for beans never given
     * one.
     */
    public BigDecimal getMemberDiscountAmount() {
		return memberDiscountAmount == null ? BigDecimal.ZERO : memberDiscountAmount;
	}

	public void setMemberDiscountAmount(BigDecimal memberDiscountAmount) {
		this.memberDiscountAmount = memberDiscountAmount;
	}

	public String getIsallowcredit() {
		return isallowcredit == null ? "" : isallowcredit;
	}

	public void setIsallowcredit(String isallowcredit) {
		this.isallowcredit = isallowcredit;
	}

	public String getRealJoinActivity() {
		return realJoinActivity == null ? "" : realJoinActivity;
	}

	public void setRealJoinActivity(String realJoinActivity) {
		this.realJoinActivity = realJoinActivity;
	}

	/**
	 * Returns the stored list itself, which may be null. Changes made to the returned list are
	 * seen by this bean, since the field holds that same reference.
	 */
	public List<PromotionBean> getPromotions() {
		return mPromotions;
	}

	public void setPromotions(List<PromotionBean> promotions) {
		mPromotions = promotions;
	}

	/**
	 * Unlike paySubTotal's neighbours with defaults, this returns null until set, so callers doing
	 * arithmetic must guard it.
	 */
	public BigDecimal getShowPaySubTotal() {
		return showPaySubTotal;
	}

	public void setShowPaySubTotal(BigDecimal showPaySubTotal) {
		this.showPaySubTotal = showPaySubTotal;
	}

	/**
	 * Null reads as zero. For example, a line with price 10 and no discount set yields 10 - 0 if a
	 * caller subtracts this from the price.
	 */
	public BigDecimal getDiscountAmount() {
		return discountAmount == null ? BigDecimal.ZERO : discountAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	/**
	 * No default: returns null when never set.
	 */
	public BigDecimal getOriginalAmount() {
		return originalAmount;
	}

	public void setOriginalAmount(BigDecimal originalAmount) {
		this.originalAmount = originalAmount;
	}

	/**
	 * Returns "" for an unset uid.
	 */
	public String getUid() {
		return uid == null ? "" : uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * The field is a primitive long declared just below, so an unset bean reports 0 rather than
	 * null.
	 */
	public long getAddTime() {
		return addTime;
	}

	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}

	private long addTime;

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

	public String getSkucode() {
		return skucode == null ? "" : skucode;
	}

	public void setSkucode(String skucode) {
		this.skucode = skucode;
	}

	/**
	 * The picture field is declared further down; like the other text getters this returns "" when
	 * unset.
	 */
	public String getCommoditypic() {
		return commoditypic == null ? "" : commoditypic;
	}

	public void setCommoditypic(String commoditypic) {
		this.commoditypic = commoditypic;
	}

	public String getSpecname01() {
		return specname01 == null ? "" : specname01;
	}

	public void setSpecname01(String specname01) {
		this.specname01 = specname01;
	}

	public String getSpecname02() {
		return specname02 == null ? "" : specname02;
	}

	public void setSpecname02(String specname02) {
		this.specname02 = specname02;
	}

	public String getSpecname03() {
		return specname03 == null ? "" : specname03;
	}

	public void setSpecname03(String specname03) {
		this.specname03 = specname03;
	}

	public String getUnitcode() {
		return unitcode == null ? "" : unitcode;
	}

	public void setUnitcode(String unitcode) {
		this.unitcode = unitcode;
	}

	public String getUnitname() {
		return unitname == null ? "" : unitname;
	}

	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}

	public String getBarcode() {
		return barcode == null ? "" : barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getExtbarcodes() {
		return extbarcodes == null ? "" : extbarcodes;
	}

	public void setExtbarcodes(String extbarcodes) {
		this.extbarcodes = extbarcodes;
	}

	public String getSpeccode01() {
		return speccode01 == null ? "" : speccode01;
	}

	public void setSpeccode01(String speccode01) {
		this.speccode01 = speccode01;
	}

	public String getSpeccode02() {
		return speccode02 == null ? "" : speccode02;
	}

	public void setSpeccode02(String speccode02) {
		this.speccode02 = speccode02;
	}

	public String getSpeccode03() {
		return speccode03 == null ? "" : speccode03;
	}

	public void setSpeccode03(String speccode03) {
		this.speccode03 = speccode03;
	}

	public String getSpecvalue01() {
		return specvalue01 == null ? "" : specvalue01;
	}

	public void setSpecvalue01(String specvalue01) {
		this.specvalue01 = specvalue01;
	}

	public String getSpecvalue02() {
		return specvalue02 == null ? "" : specvalue02;
	}

	public void setSpecvalue02(String specvalue02) {
		this.specvalue02 = specvalue02;
	}

	public String getSpecvalue03() {
		return specvalue03 == null ? "" : specvalue03;
	}

	public void setSpecvalue03(String specvalue03) {
		this.specvalue03 = specvalue03;
	}

	/**
	 * Returns "" when unset, which must be caught before parsing it into a number.
	 */
	public String getSaleprice() {
		return saleprice == null ? "" : saleprice;
	}

	public void setSaleprice(String saleprice) {
		this.saleprice = saleprice;
	}

	public String getCurrentpriceflag() {
		return currentpriceflag == null ? "" : currentpriceflag;
	}

	public void setCurrentpriceflag(String currentpriceflag) {
		this.currentpriceflag = currentpriceflag;
	}

	public String getCommoditytype() {
		return commoditytype == null ? "" : commoditytype;
	}

	public void setCommoditytype(String commoditytype) {
		this.commoditytype = commoditytype;
	}

	public String getCommoditystatus() {
		return commoditystatus == null ? "" : commoditystatus;
	}

	public void setCommoditystatus(String commoditystatus) {
		this.commoditystatus = commoditystatus;
	}

	public String getUpdownstatus() {
		return updownstatus == null ? "" : updownstatus;
	}

	public void setUpdownstatus(String updownstatus) {
		this.updownstatus = updownstatus;
	}

	public String getSpeclevel() {
		return speclevel == null ? "" : speclevel;
	}

	public void setSpeclevel(String speclevel) {
		this.speclevel = speclevel;
	}

	public String getUnitlevel() {
		return unitlevel == null ? "" : unitlevel;
	}

	public void setUnitlevel(String unitlevel) {
		this.unitlevel = unitlevel;
	}

	public String getDiscountflag() {
		return discountflag == null ? "" : discountflag;
	}

	public void setDiscountflag(String discountflag) {
		this.discountflag = discountflag;
	}

	/**
	 * Unlike the other numeric defaults, a missing quantity reads as ONE. A fresh bean with price
	 * 5 therefore gives 5 × 1 = 5 to a caller that multiplies price by quantity, instead of a zero
	 * line.
	 */
	public BigDecimal getQuantity() {
		return quantity == null? BigDecimal.ONE : quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	/**
	 * The getter takes the field's name, isEdit, while the setter is setEdit.
	 */
	public boolean isEdit() {
		return isEdit;
	}

	public void setEdit(boolean edit) {
		this.isEdit = edit;
	}

	/**
	 * No default: returns null until a subtotal is stored.
	 */
	public BigDecimal getPaySubTotal() {
		return paySubTotal;
	}

	public void setPaySubTotal(BigDecimal paySubTotal) {
		this.paySubTotal = paySubTotal;
	}

	/**
	 * Null reads as zero, the same as price and weight.
	 */
	public BigDecimal getOriginalPrice() {
		return originalPrice == null ? BigDecimal.ZERO : originalPrice;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	/**
	 * Null reads as zero, so a bean with no price set looks free to any caller that totals it.
	 */
	public BigDecimal getPrice() {
		return price == null ? BigDecimal.ZERO: price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	/**
	 * These fields belong to accessors declared earlier in the class; their getters also turn null
	 * into "".
	 */
	private String currentpriceflag;

	private String commoditystatus;

	private String specname01;

	private String specname02;

	private String specname03;

	private String commoditypic;

	/**
	 * Category, brand, storage, tax, commission, business model, service and season attributes,
	 * all kept as text with "" returned for null by their getters.
	 */
	private String commodityclassify;
	
	private String category1code;
	
	private String category2code;
	
	private String category3code;
	
	private String category4code;
	
	private String category1name;
	
	private String category2name;
	
	private String category3name;
	
	private String category4name;
	
	private String brandname;

	private String storagetype;

	private String remark;

	private String canscore;

	private String score;

	private String originplace;

	private String outtaxrate;

	private String intaxrate;

	private String commission;

	private String commissionratio;

	private String commissionmoney;

	private String commissionrate;

	private String businessmodel;

	private String businessmodelname;
	
	private String purchasetype;
	
	private String membercommissionratio;
	
	private String membercommissionmoney;
	
	private String isneedservice;
	
	private String servicetype;
	
	private String memberservicerate;
	
	private String guestservicerate;
	
	private String memberservicemoney;
	
	private String guestservicemoney;
	
	private String seasoncode;
	
	private String seasonname;

	/**
	 * Six parallel text fields, each with its own getter returning "" when unset; nothing here
	 * chooses between them.
	 */
	private String memberpricelv1;
	private String memberpricelv2;
	private String memberpricelv3;
	private String memberpricelv4;
	private String memberpricelv5;
	private String memberpricelv6;

	/**
	 * A second set of six parallel text fields with the same "" default through their getters.
	 */
	private String paymemberpricelv1;
	private String paymemberpricelv2;
	private String paymemberpricelv3;
	private String paymemberpricelv4;
	private String paymemberpricelv5;
	private String paymemberpricelv6;

	public String getCommodityclassify() {
		return commodityclassify == null ? "" : commodityclassify;
	}

	public void setCommodityclassify(String commodityclassify) {
		this.commodityclassify = commodityclassify;
	}

	public String getCategory1code() {
		return category1code == null ? "" : category1code;
	}

	public void setCategory1code(String category1code) {
		this.category1code = category1code;
	}

	public String getCategory2code() {
		return category2code == null ? "" : category2code;
	}

	public void setCategory2code(String category2code) {
		this.category2code = category2code;
	}

	public String getCategory3code() {
		return category3code == null ? "" : category3code;
	}

	public void setCategory3code(String category3code) {
		this.category3code = category3code;
	}

	public String getCategory4code() {
		return category4code == null ? "" : category4code;
	}

	public void setCategory4code(String category4code) {
		this.category4code = category4code;
	}

	public String getCategory1name() {
		return category1name == null ? "" : category1name;
	}

	public void setCategory1name(String category1name) {
		this.category1name = category1name;
	}

	public String getCategory2name() {
		return category2name == null ? "" : category2name;
	}

	public void setCategory2name(String category2name) {
		this.category2name = category2name;
	}

	public String getCategory3name() {
		return category3name == null ? "" : category3name;
	}

	public void setCategory3name(String category3name) {
		this.category3name = category3name;
	}

	public String getCategory4name() {
		return category4name == null ? "" : category4name;
	}

	public void setCategory4name(String category4name) {
		this.category4name = category4name;
	}

	public String getBrandname() {
		return brandname == null ? "" : brandname;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	/**
	 * The brand code field is declared near the top of the class; its getter follows the same ""
	 * rule.
	 */
	public String getBrandcode() {
		return brandcode == null ? "" : brandcode;
	}

	public void setBrandcode(String brandcode) {
		this.brandcode = brandcode;
	}

	public String getStoragetype() {
		return storagetype == null ? "" : storagetype;
	}

	public void setStoragetype(String storagetype) {
		this.storagetype = storagetype;
	}

	public String getValidtime() {
		return validtime == null ? "" : validtime;
	}

	public void setValidtime(String validtime) {
		this.validtime = validtime;
	}

	public String getRemark() {
		return remark == null ? "" : remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCanscore() {
		return canscore == null ? "" : canscore;
	}

	public void setCanscore(String canscore) {
		this.canscore = canscore;
	}

	public String getScore() {
		return score == null ? "" : score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getOriginplace() {
		return originplace == null ? "" : originplace;
	}

	public void setOriginplace(String originplace) {
		this.originplace = originplace;
	}

	public String getOuttaxrate() {
		return outtaxrate == null ? "" : outtaxrate;
	}

	public void setOuttaxrate(String outtaxrate) {
		this.outtaxrate = outtaxrate;
	}

	public String getIntaxrate() {
		return intaxrate == null ? "" : intaxrate;
	}

	public void setIntaxrate(String intaxrate) {
		this.intaxrate = intaxrate;
	}

	public String getCommission() {
		return commission == null ? "" : commission;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public String getCommissionratio() {
		return commissionratio == null ? "" : commissionratio;
	}

	public void setCommissionratio(String commissionratio) {
		this.commissionratio = commissionratio;
	}

	public String getCommissionmoney() {
		return commissionmoney == null ? "" : commissionmoney;
	}

	public void setCommissionmoney(String commissionmoney) {
		this.commissionmoney = commissionmoney;
	}

	public String getCommissionrate() {
		return commissionrate == null ? "" : commissionrate;
	}

	public void setCommissionrate(String commissionrate) {
		this.commissionrate = commissionrate;
	}

	public String getBusinessmodel() {
		return businessmodel == null ? "" : businessmodel;
	}

	public void setBusinessmodel(String businessmodel) {
		this.businessmodel = businessmodel;
	}

	public String getBusinessmodelname() {
		return businessmodelname == null ? "" : businessmodelname;
	}

	public void setBusinessmodelname(String businessmodelname) {
		this.businessmodelname = businessmodelname;
	}

	public String getPurchasetype() {
		return purchasetype == null ? "" : purchasetype;
	}

	public void setPurchasetype(String purchasetype) {
		this.purchasetype = purchasetype;
	}

	public String getMembercommissionratio() {
		return membercommissionratio == null ? "" : membercommissionratio;
	}

	public void setMembercommissionratio(String membercommissionratio) {
		this.membercommissionratio = membercommissionratio;
	}

	public String getMembercommissionmoney() {
		return membercommissionmoney == null ? "" : membercommissionmoney;
	}

	public void setMembercommissionmoney(String membercommissionmoney) {
		this.membercommissionmoney = membercommissionmoney;
	}

	public String getIsneedservice() {
		return isneedservice == null ? "" : isneedservice;
	}

	public void setIsneedservice(String isneedservice) {
		this.isneedservice = isneedservice;
	}

	public String getServicetype() {
		return servicetype == null ? "" : servicetype;
	}

	public void setServicetype(String servicetype) {
		this.servicetype = servicetype;
	}

	public String getMemberservicerate() {
		return memberservicerate == null ? "" : memberservicerate;
	}

	public void setMemberservicerate(String memberservicerate) {
		this.memberservicerate = memberservicerate;
	}

	public String getGuestservicerate() {
		return guestservicerate == null ? "" : guestservicerate;
	}

	public void setGuestservicerate(String guestservicerate) {
		this.guestservicerate = guestservicerate;
	}

	public String getMemberservicemoney() {
		return memberservicemoney == null ? "" : memberservicemoney;
	}

	public void setMemberservicemoney(String memberservicemoney) {
		this.memberservicemoney = memberservicemoney;
	}

	public String getGuestservicemoney() {
		return guestservicemoney == null ? "" : guestservicemoney;
	}

	public void setGuestservicemoney(String guestservicemoney) {
		this.guestservicemoney = guestservicemoney;
	}

	public String getSeasonname() {
		return seasonname == null ? "" : seasonname;
	}

	public void setSeasonname(String seasonname) {
		this.seasonname = seasonname;
	}

	public String getSeasoncode() {
		return seasoncode == null ? "" : seasoncode;
	}

	public void setSeasoncode(String seasoncode) {
		this.seasoncode = seasoncode;
	}

	/**
	 * The inventory type field is declared near the top of the class and read back as "" when
	 * null.
	 */
	public String getInventorytype() {
		return inventorytype == null ? "" : inventorytype;
	}

	public void setInventorytype(String inventorytype) {
		this.inventorytype = inventorytype;
	}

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

	/**
	 * No default: a bean with no member price returns null here.
	 */
	public BigDecimal getMemberPrice() {
		return memberPrice;
	}

	public void setMemberPrice(BigDecimal memberPrice) {
		this.memberPrice = memberPrice;
	}

    /**
     * The backing field is declared just below; null reads as "".
     */
    public String getCategorycode() {
        return categorycode == null ? "" : categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    private String categorycode;

    /**
     * Returned as stored, so null is possible, unlike the zero default on the discount amounts.
     */
    public BigDecimal getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(BigDecimal discountRate) {
        this.discountRate = discountRate;
    }

    public String getSuppliercode() {
        return suppliercode == null ? "" : suppliercode;
    }

    public void setSuppliercode(String suppliercode) {
        this.suppliercode = suppliercode;
    }

    public String getSuppliername() {
        return suppliername == null ? "" : suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    /**
     * Supplier fields sit after their accessors; both getters return "" for null.
     */
    private String suppliercode;
    private String suppliername;

    private String mnemonic;
	/**
	 * Five wholesale price strings plus a flag, each read back as "" when unset; nothing here
	 * parses them or picks one.
	 */
	private String wholesaleprice;
	private String wholesaleprice3;
	private String wholesaleprice4;
	private String wholesaleprice5;
	private String wholesaleprice2;
	private String wholesalepriceflag;

	public String getMnemonic() {
		return mnemonic == null ? "" : mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getWholesaleprice() {
		return wholesaleprice == null ? "" : wholesaleprice;
	}

	public void setWholesaleprice(String wholesaleprice) {
		this.wholesaleprice = wholesaleprice;
	}

	public String getWholesaleprice2() {
		return wholesaleprice2 == null ? "" : wholesaleprice2;
	}

	public void setWholesaleprice2(String wholesaleprice2) {
		this.wholesaleprice2 = wholesaleprice2;
	}

	public String getWholesaleprice3() {
		return wholesaleprice3 == null ? "" : wholesaleprice3;
	}

	public void setWholesaleprice3(String wholesaleprice3) {
		this.wholesaleprice3 = wholesaleprice3;
	}

	public String getWholesaleprice4() {
		return wholesaleprice4 == null ? "" : wholesaleprice4;
	}

	public void setWholesaleprice4(String wholesaleprice4) {
		this.wholesaleprice4 = wholesaleprice4;
	}

	public String getWholesaleprice5() {
		return wholesaleprice5 == null ? "" : wholesaleprice5;
	}

	public void setWholesaleprice5(String wholesaleprice5) {
		this.wholesaleprice5 = wholesaleprice5;
	}

	public String getWholesalepriceflag() {
		return wholesalepriceflag == null ? "" : wholesalepriceflag;
	}

	public void setWholesalepriceflag(String wholesalepriceflag) {
		this.wholesalepriceflag = wholesalepriceflag;
	}

	public String getBuyprice() {
		return buyprice == null ? "" : buyprice;
	}

	public void setBuyprice(String buyprice) {
		this.buyprice = buyprice;
	}

	public String getDispatchprice() {
		return dispatchprice == null ? "" : dispatchprice;
	}

	public void setDispatchprice(String dispatchprice) {
		this.dispatchprice = dispatchprice;
	}

	/**
	 * Returns "" for a null flag, but isWeight and isNoSupperCommodity read the raw field. So code
	 * that copies getPricing() into another bean turns null into "", and that changes no result of
	 * those checks, since "" is neither "1" nor "0".
	 */
	public String getPricing() {
		return pricing == null ? "" : pricing;
	}

	public void setPricing(String pricing) {
		this.pricing = pricing;
	}

	/**
	 * The backing field is declared a few lines below and returns "" when unset.
	 */
	public String getUnitcodesconfig() {
		return unitcodesconfig == null ? "" : unitcodesconfig;
	}

	public void setUnitcodesconfig(String unitcodesconfig) {
		this.unitcodesconfig = unitcodesconfig;
	}

    public String getCategoryname() {
        return categoryname == null ? "" : categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

	/**
	 * Text fields backing accessors declared above them.
	 */
	private String unitcodesconfig;

	private String categoryname;

	private String speccode01;
	private String speccode02;
	private String speccode03;

	/**
	 * Leaves every field at its Java default (null, false or 0); the getters then supply "", zero
	 * or one where they define a default.
	 */
	public CommodityBean(){

	}

	public BarcodeStyleEntity.BarcodeEntity getBarcodeEntity() {
		return barcodeEntity;
	}

	/**
	 * Takes effect on the classification checks at once: a non-null entity makes isPrepackaged
	 * true and isNoSupperCommodity false, and passing null undoes that.
	 */
	public void setBarcodeEntity(BarcodeStyleEntity.BarcodeEntity barcodeEntity) {
		this.barcodeEntity = barcodeEntity;
	}

	/**
	 * Kept apart from barcode; setting one does not change the other, and this returns "" when
	 * unset.
	 */
	public String getBarcodeFromScan() {
		return barcodeFromScan == null ? "" : barcodeFromScan;
	}

	public void setBarcodeFromScan(String barcodeFromScan) {
		this.barcodeFromScan = barcodeFromScan;
	}

	private String barcodeFromScan;

	/**
	 * Independent of specvalue01 through specvalue03; none of those setters updates this field,
	 * and it reads as "" until set.
	 */
	public String getSpecValues() {
		return specValues == null ? "" : specValues;
	}

	public void setSpecValues(String specValues) {
		this.specValues = specValues;
	}

	private String specValues;
}
