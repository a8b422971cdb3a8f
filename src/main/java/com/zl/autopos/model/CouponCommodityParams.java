/*
 * Wraps a list of CouponCommodityBean entries, set by the constructor and replaceable through
 * setCommodities.
 */
package com.zl.autopos.model;

import java.util.List;

public class CouponCommodityParams {
    /**
     * Stores the given reference as it is, so a null argument leaves getCommodities returning null
     * and later edits to the caller's list show through here.
     */
    public CouponCommodityParams(List<CouponCommodityBean> commodities) {
        this.commodities = commodities;
    }

    private List<CouponCommodityBean> commodities;

    public List<CouponCommodityBean> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<CouponCommodityBean> commodities) {
        this.commodities = commodities;
    }
}
