/*
 * Serves as the idle home screen of the POS. It shows the shop and branch names, opens the cashier
 * flow for members or non-members, and puts handover, device settings and receipt reprint behind
 * AuthDialog authorization. On init it connects the WSHandler singleton for the shop, branch and
 * user and listens for a remote log-upload message; onDestroy tears that down. Each onResume
 * reloads the last bill for the current bill code, which decides whether the reprint button shows
 * and what gets printed.
 */
package com.zl.autopos.view.action;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.L;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.databinding.LayoutStandbyBinding;
import com.zl.autopos.hardware.PrintUtils;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.net.WSHandler;
import com.zl.autopos.utils.DataUtils;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.view.dialog.CommRemindDialog;
import com.zl.autopos.viewmodel.CommVm;
import com.zl.autopos.viewmodel.HomeVm;

public class HomeActivity extends BaseActivity<LayoutStandbyBinding, HomeVm>
        implements View.OnClickListener, ScannerListener {

    /**
     * Second ViewModel, created in init and used only for log upload.
     */
    private CommVm mCommVm;
    /**
     * Marks an upload the user started; the observer shows a toast only for responses carrying
     * this code.
     */
    public static final String REQ_UPLOAD_LOG = "req_upload_log";

    @Override
    protected void init() {
        // This screen takes no scanned input: it removes itself from scannerServer, and
        // dispatchScanEvent returns false.
        scannerServer.removeScannerListener(this);
        //店铺信息
        mBinding.shopNameTv.setText(LoginManager.instance.getShopname());
        mBinding.branchNameTv.setText(LoginManager.instance.getBranchname());
        mCommVm = new ViewModelProvider(this).get(CommVm.class);
        //连接wss
        WSHandler.getInstance().init(
                LoginManager.instance.getShopcode(),
                LoginManager.instance.getBranchcode(),
                LoginManager.instance.getUserInfo().getUserid());
        // Only the "devicelog" message type is acted on; other types fall through.
        WSHandler.getInstance().addWsListener(this, (type, text) -> {
            switch (type) {
                //远程请求上传日志
                case "devicelog":
                    // Remote uploads pass a request code other than REQ_UPLOAD_LOG, so the
                    // observer shows no toast for them.
                    uploadLog("");
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        mCommVm.getUpLoadLog().observe(this, response -> {
            if (REQ_UPLOAD_LOG.equals(response.getRequestCode())) {
                if (response.isSuccess()) {
                    showToast("日志上传成功");
                } else {
                    showToast("日志上传失败");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.standbyText1.requestFocus();
        // Reloaded on every resume, so returning from a sale updates both the reprint button and
        // the bill it would print.
        handleLastBill();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected LayoutStandbyBinding createVb(LayoutInflater inflater) {
        return LayoutStandbyBinding.inflate(inflater);
    }

    @Override
    protected HomeVm createVm() {
        return new ViewModelProvider(this).get(HomeVm.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.standby_btn_yes:
                L.ip("LOG_OPERATION", "我是会员");
                // The flag tells CashierActivity whether to start on the member path (true) or not
                // (false).
                CashierActivity.start(this, true);
                break;
            case R.id.standby_btn_no:
                L.ip("LOG_OPERATION", "我不是会员");
                CashierActivity.start(this, false);
                break;
            case R.id.standby_btn_print:
                L.ip("LOG_OPERATION", "重打小票");
                showPrintAuthTip();
                break;
            case R.id.changeDutyImv:
                L.ip("LOG_OPERATION", "交接班");
                showChangeDutyAuth();
                break;
            case R.id.settingImv:
                L.ip("LOG_OPERATION", "设备管理");
                // On success, showAuth's callback maps this code to DeviceActivity.
                showAuth("设备管理授权", "YXL336DE1002F");
                break;
            case R.id.uploadLogImv:
                L.ip("LOG_OPERATION", "上传日志");
                uploadLog(REQ_UPLOAD_LOG);
                break;
        }
    }

    protected void uploadLog(String requestCode) {
        mCommVm.uploadLog(requestCode);
    }

    private BillBean mLastBill;

    /**
     * A null lookup hides the reprint button, so reprint is offered only when a last bill exists.
     */
    private void handleLastBill() {
        mLastBill = DataUtils.getLastBill(LoginManager.instance.getBillcode());
        if (mLastBill != null) {
            mBinding.standbyBtnPrint.setVisibility(View.VISIBLE);
        } else {
            mBinding.standbyBtnPrint.setVisibility(View.GONE);
        }
    }

    private void showPrintAuthTip() {
        L.i("LOG_MAIN_PROCESS", "打印授权");
        CommRemindDialog dialog = new CommRemindDialog("请联系收银员授权打印",
                "为保护其他顾客隐私，当前操作只能补打上笔订单小票，授权后开始打印",
                "取消打印", "确定");
        dialog.setListener(new CommRemindDialog.OnOperateListener() {
                    @Override
                    public void onCancel() {
                        L.i("LOG_MAIN_PROCESS", "打印授权-取消");
                    }

                    @Override
                    public void onSure() {
                        L.i("LOG_MAIN_PROCESS", "打印授权-确定");
                        // Confirming the reminder only asks for a second authorization; printing
                        // waits for that to succeed.
                        showAuth("重打小票授权", "YXL3E605F57D1");
                    }
                }).show(getSupportFragmentManager());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchScanEvent(String result) {
        return false;
    }

    private void showAuth(String title, String code) {
        L.i("LOG_MAIN_PROCESS", title);
        // The success callback switches on the same code that was passed in, so a new protected
        // action needs both a showAuth call and a case here.
        new AuthDialog().setArgs(title, code).setOnOperateListener(() -> {
            L.i("LOG_MAIN_PROCESS", title + " 授权成功");
            switch (code) {
                case "YXL6B4D45D7B6":
                    DutyActivity.start(this);
                    break;
                case "YXL3E605F57D1":
                    if (mLastBill != null) {
                        // Prints the bill cached by the last handleLastBill call, not a fresh
                        // lookup.
                        PrintUtils.printOrder(mLastBill);
                    } else {
                        showToast("数据错误");
                    }
                    break;
                case "YXL336DE1002F":
                    DeviceActivity.start(this);
                    break;
            }
        }).show(getSupportFragmentManager());
    }

    private void showChangeDutyAuth() {
        L.i("LOG_MAIN_PROCESS", "交接班授权");
        // Handover uses the listener variant that hands back the AuthStatusBean. It is forwarded
        // to DutyPromptAty and then to DutyDetailsAty, where its role flags decide what that page
        // shows.
        new AuthDialog().setArgs("交接班授权", "YXL192B4E7BB6", true)
                .setOnAuthDataGotListener(new AuthDialog.OnAuthDataGotListener() {
                    @Override
                    public void onAllowed(AuthStatusBean authData) {
                        L.i("LOG_MAIN_PROCESS", "交接班授权-授权成功");
                        DutyPromptAty.start(HomeActivity.this, authData);
                    }
                }).show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the WSHandler connection set up in init.
        WSHandler.getInstance().destroy();
    }
}
