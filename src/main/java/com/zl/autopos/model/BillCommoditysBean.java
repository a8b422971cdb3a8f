/*
 * Holds one commodity line of a bill as a mutable set of text values: identity codes, category
 * levels, units, specs, several prices, tax rates, commission, discount and member-price figures,
 * and a service assistant. Every field is a String that starts as null and changes only through
 * its setter. Each getter hands back the stored value unchanged, null included, so callers must
 * null-check and parse numbers themselves. The class does no arithmetic, so nothing here keeps
 * prices, quantities, subtotals or discount totals consistent with one another; the code that
 * fills the bean owns those relations.
 */
package com.zl.autopos.model;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field null and is
 * filled one setter at a time.
 */
public class BillCommoditysBean {

    /**
     * One String despite the plural name; nothing in this class splits or joins it, so readers and
     * writers must agree on its layout.
     */
    private String barcodes;
    private String brandcode;
    private String brandname;
    private String businessmodel;
    private String businessmodelname;
    /**
     * Prices here, such as buyprice, saleprice, wholesaleprice and dispatchprice, are text, so
     * comparing them as strings puts "10.00" before "9.00"; convert them to a number type such as
     * BigDecimal before comparing or adding.
     */
    private String buyprice;
    /**
     * Flag-like fields such as canscore, currentpriceflag, discountflag, isallowcredit,
     * iswholeordershare and ismemberpriceshare are Strings, not booleans, so a check must compare
     * text and handle null, which is what an unset flag reads back as.
     */
    private String canscore;
    /**
     * Each category level is an independent code and name pair; setting a code never updates its
     * name, so both must be set together or they drift apart.
     */
    private String category1code;
    private String category1name;
    private String category2code;
    private String category2name;
    private String category3code;
    private String category3name;
    private String category4code;
    private String category4name;
    /**
     * Stands apart from the four numbered levels; nothing here derives it from them, so it can
     * disagree with any of them.
     */
    private String categorycode;
    private String categoryname;
    /**
     * The four commission fields are unrelated strings; commissionmoney is not computed from
     * commission or any rate here, so changing a rate leaves the money value stale until it is set
     * again.
     */
    private String commission;
    private String commissionmoney;
    private String commissionrate;
    private String commissionratio;
    private String commodityclassify;
    private String commodityname;
    private String commoditypic;
    private String commoditytype;
    private String currentpriceflag;
    private String detailcode;
    private String discountflag;
    /**
     * Tax rates are text as well, and nothing here fixes whether a rate is a fraction or a
     * percent, so check what the setter's caller stores before using one in a calculation.
     */
    private String intaxrate;
    private String mnemonic;
    private String originplace;
    private String outtaxrate;
    private String paysaleprice;
    /**
     * Quantity is text; nothing checks that it is numeric or positive before other code reads it.
     */
    private String salenums;
    private String saleprice;
    private String skucode;
    private String spucode;
    private String storagetype;
    /**
     * Never recomputed here from saleprice and salenums; paysubtotal, declared further down, is
     * independent of it too.
     */
    private String subtotal;
    private String unitcode;
    private String unitcodeconfig;
    private String unitlevel;
    private String unitname;
    private String wholesaleprice;
    /**
     * The unnumbered specvalue has no matching speccode field, while specvalue01 to specvalue03
     * line up by suffix with speccode01 to speccode03; nothing here builds specvalue from the
     * numbered values.
     */
    private String specvalue;
    private String specvalue01;
    private String specvalue02;
    private String specvalue03;
    private String speccode01;
    private String speccode02;
    private String speccode03;
    private String dispatchprice;
    private String score;
    private String tradeid;
    private String tradename;
    /**
     * Under JavaBean naming, this field and the other camel-case fields such as unitPrice,
     * discountRate and reduceAmount give mixed-case property names, unlike all-lowercase ones such
     * as saleprice, which matters to any tool that maps properties by name.
     */
    private String goodsType;
    private String pricing;
    /**
     * Independent of saleprice, pricebeforediscount and memberprice; the bean copies none of these
     * into another, so each is set on its own.
     */
    private String unitPrice;
    private String discount;
    private String discountRate;
    private String participateitemdiscount;
    private String memberdiscountprice;
    /**
     * Six member price levels sit in six separate fields, not an array, so choosing a level by
     * number needs a branch per level, and adding a level needs a new field plus a getter and
     * setter.
     */
    private String memberpricelv1;
    private String memberpricelv2;
    private String memberpricelv3;
    private String memberpricelv4;
    private String memberpricelv5;
    private String memberpricelv6;
    private String speclevel;
    private String reduceAmount;
    private String isallowcredit;
    private String zlspucode;
    private String suppliercode;
    /**
     * Separate from saleprice; setting one never changes the other, so code reading a price must
     * decide which one applies.
     */
    private String temporarySaleprice;
    /**
     * Time is kept as text in whatever format its writer used; sorting lines by it as strings is
     * only right if every writer uses the same fixed-width format.
     */
    private String itemInsertTime;
    private String discountPrice;
    private String showDiscountRate;
    private String skuconsumecredit;
    private String skuconsumecreditmoney;
    /**
     * These three totals are plain strings with no link to the per-line discount fields above;
     * nothing here sums or checks them.
     */
    private String memberDiscount;   //会员优惠金额
    private String memberTotalDiscount;   //会员折扣的总金额
    private String goodsTotalDiscount;   //本单折扣的总金额
    private String memberprice;
    private String pricebeforediscount;
    private String iswholeordershare;
    private String ismemberpriceshare;
    /**
     * Code and name are set separately, as with the category pairs, and nothing keeps them
     * matched.
     */
    private String serviceassistantcode;
    private String serviceassistantname;


    /**
     * Getters here return the field as stored, null included, unlike BillDiscountDetailBean and
     * BranchInfoBean, whose getters turn null into an empty string.
     */
    public String getMemberpricelv5() {
        return memberpricelv5;
    }

    /**
     * Setters store the given reference with no check, so null, an empty string or a non-numeric
     * price are all accepted and only fail later where the text is parsed.
     */
    public void setMemberpricelv5(String memberpricelv5) {
        this.memberpricelv5 = memberpricelv5;
    }
    public String getSpeclevel() {
        return speclevel;
    }

    public void setSpeclevel(String speclevel) {
        this.speclevel = speclevel;
    }

    public String getMemberpricelv6() {
        return memberpricelv6;
    }

    public void setMemberpricelv6(String memberpricelv6) {
        this.memberpricelv6 = memberpricelv6;
    }

    public String getCommodityclassify() {
        return commodityclassify;
    }

    public void setCommodityclassify(String commodityclassify) {
        this.commodityclassify = commodityclassify;
    }

    public String getMemberpricelv1() {
        return memberpricelv1;
    }

    public void setMemberpricelv1(String memberpricelv1) {
        this.memberpricelv1 = memberpricelv1;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getMemberpricelv2() {
        return memberpricelv2;
    }

    public void setMemberpricelv2(String memberpricelv2) {
        this.memberpricelv2 = memberpricelv2;
    }

    public String getMemberpricelv3() {
        return memberpricelv3;
    }

    public void setMemberpricelv3(String memberpricelv3) {
        this.memberpricelv3 = memberpricelv3;
    }

    public String getMemberpricelv4() {
        return memberpricelv4;
    }

    public void setMemberpricelv4(String memberpricelv4) {
        this.memberpricelv4 = memberpricelv4;
    }

    /**
     * Returns the stored text as-is; a price that was never set comes back null, so a display or
     * parse step needs a null check first.
     */
    public String getSaleprice() {
        return saleprice;
    }

    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getCommodityname() {
        return commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getStoragetype() {
        return storagetype;
    }

    public void setStoragetype(String storagetype) {
        this.storagetype = storagetype;
    }

    public String getSpucode() {
        return spucode;
    }

    public void setSpucode(String spucode) {
        this.spucode = spucode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getUnitcodeconfig() {
        return unitcodeconfig;
    }

    public void setUnitcodeconfig(String unitcodeconfig) {
        this.unitcodeconfig = unitcodeconfig;
    }

    public String getUnitlevel() {
        return unitlevel;
    }

    public void setUnitlevel(String unitlevel) {
        this.unitlevel = unitlevel;
    }

    public String getSuppliercode() {
        return suppliercode;
    }

    public void setSuppliercode(String suppliercode) {
        this.suppliercode = suppliercode;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getCurrentpriceflag() {
        return currentpriceflag;
    }

    public void setCurrentpriceflag(String currentpriceflag) {
        this.currentpriceflag = currentpriceflag;
    }

    public String getSpeccode01() {
        return speccode01;
    }

    public void setSpeccode01(String speccode01) {
        this.speccode01 = speccode01;
    }

    public String getSpeccode02() {
        return speccode02;
    }

    public void setSpeccode02(String speccode02) {
        this.speccode02 = speccode02;
    }

    public String getCommoditypic() {
        return commoditypic;
    }

    public void setCommoditypic(String commoditypic) {
        this.commoditypic = commoditypic;
    }

    public String getSpeccode03() {
        return speccode03;
    }

    public void setSpeccode03(String speccode03) {
        this.speccode03 = speccode03;
    }

    public String getSpecvalue() {
        return specvalue;
    }

    public void setSpecvalue(String specvalue) {
        this.specvalue = specvalue;
    }

    public String getSpecvalue03() {
        return specvalue03;
    }

    public void setSpecvalue03(String specvalue03) {
        this.specvalue03 = specvalue03;
    }

    public String getSpecvalue02() {
        return specvalue02;
    }

    public void setSpecvalue02(String specvalue02) {
        this.specvalue02 = specvalue02;
    }

    public String getCommissionmoney() {
        return commissionmoney;
    }

    public void setCommissionmoney(String commissionmoney) {
        this.commissionmoney = commissionmoney;
    }

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getSpecvalue01() {
        return specvalue01;
    }

    public void setSpecvalue01(String specvalue01) {
        this.specvalue01 = specvalue01;
    }

    public String getOriginplace() {
        return originplace;
    }

    public void setOriginplace(String originplace) {
        this.originplace = originplace;
    }

    public String getOuttaxrate() {
        return outtaxrate;
    }

    public void setOuttaxrate(String outtaxrate) {
        this.outtaxrate = outtaxrate;
    }

    public String getCategory4code() {
        return category4code;
    }

    public void setCategory4code(String category4code) {
        this.category4code = category4code;
    }

    public String getWholesaleprice() {
        return wholesaleprice;
    }

    public void setWholesaleprice(String wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public String getBusinessmodel() {
        return businessmodel;
    }

    public void setBusinessmodel(String businessmodel) {
        this.businessmodel = businessmodel;
    }

    public String getIntaxrate() {
        return intaxrate;
    }

    public void setIntaxrate(String intaxrate) {
        this.intaxrate = intaxrate;
    }

    public String getCategory1code() {
        return category1code;
    }

    public void setCategory1code(String category1code) {
        this.category1code = category1code;
    }

    public String getCategory3name() {
        return category3name;
    }

    public void setCategory3name(String category3name) {
        this.category3name = category3name;
    }

    public String getBuyprice() {
        return buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getCategory2name() {
        return category2name;
    }

    public void setCategory2name(String category2name) {
        this.category2name = category2name;
    }

    public String getCanscore() {
        return canscore;
    }

    public void setCanscore(String canscore) {
        this.canscore = canscore;
    }

    public String getDispatchprice() {
        return dispatchprice;
    }

    public void setDispatchprice(String dispatchprice) {
        this.dispatchprice = dispatchprice;
    }

    public String getCategory4name() {
        return category4name;
    }

    public void setCategory4name(String category4name) {
        this.category4name = category4name;
    }

    public String getCategory2code() {
        return category2code;
    }

    public void setCategory2code(String category2code) {
        this.category2code = category2code;
    }

    public String getCommissionratio() {
        return commissionratio;
    }

    public void setCommissionratio(String commissionratio) {
        this.commissionratio = commissionratio;
    }

    public String getCategory1name() {
        return category1name;
    }

    public void setCategory1name(String category1name) {
        this.category1name = category1name;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCategory3code() {
        return category3code;
    }

    public void setCategory3code(String category3code) {
        this.category3code = category3code;
    }

    public String getCommoditytype() {
        return commoditytype;
    }

    public void setCommoditytype(String commoditytype) {
        this.commoditytype = commoditytype;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getDiscountflag() {
        return discountflag;
    }

    public void setDiscountflag(String discountflag) {
        this.discountflag = discountflag;
    }

    public String getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(String barcodes) {
        this.barcodes = barcodes;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public String getSuppliername() {
        return suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }

    /**
     * Declared among the accessors, yet initialized to null with the other fields, so its position
     * changes nothing; it pairs with suppliercode, and nothing keeps the two matched.
     */
    private String suppliername;

    public String getCommissionrate() {
        return commissionrate;
    }

    public void setCommissionrate(String commissionrate) {
        this.commissionrate = commissionrate;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getBusinessmodelname() {
        return businessmodelname;
    }

    public void setBusinessmodelname(String businessmodelname) {
        this.businessmodelname = businessmodelname;
    }

    public String getPricing() {
        return pricing;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * tradeid and tradename are set separately, and nothing here keeps them matched.
     */
    public String getTradeid() {
        return tradeid;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPaysaleprice() {
        return paysaleprice;
    }

    public void setPaysaleprice(String paysaleprice) {
        this.paysaleprice = paysaleprice;
    }

    public String getSalenums() {
        return salenums;
    }

    /**
     * Does not touch subtotal: with salenums "2", saleprice "3.50" and subtotal "7.00", setting
     * salenums to "3" leaves subtotal at "7.00" until setSubtotal is called.
     */
    public void setSalenums(String salenums) {
        this.salenums = salenums;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getPaysubtotal() {
        return paysubtotal;
    }

    public void setPaysubtotal(String paysubtotal) {
        this.paysubtotal = paysubtotal;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Declared mid-class but starts null like the rest; it is never derived from subtotal or any
     * discount here, so it stays whatever was last set.
     */
    private String paysubtotal;

    /**
     * discountRate and showDiscountRate are two independent strings; setting the rate does not
     * refresh the shown one, so both must be updated together.
     */
    public String getShowDiscountRate() {
        return showDiscountRate;
    }

    public void setShowDiscountRate(String showDiscountRate) {
        this.showDiscountRate = showDiscountRate;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getParticipateitemdiscount() {
        return participateitemdiscount;
    }

    public void setParticipateitemdiscount(String participateitemdiscount) {
        this.participateitemdiscount = participateitemdiscount;
    }

    public String getMemberdiscountprice() {
        return memberdiscountprice;
    }

    public void setMemberdiscountprice(String memberdiscountprice) {
        this.memberdiscountprice = memberdiscountprice;
    }

    public String getZlspucode() {
        return zlspucode;
    }

    public void setZlspucode(String zlspucode) {
        this.zlspucode = zlspucode;
    }

    public String getDetailcode() {
        return detailcode;
    }

    public void setDetailcode(String detailcode) {
        this.detailcode = detailcode;
    }

    public String getItemInsertTime() {
        return itemInsertTime;
    }

    public void setItemInsertTime(String itemInsertTime) {
        this.itemInsertTime = itemInsertTime;
    }

    public String getTemporarySaleprice() {
        return temporarySaleprice;
    }

    public void setTemporarySaleprice(String temporarySaleprice) {
        this.temporarySaleprice = temporarySaleprice;
    }

    /**
     * Text amount, null until set; nothing here checks it against memberTotalDiscount or
     * goodsTotalDiscount.
     */
    public String getMemberDiscount() {
        return memberDiscount;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public String getMemberTotalDiscount() {
        return memberTotalDiscount;
    }

    public void setMemberTotalDiscount(String memberTotalDiscount) {
        this.memberTotalDiscount = memberTotalDiscount;
    }

    public String getGoodsTotalDiscount() {
        return goodsTotalDiscount;
    }

    public void setGoodsTotalDiscount(String goodsTotalDiscount) {
        this.goodsTotalDiscount = goodsTotalDiscount;
    }

    public String getMemberprice() {
        return memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    /**
     * Kept as its own text, not derived from saleprice or the discount fields, so it reflects only
     * what was last set.
     */
    public String getPricebeforediscount() {
        return pricebeforediscount;
    }

    public void setPricebeforediscount(String pricebeforediscount) {
        this.pricebeforediscount = pricebeforediscount;
    }

    /**
     * Returns the flag text or null; an unset flag is null, not a negative answer, so compare it
     * with the expected text in a null-safe way.
     */
    public String getIswholeordershare() {
        return iswholeordershare;
    }

    public void setIswholeordershare(String iswholeordershare) {
        this.iswholeordershare = iswholeordershare;
    }

    public String getIsmemberpriceshare() {
        return ismemberpriceshare;
    }

    public void setIsmemberpriceshare(String ismemberpriceshare) {
        this.ismemberpriceshare = ismemberpriceshare;
    }

    public String getIsallowcredit() {
        return isallowcredit;
    }

    public void setIsallowcredit(String isallowcredit) {
        this.isallowcredit = isallowcredit;
    }

    public String getReduceAmount() {
        return reduceAmount;
    }

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    /**
     * skuconsumecredit and skuconsumecreditmoney are set independently; nothing here converts one
     * into the other.
     */
    public String getSkuconsumecredit() {
        return skuconsumecredit;
    }

    public void setSkuconsumecredit(String skuconsumecredit) {
        this.skuconsumecredit = skuconsumecredit;
    }

    public String getSkuconsumecreditmoney() {
        return skuconsumecreditmoney;
    }

    public void setSkuconsumecreditmoney(String skuconsumecreditmoney) {
        this.skuconsumecreditmoney = skuconsumecreditmoney;
    }

    public String getServiceassistantcode() {
        return serviceassistantcode;
    }

    public void setServiceassistantcode(String serviceassistantcode) {
        this.serviceassistantcode = serviceassistantcode;
    }

    /**
     * Like every getter in this class, returns null until the matching setter runs, so a line with
     * no assistant reads back null rather than an empty string.
     */
    public String getServiceassistantname() {
        return serviceassistantname;
    }

    public void setServiceassistantname(String serviceassistantname) {
        this.serviceassistantname = serviceassistantname;
    }
}
