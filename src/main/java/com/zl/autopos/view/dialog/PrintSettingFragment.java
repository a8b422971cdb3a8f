/*
 * Printer settings screen: it loads the DeviceEntity held by DeviceManager, shows its values in
 * radio groups, spinner-style text fields and a line-feed counter, and writes the edited values
 * back into that entity on save. init wires the click and radio listeners and builds the three
 * drop-down popups, and initData then fills the form through initDeviceConfig. The link-type radio
 * group decides which device list feeds the port popup and whether the baud rate and brand rows
 * are shown. Saving reads every control into the entity, checks it with dataValidation, and hands
 * it to DeviceManager.setupPrint, whose callback updates the status label and, on success, fetches
 * the receipt template for the paper width.
 */
package com.zl.autopos.view.dialog;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.lifecycle.ViewModelProvider;

import com.ls.basic.util.L;
import com.ls.basic.util.StringUtils;
import com.zl.autopos.R;
import com.zl.autopos.base.BaseFragment;
import com.zl.autopos.customizeview.ListPopUpAdapter;
import com.zl.autopos.databinding.FragmentPrintSettingBinding;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.DeviceManager;
import com.zl.autopos.hardware.PrintModeManager;
import com.zl.autopos.utils.KV;
import com.zl.autopos.viewmodel.DeviceVm;

import java.util.ArrayList;
import java.util.List;

//打印机配置界面
public class PrintSettingFragment extends BaseFragment<FragmentPrintSettingBinding, DeviceVm> implements View.OnClickListener {
    private static final String TAG = "PrintSettingFragment";
    /**
     * The port popup is rebuilt by setCompopup on every link-type change, so this reference always
     * points to the popup for the currently selected link type.
     */
    private ListPopupWindow compopup;
    private ListPopupWindow baudratepopup;
    private ListPopupWindow brandpopup;
    /**
     * Line-feed count shown in deviceLineNum and saved as the print line value; the plus and minus
     * buttons keep it within 1..20, and it starts at 1.
     */
    private int linenum_int = 1;
    private List<String> com_str = new ArrayList<>();
    /**
     * Also read by the item-click listener at click time, so the list the adapter shows and the
     * list indexed by position stay the same object.
     */
    private List<String> baudrate_str = new ArrayList<>();
    private List<String> brand_str = new ArrayList<>();
    private ObjectAnimator objectAnimator_com;
    private ObjectAnimator objectAnimator_baudrate;
    private ObjectAnimator objectAnimator_brand;
    /**
     * The entity being edited; it comes from DeviceManager in init and is created fresh on save if
     * DeviceManager had none.
     */
    private DeviceEntity printDeviceInfo;

    @Override
    protected FragmentPrintSettingBinding createVb(LayoutInflater inflater, ViewGroup container) {
        return FragmentPrintSettingBinding.inflate(inflater);
    }

    @Override
    protected DeviceVm createVm() {
        return new ViewModelProvider(this).get(DeviceVm.class);
    }

    /**
     * Each call replaces compopup with a new popup over the given list; the click listener indexes
     * that same list (the parameter, not the field), so a tapped position maps to the text placed
     * in the port field.
     */
    private void setCompopup(List<String> com_str) {
        compopup = new ListPopupWindow(getContext());
        compopup.setAdapter(new ListPopUpAdapter(getContext(), com_str));
        compopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        compopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        compopup.setAnchorView(mBinding.deviceProtSpinner);
        compopup.setModal(true);
        compopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.deviceProtSpinner.setText(com_str.get(position));
                compopup.dismiss();
            }
        });
        compopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Index 2 of getCompoundDrawables is the right-hand drawable, the arrow that
                // onClick animates open; animating level from 10000 back to 0 turns it back to its
                // starting angle, with setRepeatCount(1) making the 100 ms run play twice.
                Drawable drawable = mBinding.deviceProtSpinner.getCompoundDrawables()[2];
                objectAnimator_com = ObjectAnimator.ofInt(drawable, "level", 10000, 0);
                objectAnimator_com.setDuration(100);
                objectAnimator_com.setRepeatCount(1);
                objectAnimator_com.start();
            }
        });
    }

    /**
     * Builds the three popups once per init; the baud rate and brand lists come from DeviceManager
     * and do not change afterwards, while the port popup starts with the USB list and is rebuilt
     * when the link type changes.
     */
    private void initPopUp() {
        baudrate_str = DeviceManager.getInstance().getBaudrateStr();
        brand_str = DeviceManager.getInstance().getSupportBrand();
        // The USB scan runs before getComToUSB is read, so the first port popup is built from the
        // list as it stands after scanning.
        DeviceManager.getInstance().scanUsbDevices();
        setCompopup(DeviceManager.getInstance().getComToUSB());
        //波特率下拉框
        baudratepopup = new ListPopupWindow(getContext());
        baudratepopup.setAdapter(new ListPopUpAdapter(getContext(), baudrate_str));
        baudratepopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        baudratepopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        baudratepopup.setAnchorView(mBinding.deviceBaudrateSpinner);
        baudratepopup.setModal(true);
        baudratepopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.deviceBaudrateSpinner.setText(baudrate_str.get(position));
                baudratepopup.dismiss();
            }
        });
        baudratepopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mBinding.deviceBaudrateSpinner.getCompoundDrawables()[2];
                objectAnimator_baudrate = ObjectAnimator.ofInt(drawable, "level", 10000, 0);
                objectAnimator_baudrate.setDuration(100);
                objectAnimator_baudrate.setRepeatCount(1);
                objectAnimator_baudrate.start();
            }
        });
        //品牌下拉框
        brandpopup = new ListPopupWindow(getContext());
        brandpopup.setAdapter(new ListPopUpAdapter(getContext(), brand_str));
        brandpopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        brandpopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        brandpopup.setAnchorView(mBinding.deviceBrandSpinner);
        brandpopup.setModal(true);
        brandpopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mBinding.deviceBrandSpinner.setText(brand_str.get(position));
                brandpopup.dismiss();
            }
        });
        brandpopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = mBinding.deviceBrandSpinner.getCompoundDrawables()[2];
                objectAnimator_brand = ObjectAnimator.ofInt(drawable, "level", 10000, 0);
                objectAnimator_brand.setDuration(100);
                objectAnimator_brand.setRepeatCount(1);
                objectAnimator_brand.start();
            }
        });
    }

    /**
     * Copies the stored entity into the form; a null entity only logs and leaves the layout
     * defaults in place.
     */
    private void initDeviceConfig() {
        if (printDeviceInfo != null) {
            L.d(TAG, "打印机实体类为" + printDeviceInfo);
            //展示打印机连接状态
            setDeviceState(mBinding.deviceTextState, printDeviceInfo.isLinked());

            if (!StringUtils.isEmpty(printDeviceInfo.getName())) {
                //显示打印机备注名称
                mBinding.deviceEditName.setText(printDeviceInfo.getName());
            }

            //是否显示端口类型：连接方式
            if (!StringUtils.isEmpty(printDeviceInfo.getLinktype())) {
                //设置连接方式
                switch (printDeviceInfo.getLinktype()) {
                    case "USB":
                        // setChecked fires the link-type listener once it is registered, which
                        // rebuilds compopup with the USB list and clears the spinner text, so it
                        // runs before the stored text is set.
                        mBinding.radiobuttonUsb.setChecked(true);
                        // The port text is set after setChecked because, as noted above, the
                        // link-type listener clears the port field; setting it first would have it
                        // wiped.
                        if (!StringUtils.isEmpty(printDeviceInfo.getCominfo())) {
                            mBinding.deviceProtSpinner.setText(printDeviceInfo.getCominfo());
                        }
                        isFlagView(true);
                        mBinding.deviceText4.setText("USB设备：");
                        break;
                    // Bluetooth and USB both hide the baud rate and brand rows, so only the port
                    // text is restored for them.
                    case "蓝牙":
                        mBinding.radiobuttonBluetooth.setChecked(true);
                        if (!StringUtils.isEmpty(printDeviceInfo.getCominfo())) {
                            mBinding.deviceProtSpinner.setText(printDeviceInfo.getCominfo());
                        }
                        isFlagView(true);
                        mBinding.deviceText4.setText("蓝牙设备：");
                        break;
                    // Serial is the only link type that restores baud rate and brand, matching
                    // onClick, which only saves those two fields when serial is checked.
                    case "串口":
                        mBinding.radiobuttonSer.setChecked(true);
                        if (!StringUtils.isEmpty(printDeviceInfo.getCominfo())) {
                            mBinding.deviceProtSpinner.setText(printDeviceInfo.getCominfo());
                        }
                        if (!StringUtils.isEmpty(printDeviceInfo.getBaudrate())) {
                            mBinding.deviceBaudrateSpinner.setText(printDeviceInfo.getBaudrate());
                        }
                        if (!StringUtils.isEmpty(printDeviceInfo.getBrand())) {
                            mBinding.deviceBrandSpinner.setText(printDeviceInfo.getBrand());
                        }
                        mBinding.deviceText4.setText("端口号：");
                        // Serial passes false so the baud rate and brand labels and fields become
                        // visible.
                        isFlagView(false);
                        break;
                    default:
                        break;
                }
            }

            //设置纸张宽度
            if (!StringUtils.isEmpty(printDeviceInfo.getPagewidth())) {
                // Only the three widths with radio buttons are matched; any other stored width
                // leaves the current selection unchanged.
                switch (printDeviceInfo.getPagewidth()) {
                    case "58":
                        mBinding.radiobutton58.setChecked(true);
                        break;
                    case "76":
                        mBinding.radiobutton76.setChecked(true);
                        break;
                    case "80":
                        mBinding.radiobutton80.setChecked(true);
                        break;
                }
            }

            //设置走纸换行
            if (!StringUtils.isEmpty(printDeviceInfo.getPrintline())) {
                mBinding.deviceLineNum.setText(printDeviceInfo.getPrintline());
                // Keeps the counter in step with the shown text, so the plus and minus buttons
                // start from the stored count rather than 1.
                linenum_int = Integer.parseInt(printDeviceInfo.getPrintline());
            }

            //设置是否切刀
            if (!StringUtils.isEmpty(printDeviceInfo.getIscut())) {
                String iscut = printDeviceInfo.getIscut();
                // Only this exact tag value turns the cutter on and shows the cut-code field
                // filled with the stored code; any other value selects the off button.
                if (iscut.equals("开启")) {
                    mBinding.radioCutTrue.setChecked(true);
                    mBinding.radioCutcode.setVisibility(View.VISIBLE);
                    mBinding.radioCutcode.setText(printDeviceInfo.getCutcode());
                } else {
                    mBinding.radioCutFalse.setChecked(true);
                }
            }
        } else {
            L.d(TAG, "打印机实体类为null");
        }
    }

    //设置端口类型下拉列表的相关信息
    private void isFlagView(boolean flag) {
        if (flag) {
            mBinding.deviceText5.setVisibility(View.GONE);
            mBinding.deviceText6.setVisibility(View.GONE);
            mBinding.deviceBaudrateSpinner.setVisibility(View.GONE);
            mBinding.deviceBrandSpinner.setVisibility(View.GONE);
        } else {
            mBinding.deviceText5.setVisibility(View.VISIBLE);
            mBinding.deviceText6.setVisibility(View.VISIBLE);
            mBinding.deviceBaudrateSpinner.setVisibility(View.VISIBLE);
            mBinding.deviceBrandSpinner.setVisibility(View.VISIBLE);
        }
    }

    //设置打印机连接状态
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

    @Override
    public void init() {
        L.d(TAG, "init");

        // Taken before listeners are set so initDeviceConfig and the save handler work on the same
        // instance DeviceManager holds.
        printDeviceInfo = DeviceManager.getInstance().getDeviceEntity();

        mBinding.deviceSaveTest.setOnClickListener(this);
        mBinding.deviceReset.setOnClickListener(this);
        mBinding.deviceImgbtnLess.setOnClickListener(this);
        mBinding.deviceImgbtnPlus.setOnClickListener(this);
        mBinding.deviceProtSpinner.setOnClickListener(this);
        mBinding.deviceBaudrateSpinner.setOnClickListener(this);
        mBinding.deviceBrandSpinner.setOnClickListener(this);
        // The serial button cannot be tapped, but initDeviceConfig can still check it in code when
        // the stored link type is serial.
        mBinding.radiobuttonSer.setClickable(false);
        mBinding.radiobuttonSer.setBackgroundColor(getResources().getColor(R.color.handover_bg));

        //连接方式
        mBinding.deviceRadiogroupLinktype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                Log.i(TAG, "连接方式:" + getActivity().findViewById(id).getTag());
                // Clearing the port text on every change stops a device from one link type being
                // saved under another; the port popup is then rebuilt with the list for the new
                // type.
                mBinding.deviceProtSpinner.setText("");
                switch (id) {
                    case R.id.radiobutton_ser:
                        setCompopup(DeviceManager.getInstance().getComToSerialport());
                        isFlagView(false);
                        mBinding.deviceText4.setText("端口号：");
                        break;
                    case R.id.radiobutton_bluetooth:
                        setCompopup(DeviceManager.getInstance().getComToBluetooth());
                        isFlagView(true);
                        mBinding.deviceText4.setText("蓝牙设备：");
                        break;
                    case R.id.radiobutton_usb:
                        setCompopup(DeviceManager.getInstance().getComToUSB());
                        isFlagView(true);
                        mBinding.deviceText4.setText("USB设备：");
                        break;
                    default:
                        break;
                }
            }
        });

        //纸张宽度
        mBinding.deviceRadiogroupPrintwidth.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.i(TAG, "纸张宽度: " + getActivity().findViewById(i).getTag());
            }
        });

        //切刀开关
        mBinding.deviceRadiogroupCut.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                Log.i(TAG, "切刀开关: " + getActivity().findViewById(i).getTag());
                // The cut-code field is visible only while the cutter is on; onClick reads it only
                // in that state.
                if (R.id.radio_cut_true == i) {
                    mBinding.radioCutcode.setVisibility(View.VISIBLE);
                } else {
                    mBinding.radioCutcode.setVisibility(View.GONE);
                }
            }
        });
        // Runs last in init, after the link-type listener exists, so later link-type changes
        // replace the USB-based compopup built here.
        initPopUp();
    }


    @Override
    protected void initData() {
        L.d(TAG, "initData");
        initDeviceConfig();
    }

    /**
     * Checks in order name, port or device, then cut code, and stops at the first failure; a null
     * entity also fails without a toast.
     */
    private boolean dataValidation(DeviceEntity deviceInfo) {
        if (deviceInfo != null) {
            if (StringUtils.isEmpty(deviceInfo.getName())) {
                showToast("请填写设备名称");
                return false;
            } else if (StringUtils.isEmpty(deviceInfo.getCominfo())) {
                // The toast names the kind of device to pick based on link type; an unmatched link
                // type shows no toast but still fails validation.
                switch (deviceInfo.getLinktype()) {
                    case "USB":
                        showToast("请选择要连接的USB设备");
                        break;
                    case "串口":
                        showToast("请选择要连接的端口设备");
                        break;
                    case "蓝牙":
                        showToast("请选择要连接的蓝牙设备");
                        break;
                    default:
                        break;
                }
                return false;
            } else if (deviceInfo.getIscut().equals("开启") && StringUtils.isEmpty(deviceInfo.getCutcode())) {
                showToast("请填写切刀指令");
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.device_save_test: //保存打印机信息
                if (printDeviceInfo == null) {
                    printDeviceInfo = new DeviceEntity();
                }
                printDeviceInfo.setName(mBinding.deviceEditName.getText().toString());
                // The link type stored is the tag of the checked radio button, which must match
                // the strings switched on in initDeviceConfig and dataValidation.
                printDeviceInfo.setLinktype(getActivity().findViewById(mBinding.deviceRadiogroupLinktype.getCheckedRadioButtonId()).getTag().toString());

                // For USB and Bluetooth the baud rate and brand are not written, so the entity
                // keeps whatever values it already had.
                if (mBinding.deviceRadiogroupLinktype.getCheckedRadioButtonId() == R.id.radiobutton_ser) {
                    printDeviceInfo.setBaudrate(mBinding.deviceBaudrateSpinner.getText().toString());
                    printDeviceInfo.setBrand(mBinding.deviceBrandSpinner.getText().toString());
                }
                printDeviceInfo.setCominfo(mBinding.deviceProtSpinner.getText().toString());
                // The paper width tag has "mm" removed, so a tag such as "80mm" is stored as "80",
                // the form initDeviceConfig matches on load.
                printDeviceInfo.setPagewidth(getActivity().findViewById(mBinding.deviceRadiogroupPrintwidth.getCheckedRadioButtonId()).getTag().toString().replace("mm", ""));
                printDeviceInfo.setPrintline(String.valueOf(linenum_int));
                printDeviceInfo.setIscut(getActivity().findViewById(mBinding.deviceRadiogroupCut.getCheckedRadioButtonId()).getTag().toString());

                // With the cutter off the previous cut code is left in the entity untouched.
                if (mBinding.deviceRadiogroupCut.getCheckedRadioButtonId() == R.id.radio_cut_true) {
                    printDeviceInfo.setCutcode(mBinding.radioCutcode.getText().toString());
                }
                // Only a valid entity reaches savePrint; the fields were already written into
                // printDeviceInfo, so a failed check still leaves the edited values in the shared
                // entity.
                if (dataValidation(printDeviceInfo)) {
                    savePrint(printDeviceInfo);
                }
                break;

            case R.id.device_imgbtn_less://打印设置中换行减少1行数量
                // Lower bound 1: pressing minus at 1 does nothing; at 2 it goes to 1.
                if (linenum_int > 1) {
                    linenum_int--;
                    mBinding.deviceLineNum.setText(String.valueOf(linenum_int));
                }
                break;
            case R.id.device_imgbtn_plus://打印设置中换行增加1行数量
                // Upper bound 20: pressing plus at 20 does nothing; at 19 it goes to 20.
                if (linenum_int < 20) {
                    linenum_int++;
                    mBinding.deviceLineNum.setText(String.valueOf(linenum_int));
                }
                break;
            case R.id.device_prot_spinner://选择端口号、USB设备下拉列表
                // Opening rotates the right-hand arrow from level 0 to 10000; the popup's dismiss
                // listener plays the reverse.
                compopup.show();
                RotateDrawable comArrow = (RotateDrawable) mBinding.deviceProtSpinner.getCompoundDrawables()[2];
                objectAnimator_com = ObjectAnimator.ofInt(comArrow, "level", 0, 10000);
                objectAnimator_com.setDuration(100);
                objectAnimator_com.setRepeatCount(1);
                objectAnimator_com.start();
                break;
            case R.id.device_baudrate_spinner://波特率下拉列表
                baudratepopup.show();
                RotateDrawable baudrateArrow = (RotateDrawable) mBinding.deviceBaudrateSpinner.getCompoundDrawables()[2];
                objectAnimator_baudrate = ObjectAnimator.ofInt(baudrateArrow, "level", 0, 10000);
                objectAnimator_baudrate.setDuration(100);
                objectAnimator_baudrate.setRepeatCount(1);
                objectAnimator_baudrate.start();
                break;
            case R.id.device_brand_spinner://选择品牌下拉列表
                brandpopup.show();
                RotateDrawable brandArrow = (RotateDrawable) mBinding.deviceBrandSpinner.getCompoundDrawables()[2];
                objectAnimator_brand = ObjectAnimator.ofInt(brandArrow, "level", 0, 10000);
                objectAnimator_brand.setDuration(100);
                objectAnimator_brand.setRepeatCount(1);
                objectAnimator_brand.start();
                break;
            case R.id.device_reset://恢复默认按钮
                // Checking USB fires the link-type listener, which rebuilds compopup with the USB
                // list and hides the baud rate and brand rows; checking the off button fires the
                // cut listener, which hides the cut-code field.
                mBinding.radiobuttonUsb.setChecked(true);
                mBinding.radiobutton58.setChecked(true);
                mBinding.radioCutFalse.setChecked(true);
                mBinding.radioCutcode.setText("");
                linenum_int = 1;
                mBinding.deviceLineNum.setText(String.valueOf(linenum_int));
                mBinding.deviceEditName.setText("小票打印机");
                //展示打印机连接状态
                setDeviceState(mBinding.deviceTextState, false);
                mBinding.deviceProtSpinner.setText("");
                mBinding.deviceBaudrateSpinner.setText("");
                mBinding.deviceBrandSpinner.setText("");
                // The connection is closed, the stored "print_config" entry removed and
                // DeviceManager's entity cleared only when a USB printer exists; otherwise only
                // the form is reset and printDeviceInfo keeps its values.
                if (DeviceManager.getInstance().getUsbPrinter() != null) {
                    DeviceManager.getInstance().getUsbPrinter().closeConnection();
                    DeviceManager.getInstance().setUsbPrinter(null);
                    KV.remove("print_config");
                    DeviceManager.getInstance().setDeviceEntity(null);
                }
                break;
            case R.id.topbar_btn:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    /**
     * Exceptions thrown during the setupPrint call become a generic failure toast; otherwise the
     * callback result drives the status label and the message toast.
     */
    private void savePrint(DeviceEntity deviceInfo) {
        try {
            DeviceManager.getInstance().setupPrint(deviceInfo, getContext(), (b, msg) -> {
                setDeviceState(mBinding.deviceTextState, b);
                showToast(msg);
                if (b) {
                    // Only a successful setup makes this entity the one DeviceManager holds, and
                    // then the receipt template is fetched for its paper width, with a toast if
                    // that query fails.
                    DeviceManager.getInstance().setDeviceEntity(deviceInfo);
                    PrintModeManager.getInstance().queryMode(deviceInfo.getPagewidth(), result -> {
                        if (!result.isSuccess()) {
                            showToast("获取小票模板失败，请重试！");
                        }
                    });
                }
            });
        } catch (Exception e) {
            showToast("保存失败，请重试！");
        }
    }
}
