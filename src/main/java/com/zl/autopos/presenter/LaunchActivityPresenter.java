/*
 * Handles the launch screen: login runs a two-step chain in which a token request must succeed
 * before the user data request is sent with the returned access token, and getCheckDuty fetches
 * duty information for the current session. The loading view is shown once at the start of the
 * chain and hidden on whichever path ends it, so it stays visible across both requests. Every
 * outcome reaches the view as login(user) or login(null), and as dutyChange(info) or
 * dutyChange(null).
 */
package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.DutyInfoBean;
import com.zl.autopos.model.TokenBean;
import com.zl.autopos.model.UserBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.net.SimpleCallBackListener;
import com.zl.autopos.view.LaunchActivityView;

public class LaunchActivityPresenter extends BasePresenter<LaunchActivityView> {
    public void login(String uuid, String random) {
        getToken(uuid, random);
    }

    private void getToken(String uuid, String random) {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().token("stableautoposv5_android", uuid, random),
                new SimpleCallBackListener<HttpRespond<TokenBean>>() {
                    @Override
                    public void onSuccess(String message, HttpRespond<TokenBean> data) {
                        super.onSuccess(message, data);
                        // The token step checks the payload rather than isSuccess: it proceeds
                        // only when a TokenBean is present and its expiredstatus equals "0". For
                        // example, an expiredstatus of "1", a null expiredstatus or a missing body
                        // all end in login(null). Writing "0".equals keeps a null expiredstatus
                        // from throwing.
                        if (data != null && data.getData() != null && "0".equals(data.getData().getExpiredstatus())) {
                            // The loading view is not hidden here because getUserData hides it
                            // when the second request completes.
                            getUserData(data.getData().getAccesstoken());
                        } else {
                            getView().hideLoadingView();
                            getView().login(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        getView().hideLoadingView();
                        getView().login(null);
                    }
                });
    }

    private void getUserData(String accessToken) {
        // Uses the access token handed over from getToken together with the device code from
        // LoginManager.
        addTask(RetrofitUtil.getInstance().getService().login(accessToken, LoginManager.instance.getDeviceUniqueCode()), new SimpleCallBackListener<HttpRespond<UserBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<UserBean> data) {
                super.onSuccess(message, data);
                // Hiding before notifying means the view's login handler runs with the loading
                // indicator already dismissed, on every path.
                getView().hideLoadingView();
                if (data != null && data.isSuccess()) {
                    getView().login(data.getData());
                } else {
                    getView().login(null);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getView().hideLoadingView();
                getView().login(null);
            }
        });
    }

    public void checkUpgrade() {

    }

    public void getCheckDuty() {
        getView().showLoadingView();
        // Token, cashier id, bill code and device code are read from LoginManager when the request
        // is built, so they must be set before this is called for the request to carry them.
        addTask(RetrofitUtil.getInstance().getService().duty(LoginManager.instance.getToken(), LoginManager.instance.getCasherid(), LoginManager.instance.getBillcode(), LoginManager.instance.getDeviceUniqueCode()), new SimpleCallBackListener<HttpRespond<DutyInfoBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<DutyInfoBean> data) {
                super.onSuccess(message, data);
                getView().hideLoadingView();
                if (data != null && data.isSuccess()) {
                    getView().dutyChange(data.getData());
                } else {
                    getView().dutyChange(null);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getView().hideLoadingView();
                getView().dutyChange(null);
            }
        });
    }
}
