/*
 * Pairs a whole-order discount type with its value, both text passed to the constructor; the
 * getters return "" for null.
 */
package com.zl.autopos.model;

public class PluginOrderDiscountBean {
    private String discountType;
    private String discountValue;

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance needs
     * both values up front.
     */
    public PluginOrderDiscountBean(String discountType, String discountValue) {
        this.discountType = discountType;
        this.discountValue = discountValue;
    }

    public String getDiscountType() {
        return discountType == null ? "" : discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountValue() {
        return discountValue == null ? "" : discountValue;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }
}
