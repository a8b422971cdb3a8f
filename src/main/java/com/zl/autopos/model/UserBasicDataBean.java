/*
 * Groups the user, branch, shop, device and config sub-beans with an SSO string into one object.
 * Only getSsoInfo maps null to ""; the sub-bean getters return null for any part that was never
 * set, so callers check them before reading nested fields.
 */
package com.zl.autopos.model;

public class UserBasicDataBean {

    private UserInfoBean userinfo;
    private BranchInfoBean branchinfo;
    private ShopInfoBean shopinfo;
    private DeviceInfoBean deviceinfo;
    /**
     * Named ssoInfo with a capital I, unlike ssoinfo in UserBean, so any mapping by field name
     * matches only the key "ssoInfo".
     */
    private String ssoInfo;
    private ConfigInfoBean configinfo;

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public BranchInfoBean getBranchinfo() {
        return branchinfo;
    }

    public void setBranchinfo(BranchInfoBean branchinfo) {
        this.branchinfo = branchinfo;
    }

    public ShopInfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopInfoBean shopinfo) {
        this.shopinfo = shopinfo;
    }

    public DeviceInfoBean getDeviceinfo() {
        return deviceinfo;
    }

    public void setDeviceinfo(DeviceInfoBean deviceinfo) {
        this.deviceinfo = deviceinfo;
    }

    public String getSsoInfo() {
        return ssoInfo==null?"":ssoInfo;
    }

    public void setSsoInfo(String ssoInfo) {
        this.ssoInfo = ssoInfo;
    }

    public ConfigInfoBean getConfiginfo() {
        return configinfo;
    }

    public void setConfiginfo(ConfigInfoBean configinfo) {
        this.configinfo = configinfo;
    }
}
