/*
 * Lets the cashier type or scan a coupon code and looks it up for the order passed in. Confirm
 * queries the typed code with viewBy "0", while a scan fills the field and queries at once with
 * "1". queryCoupon puts the dialog into a loading state, and the CouponVm observer in initData
 * undoes it for every response. A coupon that is found goes to the completion listener and the
 * dialog closes; a missing one shows an inline error instead. The dialog registers with
 * scannerServer in init and unregisters in onDismiss.
 */
package com.zl.autopos.view.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCouponInputMuanllyBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.CouponCommodityBean;
import com.zl.autopos.model.CouponCommodityParams;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.OrderBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.viewmodel.CouponVm;

import java.util.ArrayList;
import java.util.List;

public class CouponInputMaunllyDialog extends BaseDialogFragment<DialogCouponInputMuanllyBinding> implements ScannerListener {
    private CouponVm mCouponVm;
    private OnCouponInputCompleteListener mOnCouponInputCompleteListener;

    @Override
    public boolean dispatchScanEvent(String result) {
        // Setting the text also fires the text watcher, which hides any earlier error before the
        // new query starts.
        mBinding.inputEdt.setText(result);
        queryCoupon(result, "1");
        return false;
    }

    public interface OnCouponInputCompleteListener {
        void onComplete(CouponBean coupon);
    }

    public CouponInputMaunllyDialog setOnCouponInputCompleteListener(OnCouponInputCompleteListener onCouponInputCompleteListener) {
        mOnCouponInputCompleteListener = onCouponInputCompleteListener;
        return this;
    }

    /**
     * Read only by queryCoupon, for the member and commodity data sent with each lookup.
     */
    private OrderBean mOrder;

    public CouponInputMaunllyDialog(OrderBean order) {
        mOrder = order;
    }

    @Override
    protected DialogCouponInputMuanllyBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCouponInputMuanllyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        scannerServer.addScannerListener(this);
        // Keeps the system soft keyboard from opening; input comes from the keyboard view bound at
        // the end of init.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        initSize(0.8f, -2.0f);
        mCouponVm = new ViewModelProvider(this).get(CouponVm.class);
        mBinding.closeImv.setOnClickListener(v -> dismiss());
        mBinding.sureLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = mBinding.inputEdt.getText().toString();
                // Empty input shows the prompt inline and sends no query.
                if (TextUtils.isEmpty(input)) {
                    mBinding.errorTipTv.setVisibility(View.VISIBLE);
                    mBinding.errorTipTv.setText("请输入优惠券上的条形码");
                } else {
                    queryCoupon(input, "0");
                }
            }
        });
        mBinding.inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the error tip, so a stale error vanishes as soon as the code is
                // changed.
                mBinding.errorTipTv.setVisibility(View.GONE);
            }
        });
        mBinding.keyboard.bind(mBinding.inputEdt, 20);
    }

    @Override
    protected void initData() {
        mCouponVm.getCouponData().observe(this, new Observer<DataResponse<CouponBean>>() {
            @Override
            public void onChanged(DataResponse<CouponBean> response) {
                // Runs for every response, success or failure, reverting the loading state that
                // queryCoupon set.
                mBinding.loadingPb.setVisibility(View.GONE);
                mBinding.sureTv.setText("确认");
                if (response.isSuccess()) {
                    CouponBean data = response.getData();
                    // The listener is optional; the dialog closes after a coupon is delivered but
                    // stays open on a null coupon so the code can be corrected.
                    if (data != null) {
                        if (mOnCouponInputCompleteListener != null) {
                            mOnCouponInputCompleteListener.onComplete(data);
                        }
                        dismiss();
                    } else {
                        showNoCouponTip();
                    }
                } else {
                    // The not-found error code shows the inline tip; other failures show their
                    // message as a toast and keep the input.
                    if ("pop.up.tips".equals(response.getErrorCode())) {
                        //提示查无此优惠券
                        showNoCouponTip();
                    } else {
                        showToast(response.getErrorMsg());
                    }
                }
            }
        });
    }

    private void showNoCouponTip() {
        mBinding.errorTipTv.setVisibility(View.VISIBLE);
        mBinding.errorTipTv.setText("查无此优惠券请核对券码");
        // Selecting all the text lets the next typed code replace the wrong one.
        mBinding.inputEdt.selectAll();
    }

    /**
     * Builds the same member and commodity parameters as the scan lookup in CouponInputDialog;
     * viewBy is passed through unchanged as the second query argument.
     */
    private void queryCoupon(String result, String viewBy) {
        String mt_shop_id = LoginManager.instance.getToken();
        String branchCode = LoginManager.instance.getBranchcode();
        MemberBean member = mOrder.getMember();
        String memberno = member != null ? member.getMemberno() : null;
        String memberLevel = member != null ? member.getMemberLevelCode() : null;
        List<CouponCommodityBean> commodities = new ArrayList<>();
        List<CommodityBean> oCommodities = mOrder.getCommodities();
        for (CommodityBean oc : oCommodities) {
            CouponCommodityBean commodity = new CouponCommodityBean();
            commodity.setCommodityname(oc.getCommodityname());
            commodity.setSpucode(oc.getSpucode());
            commodity.setCategorycode(oc.getCategorycode());
            commodity.setSaleprice(oc.getSaleprice());
            commodity.setDiscountflag(oc.getDiscountflag());
            commodity.setParticipateitemdiscount("0"); //是否是自动优惠项目  0：非  1 是
            commodity.setMemberprice(String.valueOf(oc.getMemberPrice()));
            commodity.setMemberDiscount(String.valueOf(oc.getMemberDiscountAmount()));
            // Weighed items report their weight as the sale count and others their quantity.
            commodity.setSalenums(String.valueOf(oc.isByWeight() ? oc.getWeight() : oc.getQuantity())); //销售数量|重量
            commodity.setParticipateactivity(oc.getRealJoinActivity());
            commodity.setSeasoncode(oc.getSeasoncode());
            commodity.setUnitcode(oc.getUnitcode());
            commodity.setSkucode(oc.getSkucode());
            commodity.setItemInsertTime(String.valueOf(oc.getAddTime()));
            commodity.setPromotioninfolist(oc.getPromotions());
            commodities.add(commodity);
        }
        GsonUtil.creatSipmleGson().toJson(commodities);
        // The loading state is shown before the request so it stays visible until the observer
        // resets it.
        mBinding.loadingPb.setVisibility(View.VISIBLE);
        mBinding.sureTv.setText("查询中");
        mCouponVm.queryCoupons(mt_shop_id, viewBy,
                result,
                branchCode,
                null,
                memberno,
                memberLevel,
                new CouponCommodityParams(commodities)
        );
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unregistering here stops scans from reaching this dialog once it is dismissed.
        scannerServer.removeScannerListener(this);
    }
}
