/*
 * Groups a cart's commodity lines with two discount fields, each returned as stored, so an unset
 * list is null rather than empty.
 */
package com.zl.autopos.model;

import java.util.List;

public class ShopCarInfoBean {

    private String hasdiscount;
    private String discountamount;

    public String getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(String discountamount) {
        this.discountamount = discountamount;
    }

    public String getHasdiscount() {
        return hasdiscount;
    }

    public void setHasdiscount(String hasdiscount) {
        this.hasdiscount = hasdiscount;
    }


    /**
     * No copy is made: the getter hands back the same list passed to the setter, so edits made
     * through either are visible to both.
     */
    private List<ShopCarCommodityBean> commodities;

    public List<ShopCarCommodityBean> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<ShopCarCommodityBean> commodities) {
        this.commodities = commodities;
    }
}
