/*
 * Hardware settings screen that swaps two settings fragments into one container as the user picks
 * a radio button. init wires the top-bar back button and the radio listener and creates both
 * fragments once. initData then shows the print settings fragment. Every switch replaces the
 * container's current fragment, reusing the same two instances rather than creating new ones.
 */
package com.zl.autopos.view.action;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.L;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseActivity;
import com.zl.autopos.base.BaseFragment;
import com.zl.autopos.databinding.LayoutDeviceSettingBinding;
import com.zl.autopos.view.dialog.PortPaySettingFragment;
import com.zl.autopos.view.dialog.PrintSettingFragment;
import com.zl.autopos.viewmodel.DeviceVm;

public class DeviceActivity extends BaseActivity<LayoutDeviceSettingBinding, DeviceVm> implements View.OnClickListener {
    private static final String TAG = "DeviceActivity";
    private PortPaySettingFragment portPaySettingFragment;
    private PrintSettingFragment printSettingFragment;

    @Override
    public void init() {
        L.d(TAG, "init");
        mBinding.deviceTopbar.topbarTitle.setText("硬件配置");
        mBinding.deviceTopbar.topbarBtn.setOnClickListener(this);

        mBinding.radioGroupDevice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two radio buttons are ignored, leaving the fragment already
                // in the container in place.
                switch (checkedId){
                    case R.id.radiobutton_portPay:
                        replace(portPaySettingFragment);
                        break;
                    case R.id.radiobutton_print:
                        replace(printSettingFragment);
                        break;
                }
            }
        });

        // The listener reads these fields only when a check change fires, so creating them after
        // registering it works as long as no change occurs before this point. initData relies on
        // them already being set.
        portPaySettingFragment = new PortPaySettingFragment();
        printSettingFragment = new PrintSettingFragment();
    }

    private void replace(BaseFragment fragment) {
        // replace removes whatever fragment the container holds before adding the new one, and
        // commit schedules the transaction rather than running it immediately.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.rootHostFragment,fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void initData() {
        L.d(TAG, "initData");
        // The print settings fragment is the initial content regardless of which radio button the
        // layout starts with checked.
        replace(printSettingFragment);
    }

    @Override
    protected LayoutDeviceSettingBinding createVb(LayoutInflater inflater) {
        return LayoutDeviceSettingBinding.inflate(inflater);
    }

    @Override
    protected DeviceVm createVm() {
        // Scoped to this activity through ViewModelProvider, so the same DeviceVm instance is
        // returned across configuration changes.
        return new ViewModelProvider(this).get(DeviceVm.class);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, DeviceActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.topbar_btn){
            finish();
        }
    }
}
