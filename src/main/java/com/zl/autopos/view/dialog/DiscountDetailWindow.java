/*
 * Popup that shows an order's original total, discount and amount payable, each rounded half up to
 * two decimals, placed centred above an anchor view.
 */
package com.zl.autopos.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zl.autopos.base.BasePopupWindow;
import com.zl.autopos.databinding.WindowDiscountDetailBinding;
import com.zl.autopos.model.OrderBean;

import java.math.BigDecimal;

public class DiscountDetailWindow extends BasePopupWindow<WindowDiscountDetailBinding> {

    private OrderBean mOrder;

    public DiscountDetailWindow(Context context, OrderBean order) {
        super(context);
        this.mOrder = order;
        // init is called after mOrder is assigned because it reads the amounts from the order.
        init();
    }

    @Override
    protected WindowDiscountDetailBinding createBinding(LayoutInflater inflater) {
        return WindowDiscountDetailBinding.inflate(inflater);
    }

    @SuppressLint("SetTextI18n")
    protected void init(){
        // setScale(2, ROUND_HALF_UP) turns 12.345 into 12.35 before the label prefix is joined.
        mBinding.totalTv.setText("合计："+mOrder.getOriginalAmount().setScale(2,BigDecimal.ROUND_HALF_UP));
        mBinding.discountTv.setText("优惠："+mOrder.getDiscountAmount().setScale(2,BigDecimal.ROUND_HALF_UP));
        mBinding.paySubTotalTv.setText("应付："+mOrder.getPaySubTotal().setScale(2,BigDecimal.ROUND_HALF_UP));
    }

    public void show(View view){
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The content is measured without constraints so its natural size is known before the
        // popup is shown.
        mBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        int layoutHeight = mBinding.getRoot().getMeasuredHeight();
        int layoutWidth = mBinding.getRoot().getMeasuredWidth();
        int fatherHeight = view.getMeasuredHeight();
        int fatherWidth = view.getMeasuredWidth();
        // x centres the popup over the anchor, and y lifts it by its own height plus the anchor's
        // so it sits directly above; an anchor of 200x60 and a popup of 120x90 give offsets 40 and
        // -150.
        showAsDropDown(view,(fatherWidth - layoutWidth)/2,-(layoutHeight + fatherHeight));
    }

}
