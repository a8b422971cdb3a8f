/*
 * Base dialog built on DialogFragment that shows a bound layout inside a full-size LinearLayout,
 * placed by a chosen gravity. setGravity stores the gravity in the arguments; onCreate reads it
 * back, and onCreateView applies it to the wrapper. onCreateDialog makes a BaseDialog with
 * touch-outside and back listeners set to this fragment. onViewCreated fixes the window size,
 * installs the barcode key listener and runs init then initData. show() shows the dialog
 * synchronously and then applies the stored width and height to the window. While ScannerServer
 * reports scanning, key presses are gathered into a string and dispatched on Enter, as in
 * BaseActivity.
 */
package com.zl.autopos.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.utils.ScannerServer;
import com.zl.autopos.utils.ScreenUtils;
import com.zl.autopos.utils.ToastUtils;
import com.zl.autopos.view.dialog.LoadingDialog;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment implements BaseDialog.OnTouchOutSideListener, BaseDialog.OnBackPressedListener {

    protected VB mBinding;


    /**
     * Set in onAttach from getActivity(); onCreateView and the size and toast helpers use it.
     */
    protected FragmentActivity mContext;
    /**
     * @Fields mDialog : Dialog对象
     */
    protected BaseDialog<ViewBinding> mDialog;

    /**
     * @Fields mWidth : 宽
     */
    private int mWidth;
    /**
     * @Fields mHeight : 高
     */
    private int mHeight;

    /**
     * @Fields mGravity : 位置方向(默认居中)
     */
    private int mGravity = Gravity.CENTER;


    /**
     * @return mOnDismissListener
     * @Title : setOnDismissListener
     * @Description : dialog消失回调接口
     */
    public BaseDialogFragment<VB> setOnDismissListener(OnDismissListener onDismissListener) {
        // Returns this so calls can be chained before show().
        this.mOnDismissListener = onDismissListener;
        return this;
    }

    /**
     * @Fields mOnDismissListener : dialog消失回调接口
     */
    public OnDismissListener mOnDismissListener;

    /**
     * Public field for a scanner listener; nothing in this class reads it.
     */
    public ScannerListener scannerListener;


    public interface OnDismissListener {

        void onDismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the AppCompat dialog theme; getTheme() then gives this theme to
        // BaseDialog in onCreateDialog.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);

        int gravity;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 is the "not set" marker, so a missing argument keeps the default gravity CENTER.
            gravity = bundle.getInt("gravity", -1);
        } else {
            gravity = -1;
        }
        if (-1 != gravity) {
            mGravity = gravity;
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The wrapper fills the window and places the binding root by mGravity; e.g.
        // Gravity.BOTTOM pins the layout to the bottom edge.
        LinearLayout rootLay = new LinearLayout(mContext);
        rootLay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        rootLay.setGravity(mGravity);

        mBinding = createVb(inflater, rootLay);
        rootLay.addView(mBinding.getRoot());
        return rootLay;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // WRAP_CONTENT is negative, so initSize(int, int) turns both values into MATCH_PARENT and
        // the dialog window fills the screen unless a subclass sets another size later.
        initSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The Dialog already exists here, because DialogFragment calls onCreateDialog before
        // onCreateView.
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {


            //拦截系统扫码
            if (scannerServer.isScan()) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    // If more than getKeyInterval() ms have passed since the last key, the old
                    // buffer is dropped first.
                    if (System.currentTimeMillis() - lastCodeTime > scannerServer.getKeyInterval()) { //超过自设时间，清空上一次扫码的垃圾内容
                        sb.setLength(0);
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) { //按中心键
                        String code = sb.toString().trim();
                        scannerServer.dispatch(code);
                        sb.setLength(0);
                        // Enter returns before lastCodeTime is updated, so the time of the last
                        // character is kept.
                        return true;
                    } else if (keyCode != KeyEvent.KEYCODE_SHIFT_LEFT) { //满足条件添加
                        sb.append((char) keyEvent.getUnicodeChar());
                    }

                    lastCodeTime = System.currentTimeMillis();
                }
                // Every key event is consumed while scanning; outside scanning, false lets the
                // dialog handle the key normally.
                return true;
            }

            return false;
        });
        init();
        initData();
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog is kept in mDialog so isShowing, show and the window sizing can reach it.
        mDialog = new BaseDialog<ViewBinding>(requireContext(), getTheme());
        //监听点击弹框外部
        mDialog.setOnTouchOutSideListener(this);
        //对back按键进行拦截
        mDialog.setOnBackPressedListener(this);
        return mDialog;
    }

    private StringBuffer sb = new StringBuffer();
    private long lastCodeTime = 0;
    public ScannerServer scannerServer = new ScannerServer();

    /**
     * 绑定生命周期
     * 加载初始数据和初始化事件
     */
    protected abstract void init();

    /**
     * 绑定生命周期
     * 加载初始数据和初始化事件
     */
    protected abstract void initData();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scanning is live only while this dialog is resumed.
        scannerServer.setLive(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        scannerServer.setLive(false);
    }

    /**
     * @param viewGroup 根view
     * 构建视图
     */
    protected abstract VB createVb(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * Taps outside the dialog are ignored unless a subclass overrides this.
     */
    @Override
    public void onTouchOutSide() {

    }

    /**
     * @param width  宽
     * @param height 高
     * @Title :
     * @说明 : 初始化dialog窗口大小
     */
    protected void initSize(float width, float height) {
        // Screen size is read from mContext, so this needs onAttach to have run.
        int[] size = ScreenUtils.getScreenSize(mContext);
        // Non-negative values are fractions of the screen; e.g. 0.5 on a 1080-pixel-wide screen
        // gives 540. Negative values pass through and become MATCH_PARENT below.
        width = width < 0 ? width : size[0] * width;
        height = height < 0 ? height : size[1] * height;
        initSize((int) width, (int) height);
    }

    /**
     * @param width  宽
     * @param height 高
     * @Title : initSize
     * @说明 : 初始化dialog窗口大小
     */
    protected void initSize(int width, int height) {
        // Any negative size, WRAP_CONTENT included, becomes MATCH_PARENT.
        if (width < 0) {
            width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (height < 0) {
            height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // The size is stored only; show() applies it to the window.
        mWidth = width;
        mHeight = height;
    }


    /**
     * 吐司
     *
     * @param content
     */
    protected void showToast(String content) {
        ToastUtils.showToast(mContext, content);
    }

    /**
     * @return
     * @Title : isShowing
     */
    public boolean isShowing() {
        if (mDialog == null) {
            return false;
        }
        return mDialog.isShowing();
    }

    /**
     * @param fragmentManager
     * @Title : show
     * @说明 : 显示Dialog
     */
    public void show(FragmentManager fragmentManager) {
        // A dialog already showing is not shown again.
        if (!isShowing()) {
            // showNow commits at once, so mDialog and its window exist on the next line.
            showNow(fragmentManager, "Dialog");

            if (mDialog != null) {
                Window dialogWindow = mDialog.getWindow();
                dialogWindow.setLayout(mWidth, mHeight);
            }
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing does nothing.
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is called after the framework's own dismiss handling.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }


    /**
     * @param gravity 位置方向
     * @Title : setGravity
     * @return 本实例
     */
    public BaseDialogFragment setGravity(int gravity) {
        // Gravity goes into the arguments so onCreate reads it; call this before the fragment is
        // added, because setArguments throws once the fragment's state is saved.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("gravity", gravity);
        setArguments(bundle);
        return this;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in this class; subclasses override it to change back-key handling.
        return false;
    }

    private LoadingDialog mLoading;

    //根据需要是否重写带msg参数的 loading
    protected void showLoading() {
        if (mLoading == null) {
            mLoading = createLoading();
        }
        // The loading dialog is shown through the child fragment manager.
        mLoading.show(getChildFragmentManager());
    }

    protected void showLoading(String loadingContent) {
        if (mLoading == null) {
            mLoading = createLoading();
        }
        mLoading.setContent(loadingContent);
        mLoading.show(getChildFragmentManager());
    }

    protected void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
            // The reference is dropped, so the next showLoading builds a new loading dialog.
            mLoading = null;
        }
    }

    /**
     * Subclasses can override this to supply a different loading dialog.
     */
    protected LoadingDialog createLoading() {
        return new LoadingDialog();
    }
}
