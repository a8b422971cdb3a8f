/*
 * Confirms removing one commodity by showing its name, quantity and picture. OnSureListener.onSure
 * is called only when the user presses sure, and the dialog then dismisses. The close icon
 * dismisses without any callback.
 */
package com.zl.autopos.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCommodityDelConfirmBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;

import java.math.BigDecimal;

public class CommodityDelConfirmDilog extends BaseDialogFragment<DialogCommodityDelConfirmBinding>{
    private CommodityBean mCommodity;
    private OnSureListener mListener;

    public CommodityDelConfirmDilog() {
    }

    public CommodityDelConfirmDilog(CommodityBean commodity) {
       mCommodity = commodity;
    }

    public CommodityDelConfirmDilog setListener(OnSureListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected DialogCommodityDelConfirmBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCommodityDelConfirmBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.72f, WindowManager.LayoutParams.WRAP_CONTENT);
        // Without a commodity only a toast is shown, and no click listeners are attached, not even
        // for the close icon.
        if(mCommodity == null){
            showToast("数据错误");
            return;
        }

        mBinding.closeImv.setOnClickListener(v ->dismiss());
        mBinding.nameTv.setText(mCommodity.getCommodityname());
        BigDecimal quantity = mCommodity.getQuantity();
        // The BigDecimal's string form is used as is, so 2 shows as 2件 and 1.50 shows as 1.50件.
        mBinding.quantityTv.setText(quantity + "件");
        // The picture URL is the getOssinfo prefix joined directly to the commodity's picture
        // path. The bundled commodity drawable is shown while loading and on failure.
        Glide.with(mContext)
                .load(LoginManager.instance.getOssinfo() + mCommodity.getCommoditypic())
                .placeholder(R.drawable.commodity)
                .error(R.drawable.commodity)
                .into(mBinding.commodityPicTv);
        mBinding.closeImv.setOnClickListener(v -> dismiss());
        mBinding.sureTv.setOnClickListener(new View.OnClickListener() {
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

    public interface OnSureListener{
        public void onSure();
    }
}
