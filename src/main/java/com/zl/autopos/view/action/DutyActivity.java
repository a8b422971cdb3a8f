/*
 * Shift-handover start screen that shows the cashier, device code and shift start time from
 * LoginManager, with the current time as the end time. From here the user either returns or moves
 * on to DutyDetailsActivity. The presenter is created through creatPresenter, but this screen
 * makes no presenter calls itself. The loading callbacks only show or hide the base class dialog.
 */
package com.zl.autopos.view.action;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ls.basic.util.DateUtil;
import com.ls.basic.view.action.BaseActivity;
import com.zl.autopos.R;
import com.zl.autopos.databinding.LayoutHandoverIndexBinding;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.presenter.DutyActivityPresenter;
import com.zl.autopos.view.DutyActivityView;

public class DutyActivity extends BaseActivity<LayoutHandoverIndexBinding, DutyActivityView,DutyActivityPresenter>
        implements DutyActivityView , View.OnClickListener {
    @Override
    protected LayoutHandoverIndexBinding getViewBinding() {
        return LayoutHandoverIndexBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void init() {
        binding.include.topbarTitle.setText("交接班");
        binding.handoverCashier.setText(LoginManager.instance.getCashername());
        binding.handoverDeviceid.setText(LoginManager.instance.getDevicecode());
        binding.handoverStartTime.setText(LoginManager.instance.getHandoverStartTime());
        // The end time is read once when init runs, so it reflects when the screen opened, not
        // when next is pressed; DateUtil.getTime formats the millisecond timestamp.
        binding.handoverEndTime.setText(DateUtil.getTime(System.currentTimeMillis()));

        binding.include.topbarBtn.setOnClickListener(this);
        binding.handoverBtnNext.setOnClickListener(this);
    }

    @Override
    protected DutyActivityPresenter creatPresenter() {
        return  new DutyActivityPresenter();
    }

    @Override
    public void showLoadingView() {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingView() {
        hideLoadingDialog();
    }

    @Override
    public void onNetworkError() {
        // A network error only dismisses the loading dialog; no message is shown to the user.
        hideLoadingDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.handover_btn_next:
                // Finishing here removes this screen from the back stack, so leaving the details
                // screen does not come back to it.
                startActivity(new Intent(this,DutyDetailsActivity.class));
                finish();
                break;
            case R.id.topbar_btn:
                finish();
                break;
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DutyActivity.class);
        context.startActivity(starter);
    }
}
