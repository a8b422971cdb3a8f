/*
 * Adapts an RxJava Observer to ICallBackListener: subscription maps to onStart, each item to
 * onSuccess with an empty message, and error or completion to onFinish, after which the held
 * Disposable is disposed if still live.
 */
package com.ls.basic.net;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RxObserver<T> implements Observer<T> {
    private ICallBackListener<T> listener;
    private Disposable disposable;
    public final String TAG = "RxObserver";

    public RxObserver(ICallBackListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (listener != null) {
            listener.onSuccess("", t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failure is reported before onFinish, so a listener sees onFinish last on both the error
        // and the completion path; a null listener skips only the callbacks, not the disposal.
        if (listener != null) {
            listener.onFailure(e);
            listener.onFinish();
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        if (listener != null) {
            listener.onFinish();
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
