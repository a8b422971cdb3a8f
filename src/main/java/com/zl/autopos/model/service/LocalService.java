/*
 * Declares the local operations: cart price calculation, member credit calculation, device log
 * collection and log upload. Each is returned as an RxJava ObservableOnSubscribe, so no work runs
 * until something subscribes, and the result arrives wrapped in a DataResponse.
 */
package com.zl.autopos.model.service;

import android.content.Context;

import com.zl.autopos.model.OrderBean;
import com.zl.autopos.net.DataResponse;

import io.reactivex.ObservableOnSubscribe;

import java.math.BigDecimal;
import java.util.Map;

public interface LocalService {

    ObservableOnSubscribe<DataResponse<OrderBean>> calculateShopCart(OrderBean bean);

    ObservableOnSubscribe<DataResponse<String>> upLoadLog(String phone, String shopcode, String branchcode, String accessKeyId, String accessKeySecret, String securityToken, String osscallbackUrl);

    ObservableOnSubscribe<DataResponse<Map<String, Object>>> collectLog(Context context);

    ObservableOnSubscribe<DataResponse<BigDecimal>> calculateCredit(OrderBean data);
}
