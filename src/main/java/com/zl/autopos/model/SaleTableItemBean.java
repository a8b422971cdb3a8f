package com.zl.autopos.model;

/**
 * 交班商品销售报表的一行（ChangeDutyDataJsonBean.CommodityBean.salereportlist），字段即 SalereportlistBean 的字段
 */
public class SaleTableItemBean extends ChangeDutyDataJsonBean.CommodityBean.SalereportlistBean {
}
