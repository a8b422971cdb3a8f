/*
 * Shows a scanned barcode that matched no product, followed by a prompt to rescan and check the
 * code, and closes on either the confirm button or the close icon.
 */
package com.zl.autopos.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogNoCommodityBinding;

public class NoCommodityDialog extends BaseDialogFragment<DialogNoCommodityBinding> {
    @Override
    protected DialogNoCommodityBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogNoCommodityBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.6f, -2);
        // setArgs must be called before the dialog is shown, because getArguments() is read here
        // without a null check; a missing key falls back to the default.
        String barcode = getArguments().getString("barcode", "");
        // The barcode sits on the first line, and the rescan instruction is on the line below it.
        String content = barcode + "\n请对准扫码处重新扫码并核对条码是否正确";
        mBinding.contentTv.setText(content);
        mBinding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.closeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置参数
     */
    public NoCommodityDialog setArgs(String barcode) {
        // Storing the barcode in the fragment arguments lets the framework restore it if the
        // dialog is recreated.
        Bundle args = new Bundle();
        args.putString("barcode", barcode);
        setArguments(args);
        return this;
    }
}
