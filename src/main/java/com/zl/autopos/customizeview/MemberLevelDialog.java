/*
 * Shows a member's telephone number in a centered dialog 720 pixels wide. The member bean is
 * passed in through the constructor. When the no-argument constructor is used, the bean stays null
 * and the text is not set.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogMemberLevelBinding;
import com.zl.autopos.model.MemberDetailJsonBean;

public class MemberLevelDialog extends DialogFragment {
    private static final String TAG = "MemberLevelDialog";
    private DialogMemberLevelBinding binding;
    private MemberDetailJsonBean bean;

    public MemberLevelDialog() {
    }

    public MemberLevelDialog(MemberDetailJsonBean bean) {
        this.bean = bean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so that the dialog is built with this
        // theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Log.i(TAG, "onCreateDialog: ");
        binding = DialogMemberLevelBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        if (bean != null) {
            binding.levelMemberInfo.setText(bean.getTelephone());
        }

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // The width is fixed at 720 pixels while the height wraps the content, and the default
        // window background is removed.
        getDialog().getWindow().setLayout(720, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
    }
}
