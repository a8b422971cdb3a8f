/*
 * Holds one discount record tied to a receipt, as a class annotated for the xUtils database layer
 * under the table name DisCountDetailEntity. Voucher, member-marketing, combo and whole-order
 * discount details sit side by side in one flat row, and nothing here requires any of them to be
 * filled. Every value, money and flags included, is a String, so callers parse amounts before
 * doing arithmetic. Setters store values unchanged. Only the activity name, discount type and
 * apportioned amount getters replace null with an empty string; the other getters return null as
 * stored.
 */
package com.zl.autopos.model;

import org.xutils.db.annotation.Table;

/**
 * 订单优惠详单表
 */
@Table(name = "DisCountDetailEntity")
public class DisCountDetailEntity {
    /**
     * Nothing in this class assigns or checks the identifier, so it holds whatever the caller
     * sets, including null.
     */
    private String id;
    /**
     * Not unique here: nothing stops several discount rows from sharing one receipt code.
     */
    private String ticketcode;//小票编号

    /**
     * 代金券相关
     **/
    private String vouchertype;//代金券类型
    /**
     * Face value is stored as text, for example "10.00", so convert it before adding it to totals.
     * Expect null when no voucher value was set.
     */
    private String voucheramount;//代金券面值
    private String voucherchannelid;//代金券渠道ID
    private String vouchername;//代金券名称
    private String voucherdocno;//代金券单据流水号


    /**
     * 会员相关
     **/
    private String saleactivitytypecode;//营销活动类型编码
    /**
     * Member-marketing identifiers are plain text with no format or cross-field check, so an
     * activity code can be set without its type code.
     */
    private String activitycode;//营销活动编码
    private String usercouponcode;//会员优惠券编码
    private String discountdetailcode;//优惠单号

    /**
     * 套餐
     **/
    private String combodetailcodes;
    /**
     * This is a String, not a boolean, and the accepted values are not defined here. Compare it
     * against the values used by whoever writes the record.
     */
    private String isonline;//是否是线上营销标志
    /**
     * The combo total is text, and nothing here ties it to the codes held in combodetailcodes.
     */
    private String combototalprice;//套餐总价

    /**
     * 整单优惠
     **/
    private String wholediscountcode;//整单优惠编号
    private String wholediscountname;//整单优惠名称

    private String activityname;//营销活动名称
    private String discounttype;//促销类型
    /**
     * The amount is text, and its getter returns "" instead of null, so check for empty before
     * parsing.
     */
    private String itemdiscountamount;//分摊优惠金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTicketcode() {
        return ticketcode;
    }

    public void setTicketcode(String ticketcode) {
        this.ticketcode = ticketcode;
    }

    public String getVouchertype() {
        return vouchertype;
    }

    public void setVouchertype(String vouchertype) {
        this.vouchertype = vouchertype;
    }

    public String getVoucheramount() {
        return voucheramount;
    }

    public void setVoucheramount(String voucheramount) {
        this.voucheramount = voucheramount;
    }

    public String getVoucherchannelid() {
        return voucherchannelid;
    }

    public void setVoucherchannelid(String voucherchannelid) {
        this.voucherchannelid = voucherchannelid;
    }

    public String getVouchername() {
        return vouchername;
    }

    public void setVouchername(String vouchername) {
        this.vouchername = vouchername;
    }

    public String getVoucherdocno() {
        return voucherdocno;
    }

    public void setVoucherdocno(String voucherdocno) {
        this.voucherdocno = voucherdocno;
    }

    public String getSaleactivitytypecode() {
        return saleactivitytypecode;
    }

    public void setSaleactivitytypecode(String saleactivitytypecode) {
        this.saleactivitytypecode = saleactivitytypecode;
    }

    public String getActivitycode() {
        return activitycode;
    }

    public void setActivitycode(String activitycode) {
        this.activitycode = activitycode;
    }

    public String getUsercouponcode() {
        return usercouponcode;
    }

    public void setUsercouponcode(String usercouponcode) {
        this.usercouponcode = usercouponcode;
    }

    public String getDiscountdetailcode() {
        return discountdetailcode;
    }

    public void setDiscountdetailcode(String discountdetailcode) {
        this.discountdetailcode = discountdetailcode;
    }

    public String getCombodetailcodes() {
        return combodetailcodes;
    }

    public void setCombodetailcodes(String combodetailcodes) {
        this.combodetailcodes = combodetailcodes;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    public String getCombototalprice() {
        return combototalprice;
    }

    public void setCombototalprice(String combototalprice) {
        this.combototalprice = combototalprice;
    }

    public String getWholediscountcode() {
        return wholediscountcode;
    }

    public void setWholediscountcode(String wholediscountcode) {
        this.wholediscountcode = wholediscountcode;
    }

    public String getWholediscountname() {
        return wholediscountname;
    }

    public void setWholediscountname(String wholediscountname) {
        this.wholediscountname = wholediscountname;
    }

    public String getActivityname() {
        // Null becomes "" so display code can print the name directly, but the stored field stays
        // null.
        return null == activityname ? "" : activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getDiscounttype() {
        // Follows the same null-to-empty rule as getActivityname, so an empty result can mean
        // either unset or set to "".
        return null == discounttype ? "" : discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getItemdiscountamount() {
        // Returns "" when unset, which new BigDecimal rejects with a NumberFormatException, so
        // test for empty before converting.
        return null == itemdiscountamount ? "" : itemdiscountamount;
    }

    public void setItemdiscountamount(String itemdiscountamount) {
        this.itemdiscountamount = itemdiscountamount;
    }
}
