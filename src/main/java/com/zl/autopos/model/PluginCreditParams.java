/*
 * Groups order-level points data, namely points used on the whole order, today's ordered points,
 * the claimed total and a rule object, with the list of per-item PluginCreditCommodityParams. Its
 * String getters return "" for null.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

public class PluginCreditParams {
    private String integralrights;// 整单使用的积分数值（小数点默认两位）
    private String creditSumToday;// 当日已下单积分
    private String successSaleNum;// 领取的总积分
    /**
     * Typed as Object and returned as stored, null included, so readers must check its runtime
     * type before use.
     */
    private Object creditRule;// 积分规则
    private List<PluginCreditCommodityParams> commoditys;

    public String getIntegralrights() {
        return integralrights == null ? "" : integralrights;
    }

    public void setIntegralrights(String integralrights) {
        this.integralrights = integralrights;
    }

    public String getCreditSumToday() {
        return creditSumToday == null ? "" : creditSumToday;
    }

    public void setCreditSumToday(String creditSumToday) {
        this.creditSumToday = creditSumToday;
    }

    public String getSuccessSaleNum() {
        return successSaleNum == null ? "" : successSaleNum;
    }

    public void setSuccessSaleNum(String successSaleNum) {
        this.successSaleNum = successSaleNum;
    }

    public Object getCreditRule() {
        return creditRule;
    }

    public void setCreditRule(Object creditRule) {
        this.creditRule = creditRule;
    }

    /**
     * Creates and keeps an empty list on first read, so items can be added through the returned
     * list.
     */
    public List<PluginCreditCommodityParams> getCommoditys() {
        if (commoditys == null) {
            commoditys = new ArrayList<>();
        }
        return commoditys;
    }

    public void setCommoditys(List<PluginCreditCommodityParams> commoditys) {
        this.commoditys = commoditys;
    }
}
