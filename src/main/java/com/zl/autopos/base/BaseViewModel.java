/*
 * Base view model that builds its service once, in the constructor via initService, before
 * subclass fields are initialized.
 */
package com.zl.autopos.base;

import androidx.lifecycle.ViewModel;

/**
 * 1.当对应页面销毁时 ViewModel层的数据也就销毁了
 * 否则创建新的时，数据会依旧存在
 * 2.屏幕旋转重建过程中，ViewModel层的数据存在
 */

public abstract class BaseViewModel<S> extends ViewModel {
    protected S mService;

    public BaseViewModel() {
        mService = initService();
    }

    protected abstract S initService();


}
