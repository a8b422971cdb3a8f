/*
 * Gives typed references to the views of R.layout.layout_device_setting: a LinearLayout root, a
 * RadioGroup, two RadioButtons, a FrameLayout and an included top bar. bind resolves each by ID in
 * order. The top bar is found as a plain View and wrapped in its own LayoutTopbarImgBinding, so
 * its children are reached through deviceTopbar. A missing view stops binding with a
 * NullPointerException naming it.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class LayoutDeviceSettingBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Holds a nested binding, not a View; the included top bar's children are accessed through this
 * object.
 */
@NonNull
public final LayoutTopbarImgBinding deviceTopbar;

@NonNull
public final RadioGroup radioGroupDevice;

@NonNull
public final RadioButton radiobuttonPortPay;

@NonNull
public final RadioButton radiobuttonPrint;

@NonNull
public final FrameLayout rootHostFragment;

private LayoutDeviceSettingBinding(@NonNull LinearLayout rootView,
    @NonNull LayoutTopbarImgBinding deviceTopbar, @NonNull RadioGroup radioGroupDevice,
    @NonNull RadioButton radiobuttonPortPay, @NonNull RadioButton radiobuttonPrint,
    @NonNull FrameLayout rootHostFragment) {
  this.rootView = rootView;
  this.deviceTopbar = deviceTopbar;
  this.radioGroupDevice = radioGroupDevice;
  this.radiobuttonPortPay = radiobuttonPortPay;
  this.radiobuttonPrint = radiobuttonPrint;
  this.rootHostFragment = rootHostFragment;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so parent only supplies layout params, and the view is attached just
  // when attachToParent is true, which then needs a non-null parent.
  View root = inflater.inflate(R.layout.layout_device_setting, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutDeviceSettingBinding bind(@NonNull View rootView) {
  // Every view is required; the name of the first one not found is reported.
  String missingId;
  missingId: {
    missingId = "deviceTopbar";
    // Looked up as a generic View because building the typed wrapper is left to
    // LayoutTopbarImgBinding.bind. That wrapper is built before the remaining lookups run.
    View deviceTopbar = rootView.findViewById(R.id.device_topbar);
    if (deviceTopbar == null) {
      break missingId;
    }
    LayoutTopbarImgBinding binding_deviceTopbar = LayoutTopbarImgBinding.bind(deviceTopbar);

    missingId = "radioGroupDevice";
    RadioGroup radioGroupDevice = rootView.findViewById(R.id.radioGroup_device);
    if (radioGroupDevice == null) {
      break missingId;
    }

    missingId = "radiobuttonPortPay";
    RadioButton radiobuttonPortPay = rootView.findViewById(R.id.radiobutton_portPay);
    if (radiobuttonPortPay == null) {
      break missingId;
    }

    missingId = "radiobuttonPrint";
    RadioButton radiobuttonPrint = rootView.findViewById(R.id.radiobutton_print);
    if (radiobuttonPrint == null) {
      break missingId;
    }

    missingId = "rootHostFragment";
    FrameLayout rootHostFragment = rootView.findViewById(R.id.rootHostFragment);
    if (rootHostFragment == null) {
      break missingId;
    }

    // The cast assumes rootView is this layout's LinearLayout root; any other type raises
    // ClassCastException here.
    return new LayoutDeviceSettingBinding((LinearLayout) rootView, binding_deviceTopbar,
        radioGroupDevice, radiobuttonPortPay, radiobuttonPrint, rootHostFragment);
  }
  // Names the first field whose view was absent, for example "radiobuttonPrint" when
  // R.id.radiobutton_print cannot be found.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
