package com.zl.autopos.base;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog built by BaseDialogFragment. It reports touches outside its window to an
 * OnTouchOutSideListener and lets an OnBackPressedListener take the back key first.
 */
public class BaseDialog<VB extends ViewBinding> extends Dialog {

    private OnTouchOutSideListener mOnTouchOutSideListener;
    private OnBackPressedListener mOnBackPressedListener;

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnTouchOutSideListener(OnTouchOutSideListener listener) {
        this.mOnTouchOutSideListener = listener;
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        this.mOnBackPressedListener = listener;
    }

    /**
     * The listener hears every outside touch, whether or not setCanceledOnTouchOutside lets the
     * framework cancel the dialog afterwards (super decides that).
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (mOnTouchOutSideListener != null && isShowing() && isOutside(event)) {
            mOnTouchOutSideListener.onTouchOutSide();
        }
        return super.onTouchEvent(event);
    }

    /**
     * A listener returning true has handled back; otherwise the default applies (cancel when
     * cancelable).
     */
    @Override
    public void onBackPressed() {
        if (mOnBackPressedListener != null && mOnBackPressedListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * ACTION_OUTSIDE, or a finished touch (ACTION_UP) beyond the window's content plus the touch
     * slop, as the framework judges it for cancel-on-touch-outside.
     */
    private boolean isOutside(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP || getWindow() == null) {
            return false;
        }
        View decorView = getWindow().peekDecorView();
        if (decorView == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        return x < -slop || y < -slop
                || x > decorView.getWidth() + slop
                || y > decorView.getHeight() + slop;
    }

    public interface OnTouchOutSideListener {
        void onTouchOutSide();
    }

    public interface OnBackPressedListener {
        boolean onBackPressed();
    }
}
