package com.zl.autopos.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The device's unique code: one row holding a random UUID, created on first use
 * (DataUtils.getDeviceUniqueCode) and kept in the ZL database so it survives restarts.
 */
@Table(name = "UuidEntity")
public class UuidEntity {

    @Column(name = "uuid", isId = true)
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
