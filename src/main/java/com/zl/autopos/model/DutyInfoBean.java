/*
 * Carries a shift's login state, start time and handover bill code. It implements Serializable so
 * the whole object can go through Java serialization.
 */
package com.zl.autopos.model;

import java.io.Serializable;

/**
 * 交接班实体类
 */
public class DutyInfoBean implements Serializable {

    private String loginoutstatus;//登入登出状态 2是已登录
    private String starttime;//上班登入时间
    private String billcode;//交班单号


    /**
     * 返回判断是否是登入状态
     */
    public boolean isCheckDuty() {
        // Only the exact string "2" counts as logged in; null, "" or any other value gives false.
        // Putting the constant first avoids a NullPointerException.
        return "2".equals(loginoutstatus);
    }

    public String getLoginoutstatus() {
        return loginoutstatus;
    }

    public void setLoginoutstatus(String loginoutstatus) {
        this.loginoutstatus = loginoutstatus;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getBillcode() {
        return billcode;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }
}
