/*
 * Starts a payment, stops it, marks it paid, checks its status, lists payment types and queries
 * order status, each through the service from RetrofitHelper. Each action enqueues one call, and
 * its callback sets that action's own lazily created LiveData, so a screen subscribes to the
 * getters and then calls the actions. ticketcode and apiordercode identify the order in pay,
 * stoppay, markPaySuccess, queryPayStatus and queryOrderStatu alike. These calls are tied together
 * only by the caller passing the same pair; the view model keeps no order state between them.
 */
package com.zl.autopos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.model.OrderPayBean;
import com.zl.autopos.model.PayTypeBean;
import com.zl.autopos.model.QueryPayBean;
import com.zl.autopos.model.TerminalpayBean;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.HttpCallback;
import com.zl.autopos.net.RetrofitHelper;

import java.util.List;

public class PayVm extends BaseViewModel<ApiService> {

    /**
     * Six LiveData fields, one per action, each null until its getter first runs; callbacks reach
     * them only through the getters.
     */
    private MutableLiveData<DataResponse<TerminalpayBean>> toPay;
    private MutableLiveData<DataResponse<Object>> stopPay;
    private MutableLiveData<DataResponse<Object>> markPay;
    private MutableLiveData<DataResponse<QueryPayBean>> queryPay;
    private MutableLiveData<DataResponse<List<PayTypeBean>>> queryPayWay;
    private MutableLiveData<DataResponse<OrderPayBean>> queryOrderType;

    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }

    public MutableLiveData<DataResponse<TerminalpayBean>> getToPay() {
        if (toPay == null) {
            toPay = new MutableLiveData<>();
        }
        return toPay;
    }

    /**
     * All eighteen arguments are strings, amounts included, and pass through without checks or
     * conversion, so formatting payamount, paytotal, molinmoney and changemoney is left to the
     * caller.
     */
    public void pay(String ticketcode,
                    String apiordercode,
                    String authcode,
                    String paytypecode,
                    String paytypename,
                    String codetype,
                    String billsource,
                    String payamount,
                    String paytotal,
                    String paytype,
                    String deviceuniquecode,
                    String tradetype,
                    String memberno,
                    String molinmoney,
                    String changemoney,
                    String familiarcustomersphone,
                    String guidtor,
                    String mt_shop_id) {
        // Arguments go in the same order as the parameters, with one fixed literal appended; when
        // a field is added, keep its position aligned with the ApiService method, since the call
        // is purely positional.
        RetrofitHelper.enqueue(mService.pay(ticketcode, apiordercode, authcode,
                paytypecode, paytypename, codetype, billsource, payamount, paytotal,
                paytype, deviceuniquecode, tradetype, memberno, molinmoney, changemoney,
                familiarcustomersphone, guidtor, mt_shop_id, "stableautoposv5-001"), new HttpCallback<DataResponse<TerminalpayBean>>() {
            @Override
            public void onResponse(DataResponse<TerminalpayBean> response) {
                getToPay().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<Object>> getStopPay() {
        if (stopPay == null) {
            stopPay = new MutableLiveData<>();
        }
        return stopPay;
    }

    public void stoppay(String ticketcode,
                    String apiordercode) {
        // Only the two order identifiers are sent, with no shop id or literal, unlike the other
        // calls here.
        RetrofitHelper.enqueue(mService.stopPay(ticketcode, apiordercode), new HttpCallback<DataResponse<Object>>() {
            @Override
            public void onResponse(DataResponse<Object> response) {
                getStopPay().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<Object>> getMarkPay() {
        if (markPay == null) {
            markPay = new MutableLiveData<>();
        }
        return markPay;
    }

    /**
     * st_shpo_id fills the shop id slot and is followed by the fixed literal; authorizer and
     * remarks pass through unchanged.
     */
    public void markPaySuccess(String ticketcode,
                                 String apiordercode,
                                 String tradeno,
                                 String remarks,
                                 String authorizer,
                                 String st_shpo_id) {
        RetrofitHelper.enqueue(mService.markPaySuccess(ticketcode, apiordercode, tradeno,
                remarks, authorizer, st_shpo_id, "stableautoposv5-001"), new HttpCallback<DataResponse<Object>>() {
            @Override
            public void onResponse(DataResponse<Object> response) {
                getMarkPay().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<QueryPayBean>> getQueryPay() {
        if (queryPay == null) {
            queryPay = new MutableLiveData<>();
        }
        return queryPay;
    }

    public void queryPayStatus(String ticketcode,
                               String apiordercode,
                               String mt_shop_id,
                               String appcode) {
        // Each call makes a single request, and each reply overwrites the last value in queryPay,
        // so an observer that polls by calling repeatedly sees the latest status.
        RetrofitHelper.enqueue(mService.queryPayStatus(ticketcode, apiordercode, mt_shop_id, appcode), new HttpCallback<DataResponse<QueryPayBean>>() {
            @Override
            public void onResponse(DataResponse<QueryPayBean> response) {
                getQueryPay().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<List<PayTypeBean>>> getQueryPayWay() {
        if (queryPayWay == null) {
            queryPayWay = new MutableLiveData<>();
        }
        return queryPayWay;
    }

    public void queryPayWay(String shopcode,
                            String branchcode,
                            String st_shop_id,
                            String authToken) {
        // queryPAyWay takes the shop and branch codes, st_shop_id and authToken, then the literal;
        // the reply is a list of PayTypeBean.
        RetrofitHelper.enqueue(mService.queryPAyWay(shopcode, branchcode,
                st_shop_id, authToken, "stableautoposv5-001"),
                new HttpCallback<DataResponse<List<PayTypeBean>>>() {
                    @Override
                    public void onResponse(DataResponse<List<PayTypeBean>> response) {
                        getQueryPayWay().setValue(response);
                    }
                });
    }

    public MutableLiveData<DataResponse<OrderPayBean>> getQueryOrderType() {
        if (queryOrderType == null) {
            queryOrderType = new MutableLiveData<>();
        }
        return queryOrderType;
    }

    public void queryOrderStatu(String ticketcode,
                                String apiordercode,
                                String mt_shop_id) {
        RetrofitHelper.enqueue(mService.queryOrderType(ticketcode, apiordercode,
                mt_shop_id, mt_shop_id, "stableautoposv5-001"), new HttpCallback<DataResponse<OrderPayBean>>() {
            @Override
            public void onResponse(DataResponse<OrderPayBean> response) {
                getQueryOrderType().setValue(response);
            }
        });
    }
}
