package com.zl.autopos.model;

/**
 * 升级检测结果，交给 LaunchActivityView.upgrade 展示：版本号、安装包地址、更新内容、是否强制更新
 */
public class UpgradeBean {

    private String version;
    private String url;
    private String desc;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean getForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
