/*
 * Declares the steps for assembling a HandoverProduct: each build method takes one section of the
 * shift-handover print data, and create returns the product once those sections are supplied.
 */
package com.zl.autopos.utils.print.printmodel;

/**
 * 交班打印内容的抽象 Builder
 */
public abstract class HandoverBuilder {

    public abstract void buildBase(HandoverProduct.BaseInfo baseInfo);

    public abstract void buildPays(HandoverProduct.PayStatisticsInfo payStatisticsInfo);

    public abstract void buildSales(HandoverProduct.SaleStatisticsInfo saleStatisticsInfo);

    public abstract void buildPayList(HandoverProduct.PayDetailInfo payDetailMap);

    public abstract void buildCommoditys(HandoverProduct.CommodityInfo commodityInfo);

    public abstract HandoverProduct create();

}
