/*
 * Runs device authorization, QR-code generation, authorization-status checks, log collection and
 * log upload, and publishes each result through its own lazily created LiveData. Each public
 * action enqueues a call through RetrofitHelper, and its callback sets the matching LiveData, so a
 * screen observes the getter and then triggers the action. The two log paths each chain two calls.
 * A LocalService step runs on the device, and a server step is fed by its result. collectLog first
 * checks a date kept in MMKV, and uploadLog first fetches upload credentials.
 */
package com.zl.autopos.viewmodel;

import android.content.Context;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.OSSTokenBean;
import com.zl.autopos.model.QrcodeUUIDBean;
import com.zl.autopos.model.service.LocalService;
import com.zl.autopos.model.service.impl.LocalServiceImpl;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.HttpCallback;
import com.zl.autopos.net.RetrofitHelper;
import com.zl.autopos.utils.DataUtils;
import com.zl.autopos.utils.DateUtils;
import com.zl.autopos.utils.MD5Util;

import java.util.Map;

public class CommVm extends BaseViewModel<ApiService> {

    private MutableLiveData<DataResponse<AuthStatusBean>> confirmAuthData;
    private MutableLiveData<DataResponse<QrcodeUUIDBean>> generateQrCodeData;
    private MutableLiveData<DataResponse<AuthStatusBean>> authStatusData;
    private MutableLiveData<DataResponse<Object>> collectLogData;
    private MutableLiveData<DataResponse<String>> upLoadLog;
    /**
     * Assigned only inside initService, so collectLog and uploadLog need initService to have run
     * before either is called.
     */
    private LocalService mLocalService;

    @Override
    protected ApiService initService() {
        mLocalService = new LocalServiceImpl();
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }

    /**
     * Created on first access and then reused, so an observer that subscribes before the request
     * and the callback that fills it share one instance; the other getters here work the same way.
     */
    public MutableLiveData<DataResponse<AuthStatusBean>> getConfirmAuthData() {
        if (confirmAuthData == null) {
            confirmAuthData = new MutableLiveData<>();
        }
        return confirmAuthData;
    }

    public void confirmAuth(String shopcode,
                            String branchcode,
                            String username,
                            String appcode,
                            String deviceuniquecode,
                            String mt_shop_id,
                            String menucode,
                            String curshopcode,
                            String curbranchcode) {
        // The ArrayMap gathers all ten entries, the nine arguments plus apptimestamp, only for
        // signing; the request itself receives the same values as separate arguments.
        Map<String, Object> map = new ArrayMap<>();
        map.put("shopcode", shopcode);
        map.put("branchcode", branchcode);
        map.put("username", username);
        map.put("appcode", appcode);
        map.put("deviceuniquecode", deviceuniquecode);
        map.put("mt_shop_id", mt_shop_id);
        map.put("menucode", menucode);
        map.put("curshopcode", curshopcode);
        map.put("curbranchcode", curbranchcode);
        // The timestamp is read once, so the signed map and the request send the same value.
        String apptimestamp = String.valueOf(System.currentTimeMillis());
        map.put("apptimestamp", apptimestamp);
        // The signature is computed by MD5Util over DataUtils.sort's rendering of the whole map,
        // so a field sent to confirmAuth but left out of the map, or the reverse, is no longer
        // covered by appsign.
        String appsign = MD5Util.GetMD5Code(DataUtils.sort(map), "UTF-8");
        RetrofitHelper.enqueue(mService.confirmAuth(shopcode,
                branchcode, username, appcode, deviceuniquecode,
                mt_shop_id, menucode, curshopcode, curbranchcode, apptimestamp, appsign), new HttpCallback<DataResponse<AuthStatusBean>>() {
            @Override
            public void onResponse(DataResponse<AuthStatusBean> response) {
                // LiveData.setValue may only be called on the main thread, unlike the postValue
                // used in PortPayVM.
                getConfirmAuthData().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<QrcodeUUIDBean>> getGenerateQrCodeData() {
        if (generateQrCodeData == null) {
            generateQrCodeData = new MutableLiveData<>();
        }
        return generateQrCodeData;
    }

    public void generateQrCode(String mt_shop_id) {
        RetrofitHelper.enqueue(mService.generateQrCode("stableautoposv5-001", mt_shop_id), new HttpCallback<DataResponse<QrcodeUUIDBean>>() {
            @Override
            public void onResponse(DataResponse<QrcodeUUIDBean> response) {
                getGenerateQrCodeData().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<AuthStatusBean>> getAuthStatusData() {
        if (authStatusData == null) {
            authStatusData = new MutableLiveData<>();
        }
        return authStatusData;
    }

    /**
     * Each call enqueues exactly one request, so repeated checks need repeated calls; every
     * response replaces the previous value in getAuthStatusData.
     */
    public void queryAuthStatus(String uuid, String mt_shop_id) {
        RetrofitHelper.enqueue(mService.queryAuthStatus(uuid, "stableautoposv5-001", mt_shop_id), new HttpCallback<DataResponse<AuthStatusBean>>() {
            @Override
            public void onResponse(DataResponse<AuthStatusBean> response) {
                getAuthStatusData().setValue(response);
            }
        });
    }

    public MutableLiveData<DataResponse<Object>> getCollectLogData() {
        if (collectLogData == null) {
            collectLogData = new MutableLiveData<>();
        }
        return collectLogData;
    }

    public void collectLog(Context context) {
        String nowDate = DateUtils.getDateNow();
        String lastDate = MMKV.defaultMMKV().decodeString("log_collect_date", "");
        // collect at most once per day
        if (!nowDate.equals(lastDate)) {
            // Today's date is saved before the requests start, so any later call on the same day
            // returns at once, whatever happens to this one.
            MMKV.defaultMMKV().encode("log_collect_date", nowDate);
            // The LocalService call gathers the data on the device, and only its response data is
            // forwarded, as the payload of the server request.
            RetrofitHelper.enqueue(mLocalService.collectLog(context), localResponse -> {
                // The server base comes from the autopos.server system property, or a built-in
                // default when that property is unset, and the collect path is appended to it.
                RetrofitHelper.enqueue(mService.collectLog(System.getProperty("autopos.server", "http://collect.example:5801") + "/log.php/collect/index", localResponse.getData()), response -> {
                    getCollectLogData().setValue(response);
                });
            });
        }
    }

    public MutableLiveData<DataResponse<String>> getUpLoadLog() {
        if (upLoadLog == null) {
            upLoadLog = new MutableLiveData<>();
        }
        return upLoadLog;
    }

    public void uploadLog(String reqCode) {
        // Account, shop, branch and token are read from LoginManager when the call starts, so the
        // upload is tagged with the login active at that moment even if it changes before the
        // callbacks run.
        String phone = LoginManager.instance.getAccount();
        String shopcode = LoginManager.instance.getShopcode();
        String branchcode = LoginManager.instance.getBranchcode();
        String mt_shop_id = LoginManager.instance.getToken();
        // Step one fetches temporary storage credentials; the empty first argument and the literal
        // are passed through as they are.
        RetrofitHelper.enqueue(mService.queryOSSToken("", mt_shop_id, "stableposv5_h5-1"), tokenResponse -> {
            // When the token response is not successful, nothing is posted, so observers of
            // getUpLoadLog receive no value for that call.
            if (tokenResponse.isSuccess()) {
                OSSTokenBean tokenBean = tokenResponse.getData();
                // The key id, secret, security token and callback URL from the token response are
                // handed to the local upload together with the login fields read above.
                RetrofitHelper.enqueue(mLocalService.upLoadLog(phone, shopcode, branchcode,
                        tokenBean.getAccessKeyId(), tokenBean.getAccessKeySecret(),
                        tokenBean.getSecurityToken(), tokenBean.getOsscallbackUrl()), response -> {
                    // Tagging the response with reqCode lets the observer match it to the call
                    // that asked for it.
                    response.setRequestCode(reqCode);
                    getUpLoadLog().setValue(response);
                });
            }
        });
    }
}
