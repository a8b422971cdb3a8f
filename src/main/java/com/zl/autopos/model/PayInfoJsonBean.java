package com.zl.autopos.model;

/**
 * 旧版终端支付（terminalPay）的返回：订单号、支付单号与支付状态（"5" 已支付，"2" 支付中）
 */
public class PayInfoJsonBean {

    private String ordercode;
    private String apiordercode;
    private String status;

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getApiordercode() {
        return apiordercode;
    }

    public void setApiordercode(String apiordercode) {
        this.apiordercode = apiordercode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
