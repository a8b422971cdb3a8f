/*
 * Room entity for one row of supportprint_table. Each private field becomes a column named after
 * it, and Room reads and writes it through the matching getter and setter, so renaming a field, or
 * a getter/setter pair, changes the schema or breaks the generated mapping.
 */
package com.zl.autopos.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 支持的打印机：按 USB 的 pid/vid 识别打印机型号
 */
@Entity(tableName = "supportprint_table")
public class SupportPrinterEntity {

    @PrimaryKey
    @NonNull
    private String uid;
    private String type;//打印机类型
    private String typename;//类型名称
    private String pid;//USB productId
    private String vid;//USB vendorId
    private String createtime;

    @NonNull
    public String getUid() {
        return uid;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
