/*
 * Holds one branch's descriptive fields as text, with each getter turning null into an empty
 * string so display and concatenation code never meets null. Setters take any value, null
 * included, without checks.
 */
package com.zl.autopos.model;

public class BranchInfoBean {

    private String branchcode;
    private String branchname;
    private String groupcode;
    private String shopbranchtype;
    private String branchtype;
    private String branchlogo;
    private String dutypersonnum;
    private String dutyperson;
    private String ishead;

    /**
     * Comes back as "" when unset, so a test on it cannot tell an unset value from one explicitly
     * set to an empty string.
     */
    public String getIshead() {
        return ishead == null ? "" : ishead;
    }

    public void setIshead(String ishead) {
        this.ishead = ishead;
    }

    /**
     * An unset code reads as "", so a lookup keyed on it should reject empty codes rather than
     * search for them.
     */
    public String getBranchcode() {
        return branchcode == null ? "" : branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public String getBranchname() {
        return branchname == null ? "" : branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    public String getGroupcode() {
        return groupcode == null ? "" : groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getShopbranchtype() {
        return shopbranchtype == null ? "" : shopbranchtype;
    }

    public void setShopbranchtype(String shopbranchtype) {
        this.shopbranchtype = shopbranchtype;
    }

    public String getBranchtype() {
        return branchtype == null ? "" : branchtype;
    }

    public void setBranchtype(String branchtype) {
        this.branchtype = branchtype;
    }

    public String getBranchlogo() {
        return branchlogo == null ? "" : branchlogo;
    }

    public void setBranchlogo(String branchlogo) {
        this.branchlogo = branchlogo;
    }

    public String getDutypersonnum() {
        return dutypersonnum == null ? "" : dutypersonnum;
    }

    public void setDutypersonnum(String dutypersonnum) {
        this.dutypersonnum = dutypersonnum;
    }

    public String getDutyperson() {
        return dutyperson == null ? "" : dutyperson;
    }

    public void setDutyperson(String dutyperson) {
        this.dutyperson = dutyperson;
    }
}
