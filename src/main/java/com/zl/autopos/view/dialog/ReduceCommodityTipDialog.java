/*
 * Confirmation dialog for a commodity: it shows the commodity's image and name plus the given
 * message. The sure button notifies an optional listener and then closes. The close icon closes
 * without notifying.
 */
package com.zl.autopos.view.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogReduceCommodityTipBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;

public class ReduceCommodityTipDialog extends BaseDialogFragment<DialogReduceCommodityTipBinding> {

    private CommodityBean mCommodity;
    private String mContent;
    private OnOperateListener mListener;

    /**
     * With this constructor, commodity and content stay null, so init keeps the layout's default
     * text and skips the image and name.
     */
    public ReduceCommodityTipDialog() {
    }

    public ReduceCommodityTipDialog(CommodityBean commodity, String content) {
        this.mCommodity = commodity;
        this.mContent = content;
    }

    /** 监听器 */
    public ReduceCommodityTipDialog setOnOperateListener(OnOperateListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected DialogReduceCommodityTipBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogReduceCommodityTipBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.8f, WindowManager.LayoutParams.WRAP_CONTENT);

        // Null or empty content keeps the text defined in the layout.
        if (!TextUtils.isEmpty(mContent)) {
            mBinding.contentTv.setText(mContent);
        }

        mBinding.closeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and only if one was set.
                if (mListener != null) {
                    mListener.onSure();
                }
                dismiss();
            }
        });

        if (mCommodity != null) {
            // The image URL is the value of getOssinfo concatenated with the commodity's picture
            // path. The commodity drawable shows while loading and on error.
            Glide.with(mContext).load(LoginManager.instance.getOssinfo() + mCommodity.getCommoditypic())
                    .placeholder(R.drawable.commodity)
                    .error(R.drawable.commodity)
                    .into(mBinding.commodityPicTv);
            mBinding.nameTv.setText(mCommodity.getCommodityname());
        }
    }

    @Override
    protected void initData() {

    }

    public interface OnOperateListener {
        void onSure();
    }
}
