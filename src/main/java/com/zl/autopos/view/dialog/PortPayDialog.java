/*
 * Runs one card-terminal payment for a bill in a bottom dialog and reports completion through
 * PayCallBack. payFace sends the pay total to PortPayManager; on success the order is uploaded
 * with PayVm.pay, and the observer then saves and prints the bill and starts the auto-finish
 * countdown. The panels con1, con2, con3 and con5 are swapped to show waiting, terminal failure or
 * timeout, upload result, and manual order-number entry, while three CountTimer instances drive
 * the cancel countdown, the payment wait and the auto-finish. Cancelling goes through
 * CashierVm.cancelBill, and the dialog dismisses itself only from the observer of that call.
 * apiordercode is set anew in payFace and reused by both upload and manual confirmation, so
 * payFace must run before either.
 */
package com.zl.autopos.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.L;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogPortPayBottomBinding;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.hardware.PrintUtils;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.sls.SLSLogPoint;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.CountTimer;
import com.zl.autopos.utils.DataUtils;
import com.zl.autopos.viewmodel.CashierVm;
import com.zl.autopos.viewmodel.CommVm;
import com.zl.autopos.viewmodel.PayVm;

import java.math.BigDecimal;

public class PortPayDialog extends BaseDialogFragment<DialogPortPayBottomBinding> {
    private final static String TAG = "PayDialog";
    private PayCallBack callBack;
    private PayVm payVm;
    private CommVm mCommVm;
    private BillBean mBill;
    /**
     * Counts down from TRADE_TIME seconds on the cancel label. It starts only after the terminal
     * reports a failure, and it is stopped when a new attempt begins or staff authorization is
     * granted.
     */
    private CountTimer mCountTimer;//取消倒计时器
    private final int TRADE_TIME = 99;
    private CountTimer mCountPayTimer;//支付监听倒计时器
    /**
     * Seconds shown on tvFinish after a successful upload or manual confirmation, before payFinish
     * is called automatically.
     */
    private final int TRADEPaySuccess_TIME = 5;
    private CountTimer mPaySuccessCountTimer;//订单上传倒计时器
    /**
     * Holds 10 while a terminal attempt runs, 12 after the terminal reports failure, 4 after
     * manual confirmation succeeds, and 5 when retry is tapped. The payment-wait timeout reads it
     * to decide whether to switch panels.
     */
    private int scannerType = 0;
    private CashierVm mCashierVm;
    private final int WHAT_HS_TIME = 3;
    private final int TIMER_START = 4;
    private String payName = "海康支付";
    private String paycode = "50010";
    /**
     * A fresh random UUID for each payFace call. The same value goes to PayVm.pay and
     * markPaySuccess, so a re-upload or manual confirmation carries the id of the latest attempt.
     */
    private String apiordercode;
    /**
     * Set only by the PayAuthDialog onAllowed callback. Its user id is sent with the manual
     * confirmation.
     */
    AuthStatusBean authStatusBean;

    public PortPayDialog() {

    }

    /**
     * This is the constructor to use, because init reads mBill with no null check.
     */
    public PortPayDialog(BillBean bill, PayCallBack callBack) {
        this.callBack = callBack;
        this.mBill = bill;
    }

    @Override
    protected DialogPortPayBottomBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogPortPayBottomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // Keeps the system soft keyboard from attaching to this window. Order numbers are entered
        // on the in-layout keyboard bound below.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        initSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The ViewModels are scoped to this dialog, so the LiveData observers registered in
        // initData live only as long as it does.
        payVm = new ViewModelProvider(PortPayDialog.this).get(PayVm.class);
        mCashierVm = new ViewModelProvider(PortPayDialog.this).get(CashierVm.class);
        mCommVm = new ViewModelProvider(PortPayDialog.this).get(CommVm.class);
        mCountTimer = new CountTimer(TRADE_TIME).setOnCountDownListener(new CountTimer.OnCountDownListener() {
            @Override
            public void onTick(int count) {
                mBinding.cancelTradeTv.setText("取消交易" + "(" + count + "s)");

            }

            @Override
            public void onFinish() {
                L.ip("LOG_MAIN_PROCESS", "取消交易倒计时结束-取消交易");
                if (mCountTimer != null) {
                    mCountTimer.stop();
                }
                cancelBill();
            }
        });

        mBinding.cancelTradeLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "取消交易");
                cancelBill();
            }
        });
        mPaySuccessCountTimer = new CountTimer(TRADEPaySuccess_TIME).setOnCountDownListener(new CountTimer.OnCountDownListener() {
            @Override
            public void onTick(int count) {
                mBinding.tvFinish.setText("立即结束" + "(" + count + "s)");
            }

            @Override
            public void onFinish() {
                L.ip("LOG_MAIN_PROCESS", "立即结束倒计时结束");
                //支付成功倒计时结束
                if (callBack != null) {
                    callBack.payFinish();
                }
            }
        });
        // A 30 second wait for the terminal result. The callback in payFace stops it, so onFinish
        // only runs if the terminal stays silent.
        mCountPayTimer = new CountTimer(30).setOnCountDownListener(new CountTimer.OnCountDownListener() {
            @Override
            public void onTick(int count) {
                L.ip("LOG_MAIN_PROCESS", "支付等待：" + count + "s");
                mBinding.tvPayTime.setText(count + "s");
            }

            @Override
            public void onFinish() {
                // A late timeout must not cover a failure panel that is already showing (12) or a
                // confirmed payment (4). In every other state it switches to the con2 panel.
                if (scannerType != 12 && scannerType != 4) {
                    L.ip("LOG_MAIN_PROCESS", "支付超时");
                    mBinding.con1.setVisibility(View.GONE);
                    mBinding.con2.setVisibility(View.VISIBLE);
                    mBinding.con3.setVisibility(View.GONE);
                    mBinding.con5.setVisibility(View.GONE);
                }
            }
        });

        // Starts on the waiting panel. payFace from initData then swaps the summary for the
        // loading view.
        mBinding.con1.setVisibility(View.VISIBLE);
        mBinding.con2.setVisibility(View.GONE);
        mBinding.con3.setVisibility(View.GONE);
        mBinding.con5.setVisibility(View.GONE);


        mBinding.linearPay.setVisibility(View.VISIBLE);
        mBinding.payPayloading.setVisibility(View.GONE);
        mBinding.paySalenums.setText(mBill.getAllnum());
        mBinding.payPaymoney.setText(mBill.getPaytotal());
        mBinding.payAlltotal.setText(mBill.getTotal());
        // The discount string is parsed and compared against a small tolerance instead of zero.
        // For example, "0.00" hides every discount row and the original total, while "0.50" shows
        // them.
        if (Double.valueOf(mBill.getDiscountamount()) > 0.0001) {
            mBinding.tvdisDesc.setVisibility(View.VISIBLE);
            mBinding.payDiscountmoney.setVisibility(View.VISIBLE);
            mBinding.paystateCouponview1.setVisibility(View.VISIBLE);
            mBinding.paystateCouponview.setVisibility(View.VISIBLE);
            mBinding.payAlltotal.setVisibility(View.VISIBLE);
            mBinding.desc.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvdisDesc.setVisibility(View.GONE);
            mBinding.payDiscountmoney.setVisibility(View.GONE);
            mBinding.paystateCouponview1.setVisibility(View.GONE);
            mBinding.paystateCouponview.setVisibility(View.GONE);
            mBinding.payAlltotal.setVisibility(View.GONE);
            mBinding.desc.setVisibility(View.GONE);
        }
        mBinding.payDiscountmoney.setText(mBill.getDiscountamount());

        // The same bill figures are copied into both result panels, so whichever one is shown
        // later is already filled.
        mBinding.paystateSalenum.setText(mBill.getAllnum());
        mBinding.paystateAlltotal.setText(mBill.getPaytotal());
        mBinding.paystateCouponMoney.setText(mBill.getDiscountamount());
        mBinding.paystateOrderMoney.setText(mBill.getTotal());
        mBinding.paystateSalenum1.setText(mBill.getAllnum());
        mBinding.paystateAlltotal1.setText(mBill.getPaytotal());
        mBinding.paystateCouponMoney1.setText(mBill.getDiscountamount());
        mBinding.paystateOrderMoney1.setText(mBill.getTotal());

        // Shows the pre-discount total, unlike paystateAlltotal, which shows the pay total.
        mBinding.paystatePayMoney.setText(mBill.getTotal());

        //绑定输入键盘订单号
        mBinding.keyboard.bind(mBinding.couponEdit, 50);

        mBinding.authorizeNums.setText(mBill.getAllnum());
        mBinding.authorizeMoney.setText(mBill.getPaytotal());

        mBinding.paystateMsgtext2.setText("2.若上传订单操作无效，可联系：" + LoginManager.instance.getTel());

        //******************按键监听************************************************************************************************
        mBinding.payCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "取消支付");
                showCancelTip();
            }
        });
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "小票打印中");
                // Taps are ignored while the label reads the printing text. Otherwise the
                // auto-finish timer is stopped first so payFinish is not called a second time.
                if (!mBinding.tvFinish.getText().toString().equals("小票打印中")) {
                    if (mPaySuccessCountTimer != null) {
                        mPaySuccessCountTimer.stop();
                    }
                    if (callBack != null) {
                        callBack.payFinish();
                    }
                }
            }
        });
        mBinding.paystateAgainPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "重新支付");
                scannerType = 5;
                payFace();
            }
        });
        mBinding.paystateAgainCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "上传订单");
                // Re-uploads the order with the current apiordercode and does not charge the
                // terminal again. This serves the commitFailed state shown after a failed upload.
                pay();
            }
        });
        mBinding.paystateCallWorker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "联系工作人员");
                // Staff authorization: onAllowed keeps the returned bean, stops the cancel
                // countdown and opens con5 for manual order-number entry, while rePay starts a new
                // terminal attempt.
                PayAuthDialog payAuthDialog = new PayAuthDialog(mBill);
                payAuthDialog.setOnOperateListener(new PayAuthDialog.OnOperateListener() {
                    @Override
                    public void onAllowed(AuthStatusBean data) {
                        authStatusBean = data;
                        if (mCountTimer != null) {
                            mCountTimer.stop();
                        }
                        mBinding.con1.setVisibility(View.GONE);
                        mBinding.con2.setVisibility(View.GONE);
                        mBinding.con3.setVisibility(View.GONE);
                        mBinding.con5.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void rePay() {
                        payFace();
                    }
                });
                payAuthDialog.setGravity(Gravity.BOTTOM);
                payAuthDialog.show(getChildFragmentManager());
            }
        });
        mBinding.authorizeBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the manual-entry panel clears the typed number and goes back to the con3
                // result panel.
                hintKeyBoard();
                mBinding.couponEdit.setText("");
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.GONE);
                mBinding.con3.setVisibility(View.VISIBLE);
                mBinding.con5.setVisibility(View.GONE);
            }
        });
        //订单上传人工确认
        mBinding.couponBtnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mBinding.couponEdit.getText().toString())) {
                    showToast("请输入订单号");
                    return;
                }
                // A configured limit of exactly "0" forbids manual confirmation outright. An empty
                // limit skips both limit checks.
                if (!TextUtils.isEmpty(LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit()) && LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit().trim().equals("0")) {
                    showToast("该订单不允许人工确认收款");
                    return;
                }
                if (LoginManager.instance.getUser() != null && LoginManager.instance.getUser().getConfiginfo() != null&&!TextUtils.isEmpty(LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit())) {
                    BigDecimal payTotal = new BigDecimal(Double.parseDouble(mBill.getPaytotal().trim()));
                    BigDecimal confirmLimit = new BigDecimal(Double.parseDouble(LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit()));
                    // A pay total above the limit is refused, and an equal one passes. For
                    // example, with limit "100", paytotal "120.00" gives compareTo 1 and is
                    // rejected, while "100.00" gives 0 and goes on to markPaySuccess.
                    if (payTotal.compareTo(confirmLimit) == 1) {
                        showToast("金额超限，不能人工确定支付成功。");
                        return;
                    }
                }                payVm.markPaySuccess(mBill.getOrderno(), apiordercode, mBinding.couponEdit.getText().toString(), "",authStatusBean.getUserid(), LoginManager.instance.getToken());
            }
        });
    }


    @Override
    protected void initData() {
        mCashierVm.getCancelBillData().observe(this, response -> {
            // Error code 60003 is treated like success here, so the dialog also closes in that
            // case. Any other failure keeps it open with a toast.
            if (response.isSuccess() || "60003".equals(response.getErrorCode())) {
                dismiss();
            } else {
                showToast("无法退出结算，请重试或联系收银员！");
            }
        });
        // Result of the order upload started by pay(). It clears the loading shown there and, in
        // either case, moves to con3, with commitFailed marking whether a re-upload is needed.
        payVm.getToPay().observe(this, resopnse -> {
            hideLoading();
            if (resopnse.isSuccess()) {
                mCommVm.collectLog(mContext);
                mBinding.paystatePaytype.setText(payName);
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.GONE);
                mBinding.con3.setVisibility(View.VISIBLE);
                mBinding.commitFailed.setVisibility(View.GONE);
                mBinding.con5.setVisibility(View.GONE);
                mBill.setPayname(payName);
                // The bill is saved under the current bill code with its pay name set, before the
                // receipt is printed.
                DataUtils.saveLastBill(LoginManager.instance.getBillcode(), mBill);
                //打印小票
                PrintUtils.printOrder(mBill);
                if (mPaySuccessCountTimer != null) {
                    // Restarts the five second auto-finish countdown that ends in payFinish.
                    mPaySuccessCountTimer.reset();
                }
            } else {
                showToast("订单上传失败，请稍后重试");
                mBinding.paystatePaytype.setText(payName);
                //支付失败界面
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.GONE);
                mBinding.con3.setVisibility(View.VISIBLE);
                mBinding.commitFailed.setVisibility(View.VISIBLE);
                mBinding.con5.setVisibility(View.GONE);
            }
        });
        // Result of manual confirmation from the con5 panel. On success it follows the same save,
        // print and countdown path as a normal upload.
        payVm.getMarkPay().observe(this, response -> {
            if (response.isSuccess()) {
                mCommVm.collectLog(mContext);
                SLSLogPoint.selfConformPay(mContext, mBill.getOrderno(), mBill.getPaytotal());
                mBinding.paystatePaytype.setText(payName);
                // Setting 4 stops a still-running payment-wait timer from later swapping to the
                // failure panel.
                scannerType = 4;
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.GONE);
                //支付成功界面
                mBinding.con3.setVisibility(View.VISIBLE);
                mBinding.commitFailed.setVisibility(View.GONE);
                mBinding.con5.setVisibility(View.GONE);
                mBill.setPayname(payName);
                DataUtils.saveLastBill(LoginManager.instance.getBillcode(), mBill);
                //打印小票
                PrintUtils.printOrder(mBill);
                if (mPaySuccessCountTimer != null) {
                    mPaySuccessCountTimer.reset();
                }

            } else {
                // On failure only the server message is shown, and the entry panel stays open for
                // another try.
                showToast(response.getErrorMsg());
            }
        });
        //开始支付
        payFace();
    }

    /***
     * 取消交易提示
     */
    private void showCancelTip() {
        // Only onSure cancels the bill. onCancel just logs and leaves the payment flow as it is.
        CommRemindDialog commNoticeDialog = new CommRemindDialog("提醒", "确定退出结算，回到购物车？").setListener(new CommRemindDialog.OnOperateListener() {
            @Override
            public void onCancel() {
                L.ip("LOG_MAIN_PROCESS", "退出结算-否");
            }

            @Override
            public void onSure() {
                L.ip("LOG_MAIN_PROCESS", "退出结算-是");
                cancelBill();
            }
        });
        commNoticeDialog.show(getChildFragmentManager());
    }

    /***
     * 取消交易
     */
    private void cancelBill() {
        // Only sends the request. Dismissal or the error toast happens in the getCancelBillData
        // observer in initData.
        mCashierVm.cancelBill(mBill.getOrderno(), LoginManager.instance.getToken());
    }


    private void queryterminalstatus() {


    }


    /**
     * Starts a terminal attempt. It shows the loading view, hides payCancel while the terminal
     * works, stops any cancel countdown and restarts the 30 second wait.
     */
    private void payFace() {
        mBinding.con1.setVisibility(View.VISIBLE);
        mBinding.con2.setVisibility(View.GONE);
        mBinding.con3.setVisibility(View.GONE);
        mBinding.con5.setVisibility(View.GONE);
        
        mBinding.linearPay.setVisibility(View.GONE);
        mBinding.payPayloading.setVisibility(View.VISIBLE);
        mBinding.payCancel.setVisibility(View.GONE);
        scannerType = 10;
        if (mCountTimer != null) {
            mCountTimer.stop();
        }
        if (mCountPayTimer != null) {
            mCountPayTimer.reset();
        }

        // A new id for each attempt, including retries and rePay from the authorization dialog.
        apiordercode = CommUtil.randomUUID();

        L.ip("LOG_MAIN_PROCESS", "发起支付，单号（" + apiordercode + ")");
        PortPayManager.getInstance().pay(mBill.getPaytotal(), new PortPayManager.SetupListener() {
            @Override
            public void result(boolean b, String msg) {
                // Posting to the root view runs the result on the main thread, because it changes
                // views and timers.
                mBinding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        L.ip("LOG_MAIN_PROCESS", "海康支付回调：" + (b ? "成功" : "失败"));
                        // Stopped first so the wait timer cannot fire its timeout after a result
                        // has arrived.
                        mCountPayTimer.stop();
                        if (b) {
                            // Terminal success leads straight to uploading the order. The dialog
                            // ends only after the upload observer succeeds and the countdown or
                            // tvFinish calls payFinish.
                            pay();
                        } else {
                            // Terminal failure shows the message on con2 and starts the 99 second
                            // cancel countdown, which cancels the bill if nobody retries or asks
                            // staff for help.
                            scannerType = 12;
                            mBinding.con1.setVisibility(View.GONE);
                            mBinding.con2.setVisibility(View.VISIBLE);
                            mBinding.con3.setVisibility(View.GONE);
                            mBinding.con5.setVisibility(View.GONE);
                            mBinding.paystateMsg.setText(msg);
                            if (mCountTimer != null) {
                                mCountTimer.reset();
                            }
                        }
                    }
                });
            }
        });
    }

    /***
     * 上传订单
     */
    private void pay() {
        // The loading view is cleared by the getToPay observer. Amounts come from the bill, and
        // apiordercode links the upload to the terminal attempt.
        showLoading("上传中...");
        payVm.pay(mBill.getOrderno(), apiordercode, "", paycode, payName, "2", "3", mBill.getPaytotal(), mBill.getTotal(), paycode, mBill.getDeviceuniquecode(), "2", mBill.getMemberno(), mBill.getMolinmoney(), "0", "", mBill.getAssistantcode(), LoginManager.instance.getToken());
    }

    private void cancelFacePay() {
        PortPayManager.getInstance().cancel(new PortPayManager.SetupListener() {
            @Override
            public void result(boolean b, String msg) {
                L.d(TAG, msg);
            }
        });
    }

    /**
     * All three timers are stopped so that no tick or finish callback touches the binding or calls
     * payFinish after the dialog is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        L.ip("LOG_MAIN_PROCESS", "onDetach");
        if (mCountTimer != null) {
            mCountTimer.stop();
        }
        if (mPaySuccessCountTimer != null) {
            mPaySuccessCountTimer.stop();
        }
        if (mCountPayTimer != null) {
            mCountPayTimer.stop();
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the system keyboard using the window token of the order-number field.
        imm.hideSoftInputFromWindow(mBinding.couponEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Implemented by the caller. payFinish is reached from the auto-finish countdown or from a tap
     * on tvFinish.
     */
    public interface PayCallBack {
        void payFinish();
    }

    @Override
    public boolean onBackPressed() {
        L.ip("LOG_MAIN_PROCESS", "返回（onBackPressed）");
        //结算的时候拦截返回键
        showCancelTip();
        // Returning true consumes the back press, so leaving always goes through the cancel
        // confirmation.
        return true;
    }

}
