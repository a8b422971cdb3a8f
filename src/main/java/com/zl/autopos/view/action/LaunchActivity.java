/*
 * Startup screen for the point-of-sale app that takes the device from launch to the home or
 * handover screen. It needs storage permissions, trims old log files, checks for an upgrade, and
 * then shows a login authorization dialog. Each observer in initData picks up one server reply and
 * starts the next request or dialog: user data, then promotions and rounding config, then the user
 * dialog, printer and payment port setup, and finally the handover status. Failures of user data,
 * promotions or rounding config reopen the login dialog, so the chain can be restarted from the
 * top.
 */
package com.zl.autopos.view.action;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonSyntaxException;
import com.ls.basic.thread.ThreadPoolExeManager;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.databinding.ActivityLaunchBinding;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.DeviceManager;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.hardware.PrintModeManager;
import com.zl.autopos.hardware.barcodescale.BarcodeResolver;
import com.zl.autopos.hardware.barcodescale.BarcodeStyleLinkMap;
import com.zl.autopos.hardware.bean.BarcodeStyleEntity;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.manager.UpgradeManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.model.BarcodeFormatEntity;
import com.zl.autopos.model.DiscountRuleBean;
import com.zl.autopos.model.MlConfigBean;
import com.zl.autopos.model.SingleDiscountBean;
import com.zl.autopos.model.UserBasicDataBean;
import com.zl.autopos.model.WholeDiscountBean;
import com.zl.autopos.net.ChangeDutyStatusBean;
import com.zl.autopos.utils.CommUtil;
import com.zl.autopos.utils.GsonUtil;
import com.zl.autopos.utils.KV;
import com.zl.autopos.view.dialog.CommRemindDialog;
import com.zl.autopos.view.dialog.UserInfoDialog;
import com.zl.autopos.viewmodel.LaunchVm;
import com.zl.service.ConfigInitService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LaunchVm> {
    /**
     * Number of plugin configs (promotions and rounding rules) loaded in the current round;
     * showUser waits until it reaches 2, and initPlugin resets it to 0 for each new round.
     */
    private int mPluginConfigLoadedCount;
    /**
     * Set when the upgrade screen returns a cancel result, so that later calls to
     * checkVersionUpdata return without checking again.
     */
    private boolean ingore_upgrade;

    private final int REQ_PERMISSION = 1001;

    @Override
    protected ActivityLaunchBinding createVb(LayoutInflater inflater) {
        return ActivityLaunchBinding.inflate(inflater);
    }

    @Override
    protected LaunchVm createVm() {
        return new ViewModelProvider(this).get(LaunchVm.class);
    }

    /**
     * Request code for UpgradeActivity, matched in onActivityResult.
     */
    private final int REQ_REUESTCODE = 10001;

    @Override
    protected void init() {
        // Both storage permissions must already be granted before logs are pruned and login
        // starts; otherwise the same two steps run from onRequestPermissionsResult once the user
        // grants them.
        if (isPermissionGranted(WRITE) && isPermissionGranted(REQD)) {
            delLog();
            checkLogin();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{WRITE, REQD}, REQ_PERMISSION);
        }
    }

    private final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final String REQD = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_PERMISSION:
                // The permission state is read again rather than taken from grantResults. If
                // either permission is still denied, nothing runs and the screen stays empty.
                if (isPermissionGranted(WRITE) && isPermissionGranted(REQD)) {
                    delLog();
                    checkLogin();
                }
                break;
        }
    }

    private boolean isPermissionGranted(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void initData() {
        // After a successful login, the user is stored in LoginManager before initPlugin and the
        // barcode query run, because both read the token, shop code and branch code from it.
        mVm.getUserBasicData().observe(this, restResult -> {
            if (restResult.isSuccess()) {
                UserBasicDataBean data = restResult.getData();
                LoginManager.instance.setLogin(true);
                LoginManager.instance.setUser(data);
                initPlugin();
                queryBarcodeFormatData();
            } else {
                showToast("登录失败");
                showLoginAuth();
            }
        });

        // This is the last step of the chain. If the request fails, the app still goes to the home
        // screen after a toast, so a handover check that fails does not block it.
        mVm.getChangeDutyStatusData().observe(this, restResult -> {
            if (restResult.isSuccess() && restResult.getData() != null) {
                ChangeDutyStatusBean changeDutyStatus = restResult.getData();
                LoginManager.instance.setBillcode(changeDutyStatus.getBillcode());
                LoginManager.instance.setHandoverStartTime(changeDutyStatus.getStarttime());
                // A pending handover from an earlier shift sends the user through the reminder
                // dialog instead of going straight home.
                if (changeDutyStatus.isCheckDuty()) {
                    showChangeDutyTip();
                } else {
                    HomeActivity.start(this);
                    this.finish();
                }
            } else {
                showToast("查询交接班状态失败");
                HomeActivity.start(this);
                this.finish();
            }
        });
        mVm.getPromotionsData().observe(this, listRestResult -> {
            if (listRestResult.isSuccess() && listRestResult.getData() != null) {
                List<Object> activityList = listRestResult.getData();
                // The list is written out with Gson and read back with fastjson, which turns each
                // promotion into a map for ConfigInitService. Old activities are cleared first, so
                // a repeated load replaces the earlier ones instead of adding to them.
                String json = GsonUtil.creatSipmleGson().toJson(activityList);
                ConfigInitService.cleanActivity();
                List<Map<String, Object>> activityMaps = JSON.parseObject(json, List.class);
                ConfigInitService.initActivity(activityMaps);
                mPluginConfigLoadedCount++;
                showUser();
            } else {
                showLoginAuth();
                showToast("加载促销活动失败");
            }
        });
        // pos_discount_rule holds a JSON string inside the reply. Gson parses it into
        // MlConfigBean, and a null result, such as for a null rule, counts as a failure.
        mVm.getMlConfigData().observe(this, restResult -> {
            if (restResult.isSuccess() && restResult.getData() != null) {
                DiscountRuleBean ruleBean = restResult.getData();
                String pos_discount_rule = ruleBean.getPos_discount_rule();
                try {
                    MlConfigBean singleDiscount = GsonUtil.creatSipmleGson().fromJson(pos_discount_rule, MlConfigBean.class);
                    if (singleDiscount == null) {
                        showToast("加载抹零配置失败");
                        showLoginAuth();
                        return;
                    }
                    ConfigInitService.cleanSingleDiscount();
                    // One parsed config is split into two beans, the per-item part (shop, branch
                    // and single pay fields) and the whole-order part. Each is cleared and then
                    // reloaded in ConfigInitService as a fastjson object.
                    SingleDiscountBean singleDiscountBean = new SingleDiscountBean(LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(), singleDiscount.getApplysinglepaytype(), singleDiscount.getSinglepayway());
                    ConfigInitService.initSingleDiscount(JSON.parseObject(JSON.toJSONString(singleDiscountBean)));
                    ConfigInitService.cleanWholeOrder();
                    WholeDiscountBean wholeDiscountBean = new WholeDiscountBean(singleDiscount.getIsdiscount(), singleDiscount.getType(), singleDiscount.getApplypaytype());
                    ConfigInitService.initWholeOrder(JSON.parseObject(JSON.toJSONString(wholeDiscountBean)));
                    mPluginConfigLoadedCount++;
                    showUser();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    showToast("加载抹零配置失败");
                    showLoginAuth();
                }
            } else {
                showToast("加载抹零配置失败");
                showLoginAuth();
            }
        });
        // Barcode formats are optional. On failure only a toast is shown and the login chain goes
        // on, and an empty list leaves BarcodeStyleLinkMap untouched.
        mVm.getBarcodeFormatData().observe(this, listRestResult -> {
            if (listRestResult.isSuccess()) {
                List<BarcodeFormatEntity> barcodeformats = listRestResult.getData();
                if (CommUtil.isListNotEmpty(barcodeformats)) {
                    List<BarcodeStyleEntity> style = new ArrayList<>();
                    for (BarcodeFormatEntity b :
                            barcodeformats) {
                        // Null entries, empty format strings and formats that ResolveBarStyle
                        // rejects are skipped, so the map gets only the styles that resolve.
                        if (b == null || TextUtils.isEmpty(b.getBarcodeformat()))
                            continue;
                        if (BarcodeResolver.ResolveBarStyle(b.getBarcodeformat())) {
                            BarcodeStyleEntity entity = BarcodeResolver.Resolvestyle(b.getBarcodeformat());
                            style.add(entity);
                        }
                    }
                    BarcodeStyleLinkMap.INSTANCE.init(style);
                }
            } else {
                showToast("加载条码格式失败");
            }
        });
    }

    private void checkLogin() {
        checkVersionUpdata();
        // The login dialog is posted to the root view rather than shown at once, so it opens after
        // the view is laid out. It does not wait for the upgrade check to finish.
        mBinding.getRoot().post(() -> showLoginAuth());
    }

    private void checkVersionUpdata() {
        if (ingore_upgrade) return;
        UpgradeManager.getInstance().checkVersionUpdata(this, (is_update, updateEntity) -> {
            if (is_update) {
                // The update callback may arrive off the UI thread, so starting the activity is
                // posted to it. This screen stays, so that onActivityResult can skip the upgrade.
                runOnUiThread(() -> {
                    UpgradeActivity.start(this, updateEntity, REQ_REUESTCODE);
                });
            }
        });
    }

    private void queryUserBasicData() {
        mVm.queryUserBasicData(LoginManager.instance.getToken(), LoginManager.instance.getDeviceUniqueCode());
    }

    private void queryChangeDutyStatus() {
        // The shift status query uses the cashier id and device code from LoginManager. It runs
        // only after the user dialog is confirmed.
        mVm.queryChangeDutyStatus(LoginManager.instance.getToken(), LoginManager.instance.getCasherid(), null, LoginManager.instance.getDeviceUniqueCode(), LoginManager.instance.getToken());
    }

    private void queryPromotions() {
        mVm.queryPromotions(LoginManager.instance.getToken());
    }

    private void queryMlConfig() {
        mVm.queryMlConfig(LoginManager.instance.getShopcode(), LoginManager.instance.getBranchcode(),
                "pos_discount_rule");
    }

    /**
     * 查询条码格式
     */
    private void queryBarcodeFormatData() {
        mVm.queryBarcodeStyles(LoginManager.instance.getToken(), "1",
                "stableautoposv5-001");
    }

    private void initPlugin() {
        // The counter is reset before both requests start, so after a failed round and a new
        // login, the count starts again from zero rather than keeping results from the earlier
        // round.
        mPluginConfigLoadedCount = 0;
        queryPromotions();
        queryMlConfig();
    }

    private void showLoginAuth() {
        new AuthDialog()
                .setArgs("登录授权",
                        "YXL0D37360EF9",
                        false)
                .setOnOperateListener(() -> {
                    // The login flag is set before user data is fetched, and the user data
                    // observer sets it again once the data arrives.
                    LoginManager.instance.setLogin(true);
                    queryUserBasicData();
                })
                .setOnBackPressedListener(() -> finish())
                .show(getSupportFragmentManager());
    }

    private void showUser() {
        // The promotions and rounding replies can arrive in either order, and each calls this
        // method. Only the call that brings the count to exactly 2 opens the dialog.
        if (mPluginConfigLoadedCount != 2) return;
        new UserInfoDialog()
                .setOnSureListener(new UserInfoDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        // Printer and payment port setup start when the user confirms. They do not
                        // wait for their own callbacks before the handover query goes out.
                        initPrint();
                        initPortPay();
                        queryChangeDutyStatus();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void initPrint() {
        String print_config = KV.read("print_config");
        // With no saved printer config, the device entity is cleared so DeviceManager holds no
        // printer. Otherwise the stored JSON is parsed and the printer is set up.
        if (print_config != null) {
            DeviceEntity deviceEntity = JSON.parseObject(print_config, DeviceEntity.class);
            DeviceManager.getInstance().setDeviceEntity(deviceEntity);
            DeviceManager.getInstance().setupPrint(deviceEntity, LaunchActivity.this, (status, message) -> {
                showToast(message);
                if (status) {
                    // The receipt template for the printer's page width is fetched only after
                    // setup reports success; a failed fetch just shows a toast.
                    PrintModeManager.getInstance().queryMode(deviceEntity.getPagewidth(), result -> {
                        if (!result.isSuccess()) {
                            showToast("获取小票模板失败，请重试！");
                        }
                    });
                }
            });
        } else {
            DeviceManager.getInstance().setDeviceEntity(null);
        }
    }

    private void initPortPay() {
        String print_config = KV.read("port_pay_config");
        if (print_config != null) {
            DeviceEntity deviceEntity = JSON.parseObject(print_config, DeviceEntity.class);
            // The payment port is opened from its own stored config, and the result of the open
            // callback is ignored.
            PortPayManager.getInstance().openDevice(deviceEntity, (aBoolean, msg) -> {
            });
        } else {
            PortPayManager.getInstance().setDeviceInfo(null);
        }
    }

    /**
     * 显示交接班提示
     */
    private void showChangeDutyTip() {
        new CommRemindDialog("提醒", "上次有未交班数据\n是否立即交接班？",
                "暂不交班",
                "立即交班")
                .setListener(new CommRemindDialog.OnOperateListener() {
                    @Override
                    public void onCancel() {
                        // Declining the handover goes straight to the home screen and closes this
                        // one.
                        HomeActivity.start(LaunchActivity.this);
                        LaunchActivity.this.finish();
                    }

                    @Override
                    public void onSure() {
                        showChangeDutyAuth();
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * 显示交接班授权
     */
    private void showChangeDutyAuth() {
        new AuthDialog()
                .setArgs("交接班授权",
                        "YXL192B4E7BB6",
                        true)
                .setOnAuthDataGotListener(new AuthDialog.OnAuthDataGotListener() {
                    @Override
                    public void onAllowed(AuthStatusBean authStatusBean) {
                        // An approved handover authorization passes its status bean to the
                        // handover screen, and this screen is closed. A cancel goes home instead.
                        DutyPromptAty.start(LaunchActivity.this, authStatusBean);
                        LaunchActivity.this.finish();
                    }
                })
                .setOnCancelListener(new AuthDialog.OnCancelListener() {
                    @Override
                    public void onCanceled() {
                        HomeActivity.start(LaunchActivity.this);
                        LaunchActivity.this.finish();
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_REUESTCODE) {
            // Result code 0 is Activity.RESULT_CANCELED, so declining the upgrade marks it as
            // ignored. Any other result leaves the flag unchanged.
            if (resultCode == 0) {//用户主动退出不升级
                ingore_upgrade = true;
            }
        }
    }

    /**
     * 删除过去的日志
     */
    private void delLog() {
        // The file work runs on the shared thread pool so it does not block the UI thread.
        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String dir = FileUtils.getLogFileDir();
                File logDir = new File(dir);
                if (logDir.isDirectory()) {
                    File[] arr = logDir.listFiles();
                    // listFiles returns null when the directory can't be read, and the cleanup
                    // then stops.
                    if (arr == null){
                        return;
                    }
                    if (arr.length > 7) {//保留最新的7个日志文件
                        // Files are sorted newest first by modified time, and everything from
                        // index 7 onward is deleted. For example, with 10 files, indexes 7, 8 and
                        // 9 are removed and 7 are left.
                        arr = FileUtils.sort(arr, FileUtils.SORT_TYPE.lastModified, FileUtils.ORDER.DESC);
                        for (int i = 7; i < arr.length; i++) {
                            File file = arr[i];
                            if (file.exists()) {
                                L.i(TAG, "删除过期日志文件：" + file.getName());
                                file.delete();
                            }
                        }
                    }
                }
            }
        });
    }

}
