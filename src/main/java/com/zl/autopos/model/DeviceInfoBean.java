/*
 * Holds a device flag, device code and last login time, all as strings. Each getter returns an
 * empty string when its field is null, and lastlogintime is stored without any format check.
 */
package com.zl.autopos.model;

public class DeviceInfoBean {
    private String deviceflag;
    private String devicecode;
    private String lastlogintime;

    public String getDeviceflag() {
        return deviceflag == null ? "" : deviceflag;
    }

    public void setDeviceflag(String deviceflag) {
        this.deviceflag = deviceflag;
    }

    public String getDevicecode() {
        return devicecode == null ? "" : devicecode;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }

    public String getLastlogintime() {
        return lastlogintime == null ? "" : lastlogintime;
    }

    public void setLastlogintime(String lastlogintime) {
        this.lastlogintime = lastlogintime;
    }
}
