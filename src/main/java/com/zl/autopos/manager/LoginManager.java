/*
 * Holds the logged-in session for the whole app in a single enum constant, so every caller reads
 * and writes the same fields. setUser unpacks a UserBasicDataBean into its user, branch, shop and
 * device sub-beans and copies their codes and names into flat string fields, which receipt
 * builders and other callers read through getters. Passing null to setUser wipes that state. The
 * token, bill code, handover start time and login flag are set separately, and logOut clears the
 * user state and then the flag.
 */
package com.zl.autopos.manager;

import android.text.TextUtils;

import com.zl.autopos.model.BranchInfoBean;
import com.zl.autopos.model.DeviceInfoBean;
import com.zl.autopos.model.ShopInfoBean;
import com.zl.autopos.model.UserBasicDataBean;
import com.zl.autopos.model.UserInfoBean;
import com.zl.autopos.utils.DataUtils;

public enum LoginManager {
    instance;

    /**
     * The sub-beans below are cached by the last setUser call; the setXxxInfo setters replace one
     * of them without updating the flat code and name fields derived from it.
     */
    private UserInfoBean mUserInfo;

    private BranchInfoBean mBranchInfo;

    private ShopInfoBean mShopInfo;

    private UserBasicDataBean mUser;
    private String token; //登录标识
    private String username; //登录账号
    private String casherid;//收银员id
    private String shopcode;//店铺号
    private String branchcode;//门店号
    private String ossinfo;//OSS
    private String billcode;
    private String shopname;//店铺名称

    //商家联系方式
    public String getTel() {
        return tel;
    }

    /**
     * Filled from the branch's duty person number in setUser; there is no setter, so only setUser
     * changes it.
     */
    private String tel;


    //收银员名称
    public String getCashername() {
        return cashername;
    }

    public void setCashername(String cashername) {
        this.cashername = cashername;
    }
    //收银员機位
    public String getDevicecode() {
        return devicecode;
    }

    public void setDevicecode(String devicecode) {
        this.devicecode = devicecode;
    }
    //收银员名称
    private String cashername;
    //收银员機位
    private String devicecode;
    //交接班开始时间
    private String handoverStartTime;


    private String mDeviceUniqueCode;

    /**
     * Independent of setUser: a non-null user does not set it true; only setLogin or logOut
     * changes it.
     */
    private boolean login;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * For a non-null user, each flat field falls back to "" when its sub-bean is missing; for
     * example, no branch info gives "" for branchcode, branchname and tel. The token, billcode,
     * handoverStartTime and login flag are left as they were.
     */
    public void setUser(UserBasicDataBean user) {
        this.mUser = user;
        if (user != null){
            this.mUserInfo = user.getUserinfo();
            this.mBranchInfo = user.getBranchinfo();
            this.mShopInfo = user.getShopinfo();
            this.mDeviceInfo = user.getDeviceinfo();

            branchcode = mBranchInfo != null ? mBranchInfo.getBranchcode() : "";//门店号
            shopcode = mShopInfo != null ? mShopInfo.getShopcode() : "";//店铺号
            casherid = mUserInfo != null ? mUserInfo.getUserid() : "";//收银员id
            cashername = mUserInfo != null ? mUserInfo.getFullname() : "";//收银员名称
            devicecode = mDeviceInfo != null ? mDeviceInfo.getDevicecode() : "";//收银員機位號
            shopname = mShopInfo != null ? mShopInfo.getShopname() : "";//店铺名称
            branchname = mBranchInfo != null ? mBranchInfo.getBranchname() : "";//门店名称
            username = mUserInfo != null ? mUserInfo.getUsername() : "";//登录用户名帐号
            // Built by appending a slash to the SSO info, e.g. "x" becomes "x/".
            ossinfo = user.getSsoInfo() + "/";
            tel = mBranchInfo != null ? mBranchInfo.getDutypersonnum() : "";
        }else {
            // The null branch clears every cached field, including token and handoverStartTime. It
            // does not clear billcode, the device unique code or the login flag.
            this.token = null;
            this.casherid = null;
            this.cashername = null;
            this.shopcode = null;
            this.branchcode = null;
            this.devicecode = null;
            this.handoverStartTime = null;
            this.ossinfo = null;
            this.tel = null;
            shopname = null;
            this.mUserInfo = null;
            this.mBranchInfo = null;
            this.mShopInfo = null;
            this.mDeviceInfo = null;
            branchname = null;
            username = null;
        }
    }

    /**
     * Clearing the user does not reset the flag, so the second call is what makes isLogin return
     * false.
     */
    public void logOut() {
        setUser(null);
        setLogin(false);
    }


    /**
     * Reads through the cached UserInfoBean rather than casherid, so setUserInfo changes this
     * result at once. Returns "" when no user info is held.
     */
    public String getUserId() {
        return getUserInfo() != null ? getUserInfo().getUserid() : "";
    }


    public String getAccount() {
        return getUserInfo() != null ? getUserInfo().getAccount() : "";
    }

    private String branchname;

    /**
     * The getters for branchname, shopname, ossinfo and username turn null into "". Plain getters
     * such as getCashername and getDevicecode return null after logout.
     */
    public String getBranchname() {
        return branchname == null ? "" : branchname;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }

    /**
     * Fetched lazily: while the cached value is null or empty, each call asks DataUtils again.
     * Once it is non-empty it is reused, and it survives logout until setDeviceUniqueCode replaces
     * it. Never returns null.
     */
    public String getDeviceUniqueCode() {
        if (TextUtils.isEmpty(mDeviceUniqueCode)) {
            mDeviceUniqueCode = DataUtils.getDeviceUniqueCode();
        }
        return mDeviceUniqueCode == null ? "" : mDeviceUniqueCode;
    }

    public void setDeviceUniqueCode(String deviceUniqueCode) {
        this.mDeviceUniqueCode = deviceUniqueCode;
    }






    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCasherid() {
        return casherid;
    }

    public void setCasherid(String casherid) {
        this.casherid = casherid;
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


    public String getOssinfo() {
        return ossinfo == null ? "" : ossinfo;
    }

    public void setOssinfo(String ossinfo) {
        this.ossinfo = ossinfo;
    }


    public String getBillcode() {
        return billcode;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }


    public String getShopname() {
        return shopname == null ? "" : shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getHandoverStartTime() {
        return handoverStartTime;
    }

    public void setHandoverStartTime(String handoverStartTime) {
        this.handoverStartTime = handoverStartTime;
    }

    public UserBasicDataBean getUser() {
        return mUser;
    }

    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
    }

    public BranchInfoBean getBranchInfo() {
        return mBranchInfo;
    }

    public void setBranchInfo(BranchInfoBean branchInfo) {
        this.mBranchInfo = branchInfo;
    }

    public ShopInfoBean getShopInfo() {
        return mShopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.mShopInfo = shopInfo;
    }

    public DeviceInfoBean getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    private DeviceInfoBean mDeviceInfo;

    public String getUsername() {
        return username == null ? "" : username;
    }
}
