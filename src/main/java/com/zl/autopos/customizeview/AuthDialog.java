/*
 * Shows a QR-code authorization dialog for one menu code and reports the outcome through optional
 * listeners. Setup reads the title, close flag and menu code from the arguments, registers for
 * scanner input and requests a QR code. When the code arrives, its JSON content is drawn as a
 * bitmap and a handler loop polls the authorization status every 2000 ms. A scanned authorization
 * code takes a second path through confirmAuth. Both paths end in handleAuthStatus, which stops
 * polling on statuses 1 to 5, and dismissal clears any pending poll.
 */
package com.zl.autopos.customizeview;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.example.mylibrary.utils.DeviceHelper;
import com.ls.basic.util.L;
import com.zl.autopos.base.BaseDialogFragment;
import com.zl.autopos.databinding.DialogAuthBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.QrCodeContentBean;
import com.zl.autopos.model.UserInfoByScanBean;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.MapConstants;
import com.zl.autopos.utils.QrCodeUtil;
import com.zl.autopos.utils.ScannerListener;
import com.zl.autopos.view.OnOnceClickListener;
import com.zl.autopos.viewmodel.CommVm;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AuthDialog extends BaseDialogFragment<DialogAuthBinding> implements ScannerListener {

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    /**
     * 取消监听：点击关闭图标
     */
    public interface OnCancelListener {
        void onCanceled();
    }

    public interface OnOperateListener {
        void onAllowed();
    }

    /**
     * 授权完成，并且授权数据已获取到
     */
    public interface OnAuthDataGotListener {
        void onAllowed(AuthStatusBean authStatusBean);
    }

    /**
     * Message code for the polling loop: the handler callback re-runs queryAuthStatus, which posts
     * this code again, so the loop runs until the message is removed.
     */
    public final int WHAT_QUERY_AUTH_STATUS = 1001;
    /**
     * Built with the callback-only constructor, so it runs on the looper of the thread that
     * constructs the dialog.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == WHAT_QUERY_AUTH_STATUS) {
            queryAuthStatus();
        }
        return false;
    });
    private CommVm mCommVm;
    /**
     * Menu code from the arguments. It selects the name put into the QR content and decides
     * whether the token is replaced on success.
     */
    private String mMenucode;
    /**
     * UUID of the current QR code. It is set when a code is generated and sent with each status
     * query.
     */
    private String mUUID;
    private OnAuthDataGotListener mOnAuthDataListener;
    private OnCancelListener mOnCancelListener;
    private OnOperateListener mOperateListener;
    private OnBackPressedListener mBackPressedListener;

    public AuthDialog setOnAuthDataGotListener(OnAuthDataGotListener onAuthDataListener) {
        this.mOnAuthDataListener = onAuthDataListener;
        return this;
    }

    public AuthDialog setOnCancelListener(OnCancelListener onCancelListener) {
        this.mOnCancelListener = onCancelListener;
        return this;
    }

    public AuthDialog setOnOperateListener(OnOperateListener operateListener) {
        this.mOperateListener = operateListener;
        return this;
    }

    public AuthDialog setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.mBackPressedListener = onBackPressedListener;
        return this;
    }

    @Override
    protected DialogAuthBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return DialogAuthBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        initSize(0.8f, ViewGroup.LayoutParams.WRAP_CONTENT);

        mCommVm = new ViewModelProvider(this).get(CommVm.class);
        // Registers this dialog as a scanner listener; scanned text arrives in dispatchScanEvent.
        scannerServer.addScannerListener(this);

        final String title = getArguments().getString("title");
        // can_close defaults to true when the arguments lack it, and the two-parameter setArgs
        // also passes true.
        boolean canClose = getArguments().getBoolean("can_close", true);
        mMenucode = getArguments().getString("menucode");
        mBinding.titleTv.setText(title);
        if (canClose) {
            mBinding.closeImv.setVisibility(View.VISIBLE);
            mBinding.closeImv.setOnClickListener(new OnOnceClickListener() {
                @Override
                public void onViewClick(View view) {
                    L.ip("LOG_OPERATION", "关闭");
                    if (mOnCancelListener != null) {
                        mOnCancelListener.onCanceled();
                    }
                    dismiss();
                }
            });
        } else {
            mBinding.closeImv.setVisibility(View.GONE);
        }

        // Starts the first QR request; its response is handled by the observer on
        // getGenerateQrCodeData.
        generateQrCode();
    }

    @Override
    protected void initData() {
        // Handles responses to a scanned code. A success with data goes through the same status
        // handling as polling, and a success without data is reported as a network problem.
        mCommVm.getConfirmAuthData().observe(this, httpRespond -> {
            if (httpRespond.isSuccess()) {
                AuthStatusBean authStatusBean = httpRespond.getData();
                if (authStatusBean != null) {
                    handleAuthStatus(authStatusBean);
                } else {
                    showToast("当前网络差，请检查网络后重试");
                }
            } else {
                showToast(httpRespond.getErrorMsg());
            }
        });

        // The new UUID replaces the old one, so later queries poll only the newest QR code.
        mCommVm.getGenerateQrCodeData().observe(this, httpRespond -> {
            if (httpRespond.isSuccess() && httpRespond.getData() != null) {
                mUUID = httpRespond.getData().getUuid();

                QrCodeContentBean qrCodeContentBean = new QrCodeContentBean();
                qrCodeContentBean.setUuid(mUUID);
                qrCodeContentBean.setMenuname(MapConstants.AUTH_TYPE_NAMES.get(mMenucode));
                // For the menu code compared here, the menucode field is left null, the same as in
                // confirmAuth, while menuname is still looked up.
                qrCodeContentBean.setMenucode("YXL0D37360EF9".equals(mMenucode) ? null : mMenucode);
                qrCodeContentBean.setDeviceuniquecode(LoginManager.instance.getDeviceUniqueCode());
                // Branch and shop codes are filled only when a user is logged in; otherwise both
                // stay null.
                qrCodeContentBean.setCurbranchcode(LoginManager.instance.isLogin() ? LoginManager.instance.getBranchcode() : null);
                qrCodeContentBean.setCurshopcode(LoginManager.instance.isLogin() ? LoginManager.instance.getShopcode() : null);
                final String content = GsonUtil.creatSipmleGson().toJson(qrCodeContentBean);
                int iconSize = AutoSizeUtils.dp2px(mContext, 300);
                Bitmap bitmap = QrCodeUtil.createQRCodeBitmap(content, iconSize, iconSize);
                mBinding.qrCodeImv.setImageBitmap(bitmap);

                // Any pending poll is dropped before the loop restarts, so only one loop runs.
                // Without this, after an expiry the old schedule would run alongside the new one.
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                queryAuthStatus();
            } else {
                showToast("生成二维码失败");
            }
        });

        // Handles polling results. A failed response or a null body is ignored, and the next poll
        // that is already scheduled still runs.
        mCommVm.getAuthStatusData().observe(this, httpRespond -> {
            if (httpRespond.isSuccess()) {
                AuthStatusBean authStatusBean = httpRespond.getData();
                if (authStatusBean != null) {
                    String expiredstatus = authStatusBean.getExpiredstatus();
                    // Expiry status 1 requests a new code. Until that code arrives and restarts
                    // the loop, the pending poll keeps querying the old UUID.
                    if ("1".equals(expiredstatus)) {
                        showToast("二维码已过期，请重试");
                        generateQrCode();
                    } else {
                        handleAuthStatus(authStatusBean);
                    }
                }
            }
        });
    }

    /**
     * Maps loginstatus to an outcome. Statuses 1 to 5 stop polling, and any other value leaves the
     * loop running so the dialog keeps waiting. Only status 1 notifies the listeners and dismisses
     * the dialog.
     */
    private void handleAuthStatus(AuthStatusBean authStatusBean) {
        String loginstatus = authStatusBean.getLoginstatus();
        switch (loginstatus) {
            case "1":
                //授权成功
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                showToast("授权成功");

                // Only for this menu code is the returned access code stored as the login token.
                if ("YXL0D37360EF9".equals(mMenucode)) {
                    LoginManager.instance.setToken(authStatusBean.getAccess_code());
                }

                // Each listener is called if set, the operate listener first, and both run before
                // the dialog is dismissed.
                if (mOperateListener != null) {
                    mOperateListener.onAllowed();
                }

                if (mOnAuthDataListener != null) {
                    mOnAuthDataListener.onAllowed(authStatusBean);
                }

                dismiss();
                break;

            case "2":
                //无该操作码权限
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                String showMsg = "您没" + MapConstants.AUTH_TYPE_NAMES.get(mMenucode) + "权限，请联系管理员确认用户权限！";
                showToast(showMsg);
                break;

            case "3":
                //未能识别
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                showToast("未能识别");
                break;

            case "4":
                //当前设备被禁用
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                showToast("当前设备被禁用");
                break;

            case "5":
                //当前员工被禁用
                mHandler.removeMessages(WHAT_QUERY_AUTH_STATUS);
                showToast("当前员工被禁用");
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        L.ip("LOG_OPERATION", "返回");

        if (mBackPressedListener != null) {
            mBackPressedListener.onBackPressed();
        }

        if (mOnCancelListener != null) {
            mOnCancelListener.onCanceled();
        }
        return super.onBackPressed();
    }

    public AuthDialog setArgs(String title, String menucode) {
        return setArgs(title, menucode, true);
    }

    /**
     * The arguments go into a Bundle so the framework restores them when it recreates the
     * fragment; init reads them back by the same keys.
     */
    public AuthDialog setArgs(String title, String menucode, boolean canClose) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("menucode", menucode);
        args.putBoolean("can_close", canClose);
        setArguments(args);
        return this;
    }

    @Override
    public boolean dispatchScanEvent(String str) {
        try {
            UserInfoByScanBean userInfoByScanBean = GsonUtil.creatSipmleGson().fromJson(str, UserInfoByScanBean.class);
            if (userInfoByScanBean != null) {
                confirmAuth(userInfoByScanBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的授权码");
        }
        return false;
    }

    /**
     * Sends the scanned user's shop, branch and username with the fixed code stableautoposv5-001,
     * the device code and the token. The current shop and branch are sent only when logged in, and
     * the menu code is nulled for the special value, as in the QR content.
     */
    private void confirmAuth(UserInfoByScanBean userInfoByScanBean) {
        if (!DeviceHelper.isOpenNetwork()) {
            showToast("当前网络差，请检查网络后重试！");
            return;
        }

        String curshopcode = LoginManager.instance.isLogin() ? LoginManager.instance.getShopcode() : null;
        String curbranchcode = LoginManager.instance.isLogin() ? LoginManager.instance.getBranchcode() : null;
        mCommVm.confirmAuth(userInfoByScanBean.getShopcode(), userInfoByScanBean.getBranchcode(), userInfoByScanBean.getUsername(),
                "stableautoposv5-001", LoginManager.instance.getDeviceUniqueCode(), LoginManager.instance.getToken(),
                "YXL0D37360EF9".equals(mMenucode) ? null : mMenucode, curshopcode, curbranchcode);
    }

    /**
     * 生成二维码
     */
    private void generateQrCode() {
        // Without a network connection no request is made, so polling does not start; polling is
        // started only from the QR observer.
        if (DeviceHelper.isOpenNetwork()) {
            mCommVm.generateQrCode(LoginManager.instance.getToken());
        } else {
            showToast("当前网络差，请检查网络后重试！");
        }
    }

    /**
     * 查询授权状态
     */
    private void queryAuthStatus() {
        // Sends a query and at once schedules the next one 2000 ms later, without waiting for the
        // response. For example, a code generated at 0 s is queried at 0, 2, 4 s and so on, until
        // status 1 to 5 or dismissal.
        mCommVm.queryAuthStatus(mUUID, LoginManager.instance.getToken());
        mHandler.sendEmptyMessageDelayed(WHAT_QUERY_AUTH_STATUS, 2000);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
