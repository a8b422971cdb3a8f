/*
 * Carries one checkout order: shop and warehouse identity, line items, an optional member and
 * coupon, money and quantity totals, per-item discount details, and the cashier, shift and device
 * that produced it. Data goes in through setters and comes out through getters, with no
 * computation between fields, so totals are stored as given rather than derived from the
 * commodities. Most getters turn a null field into an empty string or BigDecimal.ZERO. Member,
 * coupon and discountdetails are returned as stored and may be null.
 */
package com.zl.autopos.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderBean {
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 仓库名称
     */
    private String branchName;
    /**
     * 店铺code
     */
    private String shopCode;
    /**
     * 仓库code
     */
    private String branchCode;
    /**
     * 商品列表
     */
    private List<CommodityBean> commodities;
    /**
     * 会员
     */
    private MemberBean member;
    /**
     * 优惠券
     */
    private CouponBean coupon;
    /**
     * 商品原价总额
     */
    private BigDecimal originalAmount;
    /**
     * 商品应付总额
     */
    private BigDecimal paySubTotal;
    /**
     * 优惠总额
     */
    private BigDecimal discountAmount;
    /**
     * 购物总数量
     */
    private BigDecimal totalQuantity;
    /**
     * 总重量
     */
    private BigDecimal totalWeight;
    /**
     * 商品明细优惠
     */
    private List<DisCountDetailEntity> discountdetails;
    /**
     * Free-text note, the one field here without its own description; getRemark reads null as an
     * empty string.
     */
    private String remark;
    /**
     * 登录账号
     */
    private String userName;
    /**
     * 当前积分
     */
    private BigDecimal currCredit;
    /**
     * 积分数额
     */
    private BigDecimal mlMoney;

    /**
     * 收银员编码
     */
    private String cashierId;

    /**
     * 收银员名称
     */
    private String cashierName;

    /**
     * 换班id
     */
    private String changeDutyCode;

    /**
     * 设备号
     */
    private String deviceUniqueCode;

    public String getShopName() {
        // Null becomes an empty string, so an unset value and an explicitly empty one look the
        // same to callers; every String getter in this class follows this rule.
        return shopName == null ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getBranchName() {
        return branchName == null ? "" : branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getShopCode() {
        return shopCode == null ? "" : shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getBranchCode() {
        return branchCode == null ? "" : branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public List<CommodityBean> getCommodities() {
        // Creates and stores an empty ArrayList on first read, so the result is the field itself:
        // items added to it stay in this order, and a null given to setCommodities is replaced on
        // the next read.
        if (commodities == null) {
            commodities = new ArrayList<>();
        }
        return commodities;
    }

    public void setCommodities(List<CommodityBean> commodities) {
        // Keeps the caller's list reference, so later changes to that list are seen by this order.
        this.commodities = commodities;
    }

    public MemberBean getMember() {
        // Returns null when no member is attached; unlike the String and BigDecimal getters, there
        // is no default.
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public CouponBean getCoupon() {
        // Null when no coupon has been set.
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public BigDecimal getOriginalAmount() {
        // An unset amount reads as BigDecimal.ZERO while the field stays null, so totals can be
        // written as getOriginalAmount().add(x) without a null check; every BigDecimal getter here
        // follows this rule.
        return originalAmount == null ? BigDecimal.ZERO : originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public BigDecimal getPaySubTotal() {
        // Stored independently of the other totals: setting originalAmount to 100 and
        // discountAmount to 20 does not make this 80 unless a caller sets it.
        return paySubTotal == null ? BigDecimal.ZERO : paySubTotal;
    }

    public void setPaySubTotal(BigDecimal paySubTotal) {
        this.paySubTotal = paySubTotal;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount == null ? BigDecimal.ZERO : discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public BigDecimal getTotalQuantity() {
        // Held as a BigDecimal, so a fractional quantity such as 1.5 keeps its exact value.
        return totalQuantity == null ? BigDecimal.ZERO : totalQuantity;
    }

    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public List<DisCountDetailEntity> getDiscountdetails() {
        // Returned as stored, so it may be null; unlike the list from getCommodities, check it
        // before iterating.
        return discountdetails;
    }

    public void setDiscountdetails(List<DisCountDetailEntity> discountdetails) {
        this.discountdetails = discountdetails;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getCurrCredit() {
        return currCredit == null ? BigDecimal.ZERO : currCredit;
    }

    public void setCurrCredit(BigDecimal currCredit) {
        this.currCredit = currCredit;
    }

    public String getCashierId() {
        return cashierId == null ? "" : cashierId;
    }

    public void setCashierId(String cashierId) {
        this.cashierId = cashierId;
    }

    public String getCashierName() {
        return cashierName == null ? "" : cashierName;
    }

    public void setCashierName(String cashierName) {
        this.cashierName = cashierName;
    }

    public BigDecimal getMlMoney() {
        return mlMoney == null ? BigDecimal.ZERO : mlMoney;
    }

    public void setMlMoney(BigDecimal mlMoney) {
        this.mlMoney = mlMoney;
    }

    public String getChangeDutyCode() {
        return changeDutyCode == null ? "" : changeDutyCode;
    }

    public void setChangeDutyCode(String changeDutyCode) {
        this.changeDutyCode = changeDutyCode;
    }

    public String getDeviceUniqueCode() {
        return deviceUniqueCode == null ? "" : deviceUniqueCode;
    }

    public void setDeviceUniqueCode(String deviceUniqueCode) {
        this.deviceUniqueCode = deviceUniqueCode;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight == null ? BigDecimal.ZERO : totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }
}
