/*
 * Callback that receives a request's result of type T.
 */
package com.zl.autopos.net;

/**
 * 网络回调统一处理接口
 *
 */
public interface HttpCallback<T> {

    void onResponse(T result);

}
