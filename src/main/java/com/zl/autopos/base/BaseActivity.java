/*
 * Base for screens that bind a ViewBinding layout and a view model, then run the subclass hooks
 * init and initData in that order. It also turns hardware-scanner key presses into barcode
 * strings: while the ScannerServer reports scanning, dispatchKeyEvent consumes every key and
 * gathers characters until Enter. It sends the code through ScannerServer.dispatch. The scanner is
 * marked live only between onResume and onPause, and the Back key is swallowed.
 */
package com.zl.autopos.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ls.basic.util.L;
import com.zl.autopos.utils.ScannerServer;
import com.zl.autopos.utils.SystemUIUtil;
import com.zl.autopos.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 基类activity
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    /**
     * 对绑定好的LayoutView起一个名字
     */
    protected VB mBinding;
    /**
     * ViewModel
     */
    protected VM mVm;
    /**
     * The runtime subclass's simple name, used as the log tag.
     */
    public String TAG = this.getClass().getSimpleName();

    /**
     * Holds the characters of the barcode being scanned; it is cleared after each dispatch and
     * whenever keys come too far apart.
     */
    private StringBuffer sb = new StringBuffer();
    /**
     * Time of the last key-down handled while scanning, in milliseconds; 0 means no key yet, so
     * the first key always clears the buffer.
     */
    private long lastCodeTime = 0;
    public ScannerServer scannerServer = new ScannerServer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The navigation bar is set up on the window before super.onCreate and again on each later
        // focus gain.
        SystemUIUtil.initNavigationBar(this.getWindow());
        super.onCreate(savedInstanceState);
        // 创建并绑定 viewBinding
        mBinding = createVb(LayoutInflater.from(this));
        // 设置根视图
        setContentView(mBinding.getRoot());
        // 创建 ViewModel
        mVm = createVm();

        // Each instance adds a weak reference to itself to the class-wide list, which all
        // activities share.
        mWeakReference = new WeakReference<>(this);
        // 将新创建的实例加入到集合中
        mActivityList.add(mWeakReference);
        // The hooks run only after mBinding and mVm are set, so subclasses can use both without
        // null checks.
        init();
        initData();
    }

    @Override
    protected void onResume() {
        // Scanning is live only while this screen is in the foreground.
        scannerServer.setLive(true);
        super.onResume();
    }

    @Override
    protected void onPause() {
        scannerServer.setLive(false);
        super.onPause();
    }

    private boolean mNavigationBarFirstInit;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // 首次获得焦点时跳过，之后每次重新初始化导航栏
        if (mNavigationBarFirstInit) {
            SystemUIUtil.initNavigationBar(this.getWindow());
        } else {
            mNavigationBarFirstInit = true;
        }

    }

    private WeakReference<BaseActivity> mWeakReference;
    /**
     * Static list shared by every BaseActivity subclass.
     */
    private static final List<WeakReference<BaseActivity>> mActivityList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载初始界面，初始化控件
     */
    protected abstract void init();

    /**
     * vb必须写在前面，在重写init()时，无需判空
     *
     * @param inflater
     * @return
     */
    protected abstract VB createVb(LayoutInflater inflater);

    /**
     * 创建viewModel
     *
     * @return
     */
    protected abstract VM createVm();


    /**
     * 加载数据，以及监听回调
     */
    protected abstract void initData();


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //拦截系统扫码
        if (scannerServer.isScan()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                int keyCode = event.getKeyCode();

                L.d(TAG, "每一个字符code：" + (char) event.getUnicodeChar());

                // If the gap since the last key exceeds getKeyInterval() ms, the buffer is cleared
                // first. Example: with getKeyInterval() 100, pressing 1, 2, 3 and then Enter, each
                // within 100 ms, dispatches "123".
                if (System.currentTimeMillis() - lastCodeTime > scannerServer.getKeyInterval()) { //超过自设时间，清空上一次扫码的垃圾内容
                    sb.setLength(0);
                }
                // Enter or D-pad center ends a code: the trimmed buffer is dispatched, then
                // cleared.
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) { //按中心键

                    String code = sb.toString().trim();
                    L.i(TAG,"扫码结果："+ code);
                    scannerServer.dispatch(code);
                    sb.setLength(0);
                } else if (keyCode != KeyEvent.KEYCODE_SHIFT_LEFT) { //满足条件添加
                    sb.append((char) event.getUnicodeChar());
                }
                lastCodeTime = System.currentTimeMillis();
            }
            // Both key-down and key-up are consumed while scanning, so no key reaches the views or
            // the system.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back returns true, so pressing it never closes the screen.
            case KeyEvent.KEYCODE_BACK: //按返回键
                return true;
            default:
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The loading methods do nothing in this class; subclasses override them to show progress.
     */
    protected void showLoading(String loadingContent) {

    }

    protected void showLoading() {

    }

    protected void hideLoading() {

    }


    protected void showToast(String content) {
        ToastUtils.showToast(this, content);
    }

}
