/*
 * Wraps a single manual round-off amount, set through the constructor, with a getter that returns
 * "" when it is null.
 */
package com.zl.autopos.model;

public class PluginMolingBean {
    private String discountAmount;//抹零金额

    public PluginMolingBean(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountAmount() {
        return discountAmount == null ? "" : discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }
}
