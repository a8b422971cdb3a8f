/*
 * Lets the cashier type a coupon barcode and look it up against the current order. A click on the
 * confirm button checks the field, switches the button to its loading state and calls manualEntry.
 * manualEntry turns the order's member and commodities into a query sent through CouponVm. The
 * LiveData observer registered in initData receives the answer. A found coupon closes the dialog
 * and is handed to the EventCallback, an empty result shows the inline message, and an error shows
 * a toast.
 */
package com.zl.autopos.view.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.ToastUtil;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogEditCouponBinding;
import com.zl.autopos.eventbus.EventCallback;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.CouponCommodityBean;
import com.zl.autopos.model.CouponCommodityParams;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.OrderBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.viewmodel.CouponVm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CouponManualEditDialog extends BaseDialogFragment<DialogEditCouponBinding> {
    private static final String TAG = "CouponManualEditDialog";

    /**
     * Created in init and observed in initData, so init has to run before initData.
     */
    private CouponVm mCouponVm;
    /**
     * Receives the coupon after a successful lookup; the observer calls it without a null check,
     * so it must be set through setEventCallback before a lookup returns data.
     */
    private EventCallback<CouponBean> callback;

    /**
     * The order whose member and commodities are read each time a query is built, not when the
     * dialog is created.
     */
    private OrderBean mOrder;

    public CouponManualEditDialog(OrderBean order) {
        mOrder = order;
    }

    public void setEventCallback(EventCallback<CouponBean> callback){
        this.callback = callback;
    }

    @Override
    protected DialogEditCouponBinding createVb(LayoutInflater mInflater, ViewGroup container) {
        return DialogEditCouponBinding.inflate(mInflater,container,false);
    }

    @Override
    protected void init() {
        initSize(0.9f,0.4f);
        mCouponVm = new ViewModelProvider(this).get(CouponVm.class);

        mBinding.couponBtnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs on the untrimmed text, so only a completely empty field is
                // rejected here; the trimmed code is what gets sent.
                if (TextUtils.isEmpty(mBinding.couponEdit.getText().toString())){
                    ToastUtil.show(getContext(),"请输入优惠券条形码");
                    return;
                }
                // Makes the button unclickable and shows the spinner until the observer calls
                // uiChange(false), so further clicks start no new query meanwhile.
                uiChange(true);
                manualEntry(mBinding.couponEdit.getText().toString().trim());
            }
        });
        mBinding.couponEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the not-found message that the observer shows for an empty
                // result.
                mBinding.couponEditMsg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        mCouponVm.getCouponData().observe(this, new Observer<DataResponse<CouponBean>>() {
            @Override
            public void onChanged(DataResponse<CouponBean> dataResponse) {
                // Success with null data means the code matched no coupon, so the dialog stays
                // open with the message shown; the button is restored so another code can be
                // tried.
                if (dataResponse.isSuccess()){
                    if (dataResponse.getData()!=null){
                        // dismiss runs before the callback, so the callback sees the dialog
                        // already closing.
                        dismiss();
                        callback.changeData(dataResponse.getData());
                    }else{
                        mBinding.couponEditMsg.setVisibility(View.VISIBLE);
                    }
                    uiChange(false);
                }else{
                    uiChange(false);
                    showToast(dataResponse.getErrorMsg());
                }
            }
        });
    }

    private void manualEntry(String couponcode){
        // The shop id is filled from LoginManager's token, and the terminal id is fixed to "0".
        String shopId = LoginManager.instance.getToken();
        String posid = "0";
        String branchcode= LoginManager.instance.getBranchcode();
        MemberBean memberBean = mOrder.getMember();
        // The three member fields stay null when the order has no member and are passed to
        // queryCoupons as null.
        String memberGoods = null;
        if (memberBean!=null){
            memberGoods = memberBean.getSharememberprice();
        }
        String memberNo = null;
        if (memberBean!=null){
            memberNo = memberBean.getMemberno();
        }
        String memberPriceLevel=null;
        if (memberBean!=null){
            memberPriceLevel = memberBean.getMemberLevelCode();
        }
        List<CouponCommodityBean> commodity_list = new ArrayList<>();
        List<CommodityBean> commodityList = mOrder.getCommodities();
        // Each order commodity becomes one CouponCommodityBean with string fields; an order with
        // no commodities sends an empty list.
        for (CommodityBean commodity: commodityList) {
            CouponCommodityBean couponCommodityBean = new CouponCommodityBean();
            couponCommodityBean.setSpucode(commodity.getSpucode());
            couponCommodityBean.setCategorycode(commodity.getCategorycode());
            couponCommodityBean.setSaleprice(commodity.getSaleprice());
            couponCommodityBean.setDiscountflag(commodity.getDiscountflag());
            couponCommodityBean.setParticipateitemdiscount("0");
            // Member price and member discount are rounded half up to two decimals, e.g. 3.456
            // becomes "3.46" and 2 becomes "2.00".
            couponCommodityBean.setMemberprice(commodity.getMemberPrice().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            couponCommodityBean.setMemberDiscount(commodity.getMemberDiscountAmount().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            // Weighed items report their weight as the sale count, other items their quantity.
            couponCommodityBean.setSalenums(String.valueOf(commodity.isByWeight() ? commodity.getWeight() : commodity.getQuantity()));
            String  participateactivity = commodity.getRealJoinActivity();
            // An empty activity value is sent as "0".
            couponCommodityBean.setParticipateactivity(TextUtils.isEmpty(participateactivity)?"0":participateactivity);
            couponCommodityBean.setSeasoncode(commodity.getSeasoncode());
            commodity_list.add(couponCommodityBean);
        }
        CouponCommodityParams couponCommodityParams = new CouponCommodityParams(commodity_list);
        GsonUtil.creatSipmleGson().toJson(commodity_list);
        // The result arrives later through getCouponData and is handled by the observer registered
        // in initData.
        mCouponVm.queryCoupons(shopId,posid,couponcode,branchcode,memberGoods,memberNo,memberPriceLevel,couponCommodityParams);
    }

    /**
     * true puts the confirm button into its loading state (unclickable, label hidden, spinner
     * shown); false reverses all three.
     */
    private void uiChange(boolean show){
        if (show){
            mBinding.couponBtnDefine.setClickable(false);
            mBinding.couponBtnText.setVisibility(View.GONE);
            mBinding.couponDefineLoading.setVisibility(View.VISIBLE);
        }else{
            mBinding.couponBtnDefine.setClickable(true);
            mBinding.couponBtnText.setVisibility(View.VISIBLE);
            mBinding.couponDefineLoading.setVisibility(View.GONE);
        }
    }
}
