/*
 * Dialog telling the user a commodity is not supported. It shows the commodity's image and name
 * with the given message, and its single button only closes it. A null commodity, as with the
 * no-arg constructor, shows a data error toast and closes the dialog at once.
 */
package com.zl.autopos.view.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogUnsupportedCommodityBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommodityBean;

public class UnsupportedCommodityDialog extends BaseDialogFragment<DialogUnsupportedCommodityBinding> {

    private CommodityBean mCommodity;
    private String mContentText;


    public UnsupportedCommodityDialog() {
    }

    public UnsupportedCommodityDialog(CommodityBean commodity, String contentText) {
        this.mCommodity = commodity;
        this.mContentText = contentText;
    }

    @Override
    protected DialogUnsupportedCommodityBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogUnsupportedCommodityBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.8f, WindowManager.LayoutParams.WRAP_CONTENT);

        if (mCommodity == null) {
            showToast("数据错误");
            dismiss();
            // Returning here skips the button wiring and the image loading, both of which need the
            // commodity.
            return;
        }

        mBinding.sureTv.setOnClickListener(v -> {
            dismiss();
        });

        // The image URL is getOssinfo concatenated with the picture path. The commodity drawable
        // shows while loading and on failure.
        Glide.with(mContext).load(LoginManager.instance.getOssinfo() + mCommodity.getCommoditypic())
                .placeholder(R.drawable.commodity)
                .error(R.drawable.commodity)
                .into(mBinding.commodityPicTv);
        mBinding.nameTv.setText(mCommodity.getCommodityname());
        // A null message is passed straight to setText.
        mBinding.contentTv.setText(mContentText);

    }

    @Override
    protected void initData() {

    }

}
