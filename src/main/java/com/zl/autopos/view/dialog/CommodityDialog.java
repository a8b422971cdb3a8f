/*
 * Briefly shows a commodity's name, price, unit and picture, then closes itself half a second
 * after init. The Handler's only job is that delayed dismiss. onDismiss clears it, so an early
 * close leaves no message pending.
 */
package com.zl.autopos.view.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCommodityBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;

import java.math.BigDecimal;

public class CommodityDialog extends BaseDialogFragment<DialogCommodityBinding>{
    private CommodityBean mCommodity;
    /**
     * Every message received dismisses the dialog; the message's what value is ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            dismiss();
            return false;
        }
    });

    public CommodityDialog() {
    }

    public CommodityDialog(CommodityBean commodity) {
        mCommodity = commodity;
    }


    @Override
    protected DialogCommodityBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCommodityBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.6f, WindowManager.LayoutParams.WRAP_CONTENT);
        // A missing commodity closes this dialog right after the toast.
        if(mCommodity == null){
            showToast("数据错误");
            dismiss();
            return;
        }

        mBinding.closeImv.setOnClickListener(v ->dismiss());
        mBinding.nameTv.setText(mCommodity.getCommodityname());
        // The price is rounded half-up to two places, so 3.456 becomes ¥3.46 and 5 becomes ¥5.00.
        mBinding.priceTv.setText("¥" + mCommodity.getOriginalPrice().setScale(2, BigDecimal.ROUND_HALF_UP));
        mBinding.unitTv.setText("/" + mCommodity.getUnitname());
        Glide.with(mContext)
                .load(LoginManager.instance.getOssinfo() + mCommodity.getCommoditypic())
                .placeholder(R.drawable.commodity)
                .error(R.drawable.commodity)
                .into(mBinding.commodityPicTv);
        mHandler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
