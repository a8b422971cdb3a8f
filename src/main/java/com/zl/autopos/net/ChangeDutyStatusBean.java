/*
 * Holds a duty-status reply. Its getters turn null fields into "", and isCheckDuty reports whether
 * the status is "2".
 */
package com.zl.autopos.net;

/**
 * 描述：上下班状态查询
 */
public class ChangeDutyStatusBean {


    /**
     * 上下班类型
     */
    private String loginoutstatus;

    /*用户上班时间*/
    private String starttime;

    private String billcode;



    /**
     * Calling equals on the constant makes a null status give false rather than throw.
     */
    public boolean isCheckDuty() {
        // 上下班类型为“2”时返回true
        return "2".equals(loginoutstatus);
    }

    public String getLoginoutstatus() {
        return loginoutstatus == null ? "" : loginoutstatus;
    }

    public void setLoginoutstatus(String loginoutstatus) {
        this.loginoutstatus = loginoutstatus;
    }

    public String getStarttime() {
        return starttime == null ? "" : starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getBillcode() {
        return billcode == null ? "" : billcode;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }
}
