package com.zl.autopos.model;

/**
 * 交班商品销售报表的一行（ChangeDutyDataJsonBean.CommodityBean.salereportlist）。
 * paysubtotal 与 salenums 为字符串，计算前需转换
 */
public class SaleTableItemBean {

    private String skucode;
    private String commodityname;
    private String specvalues;
    private String categorycode;
    private String categoryname;
    private String salenums;
    private String paysubtotal;

    public String getSkucode() {
        return skucode;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public String getCommodityname() {
        return commodityname;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public String getSpecvalues() {
        return specvalues;
    }

    public void setSpecvalues(String specvalues) {
        this.specvalues = specvalues;
    }

    public String getCategorycode() {
        return categorycode;
    }

    public void setCategorycode(String categorycode) {
        this.categorycode = categorycode;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public String getSalenums() {
        return salenums;
    }

    public void setSalenums(String salenums) {
        this.salenums = salenums;
    }

    public String getPaysubtotal() {
        return paysubtotal;
    }

    public void setPaysubtotal(String paysubtotal) {
        this.paysubtotal = paysubtotal;
    }
}
