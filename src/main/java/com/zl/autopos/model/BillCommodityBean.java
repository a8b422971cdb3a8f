/*
 * Holds one commodity line of a bill as a mutable bean in which every scalar attribute, prices and
 * rates included, is kept as a String. Values enter only through the setters, which store whatever
 * they are given, null included. They leave through the getters, and each String getter turns a
 * null field into "" so callers never receive null for a scalar. The recipe list and the nested
 * combo lines are returned as the stored reference, without that guard. Nothing here computes or
 * cross-checks values: quantity, subtotal, discount and member-price fields sit side by side and
 * agree only if the code that fills them keeps them in agreement.
 */
package com.zl.autopos.model;

import java.util.List;

/**
 * A plain field bag with no constructor logic, so a new instance starts with every field null and
 * every String getter answering "" until a setter runs; a blank value read back therefore cannot
 * tell "never set" apart from "set to null" or "set to empty".
 */
public class BillCommodityBean {
    /**
     * Kept apart from the barcodes field further down: getBarcode and getBarcodes read different
     * fields, and setting one leaves the other untouched.
     */
    private String barcode; //	商品条码/SKU编码
    /**
     * Prices are stored as text with no format or range check, so a value such as "12.50" is kept
     * exactly as given and any arithmetic needs a parse by the caller.
     */
    private String saleprice;	//销售单价
    private String spucode; //	商品编码(SPU编码)
    private String commodityclassify;//	商品分类
    private String speclevel; //	规格级别
    private String commodityname;//	商品名称
    private String zlspucode;//	自赢商品编码
    private String skucode;//	最小库存单位编码（SKU编码）
    private String unitname; //	最小单位名称
    private String speccode01;//	规格名1
    private String specvalue01;//	规格值1
    private String speccode02;//	规格名2
    private String specvalue02;//	规格值2
    private String speccode03;//	规格名3
    private String specvalue03;//	规格值3
    private String specvalue;//	规格值
    private String categorycode;//	商品类别编码
    private String categoryname;//	商品类别名称
    private String category1code;//	商品类别1级编码
    private String category1name;//	商品类别1级名称
    private String category2code;//	商品类别2级编码
    private String category2name;//	商品类别2级名称
    private String category3code;//	商品类别3级编码
    private String category3name;//	商品类别3级名称
    private String category4code;//	商品类别4级编码
    private String category4name;//	商品类别4级名称
    /**
     * Both tax rates are free text with no validation, so a setter accepts any string and a getter
     * gives back that same string.
     */
    private String intaxrate;//	进项税率
    private String unitcode; //	最小单位
    private String outtaxrate;//	销项税率
    private String buyprice;//	进价
    private String originplace;//	原产地
    /**
     * The field is camelCase but is read and written through getReduceAmount and setReduceAmount;
     * nothing links it to subtotal or paysubtotal.
     */
    private String reduceAmount;//	满减金额
    private String suppliername;//	供应商名称
    private String suppliercode;//	供应商编码
    /**
     * The six member-level price fields are declared out of numeric order, but each has its own
     * getter and setter pair, and none is derived from another or from memberprice.
     */
    private String memberpricelv2;//	会员卡等级2级价
    private String memberpricelv1;//	会员卡等级1级价
    private String memberpricelv4;//	会员卡等级4级价
    private String memberpricelv3;//	会员卡等级3级价
    /**
     * Flags such as this one are Strings, not booleans, so whatever marker values they hold are
     * decided by the code that fills them; an unset flag reads back as "".
     */
    private String discountflag;//	是否参与整单折扣
    private String mnemonic;//	助记码
    private String commoditypic; // 商品图片
    private String isallowcredit;//	是否允许积分抵现
    private String storagetype;//	温层
    private String businessmodel;//	经营模式
    private String memberpricelv6;//	会员卡等级6级价
    private String memberpricelv5;//	会员卡等级5级价
    private String remark;//	备注
    private String dispatchprice;//	派单价
    private String score;//	积分固定值
    private String commissionratio;//	提成比例
    private String commoditytype;//	商品类型
    private String currentpriceflag;//	是否取当前价
    private String commission;//	是否提成
    private String brandcode;//	品牌编码
    private String brandname; //	品牌名称
    private String wholesaleprice;//	批发价
    /**
     * Independent of memberdiscountprice and of the level prices; changing one does not update the
     * others.
     */
    private String memberprice;//	会员价
    private String ismemberpriceshare; //	会员价共享
    private String iswholeordershare; //	整单打折共享
    private String pricing; //	计价方式
    private String canscore; //	是否可积分

    /**
     * Despite the "list" in their names, these assistant fields are single Strings; any inner
     * structure is up to the writer, and an unset one reads back as "".
     */
    private String assistantcodelist;  //	assistantcodelist 助理编码列表
    private String serviceassistantlist;  //	serviceassistantlist 服务助理列表
    private String serviceassistantcode;  //	serviceassistantcode 服务助理编码
    private String serviceassistantname;  //	serviceassistantname 服务助理名称
    private String skuconsumecredit;  //	skuconsumecredit 消耗积分
    private String skuconsumecreditmoney;  //	skuconsumecreditmoney 消耗积分金额
    private String originalprice; //	originalprice 原价
    private String servicecommission; //	服务提成
    private String servicecommissionrate; //	服务提成比例

    /**
     * The commission amount and its rate sit next to commissionratio and the service commission
     * fields, but no code here connects or recomputes them.
     */
    private String commissionmoney;//	提成金额
    private String commissionrate;//	提成比例
    private String paysaleprice;//	付款单价
    /**
     * The quantity is text too, so setting it does not refresh subtotal or paysubtotal; a caller
     * that changes the quantity has to set those totals itself.
     */
    private String salenums;//	数量
    private String subtotal;//	小计
    private String paysubtotal;//	付款小计
    private String discountRate;//	打折率
    private String discountPrice;//	打折价
    private String showDiscountRate;//	显示折扣率
    private String participateitemdiscount;//	是否参与单品折扣
    /**
     * Has no descriptive comment but behaves like the other scalars: getDiscount returns "" while
     * the field is null.
     */
    private String discount;

    private String goodsType;//商品类型
    private String tradeid;
    private String tradename;
    /**
     * Kept apart from saleprice, paysaleprice and originalprice; each is set and read on its own.
     */
    private String unitPrice;//商品单价
    private String temporarySaleprice;//销售前的临时价格
    private String memberDiscount;//会员折扣
    private String memberTotalDiscount; //会员整单折扣率
    private String goodsTotalDiscount; //整单折扣率
    private String memberdiscountprice; //会员折后单价
    private String detailcode; //明细编码
    /**
     * The entry time is held as a String, so its format is whatever the writer supplies; nothing
     * here parses or orders it.
     */
    private String itemInsertTime; //	商品订单明细录入时间
    private String increaseprice;//加价

    /**
     * Read back through getPricebeforediscount with the same null-to-"" rule; no method here fills
     * it from saleprice or discountPrice.
     */
    private String pricebeforediscount ;//折扣前单价

    /**
     * Unlike the String fields, this list has no empty default: it stays null until setRecipelist
     * runs, and getRecipelist hands that null back.
     */
    private List<RecipeBean> recipelist; //	配方列表
    /**
     * Lines of the same type nest here, and each nested line has its own combocommoditys field, so
     * the structure can repeat to any depth; the iscombo flag below is a separate String that is
     * not tied to whether this list is set.
     */
    private List<BillCommodityBean> combocommoditys;   //	组合商品列表
    private String iscombo;

    private String seasoncode; //	季节编码
    private String seasonname;//	季节名称

    private String discounttotal;//	折扣额
    private String cmmdtydiscountrate;//商品折扣率

    /**
     * Null becomes "", so a line with no level-5 price reads as "" rather than null; a caller that
     * parses the result with Double.parseDouble would get a NumberFormatException on that "".
     */
    public String getMemberpricelv5() {
        return memberpricelv5==null?"":memberpricelv5;
    }

    /**
     * Stores the argument as is; passing null is allowed and simply makes the getter return ""
     * again.
     */
    public void setMemberpricelv5(String memberpricelv5) {
        this.memberpricelv5 = memberpricelv5;
    }

    public String getRemark() {
        return remark==null?"":remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSpeclevel() {
        return speclevel==null?"":speclevel;
    }

    public void setSpeclevel(String speclevel) {
        this.speclevel = speclevel;
    }

    public String getMemberpricelv6() {
        return memberpricelv6==null?"":memberpricelv6;
    }

    public void setMemberpricelv6(String memberpricelv6) {
        this.memberpricelv6 = memberpricelv6;
    }

    public String getCommodityclassify() {
        return commodityclassify==null?"":commodityclassify;
    }

    public void setCommodityclassify(String commodityclassify) {
        this.commodityclassify = commodityclassify;
    }

    public String getMemberpricelv1() {
        return memberpricelv1==null?"":memberpricelv1;
    }

    public void setMemberpricelv1(String memberpricelv1) {
        this.memberpricelv1 = memberpricelv1;
    }

    public String getCategorycode() {
        return categorycode==null?"":categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getMemberpricelv2() {
        return memberpricelv2==null?"":memberpricelv2;
    }

    public void setMemberpricelv2(String memberpricelv2) {
        this.memberpricelv2 = memberpricelv2;
    }

    public String getMemberpricelv3() {
        return memberpricelv3==null?"":memberpricelv3;
    }

    public void setMemberpricelv3(String memberpricelv3) {
        this.memberpricelv3 = memberpricelv3;
    }

    public String getMemberpricelv4() {
        return memberpricelv4==null?"":memberpricelv4;
    }

    public void setMemberpricelv4(String memberpricelv4) {
        this.memberpricelv4 = memberpricelv4;
    }

    /**
     * Example: after setSaleprice("12.50") this returns "12.50"; after setSaleprice(null), or on a
     * fresh instance, it returns "".
     */
    public String getSaleprice() {
        return saleprice==null?"":saleprice;
    }

    /**
     * Accepts any text, with no trimming or number check, so "abc" is stored and later returned
     * unchanged.
     */
    public void setSaleprice(String saleprice) {
        this.saleprice = saleprice;
    }

    public String getBrandname() {
        return brandname==null?"":brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getCommodityname() {
        return commodityname==null?"":commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getStoragetype() {
        return storagetype==null?"":storagetype;
    }

    public void setStoragetype(String storagetype) {
        this.storagetype = storagetype;
    }

    public String getSpucode() {
        return spucode==null?"":spucode;
    }

    public void setSpucode(String spucode) {
        this.spucode = spucode;
    }

    public String getScore() {
        return score==null?"":score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUnitname() {
        return unitname==null?"":unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    /**
     * Reads unitcodeconfig, whose declaration comes later in the class body; Java allows a method
     * to use an instance field declared below it.
     */
    public String getUnitcodeconfig() {
        return unitcodeconfig==null?"":unitcodeconfig;
    }

    public void setUnitcodeconfig(String unitcodeconfig) {
        this.unitcodeconfig = unitcodeconfig;
    }

    /**
     * Reads unitlevel, which is declared further down between the supplier and commission-rate
     * members; its position in the class body does not change how it behaves.
     */
    public String getUnitlevel() {
        return unitlevel==null?"":unitlevel;
    }

    public void setUnitlevel(String unitlevel) {
        this.unitlevel = unitlevel;
    }

    public String getSuppliercode() {
        return suppliercode==null?"":suppliercode;
    }

    public void setSuppliercode(String suppliercode) {
        this.suppliercode = suppliercode;
    }

    public String getMnemonic() {
        return mnemonic==null?"":mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public String getCurrentpriceflag() {
        return currentpriceflag==null?"":currentpriceflag;
    }

    public void setCurrentpriceflag(String currentpriceflag) {
        this.currentpriceflag = currentpriceflag;
    }

    public String getSpeccode01() {
        return speccode01==null?"":speccode01;
    }

    public void setSpeccode01(String speccode01) {
        this.speccode01 = speccode01;
    }

    public String getSpeccode02() {
        return speccode02==null?"":speccode02;
    }

    public void setSpeccode02(String speccode02) {
        this.speccode02 = speccode02;
    }

    public String getCommoditypic() {
        return commoditypic==null?"":commoditypic;
    }

    public void setCommoditypic(String commoditypic) {
        this.commoditypic = commoditypic;
    }

    public String getSpeccode03() {
        return speccode03==null?"":speccode03;
    }

    public void setSpeccode03(String speccode03) {
        this.speccode03 = speccode03;
    }

    public String getSpecvalue() {
        return specvalue==null?"":specvalue;
    }

    public void setSpecvalue(String specvalue) {
        this.specvalue = specvalue;
    }

    public String getSpecvalue03() {
        return specvalue03==null?"":specvalue03;
    }

    public void setSpecvalue03(String specvalue03) {
        this.specvalue03 = specvalue03;
    }

    public String getSpecvalue02() {
        return specvalue02==null?"":specvalue02;
    }

    public void setSpecvalue02(String specvalue02) {
        this.specvalue02 = specvalue02;
    }

    public String getCommissionmoney() {
        return commissionmoney==null?"":commissionmoney;
    }

    public void setCommissionmoney(String commissionmoney) {
        this.commissionmoney = commissionmoney;
    }

    public String getSkucode() {
        return skucode==null?"":skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getSpecvalue01() {
        return specvalue01==null?"":specvalue01;
    }

    public void setSpecvalue01(String specvalue01) {
        this.specvalue01 = specvalue01;
    }

    public String getOriginplace() {
        return originplace==null?"":originplace;
    }

    public void setOriginplace(String originplace) {
        this.originplace = originplace;
    }

    public String getOuttaxrate() {
        return outtaxrate==null?"":outtaxrate;
    }

    public void setOuttaxrate(String outtaxrate) {
        this.outtaxrate = outtaxrate;
    }

    public String getCategory4code() {
        return category4code==null?"":category4code;
    }

    public void setCategory4code(String category4code) {
        this.category4code = category4code;
    }

    public String getWholesaleprice() {
        return wholesaleprice==null?"":wholesaleprice;
    }

    public void setWholesaleprice(String wholesaleprice) {
        this.wholesaleprice = wholesaleprice;
    }

    public String getBusinessmodel() {
        return businessmodel==null?"":businessmodel;
    }

    public void setBusinessmodel(String businessmodel) {
        this.businessmodel = businessmodel;
    }

    public String getIntaxrate() {
        return intaxrate==null?"":intaxrate;
    }

    public void setIntaxrate(String intaxrate) {
        this.intaxrate = intaxrate;
    }

    public String getCategory1code() {
        return category1code==null?"":category1code;
    }

    public void setCategory1code(String category1code) {
        this.category1code = category1code;
    }

    public String getCategory3name() {
        return category3name==null?"":category3name;
    }

    public void setCategory3name(String category3name) {
        this.category3name = category3name;
    }

    public String getBuyprice() {
        return buyprice==null?"":buyprice;
    }

    public void setBuyprice(String buyprice) {
        this.buyprice = buyprice;
    }

    public String getCategory2name() {
        return category2name==null?"":category2name;
    }

    public void setCategory2name(String category2name) {
        this.category2name = category2name;
    }

    public String getCanscore() {
        return canscore==null?"":canscore;
    }

    public void setCanscore(String canscore) {
        this.canscore = canscore;
    }

    public String getDispatchprice() {
        return dispatchprice==null?"":dispatchprice;
    }

    public void setDispatchprice(String dispatchprice) {
        this.dispatchprice = dispatchprice;
    }

    public String getCategory4name() {
        return category4name==null?"":category4name;
    }

    public void setCategory4name(String category4name) {
        this.category4name = category4name;
    }

    public String getCategory2code() {
        return category2code==null?"":category2code;
    }

    public void setCategory2code(String category2code) {
        this.category2code = category2code;
    }

    public String getCommissionratio() {
        return commissionratio==null?"":commissionratio;
    }

    public void setCommissionratio(String commissionratio) {
        this.commissionratio = commissionratio;
    }

    public String getCategory1name() {
        return category1name==null?"":category1name;
    }

    public void setCategory1name(String category1name) {
        this.category1name = category1name;
    }

    public String getCommission() {
        return commission==null?"":commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCategory3code() {
        return category3code==null?"":category3code;
    }

    public void setCategory3code(String category3code) {
        this.category3code = category3code;
    }

    public String getCommoditytype() {
        return commoditytype==null?"":commoditytype;
    }

    public void setCommoditytype(String commoditytype) {
        this.commoditytype = commoditytype;
    }

    public String getUnitcode() {
        return unitcode==null?"":unitcode;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public String getDiscountflag() {
        return discountflag==null?"":discountflag;
    }

    public void setDiscountflag(String discountflag) {
        this.discountflag = discountflag;
    }

    /**
     * Returns the barcodes field, not barcode, so the two getters can return different values for
     * the same line.
     */
    public String getBarcodes() {
        return barcodes==null?"":barcodes;
    }

    public void setBarcodes(String barcodes) {
        this.barcodes = barcodes;
    }

    public String getBrandcode() {
        return brandcode==null?"":brandcode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public String getSuppliername() {
        return suppliername==null?"":suppliername;
    }

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }
    /**
     * A field declaration placed among the methods; it is an ordinary instance field like the ones
     * at the top and starts out null.
     */
    private String unitlevel;//销售单位级别

    public String getCommissionrate() {
        return commissionrate==null?"":commissionrate;
    }

    public void setCommissionrate(String commissionrate) {
        this.commissionrate = commissionrate;
    }

    /**
     * Kept separately from businessmodel; setting the model code does not fill in this name.
     */
    private String businessmodelname;//	经营模式名称
    private String barcodes;
    /**
     * Holds every unit code for the commodity as one String, apart from unitcode and unitlevel,
     * which are set on their own.
     */
    private String unitcodeconfig; //	所有单位编码集合

    public String getCategoryname() {
        return categoryname==null?"":categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getBusinessmodelname() {
        return businessmodelname==null?"":businessmodelname;
    }

    public void setBusinessmodelname(String businessmodelname) {
        this.businessmodelname = businessmodelname;
    }

    public String getPricing() {
        return pricing==null?"":pricing;
    }

    public void setPricing(String pricing) {
        this.pricing = pricing;
    }

    public String getGoodsType() {
        return goodsType==null?"":goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getTradeid() {
        return tradeid==null?"":tradeid;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public String getTradename() {
        return tradename==null?"":tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public String getUnitPrice() {
        return unitPrice==null?"":unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getPaysaleprice() {
        return paysaleprice==null?"":paysaleprice;
    }

    public void setPaysaleprice(String paysaleprice) {
        this.paysaleprice = paysaleprice;
    }

    /**
     * Returns the quantity text, or "" when unset, so code that does arithmetic with it has to
     * allow for the empty string.
     */
    public String getSalenums() {
        return salenums==null?"":salenums;
    }

    public void setSalenums(String salenums) {
        this.salenums = salenums;
    }

    /**
     * Read as stored: nothing here multiplies salenums by a price, so this value is only as
     * current as the last call to setSubtotal.
     */
    public String getSubtotal() {
        return subtotal==null?"":subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getPaysubtotal() {
        return paysubtotal==null?"":paysubtotal;
    }

    public void setPaysubtotal(String paysubtotal) {
        this.paysubtotal = paysubtotal;
    }

    public String getDiscountRate() {
        return discountRate==null?"":discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getDiscountPrice() {
        return discountPrice==null?"":discountPrice;
    }

    /**
     * The parameter spells the name with a capital C, but the assignment targets the discountPrice
     * field read by getDiscountPrice.
     */
    public void setDiscountPrice(String disCountPrice) {
        this.discountPrice = disCountPrice;
    }

    public String getShowDiscountRate() {
        return showDiscountRate==null?"":showDiscountRate;
    }

    public void setShowDiscountRate(String showDiscountRate) {
        this.showDiscountRate = showDiscountRate;
    }

    /**
     * Independent of discountRate, discountPrice and discounttotal; each of these discount fields
     * is written only through its own setter.
     */
    public String getDiscount() {
        return discount==null?"":discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getParticipateitemdiscount() {
        return participateitemdiscount==null?"":participateitemdiscount;
    }

    public void setParticipateitemdiscount(String participateitemdiscount) {
        this.participateitemdiscount = participateitemdiscount;
    }

    public String getMemberdiscountprice() {
        return memberdiscountprice==null?"":memberdiscountprice;
    }

    public void setMemberdiscountprice(String memberdiscountprice) {
        this.memberdiscountprice = memberdiscountprice;
    }

    public String getZlspucode() {
        return zlspucode==null?"":zlspucode;
    }

    public void setZlspucode(String zlspucode) {
        this.zlspucode = zlspucode;
    }

    public String getDetailcode() {
        return detailcode==null?"":detailcode;
    }

    public void setDetailcode(String detailcode) {
        this.detailcode = detailcode;
    }

    public String getItemInsertTime() {
        return itemInsertTime==null?"":itemInsertTime;
    }

    public void setItemInsertTime(String itemInsertTime) {
        this.itemInsertTime = itemInsertTime;
    }

    /**
     * Holds a price kept separately from saleprice; neither setter copies into the other, so any
     * restore step belongs to the caller.
     */
    public String getTemporarySaleprice() {
        return temporarySaleprice==null?"":temporarySaleprice;
    }

    public void setTemporarySaleprice(String temporarySaleprice) {
        this.temporarySaleprice = temporarySaleprice;
    }

    public String getMemberDiscount() {
        return memberDiscount==null?"":memberDiscount;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public String getMemberTotalDiscount() {
        return memberTotalDiscount==null?"":memberTotalDiscount;
    }

    public void setMemberTotalDiscount(String memberTotalDiscount) {
        this.memberTotalDiscount = memberTotalDiscount;
    }

    public String getGoodsTotalDiscount() {
        return goodsTotalDiscount==null?"":goodsTotalDiscount;
    }

    public void setGoodsTotalDiscount(String goodsTotalDiscount) {
        this.goodsTotalDiscount = goodsTotalDiscount;
    }

    public String getMemberprice() {
        return memberprice==null?"":memberprice;
    }

    public void setMemberprice(String memberprice) {
        this.memberprice = memberprice;
    }

    public String getPricebeforediscount() {
        return pricebeforediscount==null?"":pricebeforediscount;
    }

    public void setPricebeforediscount(String pricebeforediscount) {
        this.pricebeforediscount = pricebeforediscount;
    }

    public String getIswholeordershare() {
        return iswholeordershare==null?"":iswholeordershare;
    }

    public void setIswholeordershare(String iswholeordershare) {
        this.iswholeordershare = iswholeordershare;
    }

    public String getIsmemberpriceshare() {
        return ismemberpriceshare==null?"":ismemberpriceshare;
    }

    public void setIsmemberpriceshare(String ismemberpriceshare) {
        this.ismemberpriceshare = ismemberpriceshare;
    }

    public String getIsallowcredit() {
        return isallowcredit==null?"":isallowcredit;
    }

    public void setIsallowcredit(String isallowcredit) {
        this.isallowcredit = isallowcredit;
    }

    public String getReduceAmount() {
        return reduceAmount==null?"":reduceAmount;
    }

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public String getSkuconsumecredit() {
        return skuconsumecredit==null?"":skuconsumecredit;
    }

    public void setSkuconsumecredit(String skuconsumecredit) {
        this.skuconsumecredit = skuconsumecredit;
    }

    public String getSkuconsumecreditmoney() {
        return skuconsumecreditmoney==null?"":skuconsumecreditmoney;
    }

    public void setSkuconsumecreditmoney(String skuconsumecreditmoney) {
        this.skuconsumecreditmoney = skuconsumecreditmoney;
    }

    public String getServiceassistantcode() {
        return serviceassistantcode==null?"":serviceassistantcode;
    }

    public void setServiceassistantcode(String serviceassistantcode) {
        this.serviceassistantcode = serviceassistantcode;
    }

    public String getServiceassistantname() {
        return serviceassistantname==null?"":serviceassistantname;
    }

    public void setServiceassistantname(String serviceassistantname) {
        this.serviceassistantname = serviceassistantname;
    }

    public String getServiceassistantlist() {
        return serviceassistantlist==null?"":serviceassistantlist;
    }

    public void setServiceassistantlist(String serviceassistantlist) {
        this.serviceassistantlist = serviceassistantlist;
    }

    public String getAssistantcodelist() {
        return assistantcodelist==null?"":assistantcodelist;
    }

    public void setAssistantcodelist(String assistantcodelist) {
        this.assistantcodelist = assistantcodelist;
    }

    public String getOriginalprice() {
        return originalprice==null?"":originalprice;
    }

    public void setOriginalprice(String originalprice) {
        this.originalprice = originalprice;
    }

    public String getServicecommission() {
        return servicecommission==null?"":servicecommission;
    }

    public void setServicecommission(String servicecommission) {
        this.servicecommission = servicecommission;
    }

    public String getServicecommissionrate() {
        return servicecommissionrate==null?"":servicecommissionrate;
    }

    public void setServicecommissionrate(String servicecommissionrate) {
        this.servicecommissionrate = servicecommissionrate;
    }

    public String getIncreaseprice() {
        return increaseprice==null?"":increaseprice;
    }

    public void setIncreaseprice(String increaseprice) {
        this.increaseprice = increaseprice;
    }

    /**
     * Returns the combo marker as text, or "" when unset; it is not computed from combocommoditys,
     * so the two can disagree.
     */
    public String getIscombo() {
        return iscombo==null?"":iscombo;
    }

    public void setIscombo(String iscombo) {
        this.iscombo = iscombo;
    }

    /**
     * The only getters besides getCombocommoditys without a null guard: this returns the stored
     * reference, so it may be null and must be checked before iterating, and changes made through
     * it alter the list this bean holds.
     */
    public List<RecipeBean> getRecipelist() {
        return recipelist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list by the
     * caller show up through getRecipelist.
     */
    public void setRecipelist(List<RecipeBean> recipelist) {
        this.recipelist = recipelist;
    }

    /**
     * May return null for a line with no nested items; when it does return a list, that is the
     * same object the bean holds, and each element is a full line with its own getters and its own
     * nested list.
     */
    public List<BillCommodityBean> getCombocommoditys() {
        return combocommoditys;
    }

    /**
     * Stores the given list reference directly; passing this same bean inside its own list would
     * make the nesting cyclic, and code that walks the nesting without a visited check would not
     * terminate.
     */
    public void setCombocommoditys(List<BillCommodityBean> combocommoditys) {
        this.combocommoditys = combocommoditys;
    }

    /**
     * Reads the single barcode field declared first in the class, with the usual null-to-"" rule.
     */
    public String getBarcode() {
        return barcode==null?"":barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getSeasoncode() {
        return seasoncode==null?"":seasoncode;
    }

    public void setSeasoncode(String seasoncode) {
        this.seasoncode = seasoncode;
    }

    public String getSeasonname() {
        return seasonname==null?"":seasonname;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    /**
     * The discount total is kept as given, not summed from other fields, so it matches subtotal
     * minus paysubtotal only if the writer sets it that way.
     */
    public String getDiscounttotal() {
        return discounttotal==null?"":discounttotal;
    }

    public void setDiscounttotal(String discounttotal) {
        this.discounttotal = discounttotal;
    }

    /**
     * The last of the discount fields, read back as "" when unset; like the others it is stored
     * text with no range check, so a rate outside any expected range is kept as given.
     */
    public String getCmmdtydiscountrate() {
        return cmmdtydiscountrate==null?"":cmmdtydiscountrate;
    }

    public void setCmmdtydiscountrate(String cmmdtydiscountrate) {
        this.cmmdtydiscountrate = cmmdtydiscountrate;
    }
}
