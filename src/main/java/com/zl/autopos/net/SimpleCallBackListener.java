package com.zl.autopos.net;

import androidx.annotation.NonNull;

import com.ls.basic.net.ICallBackListener;
import com.ls.basic.util.L;

/**
 * Base listener for the presenters' tasks: logs each stage of the request under TAG. Callers
 * subclass it, override onSuccess / onFailure for their own handling and call super to keep the
 * log.
 */
public class SimpleCallBackListener<T> implements ICallBackListener<T> {
    private static final String TAG = "SimpleCallBackListener";

    @Override
    public void onStart() {
        L.d(TAG, "onStart");
    }

    @Override
    public void onSuccess(@NonNull String msg, T data) {
        L.d(TAG, "onSuccess msg=" + msg + " data=" + (data == null ? "null" : data.getClass().getSimpleName()));
    }

    @Override
    public void onFailure(@NonNull Throwable e) {
        L.e(TAG, "onFailure " + e.getClass().getSimpleName() + ": " + e.getMessage());
    }

    @Override
    public void onFinish() {
        L.d(TAG, "onFinish");
    }
}
