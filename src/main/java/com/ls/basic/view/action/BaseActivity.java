/*
 * Base activity that builds the view binding, loading dialog and presenter in onCreate from
 * abstract subclass hooks, and detaches the presenter in onDestroy. Each created activity is also
 * recorded by weak reference in a static list. With scanner mode on, key-down events are buffered
 * into a code string that is handed to onScanCallback when a terminating key arrives.
 */
package com.ls.basic.view.action;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.ls.basic.dialog.BaseDialog;
import com.ls.basic.presenter.BasePresenter;
import com.ls.basic.util.L;
import com.ls.basic.view.BaseView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<VB extends ViewBinding, V extends BaseView, P extends BasePresenter<V>> extends AppCompatActivity {
    protected VB binding;
    protected P mPresenter;
    protected BaseDialog dialog;
    private boolean scanner = false;
    private WeakReference<BaseActivity> mWeakReference;
    private StringBuffer sb = new StringBuffer();
    private long lastCodeTime;
    private final int keyInterval = 50;
    private static final List<WeakReference<BaseActivity>> activityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before setContentView and the presenter before init, so init can
        // use binding, dialog and mPresenter.
        binding = getViewBinding();
        mWeakReference = new WeakReference<>(this);
        activityList.add(mWeakReference);
        setContentView(binding.getRoot());
        dialog = creatDialog();
        initPresenter();
        init();
    }

    private void initPresenter() {
        mPresenter = creatPresenter();
        // The activity itself becomes the presenter's view, so a subclass must implement the view
        // type; the erased cast checks only against BaseView.
        mPresenter.attach((V) this);
    }

    protected abstract P creatPresenter();

    protected BaseDialog creatDialog() {
        return new BaseDialog(BaseActivity.this);
    }

    protected void showLoadingDialog() {
        // Posting to the UI thread lets this be called from any thread, and the showing check
        // makes repeated calls harmless.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });
    }

    protected void hideLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes the presenter's pending tasks and clears its view, so their callbacks
        // no longer reach this destroyed activity.
        mPresenter.detach();
    }

    protected abstract void init();

    protected abstract VB getViewBinding();


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (scanner) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Collect scanner key input; a gap longer than keyInterval ms starts a new code
                int keyCode = event.getKeyCode();
                // A scanner sending A and B 10 ms apart and then Enter yields
                // onScanCallback("AB"); a person typing B 200 ms after A clears the buffer first,
                // leaving only "B".
                if (System.currentTimeMillis() - lastCodeTime > keyInterval) {
                    sb.setLength(0);
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 23) {
                    String trim = sb.toString().trim();
                    L.i("扫码结果：" + trim);
                    onScanCallback(trim);
                    sb.setLength(0);
                    // Returning true consumes the terminating key, while every other key still
                    // goes on to the normal dispatch below.
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT) {
                    // do nothing;
                } else {
                    sb.append((char) event.getUnicodeChar());
                }
                // Updated for every non-terminating key, left shift included, so shifted
                // characters keep the burst timing intact.
                lastCodeTime = System.currentTimeMillis();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean isScanner() {
        return scanner;
    }

    public void setScanner(boolean scanner) {
        this.scanner = scanner;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    protected void onScanCallback(String scanresult) {

    }
}
