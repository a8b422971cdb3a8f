/*
 * Dialog showing the logged-in user's store name, cashier name, device code and last login time,
 * read from LoginManager's user data. The sure button calls an optional listener and then closes
 * the dialog.
 */
package com.zl.autopos.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogUserInfoBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.UserBasicDataBean;

public class UserInfoDialog extends BaseDialogFragment<DialogUserInfoBinding> {

    private OnSureListener mOnSureListener;

    public UserInfoDialog setOnSureListener(OnSureListener onSureListener) {
        mOnSureListener = onSureListener;
        return this;
    }

    @Override
    protected DialogUserInfoBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogUserInfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.66f, WindowManager.LayoutParams.WRAP_CONTENT);
        // The user object itself is used without a null check; only its sub-sections are checked.
        UserBasicDataBean data = LoginManager.instance.getUser();

        // Each value stays empty when its section is missing, so every label still renders with
        // just its prefix.
        String branchName = "", fullName = "", deviceCode = "", requestTime = "";
        if (data.getBranchinfo() != null) {
            branchName = data.getBranchinfo().getBranchname();
        }

        if (data.getUserinfo() != null) {
            fullName = data.getUserinfo().getFullname();
        }

        if (data.getDeviceinfo() != null) {
            deviceCode = data.getDeviceinfo().getDevicecode();
        }

        // The login time comes from the device section, not the user section.
        if (data.getDeviceinfo() != null) {
            requestTime = data.getDeviceinfo().getLastlogintime();
        }

        mBinding.branchNameTv.setText("门店名称：" + branchName);
        mBinding.cashierNameTv.setText("收银员：" + fullName);
        mBinding.deviceCodeTv.setText("设备号：" + deviceCode);
        mBinding.loginTimeTv.setText("登录时间：" + requestTime);



        mBinding.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, and only if one was set.
                if (mOnSureListener != null) {
                    mOnSureListener.onSure();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public interface OnSureListener {
        void onSure();
    }
}
