/*
 * Implements HandoverBuilder by storing each section passed to a build method on one
 * HandoverProduct, and create returns that same object.
 */
package com.zl.autopos.utils.print.printmodel;

public class HandoverContentBuilder extends HandoverBuilder {

    private HandoverProduct product = null;

    /**
     * Each instance holds one product, created here.
     */
    public HandoverContentBuilder() {
        // The field initializer has already run, so product is null here and each builder starts
        // with its own new HandoverProduct.
        if (product == null) {
            product = new HandoverProduct();
        }
    }

    @Override
    public void buildBase(HandoverProduct.BaseInfo baseInfo) {
        // Calling a build method again replaces that section on the product.
        product.setBaseInfo(baseInfo);
    }

    @Override
    public void buildPays(HandoverProduct.PayStatisticsInfo payStatisticsInfo) {
        product.setPayStatisticsInfo(payStatisticsInfo);
    }

    @Override
    public void buildSales(HandoverProduct.SaleStatisticsInfo saleStatisticsInfo) {
        product.setSaleStatisticsInfo(saleStatisticsInfo);
    }

    @Override
    public void buildPayList(HandoverProduct.PayDetailInfo payDetailMap) {
        product.setPayDetailMap(payDetailMap);
    }

    @Override
    public void buildCommoditys(HandoverProduct.CommodityInfo commodityInfo) {
        product.setCommodityInfo(commodityInfo);
    }

    @Override
    public HandoverProduct create() {
        // Returns the live product, not a copy: build calls made after create still change the
        // returned object, and any section never supplied stays null.
        return product;
    }

}
