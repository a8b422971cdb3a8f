/*
 * Abstract holder for one download's source address, local target path and progress figures,
 * filled in by whatever performs the download. Subclasses supply the address through initUrl.
 * getLocalPath and getmLocalPath read the same field, and setLocalPath and setmLocalPath write it.
 */
package com.zl.autopos.model;

import java.math.BigDecimal;

/**
 * 下载数据model
 */
public abstract class DownloadBean {
    private String mRemoteUrl;
    private String mLocalPath;
    /**
     * Held as an int, so sizes are limited to Integer.MAX_VALUE bytes.
     */
    private int totalBytes;//总大小
    private int soFarBytes;//已下载大小
    private int speed;//下载速度 字节/s
    /**
     * Stored as given, because nothing here derives it from soFarBytes and totalBytes. It is null
     * until set.
     */
    private BigDecimal percent;//下载百分比


    /**
     * Called on every getRemoteUrl call and not cached, so a subclass can return a different
     * address each time.
     */
    protected abstract String initUrl();


    /**
     * Ignores the mRemoteUrl field entirely, so a value set through setmRemoteUrl is only visible
     * through getmRemoteUrl.
     */
    public String getRemoteUrl() {
        return initUrl();
    }

    public String getLocalPath() {
        return mLocalPath;
    }

    public void setLocalPath(String localPath) {
        mLocalPath = localPath;
    }

    /**
     * ------------------获取远程地址，本地保存路径
     */
    public String getmRemoteUrl() {
        return mRemoteUrl;
    }

    public void setmRemoteUrl(String mRemoteUrl) {
        this.mRemoteUrl = mRemoteUrl;
    }

    public String getmLocalPath() {
        return mLocalPath;
    }

    public void setmLocalPath(String mLocalPath) {
        this.mLocalPath = mLocalPath;
    }


    /**
     * -----------------进度
     */
    public int getTotalBytes() {
        return totalBytes;
    }


    public void setTotalBytes(int totalBytes) {
        this.totalBytes = totalBytes;
    }

    public int getSoFarBytes() {
        return soFarBytes;
    }

    public void setSoFarBytes(int soFarBytes) {
        this.soFarBytes = soFarBytes;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public BigDecimal getPercent() {
        return percent;
    }

    public void setPercent(BigDecimal percent) {
        this.percent = percent;
    }

}
