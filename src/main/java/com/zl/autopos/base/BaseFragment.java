/*
 * Base fragment that inflates a ViewBinding in onCreateView, then in onViewCreated sets the host
 * activity as context, builds the view model and runs init before initData. It also offers a
 * lazily created loading dialog, shown in the child fragment manager, and a toast helper.
 */
package com.zl.autopos.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.utils.ToastUtils;
import com.zl.autopos.view.dialog.LoadingDialog;

public abstract class BaseFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    protected VB mBinding;

    /**
     * ViewModel
     */
    protected VM mVm;

    /**
     * Set in onViewCreated, so it is null before the view exists.
     */
    protected FragmentActivity mContext;
    public String TAG = this.getClass().getSimpleName();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = createVb(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = this.getActivity();
        // The view model is created after the view, so init can use both mBinding and mVm.
        mVm = createVm();
        init();
        initData();
    }

    protected abstract VM createVm();

    /**
     * vb必须写在前面，在重写init()时，无需判空
     *
     * @param inflater
     * @return
     */
    protected abstract VB createVb(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);


    protected void showLoading(String msg) {
        if (mLoading == null) {
            mLoading = createLoading();
        }
        mLoading.setContent(msg);
        // One LoadingDialog instance is created on first use and reused for later calls.
        mLoading.show(getChildFragmentManager());
    }



    protected void showLoading() {
        if (mLoading == null) {
            mLoading = createLoading();
        }
        mLoading.show(getChildFragmentManager());
    }

    /**
     * The loading dialog is dismissed but kept, so the next showLoading reuses the same instance.
     */
    protected void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }

    }


    /**
     * 加载初始界面，初始化控件
     */
    protected abstract void init();

    /**
     * 加载数据，以及监听回调
     */
    protected abstract void initData();

    protected void showToast(String content) {
        ToastUtils.showToast(mContext, content);
    }

    private LoadingDialog mLoading;

    /**
     * Subclasses can override this to supply a different loading dialog.
     */
    protected LoadingDialog createLoading() {
        return new LoadingDialog();
    }
}
