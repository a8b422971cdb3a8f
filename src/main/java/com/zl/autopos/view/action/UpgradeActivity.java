/*
 * Shows an available app update passed in the launching intent and lets the user skip it, download
 * it in the background, or download it now, then hands the finished package to the system
 * installer. init first asks for the install-unknown-apps permission, then reads the UpdateEntity
 * extra and wires the buttons. initData observes two LiveData values from UpgradeVm: download
 * progress drives the progress bar and labels, and the file path either closes the screen (null)
 * or enables and auto-clicks the install button. onActivityResult reopens the permission settings
 * page while it is still denied.
 */
package com.zl.autopos.view.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.application.AppUtil;
import com.ls.basic.util.FileUtils;
import com.ls.basic.util.L;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.databinding.ActivityUpgradeBinding;
import com.zl.autopos.model.FileDownloadBean;
import com.zl.autopos.model.UpdateEntity;
import com.zl.autopos.viewmodel.UpgradeVm;

import java.io.File;

public class UpgradeActivity extends BaseActivity<ActivityUpgradeBinding, UpgradeVm> implements View.OnClickListener {
    /**安装包保存路径*/
    private String downloadPath = FileUtils.getPrivateCacheFileRootdir() + "upgrade/";
    private int type;
    private UpdateEntity updateEntity;
    /**
     * Path of the downloaded package, set only by the filepath observer in initData and read by
     * the install button.
     */
    private String filepath;

    /**
     * Extra key shared by start, which writes the UpdateEntity, and init, which reads it back.
     */
    private static final String INTENT_KEY_UPGRADEDATA = "UpdateEntity";

    @Override
    protected ActivityUpgradeBinding createVb(LayoutInflater inflater) {
        return ActivityUpgradeBinding.inflate(inflater);
    }

    @Override
    protected UpgradeVm createVm() {
        return new ViewModelProvider(this).get(UpgradeVm.class);
    }

    /**
     * Launched for a result, so the caller gets RESULT_CANCELED on its request code when the user
     * skips or picks background download.
     */
    public static void start(Activity context, UpdateEntity data, int code) {
        Intent intent = new Intent(context, UpgradeActivity.class);
        intent.putExtra(INTENT_KEY_UPGRADEDATA, data);
        context.startActivityIfNeeded(intent, code);
    }

    @Override
    protected void init() {
        getPermissions();
        // If the extra is missing, no click listeners are attached and the screen keeps its layout
        // defaults.
        updateEntity = getIntent().getParcelableExtra(INTENT_KEY_UPGRADEDATA);
        if (updateEntity != null) {
            UpdateEntity upgrade = updateEntity;
            mBinding.serviceVersionText.setText("最新版本号：" + upgrade.getVersion());
            mBinding.descText.setText("更新内容：" + "\n" + upgrade.getDesc());
            /* 强制更新 */
            if (upgrade.getForce()) {
                mBinding.updateNoButton.setVisibility(View.GONE);
                mBinding.updateBgButton.setVisibility(View.GONE);
            }
            mBinding.updateNoButton.setOnClickListener(this::onClick);
            mBinding.updateBgButton.setOnClickListener(this::onClick);
            mBinding.updateYesButton.setOnClickListener(this::onClick);
            mBinding.installBT.setOnClickListener(this::onClick);
        }
    }

    @Override
    protected void initData() {
        mVm.getFileDownloadBean().observe(this, new Observer<FileDownloadBean>() {
            @Override
            public void onChanged(FileDownloadBean bean) {
                if (bean != null) {
                    // The bar takes the percent truncated by intValue while the label prints the
                    // full value, so 42.7 shows the bar at 42 and the text "42.7%".
                    mBinding.pBarProgress.setProgress(bean.getPercent().intValue());
                    mBinding.tvDownLoadSpeedPreed.setText(bean.getPercent() + "%");
                    mBinding.tvDownLoadSpeed.setText(String.format("%dKB/s", bean.getSpeed()));
                    mBinding.tvDownLoadDetail.setText(String.format("%s/%s", FileUtils.FormetFileSize(bean.getSoFarBytes()), FileUtils.FormetFileSize(bean.getTotalBytes())));
                }
            }
        });
        // A null path ends the screen as cancelled; otherwise the finished state is shown and
        // performClick runs onClick for the install button, so installation starts without a tap
        // and the option row is hidden.
        mVm.getFilepath().observe(this, (s) -> {
            if (s == null) {
                over();
            } else {
                mBinding.pBarProgress.setProgress(100);
                mBinding.tvDownLoadSpeedPreed.setVisibility(View.GONE);
                mBinding.tvDownLoadSpeed.setVisibility(View.GONE);
                mBinding.tvDownLoadDetail.setText("下载完成！");
                filepath = s;
                mBinding.installBT.setVisibility(View.VISIBLE);
                mBinding.installBT.performClick();
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_no_button:
                L.ip("LOG_OPERATION", "暂不更新");
                over();
                break;
            case R.id.update_bg_button:
                L.ip("LOG_OPERATION", "后台更新");
                // Starts the download and finishes at once, so no progress is shown on this screen
                // for a background update.
                mVm.queryTask(FileUtils.getDownLoadDir() + "", updateEntity.getUrl());
                over();
                break;
            case R.id.update_yes_button:
                L.ip("LOG_OPERATION", "立即更新");
                // The progress area is made visible before the download starts so the first
                // progress updates are seen.
                mBinding.downloadStateRL.setVisibility(View.VISIBLE);
                mVm.queryTask(FileUtils.getDownLoadDir() + "", updateEntity.getUrl());
                break;
            case R.id.install_BT:
                L.ip("LOG_OPERATION", "立即安装");
                install(filepath);
                break;
        }
        // Runs after every branch, so the option row disappears as soon as any button is handled.
        mBinding.optionLL.setVisibility(View.GONE);
    }

    /**
     * Shared exit for skip, background update and a null download result.
     */
    private void over() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * 安装app
     */
    public void install(String filepath) {
        File file = new File(filepath);
        // A missing file ends the method silently without any message.
        if (!file.exists()) {
            return;
        }

        Intent installintent = new Intent();
        installintent.setAction(Intent.ACTION_VIEW);

        if (Build.VERSION.SDK_INT >= 24) {
            // 参数1 上下文, 参数2 在AndroidManifest中的authorities, 参数3 共享的文件
            installintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(UpgradeActivity.this, "com.zl.autopos.fileProvider", file);
            installintent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            L.i(TAG, "安装包地址：" + contentUri);
        } else {
            installintent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        installintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 2 has no branch in onActivityResult, so the installer's result is ignored.
        startActivityIfNeeded(installintent, 2);
    }

    private void getPermissions() {
        // From Android O installing packages needs a per-app permission; when it is missing, the
        // system settings page for this package is opened with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //跳转到设置-允许安装未知来源-页面
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + AppUtil.getPackageName(this)));
                startActivityIfNeeded(intent, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings page without RESULT_OK calls getPermissions again, which
        // reopens the page only if the permission is still missing.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                //重新申请权限
                getPermissions();
            }
        }
    }

}
