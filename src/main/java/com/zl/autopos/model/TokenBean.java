/*
 * Holds an access token with its authorization and expiry status strings and a random key. Unlike
 * most beans here, these getters return null when unset; setAuthstatus and setRandomkey return
 * this, so those two calls can be chained.
 */
package com.zl.autopos.model;

public class TokenBean {

    /**
     * accesstoken : string
     * authstatus : 0(0:未授权;1:授权)
     * expiredstatus : 0
     */

    private String accesstoken;
    private String authstatus;
    private String expiredstatus;
    private String randomkey;//随机数

    public String getAccesstoken() {
        return accesstoken;
    }

    /**
     * True only when authstatus is exactly "1"; null, "0" or any other text gives false, and
     * calling equals on the literal means a null field cannot throw.
     */
    public boolean authstatus(){
        return "1".equals(this.authstatus);
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getExpiredstatus() {
        return expiredstatus;
    }

    public void setExpiredstatus(String expiredstatus) {
        this.expiredstatus = expiredstatus;
    }

    public String getAuthstatus() {
        return authstatus;
    }

    public TokenBean setAuthstatus(String authstatus) {
        this.authstatus = authstatus;
        return this;
    }

    public String getRandomkey() {
        return randomkey;
    }

    public TokenBean setRandomkey(String randomkey) {
        this.randomkey = randomkey;
        return this;
    }
}
