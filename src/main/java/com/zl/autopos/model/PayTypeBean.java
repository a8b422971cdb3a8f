/*
 * Describes one payment type offered by a shop: its code, display name, shop code and type. Each
 * getter substitutes an empty string for null, so callers can compare or display values without
 * null checks.
 */
package com.zl.autopos.model;

public class PayTypeBean {
    /**
     * 支付类型
     */
    private String paytypecode;
    /**
     * 支付名称
     */
    private String name;
    /**
     * 店铺id
     */
    private String shopcode;
    /**
     * 类型
     */
    private String type;

    public String getPaytypecode() {
        // An unset code reads as "", the same as an empty one.
        return paytypecode == null ? "" : paytypecode;
    }

    public void setPaytypecode(String paytypecode) {
        this.paytypecode = paytypecode;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
