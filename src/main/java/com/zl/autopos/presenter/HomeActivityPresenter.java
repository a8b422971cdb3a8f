/*
 * Drives the home screen's QR code flow: getQrCode asks the server to generate a token for this
 * device, and checkAuthorize checks a code against the same fixed client string. Both calls show
 * the loading view, register the request with addTask, and hand the view either the TokenBean or
 * null, hiding the loading view on success and on failure alike. The presenter stores nothing
 * between the two calls, so the code passed to checkAuthorize comes from the caller.
 */
package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.TokenBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.net.SimpleCallBackListener;
import com.zl.autopos.view.HomeActivityView;

public class HomeActivityPresenter extends BasePresenter<HomeActivityView> {
    public void getQrCode() {
        getView().showLoadingView();
        // The device code, the fixed client string and the literal "1" are passed to generate;
        // MainActivityPresenter.getQrCode makes the same call with a caller-supplied value in
        // place of "1".
        addTask(RetrofitUtil.getInstance().getService().generate(LoginManager.instance.getDeviceUniqueCode(),
                "stableautoposv5_android", "1"), new SimpleCallBackListener<HttpRespond<TokenBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<TokenBean> data) {
                super.onSuccess(message, data);
                if (data != null && data.isSuccess()) {
                    getView().qrCode(data.getData());
                } else {
                    getView().qrCode(null);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request is reported to the view as a null QR code, the same as an
                // unsuccessful response, with no separate network-error callback.
                super.onFailure(e);
                getView().qrCode(null);
                getView().hideLoadingView();
            }
        });
    }

    public void checkAuthorize(String code) {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().checkAuthorize("stableautoposv5_android", code), new SimpleCallBackListener<HttpRespond<TokenBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<TokenBean> data) {
                super.onSuccess(message, data);
                if (data != null && data.isSuccess()) {
                    getView().checkAuthorize(data.getData());
                } else {
                    getView().checkAuthorize(null);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getView().checkAuthorize(null);
                getView().hideLoadingView();
            }
        });
    }
}
