/*
 * Carries four string fields, supplied together through its only constructor in the order
 * shopcode, branchcode, applysinglepaytype, singlepayway. No no-argument constructor is declared,
 * so every instance is created with all four values. Getters return "" for null, including null
 * passed to the constructor.
 */
package com.zl.autopos.model;

public class SingleDiscountBean {
    /**
     * Arguments are positional and all Strings, so swapping two of them compiles without complaint
     * and stores the values in the wrong fields.
     */
    public SingleDiscountBean(String shopcode, String branchcode, String applysinglepaytype, String singlepayway) {
        this.shopcode = shopcode;
        this.branchcode = branchcode;
        this.applysinglepaytype = applysinglepaytype;
        this.singlepayway = singlepayway;
    }

    private String shopcode;
    private String branchcode;
    private String applysinglepaytype;
    private String singlepayway;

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

    public String getApplysinglepaytype() {
        return applysinglepaytype == null ? "" : applysinglepaytype;
    }

    public void setApplysinglepaytype(String applysinglepaytype) {
        this.applysinglepaytype = applysinglepaytype;
    }

    public String getSinglepayway() {
        return singlepayway == null ? "" : singlepayway;
    }

    public void setSinglepayway(String singlepayway) {
        this.singlepayway = singlepayway;
    }
}
