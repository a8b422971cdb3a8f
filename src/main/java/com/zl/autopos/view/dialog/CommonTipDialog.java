/*
 * A generic notice with a title, content and one acknowledge button. It has no listener, so both
 * the close icon and the sure button only dismiss it.
 */
package com.zl.autopos.view.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCommonTipBinding;
import com.zl.autopos.view.OnOnceClickListener;

/**
 * @Description: 通用提示dialog
 */
public class CommonTipDialog extends BaseDialogFragment<DialogCommonTipBinding>{
    private String mTitle;
    private String mContent;
    private String mSureText;

    public CommonTipDialog() {
    }

    public CommonTipDialog(String title, String content){
        mTitle = title;
        mContent = content;
    }

    public CommonTipDialog(String title, String content, String sureText){
        mTitle = title;
        mContent = content;
        mSureText = sureText;
    }

    @Override
    protected DialogCommonTipBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCommonTipBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.7f, WindowManager.LayoutParams.WRAP_CONTENT);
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
        // Title and content come from the constructor fields. With the no-argument constructor
        // they are null, and TextView shows them as empty.
        mBinding.titleTv.setText(mTitle);
        mBinding.contentTv.setText(mContent);
        // A null or empty label keeps the layout's own button text, which is what the two-argument
        // constructor gives.
        if(!TextUtils.isEmpty(mSureText)){
            mBinding.sureBtn.setText(mSureText);
        }
    }

    @Override
    protected void initData() {

    }
}
