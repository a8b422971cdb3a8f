/*
 * A translucent loading dialog whose content is inflated from DialogViewBinding in the
 * constructor, which also turns cancelation off, so the back key closes it only through the
 * onKeyDown override.
 */
package com.ls.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ls.basic.databinding.DialogViewBinding;

public class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
        // initView runs inside the constructor, before any subclass field initializers, so an
        // override must not depend on its own fields.
        initView();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        setCancelable(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    protected void initView() {
        DialogViewBinding binding = DialogViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
