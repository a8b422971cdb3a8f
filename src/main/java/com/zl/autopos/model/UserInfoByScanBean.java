/*
 * Holds a shop code, branch code and username as strings; getters return "" instead of null while
 * setters store values unchanged, so an unset field and an empty one read the same.
 */
package com.zl.autopos.model;

public class UserInfoByScanBean {

    /**
     * shopcode : string
     * branchcode : string
     * username : string
     */

    private String shopcode;
    private String branchcode;
    private String username;

    public String getShopcode() {
        return shopcode==null?"":shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getBranchcode() {
        return branchcode==null?"":branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
