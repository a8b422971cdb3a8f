/*
 * Shows a fixed tip that has no data to load; both the close icon and the confirm button only
 * dismiss it.
 */
package com.zl.autopos.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogNoCouponBinding;
import com.zl.autopos.view.OnOnceClickListener;

public class NoCouponTipDialog extends BaseDialogFragment<DialogNoCouponBinding> {

    @Override
    protected DialogNoCouponBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogNoCouponBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // Uses the same 0.6 width and -2 height arguments as the no-product dialog, so the two
        // tips are sized alike.
        initSize(0.6f, -2);
        mBinding.closeImv.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
        mBinding.sureBtn.setOnClickListener(new OnOnceClickListener() {
            @Override
            public void onViewClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
