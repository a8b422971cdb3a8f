/*
 * Requests user basic data, duty change status, promotions, a configuration entry and barcode
 * formats, each publishing its reply through its own lazily created LiveData. Every query is
 * independent: it enqueues one call, and its callback only sets the matching LiveData, so callers
 * may start them in any order and observe each separately. Only queryMlConfig reads shared state,
 * the token held by LoginManager.
 */
package com.zl.autopos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.BarcodeFormatEntity;
import com.zl.autopos.model.DiscountRuleBean;
import com.zl.autopos.model.UserBasicDataBean;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.ChangeDutyStatusBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.HttpCallback;
import com.zl.autopos.net.RetrofitHelper;

import java.util.List;

public class LaunchVm extends BaseViewModel<ApiService> {

    /**
     * All five LiveData fields stay null until their getters run; callbacks go through the
     * getters, so they never see a null field.
     */
    private MutableLiveData<DataResponse<ChangeDutyStatusBean>> changeDutyStatusData;
    private MutableLiveData<DataResponse<UserBasicDataBean>> userBasicData;
    private MutableLiveData<DataResponse<DiscountRuleBean>> mlConfigData;
    private MutableLiveData<DataResponse<List<BarcodeFormatEntity>>> barcodeFormatData;
    private MutableLiveData<DataResponse<List<Object>>> promotionsData;

    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }

    public MutableLiveData<DataResponse<UserBasicDataBean>> getUserBasicData() {
        if (userBasicData == null) {
            userBasicData = new MutableLiveData<>();
        }
        return userBasicData;
    }

    public void queryUserBasicData(String mt_shop_id, String deviceUniqueCode) {
        // deviceUniqueCode goes straight to the service with mt_shop_id; no literal is added here,
        // unlike in queryPromotions.
        RetrofitHelper.enqueue(mService.queryUserBasicData(mt_shop_id, deviceUniqueCode), new HttpCallback<DataResponse<UserBasicDataBean>>() {
            @Override
            public void onResponse(DataResponse<UserBasicDataBean> response) {
                getUserBasicData().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<ChangeDutyStatusBean>> getChangeDutyStatusData() {
        if (changeDutyStatusData == null) {
            changeDutyStatusData = new MutableLiveData<>();
        }
        return changeDutyStatusData;
    }

    public void queryChangeDutyStatus(String authToken,
                                      String cashierid,
                                      String billcode,
                                      String deviceuniquecode,
                                      String mt_shop_id) {
        // HttpCallback accepts a lambda here, so it has a single abstract method, the onResponse
        // that the anonymous classes override; both forms behave the same.
        RetrofitHelper.enqueue(mService.queryChangeDutyStatus(authToken, cashierid,
                billcode, deviceuniquecode, mt_shop_id), response -> {
            getChangeDutyStatusData().setValue(response);
        });
    }

    public MutableLiveData<DataResponse<List<Object>>> getPromotionsData() {
        if (promotionsData == null) {
            promotionsData = new MutableLiveData<>();
        }
        return promotionsData;
    }

    public void queryPromotions(String mt_shop_id){
        // Promotions come back as a list of Object, so the observer has to interpret each element
        // itself.
        RetrofitHelper.enqueue(mService.queryPromotions(mt_shop_id, "stableautoposv5-001"), response -> {
            getPromotionsData().setValue(response);
        });
    }

    public MutableLiveData<DataResponse<DiscountRuleBean>> getMlConfigData() {
        if (mlConfigData == null) {
            mlConfigData = new MutableLiveData<>();
        }
        return mlConfigData;
    }

    public void queryMlConfig(String shopcode,
                              String branchcode,
                              String configcode) {
        // The token comes from LoginManager at the moment the request is built rather than from a
        // parameter, so it reflects whatever login is current then.
        RetrofitHelper.enqueue(mService.queryMlConfig(shopcode, branchcode, configcode,
                LoginManager.instance.getToken()), response -> {
            getMlConfigData().setValue(response);
        });
    }

    public MutableLiveData<DataResponse<List<BarcodeFormatEntity>>> getBarcodeFormatData() {
        if (barcodeFormatData == null) {
            barcodeFormatData = new MutableLiveData<>();
        }
        return barcodeFormatData;
    }

    public void queryBarcodeStyles(String mt_shop_id,
                                   String devicetype,
                                   String appcode) {
        // devicetype and appcode pass through unchanged, and the list of BarcodeFormatEntity is
        // published exactly as received.
        RetrofitHelper.enqueue(mService.queryBarcodeStyle(mt_shop_id, devicetype, appcode), response -> {
            getBarcodeFormatData().setValue(response);
        });
    }
}
