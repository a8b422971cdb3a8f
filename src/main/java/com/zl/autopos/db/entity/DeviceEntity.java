/*
 * Holds one printer's connection settings and moves them between Android components as a
 * Parcelable. The constructor that takes a Parcel reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR uses it to rebuild instances. DeviceManager.setupPrint
 * reads linktype, pagewidth and cominfo from this object and sets linked after it tries to
 * connect.
 */
package com.zl.autopos.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceEntity implements Parcelable {

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<DeviceEntity> CREATOR = new Creator<DeviceEntity>() {
        @Override
        public DeviceEntity createFromParcel(Parcel in) {
            return new DeviceEntity(in);
        }

        @Override
        public DeviceEntity[] newArray(int size) {
            return new DeviceEntity[size];
        }
    };

    public DeviceEntity() {
    }

    private String guid;
    private String name;
    /**
     * setupPrint acts only when this equals "USB" exactly; any other value makes it do nothing.
     */
    private String linktype;
    /**
     * Set to true by setupPrint when the USB connection opens, and to false when it fails or
     * permission is refused.
     */
    private boolean linked;
    /**
     * For USB, setupPrint looks this up in DeviceManager's scan map, so it must use the same
     * "productId_vendorId" form, for example "1234_5678".
     */
    private String cominfo;
    /**
     * setupPrint maps "58", "80" and "76" to printer types and treats any other non-empty value as
     * "80".
     */
    private String pagewidth;
    private String printline;
    private String iscut;
    private String cutcode;
    private String brand;
    private String baudrate;
    private String shopcode;
    private String branchcode;

    /**
     * Reads fields in the same order writeToParcel writes them; a field added to one method
     * without the other shifts every later value.
     */
    protected DeviceEntity(Parcel in) {
        guid = in.readString();
        name = in.readString();
        linktype = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        linked = in.readByte() != 0;
        cominfo = in.readString();
        pagewidth = in.readString();
        printline = in.readString();
        iscut = in.readString();
        cutcode = in.readString();
        brand = in.readString();
        baudrate = in.readString();
        shopcode = in.readString();
        branchcode = in.readString();
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public String getCominfo() {
        return cominfo;
    }

    public void setCominfo(String cominfo) {
        this.cominfo = cominfo;
    }

    public String getPagewidth() {
        return pagewidth;
    }

    public void setPagewidth(String pagewidth) {
        this.pagewidth = pagewidth;
    }

    public String getPrintline() {
        return printline;
    }

    public void setPrintline(String printline) {
        this.printline = printline;
    }

    public String getIscut() {
        return iscut;
    }

    /**
     * True only when iscut equals the literal "开启" exactly; null or any other text gives false.
     */
    public boolean isCut() {
        return "开启".equals(iscut);
    }

    public void setIscut(String iscut) {
        this.iscut = iscut;
    }

    public String getCutcode() {
        return cutcode;
    }

    public void setCutcode(String cutcode) {
        this.cutcode = cutcode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(String baudrate) {
        this.baudrate = baudrate;
    }

    public String getShopcode() {
        return shopcode;
    }

    public void setShopcode(String shopcode) {
        this.shopcode = shopcode;
    }

    public String getBranchcode() {
        return branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(name);
        dest.writeString(linktype);
        dest.writeByte((byte) (linked ? 1 : 0));
        dest.writeString(cominfo);
        dest.writeString(pagewidth);
        dest.writeString(printline);
        dest.writeString(iscut);
        dest.writeString(cutcode);
        dest.writeString(brand);
        dest.writeString(baudrate);
        dest.writeString(shopcode);
        dest.writeString(branchcode);
    }
}
