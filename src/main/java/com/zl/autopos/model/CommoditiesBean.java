/*
 * Wraps one list of ShopCarCommodityBean entries; setList returns this, so new
 * CommoditiesBean().setList(items) builds and fills an instance in one expression.
 */
package com.zl.autopos.model;

import java.io.Serializable;
import java.util.List;

public class CommoditiesBean implements Serializable {
    private List<ShopCarCommodityBean> list;

    public List<ShopCarCommodityBean> getList() {
        return list;
    }

    public CommoditiesBean setList(List<ShopCarCommodityBean> list) {
        this.list = list;
        return this;
    }
}
