/*
 * Carries the per-item inputs for points crediting, namely isallowcredit, skucode, paysubtotal,
 * categorycode and canscore, plus a remaining claim count and an accumulated score; all are text,
 * and their getters return "" when unset.
 */
package com.zl.autopos.model;

public class PluginCreditCommodityParams {
    private String isallowcredit;// 是否允许使用积分(1:允许、0：不允许)
    private String skucode;// 颜码
    private String paysubtotal;// 实付金额
    private String categorycode;//小类编码（类别编码）
    private String canscore;// 一次性领取积分
    /**
     * num and score are text; an unset value reads as "", so convert them only after checking for
     * empty.
     */
    private String num;// 剩余可领取次数
    private String score;// 累计下单积分

    public String getPaysubtotal() {
        return paysubtotal == null ? "" : paysubtotal;
    }

    public void setPaysubtotal(String paysubtotal) {
        this.paysubtotal = paysubtotal;
    }

    public String getIsallowcredit() {
        return isallowcredit == null ? "" : isallowcredit;
    }

    public void setIsallowcredit(String isallowcredit) {
        this.isallowcredit = isallowcredit;
    }

    public String getSkucode() {
        return skucode == null ? "" : skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getCategorycode() {
        return categorycode == null ? "" : categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getCanscore() {
        return canscore == null ? "" : canscore;
    }

    public void setCanscore(String canscore) {
        this.canscore = canscore;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
