/*
 * Queries coupons for a shop, member and set of commodities, and publishes the reply through one
 * lazily created LiveData.
 */
package com.zl.autopos.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zl.autopos.base.BaseViewModel;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.CouponCommodityParams;
import com.zl.autopos.net.ApiService;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.net.HttpCallback;
import com.zl.autopos.net.RetrofitHelper;

public class CouponVm extends BaseViewModel<ApiService> {

    private MutableLiveData<DataResponse<CouponBean>> couponData;

    @Override
    protected ApiService initService() {
        return RetrofitHelper.getInstence().getService(ApiService.class);
    }

    /**
     * Lazily created and then reused, so the observer and the callback share one instance.
     */
    public MutableLiveData<DataResponse<CouponBean>> getCouponData() {
        if (couponData == null) {
            couponData = new MutableLiveData<>();
        }
        return couponData;
    }

    public void queryCoupons(String mt_shop_id,
                             String viewby,
                             String usercouponcode,
                             String branchcode,
                             String membermodel,
                             String memberno,
                             String memberlevel,
                             CouponCommodityParams commodities) {
        // The eight arguments reach the service in the order received, with a fixed literal
        // appended as the last argument.
        RetrofitHelper.enqueue(mService.queryCoupon(
                mt_shop_id, viewby, usercouponcode, branchcode,
                membermodel, memberno, memberlevel, commodities, "stableautoposv5-001"
        ), new HttpCallback<DataResponse<CouponBean>>() {
            @Override
            public void onResponse(DataResponse<CouponBean> response) {
                // Every query shares couponData, so viewby is stored as the request code; this
                // lets the observer tell which kind of query produced a response.
                response.setRequestCode(viewby);
                getCouponData().setValue(response);
            }
        });
    }
}
