/*
 * Wraps one cash-payment flag, set at construction, whose getter reads "" when the flag is null.
 */
package com.zl.autopos.model;

public class PluginPaymentBean {
    private String cashPayFlag;// 是否是现金支付

    public PluginPaymentBean(String cashPayFlag) {
        this.cashPayFlag = cashPayFlag;
    }

    public String getCashPayFlag() {
        return cashPayFlag == null ? "" : cashPayFlag;
    }

    public void setCashPayFlag(String cashPayFlag) {
        this.cashPayFlag = cashPayFlag;
    }
}
