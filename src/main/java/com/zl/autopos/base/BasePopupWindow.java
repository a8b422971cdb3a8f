/*
 * Base PopupWindow whose content is a ViewBinding created in the constructor through
 * createBinding. The window is as wide as its parent and as tall as its content, and it accepts
 * touches inside and outside.
 */
package com.zl.autopos.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

public abstract class BasePopupWindow<VB extends ViewBinding> extends PopupWindow {
    protected Context mContext;
    protected View mContentView;
    protected VB mBinding;

    protected abstract VB createBinding(LayoutInflater inflater);

    /**
     * createBinding runs from this constructor, before subclass field initializers have run.
     */
    public BasePopupWindow(Context context) {
        mContext = context;
        initWindow();
    }


    private void initWindow() {
        // mContentView is never assigned in this class, so the binding is always created here.
        if (mContentView == null) {
            mBinding = createBinding(LayoutInflater.from(mContext));
            setContentView(mBinding.getRoot());
        }
        //PopupWindow的窗口大小
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setTouchable(true);
    }
}
