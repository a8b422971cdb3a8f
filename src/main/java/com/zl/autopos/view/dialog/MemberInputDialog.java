/*
 * Lets the cashier look up a member by phone number or card number, typed on a bound on-screen
 * keyboard or, in card mode, read by the barcode scanner. A confirm click or a scan builds
 * QueryMemberParams with the login's shop and branch codes and calls CashierVm.queryMember. The
 * result comes back through the LiveData observed in initData. That observer unlocks the controls,
 * copies level data onto the member (pay-member level first, then ordinary level), hands the
 * member to the listener and closes the dialog. The dialog registers with scannerServer in init
 * and unregisters in onDismiss.
 */
package com.zl.autopos.view.dialog;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.zl.autopos.R;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogMemberInputBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.MemberBean;
import com.zl.autopos.model.MemberLevelBean;
import com.zl.autopos.model.PaymentMemberLevelBean;
import com.zl.autopos.model.QueryMemberParams;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.viewmodel.CashierVm;

/**
 * 会员信息输入
 */
public class MemberInputDialog extends BaseDialogFragment<DialogMemberInputBinding> implements ScannerListener {
    private int mInputIndex;
    /**
     * True only after the card-number tab is checked, since only the tab listener sets it;
     * dispatchScanEvent ignores scans while it is false.
     */
    private boolean mCanScan;

    private CashierVm mCashierVm;
    private OnMemberGotListener mListener;

    /**
     * Returns this so it can be chained after construction; the listener may stay null, and the
     * result observer checks for that before calling it.
     */
    public MemberInputDialog setOnMemberGotListener(OnMemberGotListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected DialogMemberInputBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogMemberInputBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // With FLAG_NOT_FOCUSABLE unset, this flag tells the window it need not interact with the
        // input method, so the system soft keyboard stays away and input comes from the bound
        // keyboard view.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        initSize(0.9f, -2);
        // Paired with removeScannerListener in onDismiss, so scans reach this dialog only while it
        // is shown.
        scannerServer.addScannerListener(this);
        // Scoped to this dialog fragment, so the member LiveData observed in initData belongs to
        // this dialog alone.
        mCashierVm = new ViewModelProvider(this).get(CashierVm.class);
        // The 20-character limit matches the phone tab's limit, which is the mode in effect before
        // any tab change.
        mBinding.keyboard.bind(mBinding.inputEdt, 20);//手机号最大长度
        mBinding.closeImv.setOnClickListener(v -> dismiss());
        // Each tab switch clears the text and resets the limit on both the keyboard and the
        // EditText filter, so text from one mode never carries into the other; for example, card
        // mode allows up to 36 characters.
        mBinding.tabRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.phoneRb:
                    mCanScan = false;
                    mBinding.inputEdt.setHint("请输入会员手机号");
                    mBinding.inputEdt.setText("");
                    mBinding.keyboard.setMaxLength(20);
                    mBinding.inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20) });
                    break;
                case R.id.carNoRb:
                    mCanScan = true;
                    mBinding.inputEdt.setHint("请输入会员卡号");
                    mBinding.inputEdt.setText("");
                    mBinding.keyboard.setMaxLength(36);
                    mBinding.inputEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(36) });
                    break;
            }
        });
        mBinding.inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including the clears done on a tab switch, hides a stale error tip.
                mBinding.errorTipTv.setVisibility(View.GONE);
            }
        });
        mBinding.sureLay.setOnClickListener(v -> {
            String input = mBinding.inputEdt.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                mBinding.errorTipTv.setVisibility(View.GONE);
                // Locks the confirm button, both tabs and the keyboard until the observer calls
                // showLoading(false), so a second query or a mode change cannot start while one is
                // in flight.
                showLoading(true);
                queryMember(input);
            } else {
                mBinding.errorTipTv.setVisibility(View.VISIBLE);
                mBinding.errorTipTv.setText(mBinding.phoneRb.isChecked() ? "请输入手机号" : "请输入会员卡号");
            }
        });
    }

    /**
     * 显示或隐藏进度
     */
    private void showLoading(boolean isLoading) {
        if (isLoading) {
            mBinding.sureLay.setClickable(false);
            mBinding.requestPb.setVisibility(View.VISIBLE);
            mBinding.sureTv.setText("正在查询");
            mBinding.phoneRb.setClickable(false);
            mBinding.carNoRb.setClickable(false);
            mBinding.keyboard.setEnable(false);
        } else {
            mBinding.sureLay.setClickable(true);
            mBinding.requestPb.setVisibility(View.GONE);
            mBinding.sureTv.setText("确定");
            mBinding.phoneRb.setClickable(true);
            mBinding.carNoRb.setClickable(true);
            mBinding.keyboard.setEnable(true);
        }
    }

    @Override
    protected void initData() {
        mCashierVm.getMemberData().observe(this, (DataResponse<MemberBean> response) -> {
            //停止进度
            showLoading(false);
            if (response.isSuccess()) {
                MemberBean member = response.getData();
                // A member counts as found only when one is returned with a non-empty telephone;
                // anything else shows the "member not found or input wrong" tip and keeps the
                // dialog open.
                if (member != null && !TextUtils.isEmpty(member.getTelephone())) {
                    mBinding.errorTipTv.setVisibility(View.GONE);
                    MemberLevelBean memberLevel = member.getMemberlevel();
                    PaymentMemberLevelBean paymemberLevel = member.getPaymemberlevel();
                    // A pay-member level wins over an ordinary level and sets memberType "2"; an
                    // ordinary level alone sets "1". If neither is present, the level fields are
                    // left as the server sent them.
                    if (paymemberLevel != null) {
                        member.setMemberType("2");
                        member.setMemberLevelCode(paymemberLevel.getPaylevelcode());
                        member.setMemberLevelName(paymemberLevel.getPaylevelname());
                        member.setIntegralrights(paymemberLevel.getIntegralrights());
                        member.setSharememberprice(paymemberLevel.getSharememberprice());
                    } else if (memberLevel != null) {
                        member.setMemberType("1");
                        member.setMemberLevelCode(memberLevel.getLevelcode());
                        member.setMemberLevelName(memberLevel.getName());
                        member.setIntegralrights(memberLevel.getIntegralrights());
                        member.setSharememberprice(memberLevel.getSharememberprice());
                    }
                    if (mListener != null) { mListener.onMemberGot(member);}
                    dismiss();
                } else {
                    mBinding.errorTipTv.setVisibility(View.VISIBLE);
                    mBinding.errorTipTv.setText("查无此会员或输入错误");
                }
            } else {
                // A failed request shows only a toast, and the error tip stays hidden.
                showToast(response.getErrorMsg());
            }
        });
    }

    /**
     * 请求会员信息
     * @param input 输入的手机号/会员卡号
     */
    private void queryMember(String input) {
        QueryMemberParams params = new QueryMemberParams();
        params.setShopcode(LoginManager.instance.getShopcode());
        params.setLoginuserbranchcode(LoginManager.instance.getBranchcode());
        // Which field is filled depends on the radio checked when the query is sent, not on which
        // mode the text was typed in.
        if (mBinding.phoneRb.isChecked()) {
            params.setTelephone(input);
        } else {
            params.setCardno(input);
        }
        mCashierVm.queryMember(params, LoginManager.instance.getToken());
    }

    @Override
    public boolean dispatchScanEvent(String barcode) {
        // In card mode a scan fills the field and queries at once, bypassing the empty check on
        // the confirm path.
        if (mCanScan) {
            mBinding.inputEdt.setText(barcode);
            queryMember(barcode);
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        scannerServer.removeScannerListener(this);
    }

    /**
     * 会员回调接口
     */
    public interface OnMemberGotListener {
        /**
         * 查询到会员信息
         */
        void onMemberGot(MemberBean member);
    }
}
