/*
 * Holds three string flags that Gson reads under fixed JSON keys, and lets them be written to and
 * rebuilt from an Android Parcel. The key-named getters and the getValueN getters read the same
 * three fields and turn null into "". Parceling writes and reads the fields in one fixed order,
 * value1 then value2 then value3.
 */
package com.zl.autopos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubGrantBean implements Parcelable {

    /**
     * Gson reads and writes value1 under this key instead of the field name, so renaming the field
     * leaves the JSON unchanged.
     */
    @SerializedName("YXLC5E3A873BE")
    private String value1;
    @SerializedName("YXL6B4D45D7B6")
    private String value2;
    @SerializedName("YXL4D2D5FA767")
    private String value3;

    // authrole 里按菜单编码下发的权限标识（"1" 有权限），value1..value3 依次对应这三个编码
    public String getYXLC5E3A873BE() {
        return getValue1();
    }

    public String getYXL6B4D45D7B6() {
        return getValue2();
    }

    public String getYXL4D2D5FA767() {
        return getValue3();
    }

    /**
     * Returns "" when unset, so a caller can test equals("1") without a null check; the parcel
     * still carries the raw null.
     */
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match readFromParcel and the Parcel constructor, or values land in the
        // wrong fields; Parcel.writeString accepts null, so a missing flag is still null after a
        // round trip.
        dest.writeString(this.value1);
        dest.writeString(this.value2);
        dest.writeString(this.value3);
    }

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
