/*
 * Holds an order status and a payment status as strings; both getters return an empty string
 * instead of null, so calling equals on the result is always possible.
 */
package com.zl.autopos.model;

public class OrderPayBean {
    /**
     * 订单状态
     */
    private String orderstatus;
    /**
     * 支付状态
     */
    private String paystatus;

    public String getOrderstatus() {
        return orderstatus == null ? "" : orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getPaystatus() {
        return paystatus == null ? "" : paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }
}
