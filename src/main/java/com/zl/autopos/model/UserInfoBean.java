/*
 * Holds four user identity strings; each getter returns "" for null, so callers can concatenate or
 * compare results without a null check, while setters store null as given.
 */
package com.zl.autopos.model;

public class UserInfoBean {

    /**
     * userid : string
     * account : string
     * fullname : string
     * username : string
     */

    private String userid;
    private String account;
    private String fullname;
    private String username;

    public String getUserid() {
        return userid==null?"":userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAccount() {
        return account==null?"":account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFullname() {
        return fullname==null?"":fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
