/*
 * Holds the member's discount context for a pricing call: level, level discount, which level's pay
 * price applies, member-day and parallel-discount switches, the shared member price and staff
 * identity. All values are text. Getters return "" for null except getIdentitytype, which returns
 * "0", and getMemberpricelevel, which returns the field as is.
 */
package com.zl.autopos.model;

public class PluginMemberBean {
    private String discount;//当前会员等级折扣
    private String memberlevel;//当前会员等级
    private String memberpricelevel;//实付金额根据会员等级
    private String memberdiscounttype;//是否为商品会员专享
    private String paymemberlevel;//是否为会员日
    private String benefitstrategy;//是否为并行折扣商品：并行折扣参与会员日
    /**
     * Held as text, so a percentage here needs parsing before use, and "" stands for unset.
     */
    private String consumediscount;//会员并行折扣百分比
    private String sharememberprice;//是否共享会员价：共享会员价参与会员日
    private String identitytype;//是否是员工身份

    public String getMemberlevel() {
        return memberlevel == null ? "" : memberlevel;
    }

    public void setMemberlevel(String memberlevel) {
        this.memberlevel = memberlevel;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getMemberdiscounttype() {
        return memberdiscounttype == null ? "" : memberdiscounttype;
    }

    public void setMemberdiscounttype(String memberdiscounttype) {
        this.memberdiscounttype = memberdiscounttype;
    }

    public String getPaymemberlevel() {
        return paymemberlevel == null ? "" : paymemberlevel;
    }

    public void setPaymemberlevel(String paymemberlevel) {
        this.paymemberlevel = paymemberlevel;
    }

    public String getBenefitstrategy() {
        return benefitstrategy == null ? "" : benefitstrategy;
    }

    public void setBenefitstrategy(String benefitstrategy) {
        this.benefitstrategy = benefitstrategy;
    }

    public String getConsumediscount() {
        return consumediscount == null ? "" : consumediscount;
    }

    public void setConsumediscount(String consumediscount) {
        this.consumediscount = consumediscount;
    }

    public String getSharememberprice() {
        return sharememberprice == null ? "" : sharememberprice;
    }

    public void setSharememberprice(String sharememberprice) {
        this.sharememberprice = sharememberprice;
    }

    /**
     * An unset identity reads as "0", so it matches the same checks as an explicitly set "0".
     */
    public String getIdentitytype() {
        return identitytype == null ? "0" : identitytype;
    }

    public void setIdentitytype(String identitytype) {
        this.identitytype = identitytype;
    }

    /**
     * Unlike the other getters, this returns null when unset, so callers must null-check before
     * calling methods on the result.
     */
    public String getMemberpricelevel() {
        return memberpricelevel;
    }

    public void setMemberpricelevel(String memberpricelevel) {
        this.memberpricelevel = memberpricelevel;
    }
}
