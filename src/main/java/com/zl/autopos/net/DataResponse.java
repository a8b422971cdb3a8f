package com.zl.autopos.net;

import java.io.Serializable;

/**
 * Reply envelope of the current API ({"success","errorCode","errorMsg","data"}, same JSON names
 * as HttpRespond), also used for local results. requestCode is a client-side tag that callers
 * set to tell their own requests apart; the server does not send it.
 */
public class DataResponse<T> implements Serializable {
    private String success;
    private String errorCode;// 错误码
    private String errorMsg;// 错误信息
    private T data;
    private String requestCode;

    public DataResponse() {
    }

    /**
     * A successful result carrying data.
     */
    public DataResponse(T data) {
        this("1", null, data);
    }

    public DataResponse(String success, String errorMsg, T data) {
        this.success = success;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    /**
     * Only the exact string "1" counts as success.
     */
    public boolean isSuccess() {
        return "1".equals(success);
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }
}
