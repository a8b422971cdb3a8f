/*
 * Holds one upgrade description and round-trips it through a Parcel, where CREATOR rebuilds each
 * instance through the Parcel constructor, which reads back the fields that writeToParcel wrote.
 */
package com.zl.autopos.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 升级信息，由 Gson 从升级 json 解析：{version, url, desc, force, matchcodes}
 * 通过 Intent 传给 UpgradeActivity，所以实现 Parcelable
 */
public class UpdateEntity implements Parcelable {

    /**
     * 服务器版本号，与当前版本不同即提示升级
     */
    private String version;
    /**
     * 安装包地址
     */
    private String url;
    /**
     * 更新内容
     */
    private String desc;
    /**
     * 强制更新：隐藏“暂不更新”“后台更新”
     */
    private boolean force;
    /**
     * 定向升级的设备号，为空时所有设备都升级
     */
    private String matchcodes;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public boolean getForce() {
        return force;
    }

    public String getMatchcodes() {
        return matchcodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 读取顺序必须与写入顺序一致
        dest.writeString(this.version);
        dest.writeString(this.url);
        dest.writeString(this.desc);
        // force travels as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.force ? (byte) 1 : (byte) 0);
        dest.writeString(this.matchcodes);
    }

    /**
     * Leaves every field at its default (null strings, force false) until Gson or the Parcel
     * constructor fills it.
     */
    public UpdateEntity() {
    }

    /**
     * Reads version, url, desc, force and matchcodes in the order writeToParcel wrote them; any
     * change to one side alone would shift every later field.
     */
    protected UpdateEntity(Parcel in) {
        this.version = in.readString();
        this.url = in.readString();
        this.desc = in.readString();
        this.force = in.readByte() != 0;
        this.matchcodes = in.readString();
    }

    public static final Parcelable.Creator<UpdateEntity> CREATOR = new Parcelable.Creator<UpdateEntity>() {
        @Override
        public UpdateEntity createFromParcel(Parcel source) {
            return new UpdateEntity(source);
        }

        @Override
        public UpdateEntity[] newArray(int size) {
            return new UpdateEntity[size];
        }
    };
}
