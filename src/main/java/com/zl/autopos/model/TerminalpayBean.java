/*
 * Holds six string fields for a terminal payment; each getter returns "" instead of null, while
 * each setter stores its argument unchanged, null included.
 */
package com.zl.autopos.model;

public class TerminalpayBean {

    /**
     * ordercode : string
     * status : string
     * apiordercode : string
     * codeurl : string
     * appid : string
     * appsecret : string
     */

    private String ordercode;
    private String status;
    private String apiordercode;
    private String codeurl;
    private String appid;
    private String appsecret;

    public String getOrdercode() {
        // Because null becomes "", a caller cannot tell an order code that was never set from one
        // set to an empty string.
        return ordercode==null?"":ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApiordercode() {
        return apiordercode==null?"":apiordercode;
    }

    public void setApiordercode(String apiordercode) {
        this.apiordercode = apiordercode;
    }

    public String getCodeurl() {
        return codeurl==null?"":codeurl;
    }

    public void setCodeurl(String codeurl) {
        this.codeurl = codeurl;
    }

    public String getAppid() {
        return appid==null?"":appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppsecret() {
        return appsecret==null?"":appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }
}
