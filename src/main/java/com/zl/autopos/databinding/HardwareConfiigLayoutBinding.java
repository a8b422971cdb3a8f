/*
 * Wraps one inflated hardware_confiig_layout tree and holds typed references to 27 of its views,
 * plus a LayoutTopbarImgBinding for the view with id include. Both inflate overloads end in bind.
 * bind walks the tree with findViewById in a fixed order and passes every result to the private
 * constructor, or throws a NullPointerException naming the first view it could not find. After
 * construction nothing changes: every field is final and set only by the constructor, so callers
 * read views straight off the fields.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * concrete layout it holds.
 */
public final class HardwareConfiigLayoutBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and exposed only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImv;

  @NonNull
  public final LinearLayout baudRateLinear;

  @NonNull
  public final LinearLayout bluetoothLinear;

  @NonNull
  public final LinearLayout brandLinear;

  @NonNull
  public final TextView configDesc;

  @NonNull
  public final EditText configEtDeviceName;

  /**
   * Not a raw view but a nested binding made from the view with id include, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final LayoutTopbarImgBinding include;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout portLinear;

  @NonNull
  public final RadioButton rb58;

  @NonNull
  public final RadioButton rb76;

  @NonNull
  public final RadioButton rb80;

  @NonNull
  public final RadioButton rbBluetooth;

  @NonNull
  public final RadioButton rbOff;

  @NonNull
  public final RadioButton rbOn;

  @NonNull
  public final RadioButton rbSerialPort;

  @NonNull
  public final RadioButton rbUsb;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RadioGroup rgConnectionMethod;

  @NonNull
  public final RadioGroup rgCutter;

  @NonNull
  public final RadioGroup rgPaperSpec;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView subImv;

  @NonNull
  public final TextView tvBaudRate;

  @NonNull
  public final TextView tvBluetoothDevice;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvUsbDevice;

  @NonNull
  public final LinearLayout usbLinear;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup. Many
   * neighbouring parameters share a type (TextView, RadioButton, LinearLayout), so swapping two
   * arguments in the call in bind would still compile but would attach the wrong view to a field.
   */
  private HardwareConfiigLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImv,
      @NonNull LinearLayout baudRateLinear, @NonNull LinearLayout bluetoothLinear,
      @NonNull LinearLayout brandLinear, @NonNull TextView configDesc,
      @NonNull EditText configEtDeviceName, @NonNull LayoutTopbarImgBinding include,
      @NonNull TextView numTv, @NonNull LinearLayout portLinear, @NonNull RadioButton rb58,
      @NonNull RadioButton rb76, @NonNull RadioButton rb80, @NonNull RadioButton rbBluetooth,
      @NonNull RadioButton rbOff, @NonNull RadioButton rbOn, @NonNull RadioButton rbSerialPort,
      @NonNull RadioButton rbUsb, @NonNull TextView reset, @NonNull RadioGroup rgConnectionMethod,
      @NonNull RadioGroup rgCutter, @NonNull RadioGroup rgPaperSpec, @NonNull TextView save,
      @NonNull ImageView subImv, @NonNull TextView tvBaudRate, @NonNull TextView tvBluetoothDevice,
      @NonNull TextView tvPort, @NonNull TextView tvUsbDevice, @NonNull LinearLayout usbLinear) {
    this.rootView = rootView;
    this.addImv = addImv;
    this.baudRateLinear = baudRateLinear;
    this.bluetoothLinear = bluetoothLinear;
    this.brandLinear = brandLinear;
    this.configDesc = configDesc;
    this.configEtDeviceName = configEtDeviceName;
    this.include = include;
    this.numTv = numTv;
    this.portLinear = portLinear;
    this.rb58 = rb58;
    this.rb76 = rb76;
    this.rb80 = rb80;
    this.rbBluetooth = rbBluetooth;
    this.rbOff = rbOff;
    this.rbOn = rbOn;
    this.rbSerialPort = rbSerialPort;
    this.rbUsb = rbUsb;
    this.reset = reset;
    this.rgConnectionMethod = rgConnectionMethod;
    this.rgCutter = rgCutter;
    this.rgPaperSpec = rgPaperSpec;
    this.save = save;
    this.subImv = subImv;
    this.tvBaudRate = tvBaudRate;
    this.tvBluetoothDevice = tvBluetoothDevice;
    this.tvPort = tvPort;
    this.tvUsbDevice = tvUsbDevice;
    this.usbLinear = usbLinear;
  }

  /**
   * Returns the view bind was given, already cast to LinearLayout, so callers get the narrower
   * type without casting again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's XML layout_* attributes against,
   * so they are dropped; use the three-argument overload when the view will sit in a known
   * container.
   */
  @NonNull
  public static HardwareConfiigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView step below throws.
   */
  @NonNull
  public static HardwareConfiigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that match
    // the parent's type without adding the view. Attaching is done separately below, so bind
    // always receives the inflated root itself and never the parent, which is what inflate returns
    // when it attaches.
    View root = inflater.inflate(R.layout.hardware_confiig_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, and each lookup searches rootView and its
   * descendants. It checks only that each id is present. findViewById is generic, so a view of the
   * wrong class under a matching id fails with ClassCastException at the assignment, not with the
   * missing-view message.
   */
  @NonNull
  public static HardwareConfiigLayoutBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error names the missing one.
    String missingId;
    // Any break jumps past the return straight to the throw, carrying the name assigned last. For
    // example, if addImv is found but baud_rate_linear is not, the block ends at the second check
    // and the message reads "Missing required view with ID: baudRateLinear". That is the field
    // name, not the resource id, so search the layout for baud_rate_linear.
    missingId: {
      missingId = "addImv";
      ImageView addImv = rootView.findViewById(R.id.addImv);
      if (addImv == null) {
        break missingId;
      }

      missingId = "baudRateLinear";
      LinearLayout baudRateLinear = rootView.findViewById(R.id.baud_rate_linear);
      if (baudRateLinear == null) {
        break missingId;
      }

      missingId = "bluetoothLinear";
      LinearLayout bluetoothLinear = rootView.findViewById(R.id.bluetooth_linear);
      if (bluetoothLinear == null) {
        break missingId;
      }

      missingId = "brandLinear";
      LinearLayout brandLinear = rootView.findViewById(R.id.brand_linear);
      if (brandLinear == null) {
        break missingId;
      }

      missingId = "configDesc";
      TextView configDesc = rootView.findViewById(R.id.config_desc);
      if (configDesc == null) {
        break missingId;
      }

      missingId = "configEtDeviceName";
      EditText configEtDeviceName = rootView.findViewById(R.id.configEtDeviceName);
      if (configEtDeviceName == null) {
        break missingId;
      }

      // The include view's presence is checked here first, so a missing include is reported as
      // "include" before anything is built from it.
      missingId = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Built from the include view itself rather than from rootView, and built before any of the
      // lookups that follow it run.
      LayoutTopbarImgBinding includeBinding = LayoutTopbarImgBinding.bind(include);

      missingId = "numTv";
      TextView numTv = rootView.findViewById(R.id.numTv);
      if (numTv == null) {
        break missingId;
      }

      missingId = "portLinear";
      LinearLayout portLinear = rootView.findViewById(R.id.port_linear);
      if (portLinear == null) {
        break missingId;
      }

      missingId = "rb58";
      RadioButton rb58 = rootView.findViewById(R.id.rb_58);
      if (rb58 == null) {
        break missingId;
      }

      missingId = "rb76";
      RadioButton rb76 = rootView.findViewById(R.id.rb_76);
      if (rb76 == null) {
        break missingId;
      }

      missingId = "rb80";
      RadioButton rb80 = rootView.findViewById(R.id.rb_80);
      if (rb80 == null) {
        break missingId;
      }

      missingId = "rbBluetooth";
      RadioButton rbBluetooth = rootView.findViewById(R.id.rb_bluetooth);
      if (rbBluetooth == null) {
        break missingId;
      }

      missingId = "rbOff";
      RadioButton rbOff = rootView.findViewById(R.id.rb_off);
      if (rbOff == null) {
        break missingId;
      }

      missingId = "rbOn";
      RadioButton rbOn = rootView.findViewById(R.id.rb_on);
      if (rbOn == null) {
        break missingId;
      }

      missingId = "rbSerialPort";
      RadioButton rbSerialPort = rootView.findViewById(R.id.rb_serial_port);
      if (rbSerialPort == null) {
        break missingId;
      }

      missingId = "rbUsb";
      RadioButton rbUsb = rootView.findViewById(R.id.rb_usb);
      if (rbUsb == null) {
        break missingId;
      }

      missingId = "reset";
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      missingId = "rgConnectionMethod";
      RadioGroup rgConnectionMethod = rootView.findViewById(R.id.rgConnectionMethod);
      if (rgConnectionMethod == null) {
        break missingId;
      }

      missingId = "rgCutter";
      RadioGroup rgCutter = rootView.findViewById(R.id.rgCutter);
      if (rgCutter == null) {
        break missingId;
      }

      missingId = "rgPaperSpec";
      RadioGroup rgPaperSpec = rootView.findViewById(R.id.rgPaperSpec);
      if (rgPaperSpec == null) {
        break missingId;
      }

      missingId = "save";
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      missingId = "subImv";
      ImageView subImv = rootView.findViewById(R.id.subImv);
      if (subImv == null) {
        break missingId;
      }

      missingId = "tvBaudRate";
      TextView tvBaudRate = rootView.findViewById(R.id.tvBaudRate);
      if (tvBaudRate == null) {
        break missingId;
      }

      missingId = "tvBluetoothDevice";
      TextView tvBluetoothDevice = rootView.findViewById(R.id.tvBluetoothDevice);
      if (tvBluetoothDevice == null) {
        break missingId;
      }

      missingId = "tvPort";
      TextView tvPort = rootView.findViewById(R.id.tvPort);
      if (tvPort == null) {
        break missingId;
      }

      missingId = "tvUsbDevice";
      TextView tvUsbDevice = rootView.findViewById(R.id.tvUsbDevice);
      if (tvUsbDevice == null) {
        break missingId;
      }

      missingId = "usbLinear";
      LinearLayout usbLinear = rootView.findViewById(R.id.usb_linear);
      if (usbLinear == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast here is where a root that is not a
      // LinearLayout fails, even though every child was found.
      return new HardwareConfiigLayoutBinding((LinearLayout) rootView, addImv, baudRateLinear,
          bluetoothLinear, brandLinear, configDesc, configEtDeviceName, includeBinding, numTv,
          portLinear, rb58, rb76, rb80, rbBluetooth, rbOff, rbOn, rbSerialPort, rbUsb, reset,
          rgConnectionMethod, rgCutter, rgPaperSpec, save, subImv, tvBaudRate, tvBluetoothDevice,
          tvPort, tvUsbDevice, usbLinear);
    }
    // Reachable only through a break, so missingId always names the lookup that returned null.
    // Throwing here keeps the @NonNull promise of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
