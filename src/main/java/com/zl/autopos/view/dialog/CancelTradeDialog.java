/*
 * Asks whether to abandon the current trade, using a cancel button that counts down from 5 seconds
 * and cancels automatically when the count ends. Cancelling, by press or timeout, calls
 * onCanceled, and the sure button calls onGoon. Each of these paths then dismisses, while the
 * close icon dismisses with no callback.
 */
package com.zl.autopos.view.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCancelTradeBinding;

public class CancelTradeDialog extends BaseDialogFragment<DialogCancelTradeBinding> {
    private OnTradeCanceledListener mListener;

    public CancelTradeDialog setOnTradeCanceledListener(OnTradeCanceledListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected DialogCancelTradeBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCancelTradeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.72f, WindowManager.LayoutParams.WRAP_CONTENT);
        mBinding.closeImv.setOnClickListener(v-> dismiss());
        mBinding.cancelBtn.setTimePrefixText("立即取消")
                .setTimeSuffixText("s")
                .setTime(5)
                .startCountDown();
        // Running out of time is handled exactly like pressing cancel.
        mBinding.cancelBtn.setSingleCountDownEndListener(() ->{
            if(mListener != null){
                mListener.onCanceled();
            }
            dismiss();
        });
        mBinding.cancelBtn.setOnClickListener(v ->{
            if(mListener != null){
                mListener.onCanceled();
            }
            dismiss();
        });
        mBinding.sureBtn.setOnClickListener(v ->{
            if(mListener != null){
                mListener.onGoon();
            }
            dismiss();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the countdown if it is still running when the dialog closes by any route, so its
        // end listener cannot call onCanceled afterwards.
        if(mBinding.cancelBtn.isContinue()){
            mBinding.cancelBtn.destoryTimerButton();
        }
    }

    public interface OnTradeCanceledListener {
        /**
         * 取消交易
         */
        public void onCanceled();

        /**
         * 继续交易
         */
        public void onGoon();
    }
}
