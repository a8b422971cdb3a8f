/*
 * Lets the user pick a serial port and a baud rate for the payment device, test a connection with
 * them, and keep the settings when the test succeeds. init loads the current device entity from
 * PortPayManager, wires the click targets and builds the two dropdown popups. initData fills the
 * widgets from that entity and observes the view model's connection result. Saving copies the two
 * dropdown texts into payDeviceInfo, validates them, shows a loading state and asks PortPayVM to
 * connect. The observer then ends the loading state, re-renders from payDeviceInfo and, on
 * success, stores it as JSON under "port_pay_config", the key that reset removes.
 */
package com.zl.autopos.view.dialog;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.ls.basic.util.L;
import com.ls.basic.util.StringUtils;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseFragment;
import com.zl.autopos.customizeview.ListPopUpAdapter;
import com.zl.autopos.databinding.ActivityPortPayBinding;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.DeviceManager;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.net.DataResponse;
import com.zl.autopos.utils.KV;
import com.zl.autopos.viewmodel.PortPayVM;

import java.util.ArrayList;
import java.util.List;

public class PortPaySettingFragment extends BaseFragment<ActivityPortPayBinding, PortPayVM> implements View.OnClickListener {

    private static final String TAG = "支付设置页面";
    /**
     * Port names offered in the port dropdown. initPopUp replaces this with the DeviceManager
     * list, and a popup row position indexes into it.
     */
    private List<String> com_str = new ArrayList<>();

    private ListPopupWindow compopup;
    private ListPopupWindow baudratepopup;
    /**
     * Baud rate strings for the second dropdown, filled and used the same way as com_str.
     */
    private List<String> baudrate_str = new ArrayList<>();
    private ObjectAnimator objectAnimator_com;
    private ObjectAnimator objectAnimator_baudrate;
    /**
     * Entity shared by rendering, saving and persistence. It may be null until the first save
     * creates one.
     */
    private DeviceEntity payDeviceInfo;


    @Override
    protected ActivityPortPayBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return ActivityPortPayBinding.inflate(inflater);
    }

    @Override
    protected PortPayVM createVm() {
        return new ViewModelProvider(this).get(PortPayVM.class);
    }

    @Override
    protected void init() {
        L.d(TAG, "init");
        // May be null here; initDeviceConfig and the save branch both handle that case.
        payDeviceInfo = PortPayManager.getInstance().getDeviceInfo();

        mBinding.saveTest.setOnClickListener(this);
        mBinding.reset.setOnClickListener(this);
        mBinding.protSpinner.setOnClickListener(this);
        mBinding.baudrateSpinner.setOnClickListener(this);

        initPopUp();
    }



    @Override
    protected void initData() {
        L.d(TAG, "initData");
        initDeviceConfig();
        // The response arrives after saveTest, so hideLoading here ends the loading state that
        // saveTest started.
        mVm.getConnection().observe(this, new Observer<DataResponse<DeviceEntity>>() {
            @Override
            public void onChanged(DataResponse<DeviceEntity> deviceEntityDataResponse) {
                hideLoading();
                showToast(deviceEntityDataResponse.getErrorMsg());
                initDeviceConfig();
                if (deviceEntityDataResponse.isSuccess()) {
                    // Only a successful connection writes the config, so a failed test leaves the
                    // previously stored value in place.
                    KV.write("port_pay_config",JSON.toJSONString(payDeviceInfo));
                }
            }
        });
    }


    private void initPopUp() {
        // Both lists are read once here. The adapters and item listeners use these same list
        // objects, so a clicked position maps straight to an entry.
        com_str = DeviceManager.getInstance().getComToSerialport();
        baudrate_str = DeviceManager.getInstance().getBaudrateStr();


        compopup = new ListPopupWindow(getContext());
        compopup.setAdapter(new ListPopUpAdapter(getContext(), com_str));
        compopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        compopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        compopup.setAnchorView(mBinding.protSpinner);
        compopup.setModal(true);
        // Selecting a row copies its text into the anchor TextView. Save later reads that text,
        // not the position.
        compopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.protSpinner.setText(com_str.get(position));
                compopup.dismiss();
            }
        });
        // On dismissal, by selection or by touching outside the modal popup, the arrow level winds
        // back from 10000 to 0. The arrow is the right-hand compound drawable, and this undoes the
        // opening animation in onClick.
        compopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mBinding.protSpinner.getCompoundDrawables()[2];
                objectAnimator_com = ObjectAnimator.ofInt(drawable, "level", 10000, 0);
                objectAnimator_com.setDuration(100);
                // A repeat count of 1 makes the 100 ms animation play twice in total.
                objectAnimator_com.setRepeatCount(1);
                objectAnimator_com.start();
            }
        });

        baudratepopup = new ListPopupWindow(getContext());
        baudratepopup.setAdapter(new ListPopUpAdapter(getContext(), baudrate_str));
        baudratepopup.setWidth(ListPopupWindow.WRAP_CONTENT);
        baudratepopup.setHeight(ListPopupWindow.WRAP_CONTENT);
        baudratepopup.setAnchorView(mBinding.baudrateSpinner);
        baudratepopup.setModal(true);
        baudratepopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.baudrateSpinner.setText(baudrate_str.get(position));
                baudratepopup.dismiss();
            }
        });
        // Same closing animation, applied to the baud rate arrow.
        baudratepopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mBinding.baudrateSpinner.getCompoundDrawables()[2];
                objectAnimator_baudrate = ObjectAnimator.ofInt(drawable, "level", 10000, 0);
                objectAnimator_baudrate.setDuration(100);
                objectAnimator_baudrate.setRepeatCount(1);
                objectAnimator_baudrate.start();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_btn:
                getActivity().finish();
                break;
            case R.id.baudrate_spinner: {
                baudratepopup.show();
                // The cast expects the spinner's right-hand drawable to be a RotateDrawable. Its
                // level range 0 to 10000 maps from the start rotation angle to the end angle.
                RotateDrawable drawable = (RotateDrawable) mBinding.baudrateSpinner.getCompoundDrawables()[2];
                objectAnimator_baudrate = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
                objectAnimator_baudrate.setDuration(100);
                objectAnimator_baudrate.setRepeatCount(1);
                objectAnimator_baudrate.start();
            }
            break;
            case R.id.prot_spinner: {
                compopup.show();
                RotateDrawable drawable = (RotateDrawable) mBinding.protSpinner.getCompoundDrawables()[2];
                objectAnimator_com = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
                objectAnimator_com.setDuration(100);
                objectAnimator_com.setRepeatCount(1);
                objectAnimator_com.start();
            }
            break;
            case R.id.reset:
                // Shows the disconnected state, clears both selections, closes the connection
                // through the view model and deletes the persisted config.
                setDeviceState(mBinding.deviceState, false);
                mBinding.protSpinner.setText("");
                mBinding.baudrateSpinner.setText("");
                mVm.close();
                KV.remove("port_pay_config");
                break;
            case R.id.save_test:
                //点击保存按钮
                if (payDeviceInfo == null) {
                    payDeviceInfo = new DeviceEntity();
                }
                // An empty spinner yields an empty string here, which dataValidation rejects.
                payDeviceInfo.setBaudrate(mBinding.baudrateSpinner.getText().toString());
                payDeviceInfo.setCominfo(mBinding.protSpinner.getText().toString());
                if (dataValidation(payDeviceInfo)) {
                    saveTest(payDeviceInfo);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Returns true only when both port and baud rate are non-empty. The port is checked first, so
     * with both missing only the port prompt is shown. A null entity returns false without any
     * toast.
     */
    private boolean dataValidation(DeviceEntity deviceInfo) {
        if (deviceInfo != null) {
            if (StringUtils.isEmpty(deviceInfo.getCominfo())) {
                showToast("请选择要连接的端口设备");
                return false;
            }
            if (StringUtils.isEmpty(deviceInfo.getBaudrate())) {
                showToast("请选择波特率");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * If connection throws synchronously, the loading state is undone and a retry toast is shown.
     * Otherwise the loading state lasts until the observer in initData fires.
     */
    private void saveTest(DeviceEntity deviceInfo) {
        try {
            showLoading();
            mVm.connection(deviceInfo);
        } catch (Exception e) {
            hideLoading();
            showToast("保存失败，请重试！");
        }
    }

    /**
     * Sets the connected or disconnected label, with a green or a blue drawable on the left and 16
     * px padding between drawable and text.
     */
    private void setDeviceState(TextView device_state, boolean flag) {
        if (flag) {
            device_state.setText("已连接");
            Drawable left_drawable = getResources().getDrawable(R.drawable.device_state_green);
            device_state.setCompoundDrawablesWithIntrinsicBounds(left_drawable, null, null, null);
            device_state.setCompoundDrawablePadding(16);
        } else {
            device_state.setText("未连接");
            Drawable left_drawable = getResources().getDrawable(R.drawable.device_state_blue);
            device_state.setCompoundDrawablesWithIntrinsicBounds(left_drawable, null, null, null);
            device_state.setCompoundDrawablePadding(16);
        }
    }

    /**
     * Copies the entity's link state into the status label. Each dropdown is filled only when its
     * stored value is non-empty, so an empty field leaves the current text alone.
     */
    private void initDeviceConfig() {
        if (payDeviceInfo != null) {
            L.d(TAG, "海康支付实体类为" + payDeviceInfo);
            setDeviceState(mBinding.deviceState, payDeviceInfo.isLinked());
            if (!StringUtils.isEmpty(payDeviceInfo.getCominfo())) {
                mBinding.protSpinner.setText(payDeviceInfo.getCominfo());
            }
            if (!StringUtils.isEmpty(payDeviceInfo.getBaudrate())) {
                mBinding.baudrateSpinner.setText(payDeviceInfo.getBaudrate());
            }
        } else {
            L.d(TAG, "海康支付实体类为null");
        }
    }

}
