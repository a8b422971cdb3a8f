/*
 * Applies at most one coupon to an order and shows the resulting totals. A coupon can come from
 * the order itself, from a scanner lookup or from the manual-entry child dialog. CouponVm
 * responses feed showCouponData and auto-select usable coupons. setCouponSelected writes the
 * choice onto mOrder, asks CashierVm to recalculate and notifies the listener. Each recalculated
 * order then replaces mOrder and redraws the amounts. Pay hands the current order to the listener
 * once it has commodities.
 */
package com.zl.autopos.view.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCouponInputBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;
import com.zl.autopos.model.CouponBean;
import com.zl.autopos.model.CouponCommodityBean;
import com.zl.autopos.model.CouponCommodityParams;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.OrderBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.view.OnOnceClickListener;
import com.zl.autopos.view.adapter.CouponAdapter;
import com.zl.autopos.viewmodel.CashierVm;
import com.zl.autopos.viewmodel.CouponVm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CouponInputDialog extends BaseDialogFragment<DialogCouponInputBinding> implements ScannerListener {
    private CouponVm mCouponVm;
    private CouponAdapter mAdapter;
    /**
     * Handed to CouponAdapter below; every change made here is followed by notifyDataSetChanged,
     * and the shown code keeps at most one coupon in it.
     */
    private List<CouponBean> mCoupons = new ArrayList<>();
    private OnOperateListener mListener;
    /**
     * Replaced by each successful recalculation, so pay, the discount tip and later selections use
     * the newest totals.
     */
    private OrderBean mOrder;
    private CashierVm mCashierVm;

    public CouponInputDialog(OrderBean order) {
        mOrder = order;
    }

    public CouponInputDialog setOnOperateListener(OnOperateListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected DialogCouponInputBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCouponInputBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(-1, -2);
        // Both view models are scoped to this dialog and observed in initData, so init must run
        // before initData.
        mCouponVm = new ViewModelProvider(this).get(CouponVm.class);
        mCashierVm = new ViewModelProvider(this).get(CashierVm.class);
        scannerServer.addScannerListener(this);
        mBinding.closeImv.setOnClickListener(v -> dismiss());
        mBinding.couponInputLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputManually();
            }
        });
        mBinding.reInputLay.setOnClickListener(v -> {
            // showCouponData(null) only toggles the layouts, so the list is cleared here; passing
            // null to setCouponSelected removes the coupon from the order and recalculates it.
            mCoupons.clear();
            mAdapter.notifyDataSetChanged();
            showCouponData(null);
            setCouponSelected(null);
        });
        mBinding.couponRcv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponAdapter(mContext, mCoupons);
        mBinding.couponRcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((data, position) -> {
            // Taps on coupons whose useable value is not "1" are ignored. Tapping the checked
            // coupon unchecks it and selects null, while tapping another first unchecks all, so at
            // most one stays checked. Example: tapping the same usable coupon twice selects it,
            // then clears it.
            if ("1".equals(data.getUseable())) { //优惠券可用
                CouponBean couponSelected;
                if (data.isCheck()) { //如果当前选中了
                    data.setCheck(false);
                    couponSelected = null;
                } else {
                    //如果当前没选中，需要将其他所有的都置为取消状态
                    for (CouponBean coupon : mCoupons) {
                        coupon.setCheck(false);
                    }
                    data.setCheck(true);
                    couponSelected = data;
                }
                mAdapter.notifyDataSetChanged();
                //更新选中的优惠券
                setCouponSelected(couponSelected);
            }
        });
        mBinding.payBtn.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                // An order with no commodities is not passed on; otherwise the current, possibly
                // recalculated, order goes to the listener and the dialog closes.
                if (CommUtil.isListNotEmpty(mOrder.getCommodities())) {
                    mListener.onPay(mOrder);
                    dismiss();
                } else {
                    showToast("请添加商品");
                }
            }
        });
        mBinding.tipImv.setOnClickListener(v -> showAmountTip());
        // The first layout reflects the order as passed in: its existing coupon, or the empty
        // layout when it has none.
        showCouponData(mOrder.getCoupon());
        showAmount();
    }

    @Override
    protected void initData() {
        mCouponVm.getCouponData().observe(this, response -> {
            // Success with a coupon shows it and, when usable, checks it and applies it to the
            // order; success with null shows the empty layout and the no-coupon dialog. A failure
            // with error code "pop.up.tips" also opens that dialog, and any other failure shows
            // its message as a toast.
            if (response.isSuccess()) {
                CouponBean coupon = response.getData();
                showCouponData(coupon);
                if (coupon != null) {
                    if ("1".equals(coupon.getUseable())) {
                        //存在可用优惠券，默认选中，并重新计算订单
                        coupon.setCheck(true);
                        setCouponSelected(coupon);
                    }
                } else {
                    showNoCouponTip();
                }
            } else {
                if ("pop.up.tips".equals(response.getErrorCode())) {
                    //显示弹框，告知没有可用的优惠券
                    showNoCouponTip();
                } else {
                    showToast(response.getErrorMsg());
                }
            }
        });
        mCashierVm.getCalculateOrderData().observe(this, response -> {
            if (response.isSuccess()) {
                // The calculated order replaces the local reference rather than being merged into
                // it, then the totals are redrawn from it.
                mOrder = response.getData();
                showAmount();
            } else {
                showToast(response.getErrorMsg());
            }
        });
    }

    private void showAmountTip() {
        // Built from the current order, so it shows the totals of the latest recalculation
        // received.
        DiscountDetailWindow window = new DiscountDetailWindow(mContext, mOrder);
        window.show(mBinding.tipImv);
    }

    private void showAmount() {
        // Half-up rounding to two places, e.g. a subtotal of 12.345 displays as ¥12.35.
        mBinding.amountTv.setText("¥" + mOrder.getPaySubTotal().setScale(2, BigDecimal.ROUND_HALF_UP));
        BigDecimal discountAmount = mOrder.getDiscountAmount();
        // compareTo ignores scale, so both 0 and 0.00 hide the discount row, which equals would
        // not do.
        if (discountAmount.compareTo(BigDecimal.ZERO) == 0) {
            mBinding.discountLay.setVisibility(View.GONE);
        } else {
            mBinding.discountLay.setVisibility(View.VISIBLE);
            BigDecimal originalAmouny = mOrder.getOriginalAmount();
            mBinding.originalAmountTv.setText("¥" + originalAmouny.setScale(2, BigDecimal.ROUND_HALF_UP));
            mBinding.discountAmountTv.setText("已优惠¥" + discountAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        BigDecimal totalQuantity = mOrder.getTotalQuantity();
        // A positive quantity is appended as BigDecimal text, e.g. 3 gives 结算3件 and 2.5 gives
        // 结算2.5件; zero or less leaves just 结算.
        if (totalQuantity.compareTo(BigDecimal.ZERO) > 0) {
            mBinding.payBtn.setText("结算" + totalQuantity + "件");
        } else {
            mBinding.payBtn.setText("结算");
        }
    }

    //显示无可用优惠券弹框
    private void showNoCouponTip() {
        new NoCouponTipDialog().show(getChildFragmentManager());
    }

    //手动录入优惠券
    private void showInputManually() {
        // The manual dialog gets the same order; a usable coupon it returns is checked and applied
        // before being displayed, while an unusable one is only displayed along with its reason.
        new CouponInputMaunllyDialog(mOrder).setOnCouponInputCompleteListener(coupon -> {
            if ("1".equals(coupon.getUseable())) {
                coupon.setCheck(true);
                setCouponSelected(coupon);
            }
            showCouponData(coupon);
        }).show(getChildFragmentManager());
    }

    private void showCouponData(CouponBean coupon) {
        if (coupon != null) {
            mBinding.couponsLay.setVisibility(View.VISIBLE);
            mBinding.emptyLay.setVisibility(View.GONE);
            // Clearing before adding leaves exactly this one coupon in the list after a non-null
            // call.
            mCoupons.clear();
            mCoupons.add(coupon);
            mAdapter.notifyDataSetChanged();
            // Only unusable coupons show a reason line; a usable one hides any reason left from an
            // earlier coupon.
            if (!"1".equals(coupon.getUseable())) {
                //不可用的原因
                mBinding.reasonTv.setVisibility(View.VISIBLE);
                mBinding.reasonTv.setText("不可用原因：" + coupon.getUnusablereason());
            } else {
                mBinding.reasonTv.setVisibility(View.GONE);
            }
        } else {
            mBinding.couponsLay.setVisibility(View.GONE);
            mBinding.emptyLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the coupon on the order (null clears it) and requests a recalculation, whose result
     * arrives through the CashierVm observer. It then tells the listener, if one is set.
     */
    public void setCouponSelected(CouponBean coupon) {
        //数据设置给订单
        mOrder.setCoupon(coupon);
        //重新计算订单
        calculateOrder();
        if (mListener != null) {
            mListener.onCouponSelected(coupon);
        }
    }

    private void queryCouponByScan(String result) {
        String mt_shop_id = LoginManager.instance.getToken();
        String branchCode = LoginManager.instance.getBranchcode();
        MemberBean member = mOrder.getMember();
        // Without a member on the order, the member number and level go to the query as null.
        String memberno = member != null ? member.getMemberno() : null;
        String memberLevel = member != null ? member.getMemberLevelCode() : null;
        List<CouponCommodityBean> commodities = new ArrayList<>();
        List<CommodityBean> oCommodities = mOrder.getCommodities();
        // Each order commodity is copied into a CouponCommodityBean; getCommodities must be
        // non-null, and an empty list sends no commodities.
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
            // Weighed items send their weight as the sale count and others their quantity, both as
            // text through String.valueOf.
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
        mCouponVm.queryCoupons(mt_shop_id, "1",
                result,
                branchCode,
                null,
                memberno,
                memberLevel,
                new CouponCommodityParams(commodities)
        );
    }

    private void calculateOrder() {
        mCashierVm.calculateOrder(mOrder);
    }

    @Override
    public boolean dispatchScanEvent(String result) {
        // TextUtils.isEmpty treats null and "" alike, so blank scans start no query.
        if (!TextUtils.isEmpty(result)) {
            queryCouponByScan(result);
        }
        return false;
    }

    public interface OnOperateListener {
        void onCouponSelected(CouponBean coupon);

        void onPay(OrderBean order);
    }
}
