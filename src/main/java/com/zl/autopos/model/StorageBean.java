/*
 * Holds three string fields; each getter returns an empty string where the field is null.
 */
package com.zl.autopos.model;

public class StorageBean {

    private String commodityclassify;
    private String storage;
    private String suitable;


    public String getSuitable() {
        return suitable == null ? "" : suitable;
    }

    public void setSuitable(String suitable) {
        this.suitable = suitable;
    }

    public String getCommodityclassify() {
        return commodityclassify == null ? "" : commodityclassify;
    }

    public void setCommodityclassify(String commodityclassify) {
        this.commodityclassify = commodityclassify;
    }

    /**
     * Returned as text, or "" when unset. A caller treating it as a number must parse it, and ""
     * will not parse.
     */
    public String getStorage() {
        return storage == null ? "" : storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }
}
