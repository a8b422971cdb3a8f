/*
 * Generic response envelope holding a string success flag, an error code and message, and a typed
 * payload. The getErrCode/setErrCode and getErrMsg/setErrMsg pairs read and write the errorCode
 * and errorMsg fields.
 */
package com.zl.autopos.net;

import java.io.Serializable;

public class HttpRespond<T>  implements Serializable {
    public String success;
    public String errorCode;// 错误码
    public String errorMsg;//错误信息

    /**
     * Only the exact string "1" counts; null, "true" or "0" all give false.
     */
    public boolean isSuccess(){
        return "1".equals(success);
    }
    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public  String getErrCode(){
        return errorCode;
    }

    public void setErrCode(String errCode) {
        this.errorCode = errCode;
    }

    public String getErrMsg() {
        return errorMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errorMsg = errMsg;
    }

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
