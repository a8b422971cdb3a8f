/*
 * Carries an account's expiry status, login status, access code, user id and a SubGrantBean role,
 * and implements Parcelable so an instance can be passed between Android components. writeToParcel
 * writes the four strings and then the SubGrantBean in a fixed order. The Parcel constructor
 * (reached through CREATOR) and readFromParcel both read them back in that same order. String
 * getters turn null into an empty string, while getAuthrole returns the stored reference
 * unchanged.
 */
package com.zl.autopos.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthStatusBean implements Parcelable {

    private String expiredstatus;// 账户：(Normal 正常, Expired 过期)
    private String loginstatus;//状态：(已登录 已登录。NotLogin:待登录。Locked:锁定 。Test 试用)
    private String access_code;
    private String userid;
    private SubGrantBean authrole;

    public String getExpiredstatus() {
        return null == expiredstatus ? "" : expiredstatus;
    }

    public void setExpiredstatus(String expiredstatus) {
        this.expiredstatus = expiredstatus;
    }

    public String getLoginstatus() {
        return null == loginstatus ? "" : loginstatus;
    }

    public void setLoginstatus(String loginstatus) {
        this.loginstatus = loginstatus;
    }

    public String getAccess_code() {
        return null == access_code ? "" : access_code;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public SubGrantBean getAuthrole() {
        return authrole;
    }

    public void setAuthrole(SubGrantBean authrole) {
        this.authrole = authrole;
    }

    public String getUserid() {
        return null == userid ? "" : userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor and readFromParcel; adding,
     * removing or reordering a field must be mirrored in both, or every later value is read into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.expiredstatus);
        dest.writeString(this.loginstatus);
        dest.writeString(this.access_code);
        dest.writeString(this.userid);
        dest.writeParcelable(this.authrole, flags);
    }

    /**
     * Refills an existing instance in place rather than creating a new one, and passes
     * SubGrantBean's class loader so the nested Parcelable can be resolved when it is read.
     */
    public void readFromParcel(Parcel source) {
        this.expiredstatus = source.readString();
        this.loginstatus = source.readString();
        this.access_code = source.readString();
        this.userid = source.readString();
        this.authrole = source.readParcelable(SubGrantBean.class.getClassLoader());
    }

    public AuthStatusBean() {
    }

    protected AuthStatusBean(Parcel in) {
        this.expiredstatus = in.readString();
        this.loginstatus = in.readString();
        this.access_code = in.readString();
        this.userid = in.readString();
        this.authrole = in.readParcelable(SubGrantBean.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor, and to allocate typed arrays of the requested size.
     */
    public static final Parcelable.Creator<AuthStatusBean> CREATOR = new Parcelable.Creator<AuthStatusBean>() {
        @Override
        public AuthStatusBean createFromParcel(Parcel source) {
            return new AuthStatusBean(source);
        }

        @Override
        public AuthStatusBean[] newArray(int size) {
            return new AuthStatusBean[size];
        }
    };
}
