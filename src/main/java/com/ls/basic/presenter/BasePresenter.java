/*
 * Base presenter that holds a view between attach and detach and runs RxJava tasks on the io
 * scheduler, delivering results to an ICallBackListener on the Android main thread. Each task's
 * Disposable is collected into one CompositeDisposable, so detach cancels everything still running
 * and drops the view in one step.
 */
package com.ls.basic.presenter;

import com.ls.basic.net.ICallBackListener;
import com.ls.basic.net.RxObserver;
import com.ls.basic.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {
    private V mView;
    private String TAG = this.getClass().getSimpleName();
    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates the composite lazily, so a task started after detach is tracked in a fresh
     * composite.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public <T> void addTask(Observable<T> observable, ICallBackListener<T> listener) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<T>(listener) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        addSubscribe(d);
                    }
                });
    }


    public void attach(V mView) {
        this.mView = mView;
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
    }

    public void detach() {
        this.mView = null;
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    public V getView() {
        return mView;
    }

}
