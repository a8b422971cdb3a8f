/*
 * Holds a shop's descriptive fields as strings, with one getter and setter per field. Each getter
 * substitutes an empty string for null, so code that displays or compares these values needs no
 * null checks. Setters store null as given, and the substitution happens only when reading.
 */
package com.zl.autopos.model;

public class ShopInfoBean {

    private String industryid;
    private String shopcode;
    private String industryname;
    private String servercode;
    private String softwaretype;
    private String tel;
    private String shopname;
    private String shopflag;
    private String publicmember;

    /**
     * Returns "" when unset, so a check such as getShopcode().isEmpty() treats a missing code and
     * an empty one alike.
     */
    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getShopname() {
        return shopname == null ? "" : shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getIndustryid() {
        return industryid == null ? "" : industryid;
    }

    public void setIndustryid(String industryid) {
        this.industryid = industryid;
    }

    public String getIndustryname() {
        return industryname == null ? "" : industryname;
    }

    public void setIndustryname(String industryname) {
        this.industryname = industryname;
    }

    /**
     * Returned as stored, or "" when null, with no format check on the text.
     */
    public String getTel() {
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getServercode() {
        return servercode == null ? "" : servercode;
    }

    public void setServercode(String servercode) {
        this.servercode = servercode;
    }

    public String getSoftwaretype() {
        return softwaretype == null ? "" : softwaretype;
    }

    public void setSoftwaretype(String softwaretype) {
        this.softwaretype = softwaretype;
    }

    public String getShopflag() {
        return shopflag == null ? "" : shopflag;
    }

    public void setShopflag(String shopflag) {
        this.shopflag = shopflag;
    }

    /**
     * Kept as a string like the rest, so callers compare it as text. An unset value compares equal
     * to "".
     */
    public String getPublicmember() {
        return publicmember == null ? "" : publicmember;
    }

    public void setPublicmember(String publicmember) {
        this.publicmember = publicmember;
    }
}
