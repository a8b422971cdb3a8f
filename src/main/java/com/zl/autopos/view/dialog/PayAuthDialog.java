/*
 * Shows the bill's amounts next to an authorization QR code and waits for approval of the fixed
 * function code held in mMenucode. Approval can arrive by polling after the QR is scanned
 * elsewhere, or from a user code scanned on this device. init calls generateQrCode. Its observer
 * encodes a JSON payload (uuid, function code and name, device, login shop and branch) as a bitmap
 * and starts queryAuthStatus, which re-posts itself every 2000 ms through mHandler. Status
 * responses either refresh an expired code or go to handleAuthStatus, as do confirmAuth responses
 * for scanned codes. onDismiss unregisters the scanner and drops every pending poll.
 */
package com.zl.autopos.view.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.L;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogPayAuthBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.BillBean;
import com.zl.autopos.model.QrCodeContentBean;
import com.zl.autopos.model.UserInfoByScanBean;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.MapConstants;
import com.zl.autopos.utils.QrCodeUtil;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.viewmodel.CommVm;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PayAuthDialog extends BaseDialogFragment<DialogPayAuthBinding> implements ScannerListener {
    /**
     * Set only by the constructor; when it is null, init shows a toast and dismisses before
     * registering anything.
     */
    private BillBean mBill;
    //////////////////////////////////////////* 操作标识 *//////////////////////////////////////////
    /** 查询授权结果 */
    public final int WHAT_QUERY_AUTH_STATUS = 1001;
    //////////////////////////////////////////* 授权信息 *//////////////////////////////////////////
    /** 当前授权功能代码（例：重新支付的授权码） */
    private String mMenucode;
    /**
     * Created in the constructor with the constructing thread's Looper; each
     * WHAT_QUERY_AUTH_STATUS message runs one poll.
     */
    private Handler mHandler;
    /**
     * The id returned for the current QR code, sent with every status poll; it stays null until
     * the first generate response arrives.
     */
    private String mUUID;
    private CommVm mCommVm;
    private OnOperateListener mOperateListener;

    /**
     * 授权弹框
     * @param bill 账单数据
     */
    public PayAuthDialog(BillBean bill) {
        mBill = bill;
        mHandler = new Handler(msg -> {
            if (msg.what == WHAT_QUERY_AUTH_STATUS) {
                queryAuthStatus();
            }
            return false;
        });
    }

    public PayAuthDialog setOnOperateListener(OnOperateListener listener) {
        mOperateListener = listener;
        return this;
    }

    @Override
    protected DialogPayAuthBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogPayAuthBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(-1, -2);
        if (mBill == null) {
            showToast("数据错误");
            dismiss();
            return;
        }
        mCommVm = new ViewModelProvider(this).get(CommVm.class);
        // Also serves as the key into MapConstants.AUTH_TYPE_NAMES, which supplies the function
        // name in the QR payload and in the no-permission message.
        mMenucode = "YXL5078EB255B";
        scannerServer.addScannerListener(this);
        mBinding.amountTv.setText("¥" + mBill.getPaytotal());
        mBinding.originalAmountTv.setText("¥" + mBill.getTotal());
        mBinding.discountAmountTv.setText("已优惠¥" + mBill.getDiscountamount());
        mBinding.closeImv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.ip("LOG_OPERATION", "关闭");
                dismiss();
            }
        });
        mBinding.tipImv.setOnClickListener(v -> {

        });
        // Notifies the listener first and only then dismisses, so the caller receives rePay before
        // the dialog's handler is cleared.
        mBinding.rePayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.ip("LOG_OPERATION", "重新支付");
                if (mOperateListener != null) {mOperateListener.rePay();}
                dismiss();
            }
        });

        // Starts the chain: generate response, QR bitmap, then polling.
        generateQrCode();
    }

    @Override
    protected void initData() {
        //权限确认指令返回
        mCommVm.getConfirmAuthData().observe(this, (DataResponse<AuthStatusBean> response) -> {
            // Responses to codes scanned on this device; unlike polling, every failure here is
            // shown to the user.
            if (response.isSuccess()) {
                AuthStatusBean authStatus = response.getData();
                if (authStatus != null) {
                    handleAuthStatus(authStatus);
                } else {
                    showToast("当前网络差，请检查网络后重试");
                }
            } else {
                showToast(response.getErrorMsg());
            }
        });

        //生成二维码返回
        mCommVm.getGenerateQrCodeData().observe(this, response -> {
            // On failure no bitmap is drawn and no polling is started from this response.
            if (response.isSuccess() && response.getData() != null) {
                mUUID = response.getData().getUuid();
                QrCodeContentBean qrCodeContent = new QrCodeContentBean();
                qrCodeContent.setUuid(mUUID);
                qrCodeContent.setMenuname(MapConstants.AUTH_TYPE_NAMES.get(mMenucode));

                qrCodeContent.setMenucode("YXL0D37360EF9".equals(mMenucode) ? null : mMenucode);
                qrCodeContent.setDeviceuniquecode(LoginManager.instance.getDeviceUniqueCode());
                qrCodeContent.setCurbranchcode(LoginManager.instance.isLogin() ? LoginManager.instance.getBranchcode() : null);
                qrCodeContent.setCurshopcode(LoginManager.instance.isLogin() ? LoginManager.instance.getShopcode() : null);

                String qrCodeJson = GsonUtil.creatSipmleGson().toJson(qrCodeContent);

                // Converts 300 dp to pixels and uses it for both sides, giving a square code.
                int size = AutoSizeUtils.dp2px(mContext, 300);
                Bitmap qrCode = QrCodeUtil.createQRCodeBitmap(qrCodeJson, size, size);
                mBinding.qrCodeImv.setImageBitmap(qrCode);
                // Clearing pending polls before restarting keeps a single polling chain when the
                // code is regenerated, for example after expiry, instead of running two in
                // parallel.
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                queryAuthStatus();
            } else {
                showToast("生成二维码失败");
            }
        });

        //授权结果查询返回
        mCommVm.getAuthStatusData().observe(this, (DataResponse<AuthStatusBean> response) -> {
            if (response.isSuccess()) {
                AuthStatusBean authStatus = response.getData();
                if (authStatus != null) {
                    String expiredStatus = authStatus.getExpiredstatus();
                    // An expired code triggers regeneration; polling continues with the old uuid
                    // until the new response replaces mUUID and restarts the chain.
                    if ("1".equals(expiredStatus)) {
                        showToast("二维码已过期，请重试");
                        //刷新二维码
                        generateQrCode();
                    } else {
                        //未过期则正常处理授权
                        handleAuthStatus(authStatus);
                    }
                }
            }
            //轮询查询授权结果，不提示任何异常，因为一直轮询着
        });
    }

    ////////////////////////////////////////////* 二维码相关 */////////////////////////////////////////
    /** 重新获取授权二维码 */
    private void generateQrCode() {
        mCommVm.generateQrCode(LoginManager.instance.getToken());
    }

    /** 查询授权结果 */
    private void queryAuthStatus() {
        // Each call sends one query and schedules exactly one follow-up. The chain runs until
        // handleAuthStatus or onDismiss removes the pending message.
        mCommVm.queryAuthStatus(mUUID, LoginManager.instance.getToken());
        mHandler.sendEmptyMessageDelayed(WHAT_QUERY_AUTH_STATUS, 2000);
    }
    ////////////////////////////////////////////* 扫描确认 *//////////////////////////////////////////
    /**
     * 确认授权
     */
    private void confirmAuth(UserInfoByScanBean userInfo) {
        // The current device's own shop and branch, sent only when logged in and null otherwise.
        String scanShopcode = null, scanBranchcode = null;
        scanShopcode = LoginManager.instance.isLogin() ? LoginManager.instance.getShopcode() : null;
        scanBranchcode = LoginManager.instance.isLogin() ? LoginManager.instance.getBranchcode() : null;
        // Shop, branch and username come from the scanned user's code, while this device's login
        // values go separately as the last two arguments.
        mCommVm.confirmAuth(userInfo.getShopcode(), userInfo.getBranchcode(), userInfo.getUsername(), "stableautoposv5-001", LoginManager.instance.getDeviceUniqueCode(), LoginManager.instance.getToken(), mMenucode, scanShopcode, scanBranchcode);
    }
    ////////////////////////////////////////////* 授权结果 *//////////////////////////////////////////
    /**
     * 处理结果
     */
    private void handleAuthStatus(AuthStatusBean authStatus) {
        // Maps loginstatus "1", "2" and "3" to 0, 1 and 2. Any other value leaves -1, matches no
        // case and leaves polling running.
        int status = -1;
        switch (authStatus.getLoginstatus()) {
            case "1":
                status = 0;
                break;
            case "2":
                status = 1;
                break;
            case "3":
                status = 2;
                break;
        }
        switch (status) {
            case 0:
                L.ip("LOG_MAIN_PROCESS", "授权成功");
                // Success stops polling, notifies the listener with the status and closes the
                // dialog.
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                showToast("授权成功");
                if (mOperateListener != null) {mOperateListener.onAllowed(authStatus);}
                dismiss();
                break;
            case 1:
                L.ip("LOG_MAIN_PROCESS", "授权失败，无权限");
                // A permission failure stops polling but keeps the dialog open, so a code scanned
                // on this device can still be confirmed.
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                String msg = "您没" + MapConstants.AUTH_TYPE_NAMES.get(mMenucode) + "权限，请联系管理员确认用户权限！";
                showToast(msg);
                break;
            case 2:
                L.ip("LOG_MAIN_PROCESS", "授权失败，未能识别");
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                showToast("未能识别");
                break;
        }
    }

    ////////////////////////////////////////////* 授权回调 *//////////////////////////////////////////
    /**
     * 授权回调接口
     */
    public interface OnOperateListener {
        /**
         * 授权成功
         */
        void onAllowed(AuthStatusBean authStatus);

        /**
         * 重新支付按钮
         */
        void rePay();
    }

    ////////////////////////////////////////////* 扫码处理 *//////////////////////////////////////////
    @Override
    public boolean dispatchScanEvent(String barcode) {
        try {
            // The scanned text must be JSON for UserInfoByScanBean; malformed input throws, lands
            // in the catch and shows the "scan a valid authorization code" toast.
            UserInfoByScanBean userInfo = GsonUtil.creatSipmleGson().fromJson(barcode, UserInfoByScanBean.class);
            if (userInfo != null) {confirmAuth(userInfo);}
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的授权码");
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (scannerServer != null) {
            scannerServer.removeScannerListener(this);
        }
        if (mHandler != null) {
            // Passing null removes every pending message, so no status query fires after the
            // dialog is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
