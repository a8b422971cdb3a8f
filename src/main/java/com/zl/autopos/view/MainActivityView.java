/*
 * Main screen callbacks a presenter uses to deliver token, commodity, member, cart, coupon and
 * bill results.
 */
package com.zl.autopos.view;

import com.ls.basic.view.BaseView;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.CommoditiesBean;
import com.zl.autopos.model.CouponInfoBean;
import com.zl.autopos.model.MemberDetailJsonBean;
import com.zl.autopos.model.ShopCarInfoBean;
import com.zl.autopos.model.TokenBean;

public interface MainActivityView extends BaseView {
    /**
     * These two TokenBean callbacks mirror those of HomeActivityView.
     */
    void qrCode(TokenBean token);

    void checkAuthorize(TokenBean token);

    void commoidtyInfo(CommoditiesBean data, String code);

    void memberInfo(MemberDetailJsonBean data);

    void shopCarInfo(ShopCarInfoBean data);

    void couponInfo(CouponInfoBean data);

    void billInfo(BillBean data);
}
