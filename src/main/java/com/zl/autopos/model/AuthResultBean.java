/*
 * Holds a login status string, an access code and a SubGrantBean role object, each exposed through
 * a getter and a setter.
 */
package com.zl.autopos.model;

public class AuthResultBean {
    //状态：(success 登录成功。 SignError：签名失败 。DeviceError：设备信息不存在或被禁用 。
    // AuthError：无权限操作 。OverdueError 该企业授权已过期。BillRequestError：请求关联单据失败。
    // NotLogin:待登录。Locked:锁定 。Test 试用 .TimeError 请求时间异常)
    private String loginstatus;
    private String access_code;
    private SubGrantBean authrole;

    /**
     * Returns an empty string instead of null so the status can be compared or shown without a
     * null check; getAccess_code does the same, but getAuthrole can return null.
     */
    public String getLoginstatus() {
        return null == loginstatus ? "" : loginstatus;
    }

    public void setLoginstatus(String loginstatus) {
        this.loginstatus = loginstatus;
    }

    public String getAccess_code() {
        return null == access_code ? "" : access_code;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public SubGrantBean getAuthrole() {
        return authrole;
    }

    public void setAuthrole(SubGrantBean authrole) {
        this.authrole = authrole;
    }


}
