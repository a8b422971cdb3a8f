/*
 * Shows the first handover page: the cashier, device code, stored handover start time and the
 * current time as end time, with no data loaded from DutyVm. Beyond display, it only passes the
 * authorization result it received under "auth_data" on to DutyDetailsAty when Next is pressed;
 * Back returns to HomeActivity instead. Both buttons finish this page, so it does not stay behind
 * them.
 */
package com.zl.autopos.view.action;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.DateUtil;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.databinding.LayoutHandoverIndexBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.model.AuthStatusBean;
import com.zl.autopos.viewmodel.DutyVm;

/**
 * 交接班提示页面
 */
public class DutyPromptAty extends BaseActivity<LayoutHandoverIndexBinding, DutyVm> implements View.OnClickListener {

    AuthStatusBean authStatusBean;

    @Override
    protected LayoutHandoverIndexBinding createVb(LayoutInflater inflater) {
        return LayoutHandoverIndexBinding.inflate(inflater);
    }

    @Override
    protected DutyVm createVm() {
        return new ViewModelProvider(this).get(DutyVm.class);
    }

    @Override
    protected void init() {
        // May be null; it is forwarded unchanged to the details page.
        authStatusBean = getIntent().getParcelableExtra("auth_data");
        mBinding.include.topbarTitle.setText("交接班");
        mBinding.handoverCashier.setText(LoginManager.instance.getCashername());//收银员
        mBinding.handoverDeviceid.setText(LoginManager.instance.getDevicecode());//设备号
        mBinding.handoverStartTime.setText(LoginManager.instance.getHandoverStartTime());//开始时间
        // The end time is only displayed here; DutyDetailsAty takes its own current time when it
        // opens.
        mBinding.handoverEndTime.setText(DateUtil.getTime(System.currentTimeMillis()));//结束时间
        mBinding.include.topbarBtn.setOnClickListener(this);
        mBinding.handoverBtnNext.setOnClickListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_btn://返回
                HomeActivity.start(this);
                finish();
                break;
            case R.id.handover_btn_next://下一步
                // Hands over the same bean this page received, so the details page sees the role
                // flags granted on the home screen.
                DutyDetailsAty.start(this,authStatusBean);
                finish();
                break;
        }
    }

    public static void start(Context context, AuthStatusBean authStatusBean) {
        Intent intent = new Intent(context, DutyPromptAty.class);
        //传值到交接班页面
        intent.putExtra("auth_data", authStatusBean);
        context.startActivity(intent);
    }
}
