/*
 * Carries shop, branch and sale-branch codes plus a list of CheckStorageComodityParams entries;
 * the three code getters return an empty string in place of null.
 */
package com.zl.autopos.model;

import java.util.List;

public class CheckStorageParams  {


    private String shopcode;
    private String branchcode;
    private String salebranchcode;
    private List<CheckStorageComodityParams> orderInfo;

    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getBranchcode() {
        return branchcode == null ? "" : branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getSalebranchcode() {
        return salebranchcode == null ? "" : salebranchcode;
    }

    public void setSalebranchcode(String salebranchcode) {
        this.salebranchcode = salebranchcode;
    }

    /**
     * Unlike the code getters, this returns null when no list was set, and it returns the stored
     * list itself, so edits by the caller change this object.
     */
    public List<CheckStorageComodityParams> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<CheckStorageComodityParams> orderInfo) {
        this.orderInfo = orderInfo;
    }
}
