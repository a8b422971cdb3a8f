/*
 * Fetches the current shift-change data and submits the automatic shift change, each as one
 * network request built from session values held by LoginManager. Each public method shows the
 * loading view, registers the request with addTask, and reports the outcome to the view through a
 * single callback that receives either the result or a null or false marker. The two methods keep
 * no state of their own; they read token, cashier id, device code and bill code when the request
 * is built, so those values must be set in LoginManager before either is called.
 */
package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.ChangeDutyDataJsonBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.net.SimpleCallBackListener;
import com.zl.autopos.view.DutyDetailsActivityView;

public class DutyDetailsActivityPresenter extends BasePresenter<DutyDetailsActivityView> {
    public void getDutyDetails() {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().queryChangeDutyData(LoginManager.instance.getToken(),
                LoginManager.instance.getCasherid(), LoginManager.instance.getDeviceUniqueCode(), LoginManager.instance.getBillcode()), new SimpleCallBackListener<HttpRespond<ChangeDutyDataJsonBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<ChangeDutyDataJsonBean> data) {
                super.onSuccess(message, data);
                // A missing response or one not marked successful is handled like empty data, so
                // the view gets getDutyDetails(null) rather than a separate error callback.
                if (data != null && data.isSuccess()) {
                    getView().getDutyDetails(data.getData());
                } else {
                    getView().getDutyDetails(null);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On a transport failure the view is told of the network error first and is then
                // given null details.
                getView().onNetworkError();
                getView().getDutyDetails(null);
            }
        });
    }

    public void upload() {
        getView().showLoadingView();
        // Arguments go in the order token, cashier id, bill code, device code, which differs from
        // queryChangeDutyData above, where device code comes before bill code.
        addTask(RetrofitUtil.getInstance().getService().saveChangeDutysAuto(LoginManager.instance.getToken(),
                LoginManager.instance.getCasherid(), LoginManager.instance.getBillcode(), LoginManager.instance.getDeviceUniqueCode()), new SimpleCallBackListener<HttpRespond>() {
            @Override
            public void onSuccess(String message, HttpRespond data) {
                super.onSuccess(message, data);
                // Only a non-null, successful response counts as uploaded; anything else maps to
                // dutyUpload(false).
                if (data != null && data.isSuccess()) {
                    getView().dutyUpload(true);
                } else {
                    getView().dutyUpload(false);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getView().onNetworkError();
                getView().dutyUpload(false);
            }
        });
    }
}
