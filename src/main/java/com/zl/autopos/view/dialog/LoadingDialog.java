/*
 * Loading dialog with an optional message. The message can be given before or after the view
 * exists, because setContent stores it and init applies it.
 */
package com.zl.autopos.view.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {

    private String mContent;

    public LoadingDialog() {
        super();
    }

    @Override
    protected DialogLoadingBinding createVb(LayoutInflater mInflater, ViewGroup container) {
        return DialogLoadingBinding.inflate(mInflater,container,false);
    }

    @Override
    protected void init() {
        initSize(-1,-1);
        // The window alpha is set to 0.8, so the screen behind stays faintly visible.
        WindowManager.LayoutParams windownLayout = mDialog.getWindow().getAttributes();
        windownLayout.alpha = 0.8f;
        mDialog.getWindow().setAttributes(windownLayout);
        // Touching outside the dialog does not close it.
        mDialog.setCanceledOnTouchOutside(false);
        // Text stored by an earlier setContent call is shown here; without it the message view
        // keeps its layout visibility.
        if (!TextUtils.isEmpty(mContent)){
            mBinding.contentTv.setVisibility(View.VISIBLE);
            mBinding.contentTv.setText(mContent);
        }
    }

    @Override
    protected void initData() {

    }

    public void setContent(String content){
        mContent = content;
        // Before the view exists only mContent is saved and init shows it later; after that, the
        // view is updated at once.
        if (mBinding!=null && mBinding.contentTv!=null){
            mBinding.contentTv.setVisibility(View.VISIBLE);
            mBinding.contentTv.setText(content);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
}
