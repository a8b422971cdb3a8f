/*
 * Holds one member level's settings as eleven String fields and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and both the
 * Parcel constructor used by CREATOR and readFromParcel read them back in that same order. Adding,
 * removing or reordering a field means changing all three together; otherwise values land in the
 * wrong fields. Getters substitute "" for null, but the parcel code works on the raw fields, so a
 * null survives a round trip as null.
 */
package com.zl.autopos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 {
 "memberlevel": {
 "nalevelsortvalueme": "1",
 "name": "普通会员",
 "discount": "0.00",
 "creditrule": "",
 "benefitstrategy": "",
 "periodexpirationtime": "",
 "annualfee": "0.00",
 "data": {
 "code": "normal",
 "name": "普通会员"
 },
 "memberpricelevel": "",
 "state": "Y",
 "levelcode": "normal",
 "freeshipping": "N",
 "consumediscount": "N",
 "scope": "9",
 "integralrights": "1",
 "sharememberprice": "N"
 },
 "leveldiscount": "1.00",
 "credit": "0.0000",
 "creditsum": "0.0000",
 "maxscope": "9"
 }
 */
public class MemberLevelBean implements Parcelable {
    private String name;//": "普通会员",
    private String discount;//": "0.00",
    private String levelcode;//": "normal",
    /**
     * Kept under this exact name so it matches the key in the sample block.
     */
    private String nalevelsortvalueme;//": "1",
    private String benefitstrategy;
    private String memberpricelevel;
    private String integralrights;
    private String state;

    public String getName() {
        return name==null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned as text, "0.00" in the sample. Unset comes back as "", so parse with that case in
     * mind.
     */
    public String getDiscount() {
        return discount==null ? "" : discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getLevelcode() {
        return levelcode==null ? "" : levelcode;
    }

    public void setLevelcode(String levelcode) {
        this.levelcode = levelcode;
    }

    public String getNalevelsortvalueme() {
        return nalevelsortvalueme==null ? "" : nalevelsortvalueme;
    }

    public void setNalevelsortvalueme(String nalevelsortvalueme) {
        this.nalevelsortvalueme = nalevelsortvalueme;
    }

    public String getBenefitstrategy() {
        return benefitstrategy==null ? "" : benefitstrategy;
    }

    public void setBenefitstrategy(String benefitstrategy) {
        this.benefitstrategy = benefitstrategy;
    }

    public String getMemberpricelevel() {
        return memberpricelevel==null ? "" : memberpricelevel;
    }

    public void setMemberpricelevel(String memberpricelevel) {
        this.memberpricelevel = memberpricelevel;
    }

    public String getIntegralrights() {
        return integralrights==null ? "" : integralrights;
    }

    public void setIntegralrights(String integralrights) {
        this.integralrights = integralrights;
    }

    public String getState() {
        return state==null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFreeshipping() {
        return freeshipping==null ? "" : freeshipping;
    }

    public void setFreeshipping(String freeshipping) {
        this.freeshipping = freeshipping;
    }

    public String getConsumediscount() {
        return consumediscount==null ? "" : consumediscount;
    }

    public void setConsumediscount(String consumediscount) {
        this.consumediscount = consumediscount;
    }

    public String getSharememberprice() {
        return sharememberprice==null ? "" : sharememberprice;
    }

    public void setSharememberprice(String sharememberprice) {
        this.sharememberprice = sharememberprice;
    }

    /**
     * Declared after the methods but still part of the parcel: these are the last three strings
     * written and read.
     */
    private String freeshipping;//" : "N",
    private String consumediscount; //" : "N",
    private String sharememberprice; //" : "N",

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset fields are written as null without the ""
        // substitution the getters apply.
        dest.writeString(this.name);
        dest.writeString(this.discount);
        dest.writeString(this.levelcode);
        dest.writeString(this.nalevelsortvalueme);
        dest.writeString(this.benefitstrategy);
        dest.writeString(this.memberpricelevel);
        dest.writeString(this.integralrights);
        dest.writeString(this.state);
        dest.writeString(this.freeshipping);
        dest.writeString(this.consumediscount);
        dest.writeString(this.sharememberprice);
    }

    /**
     * Refills an existing instance from a parcel in the same eleven-field order as writeToParcel.
     * It overwrites every field, including with null where null was written.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.discount = source.readString();
        this.levelcode = source.readString();
        this.nalevelsortvalueme = source.readString();
        this.benefitstrategy = source.readString();
        this.memberpricelevel = source.readString();
        this.integralrights = source.readString();
        this.state = source.readString();
        this.freeshipping = source.readString();
        this.consumediscount = source.readString();
        this.sharememberprice = source.readString();
    }

    public MemberLevelBean() {
    }

    /**
     * Used by CREATOR. It mirrors readFromParcel step for step, so both must change whenever the
     * write order does.
     */
    protected MemberLevelBean(Parcel in) {
        this.name = in.readString();
        this.discount = in.readString();
        this.levelcode = in.readString();
        this.nalevelsortvalueme = in.readString();
        this.benefitstrategy = in.readString();
        this.memberpricelevel = in.readString();
        this.integralrights = in.readString();
        this.state = in.readString();
        this.freeshipping = in.readString();
        this.consumediscount = in.readString();
        this.sharememberprice = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Parcelable.Creator<MemberLevelBean> CREATOR = new Parcelable.Creator<MemberLevelBean>() {
        @Override
        public MemberLevelBean createFromParcel(Parcel source) {
            return new MemberLevelBean(source);
        }

        @Override
        public MemberLevelBean[] newArray(int size) {
            // Allocates only the array; its slots stay null until filled.
            return new MemberLevelBean[size];
        }
    };
}
