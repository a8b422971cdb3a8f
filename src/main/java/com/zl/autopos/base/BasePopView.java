/*
 * Base overlay that adds a bound layout to a given ViewGroup instead of opening a window. The
 * constructor builds the binding through getViewBinding and then calls init. show adds the root at
 * full size and remembers the parent; dismiss removes it from that parent. The show flag tracks
 * which state is current.
 */
package com.zl.autopos.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BasePopView<VB extends ViewBinding> {
    protected VB binding;

    /**
     * 点击监听
     */
    public interface ClickListener {
        /**
         * 取消点击
         */
        void cancel();

        /**
         * 提交点击
         */
        void submit();

        /**
         * 查询点击
         */
        void query();
    }

    public interface OneClickListener {
        /**
         * 提交点击
         */
        void submit();
    }
    public interface TwoClickListener {
        /**
         * 取消点击
         */
        void cancel();

        /**
         * 提交点击
         */
        void submit();
    }

    public interface OnSubmitListener {
        /**
         * Receives the step number of the submit action.
         */
        void submit(int stept);
    }


    protected ClickListener listener;

    protected OnSubmitListener submitListener;

    protected ViewGroup view;

    /**
     * True between show and dismiss.
     */
    protected boolean show = false;

    protected abstract VB getViewBinding(Context context);

    /**
     * getViewBinding and init run from this constructor, before any subclass field initializers
     * have run.
     */
    public BasePopView(Context context) {
        binding = getViewBinding(context);
        init();
    }

    protected abstract void init();

    public boolean isShow() {
        return show;
    }

    public void show(ViewGroup viewGroup) {
        this.view = viewGroup;

        // A new MATCH_PARENT LayoutParams object is passed to addView.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Calling show again without dismiss fails, because the root already has a parent.
        viewGroup.addView(binding.getRoot(), params);
        show = true;
    }

    /**
     * Call only after show, since view is set there.
     */
    public void dismiss() {
        view.removeView(binding.getRoot());
        show = false;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }
}
