/*
 * A generic confirm-or-cancel prompt whose title, content and optional button labels are passed to
 * a constructor and applied in init. The close icon, the cancel button and the back key all report
 * onCancel, and the sure button reports onSure. The listener is optional; without one the buttons
 * only dismiss.
 */
package com.zl.autopos.view.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCommRemindBinding;

/**
 * @Description: 通用提醒dialog
 */
public class CommRemindDialog extends BaseDialogFragment<DialogCommRemindBinding>{
    /**
     * Set through setListener, which returns this so the call can be chained after a constructor.
     */
    private OnOperateListener mListener;
    private String mTitle;
    private String mContent;
    private String mCancelText;
    private String mSureText;

    public CommRemindDialog setListener(OnOperateListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * With this constructor the title and content are null, which TextView shows as empty text.
     */
    public CommRemindDialog() {
    }

    public CommRemindDialog(String title, String content){
        mTitle = title;
        mContent = content;
    }

    public CommRemindDialog(String title, String content, String cancelText, String sureText){
        mTitle = title;
        mContent = content;
        mCancelText = cancelText;
        mSureText = sureText;
    }

    @Override
    protected DialogCommRemindBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCommRemindBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.72f, WindowManager.LayoutParams.WRAP_CONTENT);
        mBinding.titleTv.setText(mTitle);
        mBinding.contentTv.setText(mContent);
        // A null or empty label leaves the layout's own button text in place, which is what the
        // two-argument constructor relies on.
        if(!TextUtils.isEmpty(mCancelText)){
            mBinding.cancelBtn.setText(mCancelText);
        }
        if(!TextUtils.isEmpty(mSureText)){
            mBinding.sureBtn.setText(mSureText);
        }
        mBinding.closeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onCancel();
                }
                dismiss();
            }
        });
        mBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onCancel();
                }
                dismiss();
            }
        });

        mBinding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    mListener.onSure();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onBackPressed() {
        // Cancel is reported before the base class handles the key, and the base class's return
        // value is passed on unchanged.
        if(mListener != null){
            mListener.onCancel();
        }
        return super.onBackPressed();
    }

    public interface OnOperateListener{
        /**
         * 确认
         */
        public void onSure();

        /**
         * 取消
         */
        public void onCancel();
    }
}
