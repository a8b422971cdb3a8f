/*
 * Backs the main sales screen: it looks up a commodity by barcode, queries member details, asks
 * the server to price the cart with discounts, uploads a finished bill, and runs the same QR
 * generate-and-authorize pair as the home screen. Each method follows one pattern: show the
 * loading view, register a request through addTask, then pass the view either the returned payload
 * or null and hide the loading view. Session values such as token and branch code are read from
 * LoginManager when each request is built, and the presenter keeps no fields between calls.
 */
package com.zl.autopos.presenter;

import com.ls.basic.presenter.BasePresenter;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.CommoditiesBean;
import com.zl.autopos.model.MemberDetailJsonBean;
import com.zl.autopos.model.ShopCarInfoBean;
import com.zl.autopos.model.TokenBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.net.SimpleCallBackListener;
import com.zl.autopos.view.MainActivityView;

import java.util.List;

public class MainActivityPresenter extends BasePresenter<MainActivityView> {
    /**
     * The barcode is final so the anonymous callback can capture it and hand it back to the view
     * with the result.
     */
    public void getCommodity(final String barcode) {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().getSKUByBarcode(LoginManager.instance.getToken(),
                LoginManager.instance.getBranchcode(), barcode), new SimpleCallBackListener<HttpRespond<CommoditiesBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<CommoditiesBean> data) {
                super.onSuccess(message, data);
                if (data != null && data.isSuccess()){
                    getView().commoidtyInfo(data.getData(), barcode);
                }else{
                    // A missing or unsuccessful response still reports the barcode, paired with
                    // null commodity data.
                    getView().commoidtyInfo(null, barcode);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the view gets no commoidtyInfo call and no network-error notice; only
                // the loading view is hidden.
                super.onFailure(e);
                getView().hideLoadingView();
            }
        });
    }

    public void getMemberInfo(String cardno, String telephone) {
        getView().showLoadingView();
        // Empty strings fill the first and last arguments of queryMemberDetail, and telephone is
        // passed before cardno, the reverse of this method's parameter order.
        addTask(RetrofitUtil.getInstance().getService().queryMemberDetail("", LoginManager.instance.getToken(), telephone, cardno, ""), new SimpleCallBackListener<HttpRespond<MemberDetailJsonBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<MemberDetailJsonBean> data) {
                super.onSuccess(message, data);
                if (data != null && data.isSuccess()){
                    getView().memberInfo(data.getData());
                }else{
                    getView().memberInfo(null);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Failure does not call memberInfo, so the view learns of it only through
                // onNetworkError.
                getView().onNetworkError();
                getView().hideLoadingView();
            }
        });
    }

    /**
     * The raw List is passed to the service as is, with the token and an empty string; the
     * returned ShopCarInfoBean, or null on an unsuccessful reply, goes to shopCarInfo.
     */
    public void getShopcar(List commodity) {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().calculateActivityCommodityDiscount(commodity, LoginManager.instance.getToken(), ""), new SimpleCallBackListener<HttpRespond<ShopCarInfoBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<ShopCarInfoBean> data) {
                super.onSuccess(message, data);
                if (data != null && data.isSuccess()){
                    getView().shopCarInfo(data.getData());
                }else{
                    getView().shopCarInfo(null);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getView().onNetworkError();
                getView().hideLoadingView();
            }
        });
    }

    /**
     * uploadBill receives only the bill object, with no token taken from LoginManager; the
     * returned BillBean, or null on an unsuccessful reply, goes to billInfo.
     */
    public void getBill(BillBean bill) {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().uploadBill(bill), new SimpleCallBackListener<HttpRespond<BillBean>>() {
            @Override
            public void onSuccess(String message, HttpRespond<BillBean> data) {
                super.onSuccess(message, data);
                if (data != null && data.isSuccess()){
                    getView().billInfo(data.getData());
                }else{
                    getView().billInfo(null);
                }
                getView().hideLoadingView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                getView().onNetworkError();
                getView().hideLoadingView();
            }
        });
    }

    /**
     * menu is forwarded where HomeActivityPresenter passes the fixed "1", so the caller chooses
     * that value.
     */
    public void getQrCode(String menu) {
        getView().showLoadingView();
        addTask(RetrofitUtil.getInstance().getService().generate(LoginManager.instance.getDeviceUniqueCode(),
                "stableautoposv5_android", menu), new SimpleCallBackListener<HttpRespond<TokenBean>>() {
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
                super.onFailure(e);
                // Failure and an unsuccessful response both end in qrCode(null), with no
                // onNetworkError call.
                getView().qrCode(null);
                getView().hideLoadingView();
            }
        });
    }

    public void checkAuthorize(String code) {
        getView().showLoadingView();
        // Same request and handling as HomeActivityPresenter.checkAuthorize: a TokenBean on
        // success, null otherwise, and the loading view is hidden either way.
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
