package com.zl.autopos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds three strings that can be passed through a Parcel. Each getter returns "" in place of
 * null, so callers never receive null.
 */
public class SubGrantBean implements Parcelable {

    private String value1;
    private String value2;
    private String value3;

    public String getValue1() {
        return value1==null?"":value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2==null?"":value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3==null?"":value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }



    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is value1, value2, value3. Both the Parcel constructor and
        // readFromParcel must read in this same order, or the values land in the wrong fields.
        dest.writeString(this.value1);
        dest.writeString(this.value2);
        dest.writeString(this.value3);
    }

    /**
     * Refills an existing instance from the parcel rather than creating a new one. It uses the
     * same read order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.value1 = source.readString();
        this.value2 = source.readString();
        this.value3 = source.readString();
    }

    public SubGrantBean() {
    }

    protected SubGrantBean(Parcel in) {
        this.value1 = in.readString();
        this.value2 = in.readString();
        this.value3 = in.readString();
    }

    public static final Parcelable.Creator<SubGrantBean> CREATOR = new Parcelable.Creator<SubGrantBean>() {
        @Override
        public SubGrantBean createFromParcel(Parcel source) {
            return new SubGrantBean(source);
        }

        @Override
        public SubGrantBean[] newArray(int size) {
            return new SubGrantBean[size];
        }
    };
}
