package com.zl.autopos.model;

/**
 * 交班收款概况中按支付方式汇总的一行（ChangeDutyDataJsonBean.ReceiptsBean.prepaydetails）：
 * 支付方式编码、名称、合计笔数与合计金额，均为字符串
 */
public class HandOverInfo {

    private String paycode;//支付方式编码
    private String payname;//支付名称
    private String subnum;//合计笔数
    private String subtotal;//合计金额

    public String getPaycode() {
        return paycode;
    }

    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }

    public String getSubnum() {
        return subnum;
    }

    public void setSubnum(String subnum) {
        this.subnum = subnum;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }
}
