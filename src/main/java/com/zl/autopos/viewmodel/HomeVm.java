/*
 * Only supplies the ApiService from RetrofitHelper to the base view model; it holds no state and
 * makes no requests of its own.
 */
package com.zl.autopos.viewmodel;

import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.RetrofitHelper;

public class HomeVm extends BaseViewModel<ApiService> {

    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }
}
