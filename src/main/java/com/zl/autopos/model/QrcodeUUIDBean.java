/*
 * Wraps one uuid string whose getter returns the empty string for null.
 */
package com.zl.autopos.model;

public class QrcodeUUIDBean {
    private String uuid;

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
