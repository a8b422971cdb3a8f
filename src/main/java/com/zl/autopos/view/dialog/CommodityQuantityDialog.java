/*
 * Lets the user adjust a commodity's quantity with plus and minus buttons, and reports the final
 * value through OnQuantityChangedListener when sure is pressed. mQuantity is the working copy: it
 * starts from the commodity's quantity, and each button changes it and redraws the text. The
 * commodity itself is not changed here. Closing with the icon reports nothing.
 */
package com.zl.autopos.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogCommodityQuantityBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;

import java.math.BigDecimal;

public class CommodityQuantityDialog extends BaseDialogFragment<DialogCommodityQuantityBinding> {
    private BigDecimal mQuantity;
    /**
     * Upper bound for the plus button, which stops adding once the value is 99 or more.
     */
    private final BigDecimal MAX_QUANTITY = new BigDecimal(99);
    private CommodityBean mCommodity;
    private OnQuantityChangedListener mListener;

    public CommodityQuantityDialog() {
    }

    public CommodityQuantityDialog(CommodityBean commodity) {
        mCommodity = commodity;
    }

    public CommodityQuantityDialog setListener(OnQuantityChangedListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected DialogCommodityQuantityBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogCommodityQuantityBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.72f, WindowManager.LayoutParams.WRAP_CONTENT);
        if(mCommodity == null){
            showToast("数据错误");
            return;
        }

        mQuantity = mCommodity.getQuantity();
        mBinding.closeImv.setOnClickListener(v ->dismiss());
        mBinding.nameTv.setText(mCommodity.getCommodityname());
        mBinding.quantityEditTv.setText(String.valueOf(mQuantity));
        Glide.with(mContext)
                .load(LoginManager.instance.getOssinfo() + mCommodity.getCommoditypic())
                .placeholder(R.drawable.commodity)
                .error(R.drawable.commodity)
                .into(mBinding.commodityPicTv);
        mBinding.addImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品数量添加
                if(mQuantity.compareTo(MAX_QUANTITY) < 0){
                    mQuantity = mQuantity.add(BigDecimal.ONE);
                }
                mBinding.quantityEditTv.setText(String.valueOf(mQuantity));
            }
        });
        mBinding.subImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lowest value reachable is 0. Zero is reported like any other value.
                if(mQuantity.compareTo(BigDecimal.ZERO) > 0){
                    // max clamps a fractional value such as 0.5, which would otherwise become
                    // -0.5.
                    mQuantity = mQuantity.subtract(BigDecimal.ONE).max(BigDecimal.ZERO);
                }
                mBinding.quantityEditTv.setText(String.valueOf(mQuantity));
            }
        });
        mBinding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is reported even when it equals the starting quantity.
                if(mListener != null){
                    mListener.onQuantityChanged(mQuantity);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public interface OnQuantityChangedListener{
        public void onQuantityChanged(BigDecimal quantity);
    }
}
