/*
 * Holds the order's commodity lines together with the shop code and the logged-in user's branch
 * code for a plugin request.
 */
package com.zl.autopos.model;

import java.util.ArrayList;
import java.util.List;

public class PluginRequest {
    private List<PluginCommodityBean> commodities;

    private String loginuserbranchcode;
    private String shopcode;

    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getLoginuserbranchcode() {
        return loginuserbranchcode == null ? "" : loginuserbranchcode;
    }

    public void setLoginuserbranchcode(String loginuserbranchcode) {
        this.loginuserbranchcode = loginuserbranchcode;
    }

    /**
     * When no list is set, this returns a new empty list on each call without storing it, so items
     * added to that list are lost; call setCommodities first.
     */
    public List<PluginCommodityBean> getCommodities() {
        if (commodities == null) {
            return new ArrayList<>();
        }
        return commodities;
    }

    public void setCommodities(List<PluginCommodityBean> commodities) {
        this.commodities = commodities;
    }
}
