package com.zl.autopos.model;

/**
 * 交班商品销售报表的一行（ChangeDutyDataJsonBean.CommodityBean.salereportlist），字段即商品销售报表
 * ShopListBean.SalereportlistBean 的字段，由 SaleTableAdapter 显示
 */
public class SaleTableItemBean extends ShopListBean.SalereportlistBean {
}
