/*
 * Shows a centred dialog for typing a coupon barcode by hand and looking it up for the current
 * bill. The confirm button checks the field, switches to a loading state and starts the query. A
 * response with coupon data closes the dialog and hands the coupon to the callback given at
 * construction, while a response without data shows an inline message. The query's Disposable is
 * kept so a pending request is disposed when the view is destroyed, and editing the field hides
 * the message again.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ls.basic.util.ToastUtil;
import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogEditCouponBinding;
import com.zl.autopos.eventbus.EventCallback;
import com.zl.autopos.model.BillInfo;
import com.zl.autopos.model.UserCouponJsonBean;
import com.zl.autopos.net.HttpRespond;
import com.zl.autopos.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CouponEditDialog extends DialogFragment {
    private static final String TAG = "CouponEditDialog";
    private DialogEditCouponBinding binding;
    private EventCallback<UserCouponJsonBean> callback;
    private Disposable disposable;
    /**
     * Used when the fragment is created without a callback, as on recreation by the system; a
     * found coupon then reaches no one.
     */
    public CouponEditDialog(){
    }
    public CouponEditDialog(EventCallback<UserCouponJsonBean> callback){
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public void onDestroyView() {
        // Disposing stops a pending lookup from reaching onNext or onError, which touch the
        // binding, after the view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart: ");
        // Fixed 1000 by 800 px size, set in onStart once the dialog's window exists.
        getDialog().getWindow().setLayout(1000, 800);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER; // 居中显示
        window.setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        binding = DialogEditCouponBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());
        Log.i(TAG, "onCreateDialog: ");

        binding.couponBtnDefine.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // An empty or blank code is rejected with a toast and no request is sent.
                if (TextUtils.isEmpty(binding.couponEdit.getText().toString().trim())){
                    ToastUtil.show(getContext(),"请输入优惠券条形码");
                    return;
                }
                //显示等待动画
                uiChange(true);
                //查询优惠券条形码
                queryByUserCouponCode(binding.couponEdit.getText().toString().trim());
            }
        });
        binding.couponOff.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.couponEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the not-found message shown by onNext, so it only stands next to
                // the code that was searched.
                binding.couponEditMsg.setVisibility(View.GONE);
            }
        });
        return dialog;
    }

    private void uiChange(boolean flag) {
        if (flag){
            // While loading, the button stops taking clicks, so a second lookup cannot start, and
            // its label is swapped for the spinner.
            binding.couponBtnDefine.setClickable(false);
            binding.couponBtnText.setVisibility(View.GONE);
            binding.couponDefineLoading.setVisibility(View.VISIBLE);
        }else{
            binding.couponBtnDefine.setClickable(true);
            binding.couponBtnText.setVisibility(View.VISIBLE);
            binding.couponDefineLoading.setVisibility(View.GONE);
        }
    }

    /**
     * 根据优惠券条形码查询优惠券
     */
    private void queryByUserCouponCode(String usercouponcode) {
        RetrofitUtil.getInstance().getService()
                .queryByUserCouponCode("0",BillInfo.INFO.getCommoditiesList(),BillInfo.INFO.getMember()!=null? BillInfo.INFO.getMember().getMemberlevel().getLevelcode():"",
                        BillInfo.INFO.getMember()!=null? BillInfo.INFO.getMember().getMemberno():"",usercouponcode,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpRespond<UserCouponJsonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept for onDestroyView; each new lookup replaces it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(HttpRespond<UserCouponJsonBean> userCouponJsonBeanHttpRespond) {
                        if (userCouponJsonBeanHttpRespond.getData()!=null){
                            // Dismissal is requested before the callback runs, so the caller gets
                            // the coupon as the dialog closes.
                            dismiss();
                            if (callback != null) {
                                callback.changeData(userCouponJsonBeanHttpRespond.getData());
                            }
                        }else{
                            binding.couponEditMsg.setVisibility(View.VISIBLE);
                        }
                        // Leaves the loading state on both outcomes, so the button works again
                        // while the dialog stays open.
                        uiChange(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only restores the button; no message is shown.
                        uiChange(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
