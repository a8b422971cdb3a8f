/*
 * Holds six string fields, and each getter returns the empty string instead of null, so an unset
 * field cannot be told apart from one set to "".
 */
package com.zl.autopos.model;

/**
 * Setters store values unchanged, null included; only reads are normalized, so the raw fields may
 * still be null inside this class.
 */
public class QrCodeContentBean {
    private String uuid;
    private String menucode;
    private String menuname;
    private String deviceuniquecode;
    private String curshopcode;
    private String curbranchcode;

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCurshopcode() {
        return curshopcode == null ? "" : curshopcode;
    }

    public void setCurshopcode(String curshopcode) {
        this.curshopcode = curshopcode;
    }

    public String getCurbranchcode() {
        return curbranchcode == null ? "" : curbranchcode;
    }

    public void setCurbranchcode(String curbranchcode) {
        this.curbranchcode = curbranchcode;
    }

    public String getMenucode() {
        return menucode == null ? "" : menucode;
    }

    public void setMenucode(String menucode) {
        this.menucode = menucode;
    }

    public String getMenuname() {
        return menuname == null ? "" : menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    /**
     * Plain text; nothing here checks its format or length.
     */
    public String getDeviceuniquecode() {
        return deviceuniquecode == null ? "" : deviceuniquecode;
    }

    public void setDeviceuniquecode(String deviceuniquecode) {
        this.deviceuniquecode = deviceuniquecode;
    }
}
