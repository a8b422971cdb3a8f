/*
 * Dialog in which a member is looked up by phone number or card number, chosen by a radio group.
 * Confirm disables the button and sends a Retrofit query whose result is observed on the main
 * thread. A response with data opens MemberLevelDialog for two seconds, closes this dialog and
 * passes the member to the callback. A null data field or an error restores the button and shows
 * the error text, which the next edit hides again.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogEditMemberBinding;
import com.zl.autopos.eventbus.EventCallback;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.MemberDetailJsonBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;
import com.zl.autopos.net.SimpleCallBackListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MemberEditDialog extends DialogFragment {
    private static final String TAG = "MemberEditDialog";
    private DialogEditMemberBinding binding;
    private EventCallback<MemberDetailJsonBean> callback;
    /**
     * Holds only the latest request's subscription; each new request replaces it.
     */
    private Disposable disposable;

    /**
     * Leaves callback null; the success path checks for that before using it.
     */
    public MemberEditDialog() {
    }

    public MemberEditDialog(EventCallback<MemberDetailJsonBean> callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public void onDestroy() {
        // Disposing here stops a pending response from reaching views of a destroyed dialog.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // Sets a fixed window size of 1000 x 1920 pixels and removes the default background so
        // that only the layout's own drawing shows.
        getDialog().getWindow().setLayout(1000, 1920);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle runs before super.onCreateDialog, which is where the dialog is built with that
        // theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The binding is created before init, because init attaches listeners to its views.
        binding = DialogEditMemberBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        Log.i(TAG, "onCreateDialog: ");
        init();

        return dialog;
    }

    private void init() {
        binding.memberOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.memberBtnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String phone = "";
                String cardno = "";
                boolean onPhone = false;
                // If neither radio button is checked, both strings stay empty and onPhone is
                // false, so the query is sent with an empty card number.
                switch (binding.memberType.getCheckedRadioButtonId()) {
                    case R.id.member_type_phone:
                        onPhone = true;
                        phone = binding.memberEdit.getText().toString();
                        break;
                    case R.id.member_type_cardno:
                        cardno = binding.memberEdit.getText().toString();
                        break;
                }
                // The button stays unclickable while the request is pending, which blocks
                // duplicate sends. Only the no-data and error paths restore it; the success path
                // closes the dialog instead.
                changeDefineState(true);
                sendNetWorkk(onPhone ? phone : cardno, onPhone, new SimpleCallBackListener<HttpRespond<MemberDetailJsonBean>>() {
                    @Override
                    public void onSuccess(String message, HttpRespond<MemberDetailJsonBean> data) {
                        super.onSuccess(message, data);
                        if (data.getData() != null) {
                            MemberLevelDialog dialog = new MemberLevelDialog(data.getData());
                            dialog.show(getFragmentManager(), "MemberLevelDialog");
                            dismiss();
                            if (callback != null) {
                                callback.changeData(data.getData());
                            }
                            // The Handler is created on the main thread, where observeOn delivers
                            // this callback, and closes the level dialog 2000 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 2000);
                        } else {
                            changeDefineState(false);
                            binding.memberEditMsg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        changeDefineState(false);
                        binding.memberEditMsg.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        binding.memberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the error shown after a failed lookup.
                binding.memberEditMsg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 修改按钮状态
     *
     * @param flag true:请求中，按钮不可点击并显示加载   false：恢复按钮
     */
    private void changeDefineState(boolean flag) {
        if (flag) {
            binding.memberBtnDefine.setClickable(false);
            binding.memberDefineText.setVisibility(View.GONE);
            binding.memberDefineLoading.setVisibility(View.VISIBLE);
        } else {
            binding.memberBtnDefine.setClickable(true);
            binding.memberDefineText.setVisibility(View.VISIBLE);
            binding.memberDefineLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 请求接口
     *
     * @param text                   电话或者卡号
     * @param onPhone                true:电话号码   false：卡号
     * @param simpleCallBackListener 请求结果回调
     */
    private void sendNetWorkk(String text, boolean onPhone, SimpleCallBackListener<HttpRespond<MemberDetailJsonBean>> simpleCallBackListener) {
        // The text goes into the phone slot or the card slot according to onPhone, with an empty
        // string in the other. The request runs on the io scheduler, and its callbacks arrive on
        // the main thread.
        RetrofitUtil.getInstance().getService().queryMemberDetail("",
                LoginManager.instance.getToken(), onPhone ? text : "", onPhone ? "" : text, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpRespond<MemberDetailJsonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpRespond<MemberDetailJsonBean> respond) {
                        // Forwards respond.getSuccess() as the message together with the full
                        // response; the caller decides based on getData().
                        simpleCallBackListener.onSuccess(respond.getSuccess(), respond);
                    }

                    @Override
                    public void onError(Throwable e) {
                        simpleCallBackListener.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
