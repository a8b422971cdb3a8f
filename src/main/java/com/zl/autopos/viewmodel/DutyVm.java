/*
 * Fetches duty details and the duty shop list, saves a duty, and requests a printable duty detail,
 * each through the service from RetrofitHelper. Every action enqueues one call whose callback sets
 * its own lazily created LiveData, so a screen subscribes to the getter and then calls the action.
 * The four actions are independent: none reads another's result or any shared field.
 */
package com.zl.autopos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.model.DutyDetailsBean;
import com.zl.autopos.model.PrintDutyBean;
import com.zl.autopos.model.ShopListBean;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.HttpCallback;
import com.zl.autopos.net.RetrofitHelper;

public class DutyVm extends BaseViewModel<ApiService> {
    /**
     * Each of the four LiveData fields stays null until its getter is first called; the callbacks
     * go through the getters, so a response never meets a null field.
     */
    private MutableLiveData<DataResponse<DutyDetailsBean>> queryDutyDetails;
    private MutableLiveData<DataResponse<ShopListBean>> queryDutyShopList;
    private MutableLiveData<DataResponse<Object>> saveDuty;
    private MutableLiveData<DataResponse<PrintDutyBean>> printDuty;

    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }

    public MutableLiveData<DataResponse<DutyDetailsBean>> getQueryDutyDetails() {
        if (queryDutyDetails == null) {
            queryDutyDetails = new MutableLiveData<>();
        }
        return queryDutyDetails;
    }

    public void getDutyDetails(String authToken,
                               String starttime,
                               String endtime,
                               String cashierid,
                               String deviceuniquecode,
                               String billcode,
                               String mt_shop_id) {
        // The arguments keep their order, and the literal "3" is appended after mt_shop_id.
        RetrofitHelper.enqueue(mService.getDutyDetails(authToken, starttime, endtime,
                cashierid, deviceuniquecode, billcode, mt_shop_id, "3"), new HttpCallback<DataResponse<DutyDetailsBean>>() {
            @Override
            public void onResponse(DataResponse<DutyDetailsBean> response) {
                getQueryDutyDetails().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<ShopListBean>> getQueryDutyShopList() {
        if (queryDutyShopList == null) {
            queryDutyShopList = new MutableLiveData<>();
        }
        return queryDutyShopList;
    }

    public void getDutyShopList(String authToken,
                                String cashierid,
                                String deviceuniquecode,
                                String billcode,
                                String mt_shop_id,
                                String starttime,
                                String endtime) {
        // A fixed literal sits between mt_shop_id and the time range, so starttime and endtime
        // arrive last, unlike this method's parameter order, where they come first.
        RetrofitHelper.enqueue(mService.getShopList(authToken, cashierid,
                deviceuniquecode, billcode, mt_shop_id, "stableautoposv5-001", starttime, endtime), new HttpCallback<DataResponse<ShopListBean>>() {
            @Override
            public void onResponse(DataResponse<ShopListBean> response) {
                getQueryDutyShopList().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<Object>> getSaveDuty() {
        if (saveDuty == null) {
            saveDuty = new MutableLiveData<>();
        }
        return saveDuty;
    }

    /**
     * Unlike the query methods, this one takes st_shop_id; it goes in the slot after
     * deviceuniquecode and is followed by a fixed literal and "3".
     */
    public void saveDutyDetails(String authToken,
                         String billcode,
                         String cashierid,
                         String deviceuniquecode,
                         String st_shop_id) {
        RetrofitHelper.enqueue(mService.saveDuty(authToken, billcode
                , cashierid, deviceuniquecode, st_shop_id, "stableautoposv5-001", "3"), new HttpCallback<DataResponse<Object>>() {
            @Override
            public void onResponse(DataResponse<Object> response) {
                getSaveDuty().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<PrintDutyBean>> getPrintDuty() {
        if (printDuty == null){
            printDuty = new MutableLiveData<>();
        }
        return printDuty;
    }

    public void printDutyDetail(String authToken,
                                String cashierid,
                                String billcode,
                                String deviceuniquecode,
                                String st_shop_id,
                                String starttime,
                                String endtime){
        // The service takes deviceuniquecode before billcode, the reverse of this method's
        // parameter order; these are followed by "3", the shop id, authToken a second time, and
        // the time range.
        RetrofitHelper.enqueue(mService.dutyDetailPrint(authToken, cashierid,
                deviceuniquecode, billcode, "3", st_shop_id
        ,authToken, starttime, endtime), new HttpCallback<DataResponse<PrintDutyBean>>() {
            @Override
            public void onResponse(DataResponse<PrintDutyBean> response) {
                getPrintDuty().setValue(response);
            }
        });
    }
}
