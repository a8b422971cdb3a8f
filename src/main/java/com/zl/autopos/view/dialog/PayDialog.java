/*
 * Runs the checkout payment sheet for one bill. It loads the shop's pay method, accepts a scanned
 * payment code, submits the charge, then polls the payment status until a final screen is reached.
 * The scanner callback dispatchScanEvent checks the code against the loaded paytype and calls
 * payover. The pay result arrives in the getToPay observer, and hsWait with the WHAT_HS_PAY_RESULT
 * message then repeats the status query about once a second while getQueryPay picks the outcome.
 * Shared state is scannerType, which polls and screen switches read and set, and apiordercode,
 * which ties the pay, status and manual-confirm requests to the current attempt. On success
 * WHAT_HS_TIME saves and prints the bill, and a countdown then ends in PayCallBack.payFinish.
 */
package com.zl.autopos.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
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
import com.zl.autopos.databinding.DialogPayBottomBinding;
import com.zl.autopos.hardware.PrintUtils;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.PayTypeBean;
import com.zl.autopos.model.QueryPayBean;
import com.zl.autopos.model.TerminalpayBean;
import com.zl.autopos.sls.SLSLogPoint;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.CountTimer;
import com.zl.autopos.utils.DataUtils;
import com.zl.autopos.utils.RegexUtils;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.viewmodel.CashierVm;
import com.zl.autopos.viewmodel.CommVm;
import com.zl.autopos.viewmodel.PayVm;

import java.math.BigDecimal;

/**
 * Registered as a ScannerListener in init, so scanned codes reach dispatchScanEvent while the
 * sheet is attached.
 */
public class PayDialog extends BaseDialogFragment<DialogPayBottomBinding> implements ScannerListener {
    private static final String TAG = "PayDialog";
    /**
     * Length in seconds of the countdown that mCountTimer runs after a successful payment before
     * payFinish is called.
     */
    private final int TRADE_TIME = 5;
    /**
     * First entry of the pay-way response, set in initData; payover does nothing while it is still
     * null.
     */
    private PayTypeBean payTypeBean;
    private CommVm mCommVm;
    private PayVm payVm;
    /**
     * Last successful polled status, read by the manual-confirm observer to label the pay type.
     */
    QueryPayBean queryPayBean;
    private PayCallBack callBack;
    private String orderType;
    private String paystatu;
    /**
     * scannerType is the progress flag as this class sets it: 0 initially and after a failed pay
     * call, 10 while a pay request is in flight, 6 after tvQuery, 5 when a new payment is allowed,
     * 3 on timeout or staff help, 4 alongside the con3 panel and receipt printing, and 12
     * alongside the con2 panel. paytype picks which code checks dispatchScanEvent applies: 1, 2, 4
     * or 7 from the pay-way response, and 12 when that request fails.
     */
    private int scannerType = 0, paytype = 0;
    private final int WHAT_HS_PAY_RESULT = 0x02;
    private final int WHAT_HS_PAY = 0x01;
    private final int WHAT_HS_TIME = 0x03;
    private final int TIMER_START = 0x04;
    /**
     * Token that tags the 30-second timeout runnable, so it can be cancelled on its own with
     * removeCallbacksAndMessages(PAY_TIMEOUT_TOKEN) without touching the numbered messages.
     */
    private final Object PAY_TIMEOUT_TOKEN = new Object();
    /**
     * Set only when PayAuthDialog reports onAllowed; couponBtnDefine reads its user id for the
     * manual confirm.
     */
    AuthStatusBean authStatusBean;
    /**
     * Post-success countdown. WHAT_HS_TIME resets it, TIMER_START starts it, and its onFinish
     * calls payFinish.
     */
    private CountTimer mCountTimer;
    private BillBean mBill;
    private TerminalpayBean terminalpayBean;
    /**
     * 是否接受扫码支付
     */
    private boolean isPay = true;

    /**
     * 30-second payment countdown whose onTick updates tvPayTime and whose onFinish shows the
     * timeout panel; payover and tvQuery reset it.
     */
    private CountTimer mCountPayTimer;

    private CashierVm mCashierVm;

    /**
     * Label shown beside the paid amount. It is preset from the pay-way name or set per scanned
     * code type in dispatchScanEvent.
     */
    private String payName;

    //轮训主要方法，需要根据支付状态段和支付结果判断如何展示，
    private Handler mHandler = new Handler(msg -> {
        // All four message types run on the thread that owns the Handler, so the observers and
        // timers below never touch the views concurrently with it.
        switch (msg.what) {
            case WHAT_HS_PAY:

                //30秒后仍未完结则显示超时布局
                this.mHandler.removeCallbacksAndMessages(PAY_TIMEOUT_TOKEN);
                this.mHandler.postAtTime(new Runnable() {
                    public void run() {
                        // The timeout fires only if the flow is still open. States 4, 5, 12 and 0
                        // mean a result or a retry state was already reached, and the runnable
                        // then leaves the screen alone.
                        if (!(scannerType == 4 || scannerType == 5 || scannerType == 12 || scannerType == 0)) {
                            scannerType = 3;
                            // Both polling messages are dropped, and because scannerType is now 3,
                            // any hsWait still in progress stops on its next call.
                            mHandler.removeMessages(WHAT_HS_PAY);
                            mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                            mBinding.con1.setVisibility(View.GONE);
                            mBinding.con2.setVisibility(View.GONE);
                            mBinding.con3.setVisibility(View.GONE);
                            mBinding.con4.setVisibility(View.VISIBLE);
                            mBinding.con5.setVisibility(View.GONE);
                        }
                    }
                }, PAY_TIMEOUT_TOKEN, SystemClock.uptimeMillis() + 30000);
                break;
            case WHAT_HS_PAY_RESULT:
                hsWait();
                break;
            case WHAT_HS_TIME:
                L.d(TAG, "WHAT_HS_TIME");
                // Success path shared by the pay, poll, order-query and manual-confirm observers:
                // it stores the label on the bill, saves it as the last bill for the current bill
                // code, and prints it.
                mBill.setPayname(payName);
                mBinding.paystatePaytype.setText(payName);
                DataUtils.saveLastBill(LoginManager.instance.getBillcode(), mBill);
                //开始自动打印小票
                PrintUtils.printOrder(mBill);
                if (mCountTimer != null) {
                    // Resetting first means a second WHAT_HS_TIME restarts the countdown rather
                    // than stacking another one.
                    mCountTimer.reset();
                }
                //延时后开始结算倒计时

                startTimerDelayed();

                break;
            case TIMER_START:
                //开始结算倒计时
                if (mCountTimer != null) {
                    mCountTimer.start();
                }
                break;

        }
        // Returning false lets the Handler's own handleMessage also run; the work for each message
        // is already done here.
        return false;
    });

    private void startTimerDelayed() {
        // The 4-second delay between printing and the countdown start is set here; TIMER_START
        // then starts mCountTimer.
        mHandler.sendEmptyMessageDelayed(TIMER_START, 4 * 1000);
    }

    /**
     * Per-attempt id created in payover. The status query, order query and manual confirm all pass
     * it, so they refer to the latest attempt; it is null until the first scan.
     */
    private String apiordercode;

    public PayDialog() {
    }

    public PayDialog(BillBean bill, PayCallBack callBack) {
        this.callBack = callBack;
        this.mBill = bill;
    }

    @Override
    public boolean dispatchScanEvent(String saomaResult) {

        if (!TextUtils.isEmpty(mBill.getOrderno()))
        {
            if (isPay)
            {
                // paytype 1 and 2 accept one code type each; 4 accepts three; 7 accepts two; any
                // other value, including 12 after a failed pay-way load, only shows a toast.
                if (paytype == 1) {
                    //支付宝
                    if (RegexUtils.isAlipay(saomaResult))
                    {
                        if (scannerType == 0 || scannerType == 5)
                        {
                            payName = "支付宝支付:";
                            payover(saomaResult);
                        }
                    } else {
                        showToast("无效收款码，请重新支付");
                    }

                } else if (paytype == 2) {
                    //微信
                    if (RegexUtils.isWechatPay(saomaResult))
                    {

                        if (scannerType == 0 || scannerType == 5) {
                            payName = "微信支付:";
                            payover(saomaResult);
                        }
                    } else {
                        showToast("无效收款码，请重新支付");
                    }

                }  else if (paytype == 4)
                {
                    // If a code matches more than one check, the later assignment wins. For
                    // example, a code that passes both isAlipay and isUnionPay gets the UnionPay
                    // label.
                    if (RegexUtils.isWechatPay(saomaResult) || RegexUtils.isAlipay(saomaResult) || RegexUtils.isUnionPay(saomaResult)) {
                        if (RegexUtils.isWechatPay(saomaResult)) {
                            payName = "微信支付:";
                        }

                        if (RegexUtils.isAlipay(saomaResult)) {
                            payName = "支付宝支付:";
                        }

                        if (RegexUtils.isUnionPay(saomaResult)) {
                            payName = "银联支付:";
                        }
                        // The label is updated even when the state check below blocks payment, so
                        // a rejected scan can still change payName.
                        if (scannerType == 0 || scannerType == 5) {
                            payover(saomaResult);
                        }
                    } else {
                        showToast("无效收款码，请重新支付");
                    }
                } else if (paytype == 7)
                {
                    if (RegexUtils.isWechatPay(saomaResult) || RegexUtils.isAlipay(saomaResult)) {
                        if (RegexUtils.isWechatPay(saomaResult)) {
                            payName = "微信支付:";
                        }

                        if (RegexUtils.isAlipay(saomaResult)) {
                            payName = "支付宝支付:";
                        }
                        if (scannerType == 0 || scannerType == 5) {
                            payover(saomaResult);
                        }
                    } else {
                        showToast("无效收款码，请重新支付");
                    }
                }
                else {
                    showToast("没有获取到有效的支付方式");
                }
            }


        } else {
            showToast("正在生成订单，请您稍后支付！");
        }
        // Always false, whatever path was taken.
        return false;
    }


    @Override
    protected DialogPayBottomBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogPayBottomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // FLAG_ALT_FOCUSABLE_IM changes how the dialog window interacts with the soft keyboard
        // used by couponEdit.
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        initSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // All three view models are scoped to this dialog, so their observers in initData receive
        // only this sheet's requests.
        mCashierVm = new ViewModelProvider(this).get(CashierVm.class);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        mCommVm = new ViewModelProvider(this).get(CommVm.class);

        // From here on dispatchScanEvent can be called, but it does nothing until mBill has an
        // order number and, for payment, until payTypeBean is loaded.
        scannerServer.addScannerListener(this);

        // Each tick rewrites tvFinish with the remaining seconds; onFinish leaves the sheet
        // through callBack when one was supplied.
        mCountTimer = new CountTimer(TRADE_TIME).setOnCountDownListener(new CountTimer.OnCountDownListener() {
            @Override
            public void onTick(int time) {
                mBinding.tvFinish.setText("立即结束" + "(" + time + "s)");
            }

            @Override
            public void onFinish() {
                L.ip("LOG_MAIN_PROCESS", "立即结束倒计时结束");
                L.d(TAG, "EEE");
                if (callBack != null) {
                    callBack.payFinish();
                }
            }
        });

        mCountPayTimer = new CountTimer(30).setOnCountDownListener(new CountTimer.OnCountDownListener() {
            @Override
            public void onTick(int time) {
                mBinding.tvPayTime.setText(time + "s");
            }

            @Override
            public void onFinish() {
                // When the pay countdown runs out, both polling messages are cancelled whatever
                // the state, then the timeout panel is shown only if the flow has not settled.
                mHandler.removeMessages(WHAT_HS_PAY);
                mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                //支付未完结时显示超时布局
                if (!(scannerType == 12 || scannerType == 5 || scannerType == 0)) {
                    L.ip("LOG_MAIN_PROCESS", "支付超时");
                    scannerType = 3;
                    mHandler.removeMessages(WHAT_HS_PAY);
                    mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                    mBinding.con1.setVisibility(View.GONE);
                    mBinding.con2.setVisibility(View.GONE);
                    mBinding.con3.setVisibility(View.GONE);
                    mBinding.con4.setVisibility(View.VISIBLE);
                    mBinding.con5.setVisibility(View.GONE);
                }

            }
        });
        // Connects the on-screen keyboard to couponEdit, where the order number for a manual
        // confirm is typed.
        mBinding.keyboard.bind(mBinding.couponEdit, 50);
        // Initial screen: con1 with the scan panel visible and the loading view hidden.
        mBinding.con1.setVisibility(View.VISIBLE);
        mBinding.con2.setVisibility(View.GONE);
        mBinding.con3.setVisibility(View.GONE);
        mBinding.con4.setVisibility(View.GONE);
        mBinding.con5.setVisibility(View.GONE);
        mBinding.linearPay.setVisibility(View.VISIBLE);
        mBinding.payPayloading.setVisibility(View.GONE);
        mBinding.paySalenums.setText(mBill.getAllnum());
        mBinding.payPaymoney.setText(mBill.getPaytotal());
        mBinding.payAlltotal.setText(mBill.getTotal());
        // Discount rows are shown only for a discount above 0.0001. For example, "0.00" hides them
        // and "1.50" shows them. A value Double.valueOf cannot parse throws here.
        if (Double.valueOf(mBill.getDiscountamount()) > 0.0001) {
            mBinding.tvdisDesc.setVisibility(View.VISIBLE);
            mBinding.payDiscountmoney.setVisibility(View.VISIBLE);
            mBinding.paystateCouponview1.setVisibility(View.VISIBLE);
            mBinding.paystateCouponview.setVisibility(View.VISIBLE);
            mBinding.paystateCouponview11.setVisibility(View.VISIBLE);
            mBinding.payAlltotal.setVisibility(View.VISIBLE);
            mBinding.desc.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvdisDesc.setVisibility(View.GONE);
            mBinding.payDiscountmoney.setVisibility(View.GONE);
            mBinding.paystateCouponview1.setVisibility(View.GONE);
            mBinding.paystateCouponview.setVisibility(View.GONE);
            mBinding.paystateCouponview11.setVisibility(View.GONE);
            mBinding.payAlltotal.setVisibility(View.GONE);
            mBinding.desc.setVisibility(View.GONE);
        }
        // The same count, paid total, discount and order total are copied into each of the summary
        // blocks so every panel shows the same figures.
        mBinding.payDiscountmoney.setText(mBill.getDiscountamount());
        mBinding.paystateSalenum.setText(mBill.getAllnum());
        mBinding.paystateAlltotal.setText(mBill.getPaytotal());
        mBinding.paystateCouponMoney.setText(mBill.getDiscountamount());
        mBinding.paystateOrderMoney.setText(mBill.getTotal());
        mBinding.paystateSalenum1.setText(mBill.getAllnum());
        mBinding.paystateAlltotal1.setText(mBill.getPaytotal());
        mBinding.paystateCouponMoney1.setText(mBill.getDiscountamount());
        mBinding.paystateOrderMoney1.setText(mBill.getTotal());
        mBinding.paystateSalenum11.setText(mBill.getAllnum());
        mBinding.paystateAlltotal11.setText(mBill.getPaytotal());
        mBinding.paystateCouponMoney11.setText(mBill.getDiscountamount());
        mBinding.paystateOrderMoney11.setText(mBill.getTotal());
        mBinding.authorizeNums.setText(mBill.getAllnum());
        mBinding.authorizeMoney.setText(mBill.getPaytotal());
        // Cancel asks for confirmation first; only the confirming answer requests the bill cancel.
        mBinding.payCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "返回");
                showCancelTip();
            }
        });
        mBinding.paystateCallWorker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "联系工作人员");

                // Setting 3 before hsWait makes hsWait take its stop branch, so status polling
                // halts while staff handle the payment.
                scannerType = 3;
                mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                hsWait();

                PayAuthDialog payAuthDialog = new PayAuthDialog(mBill);
                payAuthDialog.setOnOperateListener(new PayAuthDialog.OnOperateListener() {
                    @Override
                    public void onAllowed(AuthStatusBean data) {
                        authStatusBean = data;
                        mBinding.con1.setVisibility(View.GONE);
                        mBinding.con2.setVisibility(View.GONE);
                        mBinding.con3.setVisibility(View.GONE);
                        mBinding.con4.setVisibility(View.GONE);
                        mBinding.con5.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void rePay() {
                        scannerType = 5;
                        queryOrderStatus();
                    }
                });
                payAuthDialog.setGravity(Gravity.BOTTOM);
                payAuthDialog.show(getChildFragmentManager());
            }
        });
        mBinding.paystateAgainPay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "重新支付");
                scannerType = 5;
                queryOrderStatus();
            }
        });
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "小票打印中");
                // Taps are ignored while the button shows the printing text; otherwise the
                // countdown is stopped so payFinish is not called a second time by onFinish.
                if (!(mBinding.tvFinish.getText().toString().equals("小票打印中"))) {
                    if (mCountTimer != null) {
                        mCountTimer.stop();
                    }
                    L.d(TAG, "FFF");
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
                queryOrderStatus();
            }
        });
        mBinding.authorizeBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                L.ip("LOG_OPERATION", "取消授权");
                // Closing authorization hides the keyboard, clears the entered number and returns
                // to the timeout panel con4.
                hintKeyBoard();
                mBinding.couponEdit.setText("");
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.GONE);
                mBinding.con3.setVisibility(View.GONE);
                mBinding.con4.setVisibility(View.VISIBLE);
                mBinding.con5.setVisibility(View.GONE);
            }
        });
        mBinding.couponBtnDefine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Manual confirm checks run in order: an entered number is required, a configured
                // limit of "0" forbids manual confirmation, and a paid total above the limit is
                // refused.
                if (TextUtils.isEmpty(mBinding.couponEdit.getText().toString())) {
                    showToast("请输入订单号");
                    return;
                }

                if (!TextUtils.isEmpty(LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit())) {
                    if (LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit().trim().equals("0")) {
                        showToast("该订单不允许人工确认收款");
                        return;
                    }
                }

                if (LoginManager.instance.getUser() != null && LoginManager.instance.getUser().getConfiginfo() != null && !TextUtils.isEmpty(LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit())) {

                    // BigDecimal.compareTo returns -1, 0 or 1. For example, a paid total of 120.00
                    // against a limit of 100 gives 1 and is refused, while 100.00 against 100
                    // gives 0 and proceeds.
                    if (new BigDecimal(Double.parseDouble(mBill.getPaytotal().trim())).compareTo(new BigDecimal(Double.parseDouble(LoginManager.instance.getUser().getConfiginfo().getPos_price_confirm_limit()))) == 1) {
                        showToast("金额超限，不能人工确定支付成功。");
                        return;
                    }
                }

                // The result arrives in the getMarkPay observer, which runs the success path on
                // success or shows the error text.
                payVm.markPaySuccess(mBill.getOrderno(), apiordercode, mBinding.couponEdit.getText().toString(), "", authStatusBean.getUserid(),LoginManager.instance.getToken());
            }
        });
        mBinding.tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Manual status check: it resets the pay countdown, uses state 6 so hsWait keeps
                // polling, arms the 30-second timeout through WHAT_HS_PAY, and shows the loading
                // panel.
                if (mCountPayTimer != null) {
                    mCountPayTimer.reset();
                }

                scannerType = 6;
                mHandler.sendEmptyMessage(WHAT_HS_PAY);
                mBinding.linearPay.setVisibility(View.GONE);
                mBinding.payPayloading.setVisibility(View.VISIBLE);

                mBinding.con1.setVisibility(View.VISIBLE);
                mBinding.con2.setVisibility(View.GONE);
                mBinding.con3.setVisibility(View.GONE);
                mBinding.con4.setVisibility(View.GONE);
                mBinding.con5.setVisibility(View.GONE);
                mBinding.payCancel.setVisibility(View.GONE);
                hsWait();

            }
        });

        // Requests the pay way; its response is handled by the getQueryPayWay observer in
        // initData, which sets paytype and payTypeBean.
        getPayType();

    }

    @Override
    protected void initData() {
        // Only the first pay way in the response is used. Names in the fixed provider list get
        // paytype 7 with the third panel hidden, and all others get 4 with all three panels shown.
        payVm.getQueryPayWay().observe(this, resopnse -> {
            if (resopnse.isSuccess()) {
                if (resopnse.getData() != null && resopnse.getData().size() > 0) {
                    payTypeBean = resopnse.getData().get(0);

                    //以下平台只支持支付宝和微信

                    if (payTypeBean.getName().equals("好码齐") || payTypeBean.getName().equals("付呗") || payTypeBean.getName().equals("腾讯云") || payTypeBean.getName().equals("万泓") || payTypeBean.getName().equals("芸氪")
                            || payTypeBean.getName().equals("收单吧") || payTypeBean.getName().equals("橙心付") || payTypeBean.getName().equals("聚宝客") || payTypeBean.getName().equals("手机支付") || payTypeBean.getName().equals("江西农信支付") || payTypeBean.getName().equals("小精灵支付") || payTypeBean.getName().equals("农信村村通支付")) {
                        mBinding.linearYl.setVisibility(View.GONE);
                        mBinding.linearZfb.setVisibility(View.VISIBLE);
                        mBinding.linearWx.setVisibility(View.VISIBLE);
                        paytype = 7;
                    } else {
                        paytype = 4;
                        //聚合支付
                        mBinding.linearYl.setVisibility(View.VISIBLE);
                        mBinding.linearZfb.setVisibility(View.VISIBLE);
                        mBinding.linearWx.setVisibility(View.VISIBLE);
                    }

                    // The two single-method names then override that choice with paytype 1 or 2,
                    // one visible panel and a preset payName.
                    if (payTypeBean.getName().equals("支付宝支付")) {
                        payName = "支付宝支付:";
                        paytype = 1;
                        mBinding.linearZfb.setVisibility(View.VISIBLE);
                        mBinding.linearYl.setVisibility(View.GONE);
                        mBinding.linearWx.setVisibility(View.GONE);
                    }
                    if (payTypeBean.getName().equals("微信支付")) {
                        payName = "微信支付:";
                        paytype = 2;
                        mBinding.linearZfb.setVisibility(View.GONE);
                        mBinding.linearYl.setVisibility(View.GONE);
                        mBinding.linearWx.setVisibility(View.VISIBLE);
                    }
                    mBinding.paystatePaytype.setText(payTypeBean.getName());
                    mBinding.paystatePayMoney.setText(mBill.getTotal());
                    mBinding.authorizePaymsg.setText(payTypeBean.getName() + "扫码支付");
                } else {
                    showToast("当前无可用支付方式，请联系管理员配置后重新结算");
                    dismiss();
                }

            } else {
                paytype = 12;
                showToast(resopnse.getErrorMsg());
                dismiss();
            }
        });
        // Pay-request result. On success the 30-second timeout is queued through WHAT_HS_PAY
        // before the status is examined.
        payVm.getToPay().observe(this, resopnse -> {

            if (resopnse.isSuccess()) {
                terminalpayBean = resopnse.getData();

                mHandler.sendEmptyMessage(WHAT_HS_PAY);
                // Status "5" runs the success path directly. The WHAT_HS_PAY sent just above is
                // still queued on this thread, so removeMessages drops it before it can arm the
                // timeout.
                if (resopnse.getData().getStatus().equals("5")) {
                    mCommVm.collectLog(mContext);
                    //直接成功了
                    scannerType = 4;
                    mBinding.con1.setVisibility(View.GONE);
                    mBinding.con2.setVisibility(View.GONE);
                    mBinding.con3.setVisibility(View.VISIBLE);
                    mBinding.con4.setVisibility(View.GONE);
                    mBinding.con5.setVisibility(View.GONE);
                    isPay = true;
                    DataUtils.saveLastBill(LoginManager.instance.getBillcode(), mBill);
                    mBinding.paystatePaytype.setText(payName);
                    mHandler.removeMessages(WHAT_HS_PAY);
                    mHandler.sendEmptyMessage(WHAT_HS_TIME);
                } else if (resopnse.getData().getStatus().equals("2")) {
                    mBinding.payCancel.setVisibility(View.GONE);
                    isPay = false;
                    queryterminalstatus();
                }
            } else {
                // A failed pay call returns to state 0 with the scan panel and cancel button back,
                // so the customer can scan again.
                scannerType = 0;
                isPay = true;
                mBinding.linearPay.setVisibility(View.VISIBLE);
                mBinding.payPayloading.setVisibility(View.GONE);
                mBinding.payCancel.setVisibility(View.VISIBLE);

                showToast(resopnse.getErrorMsg());

            }

        });
        payVm.getQueryPay().observe(this, response -> {

            // Late poll responses are ignored once state 4 or 12 is reached, so a slow reply
            // cannot undo a shown result.
            if (scannerType == 4 || scannerType == 12) {
                L.i(TAG, "已经完结，无需处理");
                return;
            }
            if (response.isSuccess())
            {
                queryPayBean = response.getData();

                mBinding.linearPay.setVisibility(View.GONE);
                mBinding.payPayloading.setVisibility(View.VISIBLE);

                // Order status "15" shows con2 with the server's message, blocks scanning, and
                // stops both polling messages.
                if (response.getData().getOrderstatus().equals("15")) {
                    scannerType = 12;
                    isPay = false;
                    mBinding.con1.setVisibility(View.GONE);
                    mBinding.con2.setVisibility(View.VISIBLE);
                    mBinding.con3.setVisibility(View.GONE);
                    mBinding.con4.setVisibility(View.GONE);
                    mBinding.con5.setVisibility(View.GONE);
                    mBinding.paystateMsg.setText(response.getData().getMsg());

                    mHandler.removeMessages(WHAT_HS_PAY);
                    mHandler.removeMessages(WHAT_HS_PAY_RESULT);

                } else {
                    // Order status "5" runs the success path. WHAT_HS_TIME is removed before being
                    // sent so a queued copy cannot print the receipt twice.
                    if (response.getData().getOrderstatus().equals("5")) {
                        //已经支付成功
                        mCommVm.collectLog(mContext);

                        mBinding.paystatePaytype.setText(response.getData().getSubpaytypename());
                        // This second setText replaces the sub pay-type name set just above, so
                        // payName is what stays on screen.
                        mBinding.paystatePaytype.setText(payName);

                        scannerType = 4;
                        isPay = true;
                        mBinding.con1.setVisibility(View.GONE);
                        mBinding.con2.setVisibility(View.GONE);
                        mBinding.con3.setVisibility(View.VISIBLE);
                        mBinding.con4.setVisibility(View.GONE);
                        mBinding.con5.setVisibility(View.GONE);
                        mHandler.removeMessages(WHAT_HS_PAY);
                        mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                        mHandler.removeMessages(WHAT_HS_TIME);
                        mHandler.sendEmptyMessage(WHAT_HS_TIME);

                    } else if (response.getData().getOrderstatus().equals("10")) {
                        mBinding.payCancel.setVisibility(View.GONE);
                        hsWait();
                    } else {
                        hsWait();
                    }
                }
            } else {
                // A failed poll request ends the flow with state 12 and con2 and does not retry.
                scannerType = 12;
                isPay = false;
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.VISIBLE);
                mBinding.con3.setVisibility(View.GONE);
                mBinding.con4.setVisibility(View.GONE);
                mBinding.con5.setVisibility(View.GONE);

            }
        });
        // Order-status result for a retry. It first cancels all four handler message types, so no
        // poll, timeout message or pending print outlives the query.
        payVm.getQueryOrderType().observe(this, response -> {
            if (response.isSuccess()) {
                mHandler.removeMessages(WHAT_HS_PAY);
                mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                mHandler.removeMessages(WHAT_HS_TIME);
                mHandler.removeMessages(TIMER_START);
                orderType = response.getData().getOrderstatus();
                paystatu = response.getData().getPaystatus();

                if (response.getData() != null) {
                    // Here order status "10" runs the success path, including a WHAT_HS_TIME
                    // print. Any status other than "10" or "0" leaves the screen unchanged with
                    // polling stopped.
                    if (response.getData().getOrderstatus().equals("10")) {
                        showToast("该订单已付款成功");
                        scannerType = 4;
                        //已经支付成功
                        mBinding.con1.setVisibility(View.GONE);
                        mBinding.con2.setVisibility(View.GONE);
                        mBinding.con3.setVisibility(View.VISIBLE);
                        mBinding.con4.setVisibility(View.GONE);
                        mBinding.con5.setVisibility(View.GONE);
                        isPay = true;
                        DataUtils.saveLastBill(LoginManager.instance.getBillcode(), mBill);
                        mBinding.paystatePaytype.setText(payName);
                        mHandler.sendEmptyMessage(WHAT_HS_TIME);
                    } else if (response.getData().getOrderstatus().equals("0")){
                        scannerType = 5;
                        isPay = true;
                        mBinding.con1.setVisibility(View.VISIBLE);
                        mBinding.con2.setVisibility(View.GONE);
                        mBinding.con3.setVisibility(View.GONE);
                        mBinding.con4.setVisibility(View.GONE);
                        mBinding.con5.setVisibility(View.GONE);
                        mBinding.linearPay.setVisibility(View.VISIBLE);
                        mBinding.payPayloading.setVisibility(View.GONE);
                        mBinding.payCancel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The pay-type label comes from the last polled result in queryPayBean, or payName when no
        // poll has succeeded.
        payVm.getMarkPay().observe(this, response -> {
            // A successful manual confirm is logged and recorded as a self-confirmed payment with
            // the order number and paid total, then it runs the same success path as a polled
            // success.
            if (response.isSuccess()) {
                mCommVm.collectLog(mContext);
                SLSLogPoint.selfConformPay(mContext, mBill.getOrderno(), mBill.getPaytotal());
                mBinding.paystatePaytype.setText(queryPayBean != null ? queryPayBean.getSubpaytypename() : payName);
                //已经支付成功
                scannerType = 4;
                isPay = true;
                mBinding.con1.setVisibility(View.GONE);
                mBinding.con2.setVisibility(View.GONE);
                mBinding.con3.setVisibility(View.VISIBLE);
                mBinding.con4.setVisibility(View.GONE);
                mBinding.con5.setVisibility(View.GONE);


                mHandler.removeMessages(WHAT_HS_PAY);
                mHandler.removeMessages(WHAT_HS_PAY_RESULT);
                mHandler.sendEmptyMessage(WHAT_HS_TIME);

            } else {
                showToast(response.getErrorMsg());
            }
        });

        mCashierVm.getCancelBillData().observe(this, response -> {
            // Error code "60003" is handled like success and closes the sheet; any other failure
            // keeps the sheet open.
            if (response.isSuccess() || "60003".equals(response.getErrorCode())) {
                dismiss();
            } else {
                showToast("无法退出结算，请重试或联系收银员！");
            }
        });

    }

    /**
     * Only onSure cancels the bill; onCancel just logs.
     */
    private void showCancelTip() {
        CommRemindDialog commRemindDialog = new CommRemindDialog("提醒", "确定退出结算，回到购物车？");
        commRemindDialog.setListener(new CommRemindDialog.OnOperateListener() {
            @Override
            public void onCancel() {
                L.ip("LOG_OPERATION", "退出结算-是");
            }

            @Override
            public void onSure() {
                L.ip("LOG_OPERATION", "退出结算-否");
                cancelBill();
            }
        });
        commRemindDialog.show(getChildFragmentManager());
    }

    /**
     * The result is handled by the getCancelBillData observer in initData.
     */
    private void cancelBill() {
        mCashierVm.cancelBill(mBill.getOrderno(), LoginManager.instance.getToken());
    }

    /**
     * One polling step. States 3, 4 and 12 stop polling. Otherwise it queries the status now and
     * schedules WHAT_HS_PAY_RESULT one second later, which calls hsWait again. Removing before
     * re-posting keeps at most one queued step, although each call, including those from poll
     * responses, sends its own query at once.
     */
    private void hsWait() {
        if (scannerType == 3 || scannerType == 4 || scannerType == 12) {
            L.i(TAG, "已经完结，停止轮训获取支付结果");
            mHandler.removeMessages(WHAT_HS_PAY_RESULT);
            return;
        } else {
            queryterminalstatus();
            mHandler.removeMessages(WHAT_HS_PAY_RESULT);
            mHandler.sendEmptyMessageDelayed(WHAT_HS_PAY_RESULT, 1000);
        }
    }

    /**
     * The response goes to the getQueryPay observer, which decides whether polling continues.
     */
    private void queryterminalstatus() {
        payVm.queryPayStatus(mBill.getOrderno(), apiordercode, LoginManager.instance.getToken(), "stableautoposv5-001");
    }

    private void queryOrderStatus() {
        //查询是否完成支付
        payVm.queryOrderStatu(mBill.getOrderno(), apiordercode,LoginManager.instance.getToken());
    }

    private void getPayType() {

        // The token is passed for two of the arguments.
        payVm.queryPayWay(LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(), LoginManager.instance.getToken(), LoginManager.instance.getToken());
    }

    /**
     * Starts one payment attempt with the scanned code. It needs payTypeBean, so a scan before the
     * pay way loads does nothing.
     */
    private void payover(String authCode) {
        if (payTypeBean != null) {
            // A fresh id per attempt means later status queries and manual confirms refer to this
            // attempt, not an earlier one.
            apiordercode = CommUtil.randomUUID();
            mBinding.linearPay.setVisibility(View.GONE);
            mBinding.payPayloading.setVisibility(View.VISIBLE);
            mBinding.payCancel.setVisibility(View.GONE);

            // State 10 makes dispatchScanEvent ignore further scans until the pay observer sets 0,
            // 4 or another state.
            scannerType = 10;
            // Any 30-second timeout from an earlier attempt is cancelled, so the timeout for this
            // attempt is armed only when the pay result posts WHAT_HS_PAY.
            mHandler.removeCallbacksAndMessages(PAY_TIMEOUT_TOKEN);

            if (mCountPayTimer != null) {
                mCountPayTimer.reset();
            }

            // The result arrives in the getToPay observer; the fixed string arguments are passed
            // as they stand.
            payVm.pay(mBill.getOrderno(), apiordercode, authCode, payTypeBean.getPaytypecode(), payTypeBean.getName(), "1", "3", mBill.getPaytotal(), mBill.getTotal(), payTypeBean.getType(), mBill.getDeviceuniquecode(), "2", mBill.getMemberno(), mBill.getMolinmoney(), "0", "", mBill.getAssistantcode(),LoginManager.instance.getToken());
        }
    }

    @Override
    public void onDetach() {
        // Teardown stops both countdowns and clears the handler. removeCallbacksAndMessages(null)
        // also removes the token-tagged timeout runnable, which the three removeMessages calls do
        // not.
        super.onDetach();
        L.ip("LOG_OPERATION", "onDetach");
        if (mCountTimer != null) {
            mCountTimer.stop();
        }
        if (mCountPayTimer != null) {
            mCountPayTimer.stop();
        }

        if (mHandler != null) {
            mHandler.removeMessages(WHAT_HS_PAY_RESULT);
            mHandler.removeMessages(WHAT_HS_PAY);
            mHandler.removeMessages(WHAT_HS_TIME);
            // 移除所有的Runnable（通过handler.post(Runnable r)发送的）和消息（通过handler.sendMessage(Message msg)发送的）。
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //隐藏键盘
    public void hintKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses couponEdit's window token, so this hides the keyboard opened for the manual-confirm
        // entry.
        imm.hideSoftInputFromWindow(mBinding.couponEdit.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public boolean onBackPressed() {
        L.ip("LOG_OPERATION", "返回（onBackPressed）");
        showCancelTip();
        // Returning true consumes the back press; leaving goes through the same confirmation as
        // the cancel button.
        return true;
    }

    /**
     * Host callbacks supplied in the constructor. payFinish is called when the post-success
     * countdown ends or when tvFinish is tapped outside the printing text.
     */
    public interface PayCallBack {

        /**
         * 结算完成后的回调
         */
        void payFinish();

        void toNext();

        void payoff();
    }
}
