/*
 * Shows a dialog where a barcode is typed in and looked up. The confirm button disables itself,
 * shows a loading view and sends the barcode with the login token and branch code; the request
 * runs on an IO thread and its result returns on the main thread. A single matching commodity
 * closes the dialog and is handed to the callback with quantity 1. Any other result shows an
 * inline message that disappears as soon as the text changes. The subscription is disposed when
 * the view is destroyed.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogEditBarcodeBinding;
import com.zl.autopos.eventbus.EventCallback;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.CommoditiesBean;
import com.zl.autopos.model.ShopCarCommodityBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BarcodeEditDialog extends DialogFragment {
    private static final String TAG = "BarcodeEditDialog";
    /**
     * Receives the matched commodity list. It stays null when the framework recreates the dialog
     * through the empty constructor, and the null check in onNext allows for that.
     */
    private EventCallback<List<ShopCarCommodityBean>> callback;
    private DialogEditBarcodeBinding binding;
    /**
     * Holds the latest lookup subscription so it can be disposed together with the view.
     */
    private Disposable disposable;

    /**
     * Empty constructor for recreation by the framework; the dialog then has no callback.
     */
    public BarcodeEditDialog(){
    }

    public BarcodeEditDialog(EventCallback<List<ShopCarCommodityBean>> callback){
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate: ");

    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            // Disposing before the view goes stops a late response from touching the binding or
            // calling dismiss.
            disposable.dispose();
        }
        super.onDestroyView();
    }

    // 设置dialog的宽高和居中显示
    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // The sizes are raw pixels, not dp, so the share of the screen the dialog covers changes
        // with screen density.
        getDialog().getWindow().setLayout(1000, 800);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle must run before the base class builds the dialog, because it has no effect on a
        // dialog that already exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Inflated without a parent and set as the content view, because this dialog builds its
        // view here instead of in onCreateView.
        binding = DialogEditBarcodeBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());

        Log.i(TAG, "onCreateDialog: ");

        initView();
        return dialog;
    }

    private void initView() {
        binding.barcodeOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.barcodeBtnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays unclickable until the response or an error calls
                // uiChange(false), which prevents overlapping lookups.
                uiChange(true);
                // The trimmed text is sent even when it is empty; the server's response decides
                // the outcome.
                getSKUByBarcode(binding.barcodeEdit.getText().toString().trim());
            }
        });

        binding.barcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the not-found message shown after an unsuccessful lookup.
                binding.barcodeEditMsg.setVisibility(View.GONE);
            }
        });

    }

    private void uiChange(boolean flag) {
        if (flag){
            binding.barcodeBtnDefine.setClickable(false);
            binding.barcodeBtnText.setVisibility(View.GONE);
            binding.barcodeDefineLoading.setVisibility(View.VISIBLE);
        } else {
            binding.barcodeBtnDefine.setClickable(true);
            binding.barcodeBtnText.setVisibility(View.VISIBLE);
            binding.barcodeDefineLoading.setVisibility(View.GONE);
        }
    }

    private void getSKUByBarcode(String barcode) {
        RetrofitUtil.getInstance().getService()
                .getSKUByBarcode(LoginManager.instance.getToken(),
                        LoginManager.instance.getBranchcode(),
                        barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpRespond<CommoditiesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpRespond<CommoditiesBean> commoditiesBeanHttpRespond) {
                        // Only exactly one result counts as a match. A null body, an empty list or
                        // several items all show the message instead.
                        if (commoditiesBeanHttpRespond.getData() != null &&
                                commoditiesBeanHttpRespond.getData().getList().size() == 1){
                            dismiss();
                            // The quantity is set to 1 on the matched item before the list is
                            // passed on.
                            commoditiesBeanHttpRespond.getData().getList().get(0).setSalenums("1");
                            if (callback != null) {
                                callback.changeData(commoditiesBeanHttpRespond.getData().getList());
                            }
                        } else {
                            binding.barcodeEditMsg.setVisibility(View.VISIBLE);
                        }
                        uiChange(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the button is restored; no message is shown.
                        uiChange(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
