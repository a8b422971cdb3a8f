/*
 * Holds the string fields of a member lookup request. Each getter turns an unset or null field
 * into an empty string, so callers that build or read the request never see null. Setters store
 * values as given, null included, and the substitution happens only on read.
 */
package com.zl.autopos.model;

public class QueryMemberParams {

    private String shopcode;
    private String loginusermembermodel;
    private String loginuserbranchcode;
    private String telephone;
    private String cardno;

    /**
     * Returns "" rather than null, for example when setShopcode was never called.
     */
    public String getShopcode() {
        return shopcode == null ? "" : shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getLoginusermembermodel() {
        return loginusermembermodel == null ? "" : loginusermembermodel;
    }

    public void setLoginusermembermodel(String loginusermembermodel) {
        this.loginusermembermodel = loginusermembermodel;
    }

    public String getLoginuserbranchcode() {
        return loginuserbranchcode == null ? "" : loginuserbranchcode;
    }

    public void setLoginuserbranchcode(String loginuserbranchcode) {
        this.loginuserbranchcode = loginuserbranchcode;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCardno() {
        return cardno == null ? "" : cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }
}
