/*
 * Callbacks for one asynchronous task's start, success with message and data, failure and finish.
 */
package com.ls.basic.net;

import androidx.annotation.NonNull;

public interface ICallBackListener<T> {
    void onSuccess(@NonNull String msg, T data);
    void onFailure(@NonNull Throwable e);
    void onFinish();
    void onStart();
}
