/*
 * Holds a paid membership level: expiry time, level code and name, point multiplier, benefit
 * strategy, item and consumption discounts, and whether member prices can be shared. It implements
 * Android Parcelable so it can be passed between components. writeToParcel writes its eight
 * strings in a fixed order, and readFromParcel and the Parcel constructor read them back in that
 * same order; the constructor is reached through CREATOR. Getters turn null fields into empty
 * strings, so numeric-looking values such as discount must be checked for emptiness before
 * parsing.
 */
package com.zl.autopos.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentMemberLevelBean implements Parcelable {

    private String levelexpiretime;
    /**
     * 付费会员等级编码
     */
    private String paylevelcode;
    /**
     * 会员等级
     */
    private String paylevelname;
    /**
     * 积分倍率
     */
    private String integralrights;
    /**
     * 会员权益类型
     */
    private String benefitstrategy;
    /**
     * 商品折扣
     */
    private String discount;
    /**
     * 消费折扣
     */
    private String consumediscount;
    /**
     * 是否共享会员特价
     */
    private String sharememberprice;


    public String getLevelexpiretime() {
        return levelexpiretime == null ? "" : levelexpiretime;
    }

    public void setLevelexpiretime(String levelexpiretime) {
        this.levelexpiretime = levelexpiretime;
    }

    public String getPaylevelcode() {
        return paylevelcode == null ? "" : paylevelcode;
    }

    public void setPaylevelcode(String paylevelcode) {
        this.paylevelcode = paylevelcode;
    }

    public String getPaylevelname() {
        return paylevelname == null ? "" : paylevelname;
    }

    public void setPaylevelname(String paylevelname) {
        this.paylevelname = paylevelname;
    }

    public String getIntegralrights() {
        return integralrights == null ? "" : integralrights;
    }

    public void setIntegralrights(String integralrights) {
        this.integralrights = integralrights;
    }

    public String getBenefitstrategy() {
        return benefitstrategy == null ? "" : benefitstrategy;
    }

    public void setBenefitstrategy(String benefitstrategy) {
        this.benefitstrategy = benefitstrategy;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getConsumediscount() {
        return consumediscount == null ? "" : consumediscount;
    }

    public void setConsumediscount(String consumediscount) {
        this.consumediscount = consumediscount;
    }

    public String getSharememberprice() {
        return sharememberprice == null ? "" : sharememberprice;
    }

    public void setSharememberprice(String sharememberprice) {
        this.sharememberprice = sharememberprice;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written by position, with no names or count. A new field must go in the same
        // position here, in readFromParcel and in the Parcel constructor, or every later field is
        // read into the wrong slot. A null field is written as a null string and read back as
        // null.
        dest.writeString(this.levelexpiretime);
        dest.writeString(this.paylevelcode);
        dest.writeString(this.paylevelname);
        dest.writeString(this.integralrights);
        dest.writeString(this.benefitstrategy);
        dest.writeString(this.discount);
        dest.writeString(this.consumediscount);
        dest.writeString(this.sharememberprice);
    }

    public void readFromParcel(Parcel source) {
        // Refills an existing instance in the same order that writeToParcel uses, reading exactly
        // eight strings from the parcel.
        this.levelexpiretime = source.readString();
        this.paylevelcode = source.readString();
        this.paylevelname = source.readString();
        this.integralrights = source.readString();
        this.benefitstrategy = source.readString();
        this.discount = source.readString();
        this.consumediscount = source.readString();
        this.sharememberprice = source.readString();
    }

    public PaymentMemberLevelBean() {
    }

    protected PaymentMemberLevelBean(Parcel in) {
        // Reads in exactly the order that writeToParcel writes; CREATOR calls this when Android
        // rebuilds the object.
        this.levelexpiretime = in.readString();
        this.paylevelcode = in.readString();
        this.paylevelname = in.readString();
        this.integralrights = in.readString();
        this.benefitstrategy = in.readString();
        this.discount = in.readString();
        this.consumediscount = in.readString();
        this.sharememberprice = in.readString();
    }

    /**
     * Android finds this public static field by name to recreate instances and arrays; newArray
     * only allocates the array, leaving every slot null.
     */
    public static final Parcelable.Creator<PaymentMemberLevelBean> CREATOR = new Parcelable.Creator<PaymentMemberLevelBean>() {
        @Override
        public PaymentMemberLevelBean createFromParcel(Parcel source) {
            return new PaymentMemberLevelBean(source);
        }

        @Override
        public PaymentMemberLevelBean[] newArray(int size) {
            return new PaymentMemberLevelBean[size];
        }
    };
}
