/*
 * Holds one sales document: store and branch identifiers, order numbers, money amounts, member and
 * loyalty-point data, cashier and assistant details, a list of traded items and a list of discount
 * details. Every value, including amounts and quantities, is stored as a String, so any arithmetic
 * has to parse it first. Getters come in two kinds: some return an empty string when the field is
 * null, others return the stored value, null included, so callers must check which kind they are
 * calling. Both lists are stored and returned as the same reference, so a caller's changes to a
 * returned list show up in the bean.
 */
package com.zl.autopos.model;

import java.util.List;

public class BillBean {
    private String shopcode;//门店编码
    private String branchcode;//分店编号
    private String branchname;//分店名称
    private String tradeid;// 单据编码
    private String orderno;//订单编码
    private String orderstatus;//订单状态
    private String returnorderno;//关联订单编码
    private String saletime;//销售表时间
    private String tradename;// 单据名称
    private String paytotal;// 应付金额
    private String payname;// 支付方式-名称
    /**
     * Worked example of the field's rule: 3 items sold at 2.50 give "7.50", held as text, so it
     * must be parsed before being added to other amounts.
     */
    private String total;// 合计金额：合计数量*价格(销售数量*商品价格)
    private String holediscounttotal;// 整单优惠：折扣+议价金额之和
    private String membercode;// 会员编码
    private String memberno;// 会员卡号
    private String memberid;// 会员id
    private String membername;// 会员名称
    private String cardno;// 会员卡号
    private String membercredit;// 会员积分
    private String memberlevelcode;// 会员等级编码
    private String memberlevelname;// 会员等级名称
    private String consumerecharge;// 充值金额(送值之前金额)
    private String consumecreditmoney;// 积分抵扣金额：使用会员积分得抵扣金额
    private String consumecredit;// 使用积分：使用会员积分得积分
    private String credit;// 得分：得分：消费得积分
    private String remark;// 备注
    private String cashierid;// 销售人员编号
    private String cashiername;// 销售人员昵称
    private String assistantname;// 店员
    private String assistantcode;// 店员编码
    private String commissionprice;//提成金额
    /**
     * Worked example of the sum in the field comment: total 100.00 plus whole-order discount -5.00
     * plus rounding -0.30 gives 94.70 received.
     */
    private String molinmoney;// 抹零金额：合计金额+整单优惠+抹零=实收合计
    private String billsource;// 来源
    private String membertype;// 会员类型
    private String changedutycode;// 交班编号
    /**
     * Worked example of the Pos format: prefix "pos", login account "user01" and device name
     * "Device1" combine to "posuser01@Device1".
     */
    private String deviceuniquecode;//设备唯一码(收款台：登录帐号@设备名称；服务台：asp+登录帐号@设备名称；Pos：pos+登录帐号@设备名称)
    private String usablecredit;// Number	可用积分
    private String creditusabledate;// String	积分可用时间

    /**
     * The setter keeps the list it is given rather than a copy, so a null list stays null through
     * getCommoditys.
     */
    private List<BillCommodityBean> commoditys;//交易商品
    private List<BillDiscountDetailBean> discountdetails;//优惠明细列表
    private String currentCredit;
    private String expensecreditsum;//消费所得积分
    /**
     * Held as a String rather than a boolean, and getHascombo gives "" when unset, which matches
     * neither True nor False, so a caller has to decide how to treat that case.
     */
    private String hascombo;//Boolea 是否有套餐信息（True:有套餐，False：无）
    /**
     * The codes 1 to 5 are held as text, so a check against them compares strings such as "2", not
     * ints.
     */
    private String returnflag;//返回标记（1订单部分同步/2订单同步完成/3订单已生成/4订单部分生成成功/5订单完成）
    private String diningway;//用餐方式(快餐/外卖/堂食)
    /**
     * The ranges in these comments are not enforced here, because each setter stores whatever
     * string it receives.
     */
    private String discountamount;//优惠金额 Float_两位小数（-9999999.99）
    private String allnum;//交易商品总数量 Float_两位小数（0,9999999.99）
    private String shopname;
    private String memberphone;
    private String integralrights;//积分权益
    private String cashierusername;

    /**
     * Null-safe getter: an unset payname yields "" so it can be shown or concatenated directly.
     */
    public String getPayname() {
        return null == payname ? "" : payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getOrderno() {
        return null == orderno ? "" : orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getShopname() {
        return null == shopname ? "" : shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    /**
     * Returns "" when unset, and Double.parseDouble("") throws NumberFormatException, so a caller
     * parsing the quantity needs to guard the empty case.
     */
    public String getAllnum() {
        return null == allnum ? "" : allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public String getDiscountamount() {
        return null == discountamount ? "" : discountamount;
    }

    public void setDiscountamount(String discountamount) {
        this.discountamount = discountamount;
    }

    public String getMemberphone() {
        return null == memberphone ? "" : memberphone;
    }

    public void setMemberphone(String memberphone) {
        this.memberphone = memberphone;
    }

    public String getIntegralrights() {
        return null == integralrights ? "" : integralrights;
    }

    public void setIntegralrights(String integralrights) {
        this.integralrights = integralrights;
    }

    public String getHascombo() {
        return null == hascombo ? "" : hascombo;
    }

    public void setHascombo(String hascombo) {
        this.hascombo = hascombo;
    }

    public String getReturnflag() {
        return null == returnflag ? "" : returnflag;
    }

    public void setReturnflag(String returnflag) {
        this.returnflag = returnflag;
    }

    public String getDiningway() {
        return null == diningway ? "" : diningway;
    }

    public void setDiningway(String diningway) {
        this.diningway = diningway;
    }

    /**
     * From here through getCommoditys every getter returns the raw field, so an unset value comes
     * back as null rather than ""; calling equals or length on the result needs a null check.
     */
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

    public String getBranchname() {
        return branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getTradeid() {
        return tradeid;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getReturnorderno() {
        return returnorderno;
    }

    public void setReturnorderno(String returnorderno) {
        this.returnorderno = returnorderno;
    }

    public String getSaletime() {
        return saletime;
    }

    public void setSaletime(String saletime) {
        this.saletime = saletime;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    /**
     * Returns null when unset, so a parse such as new BigDecimal(getPaytotal()) would throw a
     * NullPointerException unless the value is checked first.
     */
    public String getPaytotal() {
        return paytotal;
    }

    public void setPaytotal(String paytotal) {
        this.paytotal = paytotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getHolediscounttotal() {
        return holediscounttotal;
    }

    public void setHolediscounttotal(String holediscounttotal) {
        this.holediscounttotal = holediscounttotal;
    }

    public String getMembercode() {
        return membercode;
    }

    public void setMembercode(String membercode) {
        this.membercode = membercode;
    }

    public String getMemberno() {
        return memberno;
    }

    public void setMemberno(String memberno) {
        this.memberno = memberno;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getMembercredit() {
        return membercredit;
    }

    public void setMembercredit(String membercredit) {
        this.membercredit = membercredit;
    }

    public String getMemberlevelcode() {
        return memberlevelcode;
    }

    public void setMemberlevelcode(String memberlevelcode) {
        this.memberlevelcode = memberlevelcode;
    }

    public String getConsumerecharge() {
        return consumerecharge;
    }

    public void setConsumerecharge(String consumerecharge) {
        this.consumerecharge = consumerecharge;
    }

    public String getConsumecreditmoney() {
        return consumecreditmoney;
    }

    public void setConsumecreditmoney(String consumecreditmoney) {
        this.consumecreditmoney = consumecreditmoney;
    }

    public String getConsumecredit() {
        return consumecredit;
    }

    public void setConsumecredit(String consumecredit) {
        this.consumecredit = consumecredit;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCashierid() {
        return cashierid;
    }

    public void setCashierid(String cashierid) {
        this.cashierid = cashierid;
    }

    public String getCashiername() {
        return cashiername;
    }

    public void setCashiername(String cashiername) {
        this.cashiername = cashiername;
    }

    public String getAssistantname() {
        return assistantname;
    }

    public void setAssistantname(String assistantname) {
        this.assistantname = assistantname;
    }

    public String getAssistantcode() {
        return assistantcode;
    }

    public void setAssistantcode(String assistantcode) {
        this.assistantcode = assistantcode;
    }

    public String getCommissionprice() {
        return commissionprice;
    }

    public void setCommissionprice(String commissionprice) {
        this.commissionprice = commissionprice;
    }

    public String getMolinmoney() {
        return molinmoney;
    }

    public void setMolinmoney(String molinmoney) {
        this.molinmoney = molinmoney;
    }

    public String getBillsource() {
        return billsource;
    }

    public void setBillsource(String billsource) {
        this.billsource = billsource;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getChangedutycode() {
        return changedutycode;
    }

    public void setChangedutycode(String changedutycode) {
        this.changedutycode = changedutycode;
    }

    public String getDeviceuniquecode() {
        return deviceuniquecode;
    }

    public void setDeviceuniquecode(String deviceuniquecode) {
        this.deviceuniquecode = deviceuniquecode;
    }

    public List<BillCommodityBean> getCommoditys() {
        return commoditys;
    }

    public void setCommoditys(List<BillCommodityBean> commoditys) {
        this.commoditys = commoditys;
    }

    /**
     * The getters from here to the end, except getDiscountdetails, map null to an empty string
     * again.
     */
    public String getMemberlevelname() {
        return null == memberlevelname ? "" : memberlevelname;
    }

    public void setMemberlevelname(String memberlevelname) {
        this.memberlevelname = memberlevelname;
    }

    public String getCashierusername() {
        return null == cashierusername ? "" : cashierusername;
    }

    public void setCashierusername(String cashierusername) {
        this.cashierusername = cashierusername;
    }

    /**
     * Returns the stored list reference, which is null if setDiscountdetails was never called with
     * a list.
     */
    public List<BillDiscountDetailBean> getDiscountdetails() {
        return discountdetails;
    }

    public void setDiscountdetails(List<BillDiscountDetailBean> discountdetails) {
        this.discountdetails = discountdetails;
    }

    public String getCurrentCredit() {
        return null == currentCredit ? "" : currentCredit;
    }

    public void setCurrentCredit(String currentCredit) {
        this.currentCredit = currentCredit;
    }

    public String getExpensecreditsum() {
        return expensecreditsum == null ? "" : expensecreditsum;
    }

    public void setExpensecreditsum(String expensecreditsum) {
        this.expensecreditsum = expensecreditsum;
    }

    /**
     * The field comment marks this as a number, but it is held and returned as text; an unset
     * value becomes "", which numeric parsing rejects, so callers should check for it before
     * converting.
     */
    public String getUsablecredit() {
        return null == usablecredit ? "" : usablecredit;
    }

    public void setUsablecredit(String usablecredit) {
        this.usablecredit = usablecredit;
    }

    public String getCreditusabledate() {
        return null == creditusabledate ? "" : creditusabledate;
    }

    public void setCreditusabledate(String creditusabledate) {
        this.creditusabledate = creditusabledate;
    }
}
