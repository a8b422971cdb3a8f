/*
 * Represents a payment option at checkout, built either from a display name and a PayType
 * constant, or empty and then filled through setters. The nested PayType enum gives each constant
 * a Chinese label and can look a constant up by that label. getPayName decorates the stored name,
 * so the stored and returned names differ.
 */
package com.zl.autopos.model;

public class PayWayBean {
    /**
     * 支付名称
     */
    private String payName;
    /**
     * 支付类型
     */
    private PayType payType;
    /**
     * 支付类型码
     */
    private String paytypecode;
    /**
     * 创建时间
     */
    private String createtime;
    /**
     * 店铺编码
     */
    private String shopcode;
    /**
     * id
     */
    private String id;
    /**
     * 类型
     */
    private String type;

    public PayWayBean(String payName, PayType payType) {
        this.payName = payName;
        this.payType = payType;
    }

    public PayWayBean() {

    }

    public String getPayName() {
        // Appends the settlement suffix on every read: a stored 微信 returns 微信结算. Passing this
        // result back to setPayName makes the next read add the suffix a second time.
        return payName + "结算";
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public String getPaytypecode() {
        return paytypecode;
    }

    public void setPaytypecode(String paytypecode) {
        this.paytypecode = paytypecode;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public enum PayType {
        ZFB("支付宝"),
        WX("微信"),
        YFK("预付卡");

        private String value;

        PayType(String value) {
            this.value = value;
        }

        public static PayType getEnum(String value) {
            // Scans values() comparing labels, so getEnum("微信") returns WX; a label that matches
            // nothing yields null, and value must be non-null because equals is called on it.
            for (PayType e : PayType.values()) {
                if (value.equals(e.getValue())) {
                    return e;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }
    }
}
