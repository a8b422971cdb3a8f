/*
 * Gives typed access to the 32 child views of the fragment_print_setting layout, plus its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child by its snake_case resource id in field order and throws, naming the first
 * one absent. Otherwise it hands all 32 views to the private constructor in one positional
 * argument list. After that the binding only exposes the final fields and getRoot.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.TextImgView;

public final class FragmentPrintSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to TextImgView in bind; this field, deviceBrandSpinner and deviceProtSpinner are the
   * three of that type, each looked up from a device_*_spinner id.
   */
  @NonNull
  public final TextImgView deviceBaudrateSpinner;

  @NonNull
  public final TextImgView deviceBrandSpinner;

  /**
   * One of two EditText fields, the other being radioCutcode.
   */
  @NonNull
  public final EditText deviceEditName;

  @NonNull
  public final TextView deviceHintTitle;

  /**
   * deviceImgbtnLess and deviceImgbtnPlus are held as ImageView, so bind accepts any ImageView
   * subclass under their ids.
   */
  @NonNull
  public final ImageView deviceImgbtnLess;

  @NonNull
  public final ImageView deviceImgbtnPlus;

  @NonNull
  public final TextView deviceLineNum;

  @NonNull
  public final TextImgView deviceProtSpinner;

  /**
   * The three RadioGroup fields are bound independently of the RadioButton fields below; each
   * button is looked up from the root, so bind never checks which group a button sits in.
   */
  @NonNull
  public final RadioGroup deviceRadiogroupCut;

  @NonNull
  public final RadioGroup deviceRadiogroupLinktype;

  @NonNull
  public final RadioGroup deviceRadiogroupPrintwidth;

  /**
   * Both buttons are cast to MaterialButton, which extends Button, so a plain Button under these
   * ids throws ClassCastException.
   */
  @NonNull
  public final MaterialButton deviceReset;

  @NonNull
  public final MaterialButton deviceSaveTest;

  /**
   * deviceText1 through deviceText9 share the TextView type, so their position in the constructor
   * call matters: swapping two arguments still compiles but binds the wrong views.
   */
  @NonNull
  public final TextView deviceText1;

  @NonNull
  public final TextView deviceText2;

  @NonNull
  public final TextView deviceText3;

  @NonNull
  public final TextView deviceText4;

  @NonNull
  public final TextView deviceText5;

  @NonNull
  public final TextView deviceText6;

  @NonNull
  public final TextView deviceText7;

  @NonNull
  public final TextView deviceText8;

  @NonNull
  public final TextView deviceText9;

  @NonNull
  public final TextView deviceTextState;

  @NonNull
  public final RadioButton radioCutFalse;

  @NonNull
  public final RadioButton radioCutTrue;

  /**
   * Held as an EditText, not a RadioButton; bind casts the radio_cutcode lookup accordingly.
   */
  @NonNull
  public final EditText radioCutcode;

  /**
   * radiobutton58, radiobutton76 and radiobutton80 come from the ids radiobutton_58,
   * radiobutton_76 and radiobutton_80, with the digits kept as they appear in the ids.
   */
  @NonNull
  public final RadioButton radiobutton58;

  @NonNull
  public final RadioButton radiobutton76;

  @NonNull
  public final RadioButton radiobutton80;

  @NonNull
  public final RadioButton radiobuttonBluetooth;

  @NonNull
  public final RadioButton radiobuttonSer;

  @NonNull
  public final RadioButton radiobuttonUsb;

  /**
   * Private, so bind is its only caller, and bind passes the 32 views in exactly this parameter
   * order.
   */
  private FragmentPrintSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImgView deviceBaudrateSpinner, @NonNull TextImgView deviceBrandSpinner,
      @NonNull EditText deviceEditName, @NonNull TextView deviceHintTitle,
      @NonNull ImageView deviceImgbtnLess, @NonNull ImageView deviceImgbtnPlus,
      @NonNull TextView deviceLineNum, @NonNull TextImgView deviceProtSpinner,
      @NonNull RadioGroup deviceRadiogroupCut, @NonNull RadioGroup deviceRadiogroupLinktype,
      @NonNull RadioGroup deviceRadiogroupPrintwidth, @NonNull MaterialButton deviceReset,
      @NonNull MaterialButton deviceSaveTest, @NonNull TextView deviceText1,
      @NonNull TextView deviceText2, @NonNull TextView deviceText3, @NonNull TextView deviceText4,
      @NonNull TextView deviceText5, @NonNull TextView deviceText6, @NonNull TextView deviceText7,
      @NonNull TextView deviceText8, @NonNull TextView deviceText9,
      @NonNull TextView deviceTextState, @NonNull RadioButton radioCutFalse,
      @NonNull RadioButton radioCutTrue, @NonNull EditText radioCutcode,
      @NonNull RadioButton radiobutton58, @NonNull RadioButton radiobutton76,
      @NonNull RadioButton radiobutton80, @NonNull RadioButton radiobuttonBluetooth,
      @NonNull RadioButton radiobuttonSer, @NonNull RadioButton radiobuttonUsb) {
    // Each field is final and assigned once here, so a binding keeps referring to the views found
    // at bind time even if the tree later changes.
    this.rootView = rootView;
    this.deviceBaudrateSpinner = deviceBaudrateSpinner;
    this.deviceBrandSpinner = deviceBrandSpinner;
    this.deviceEditName = deviceEditName;
    this.deviceHintTitle = deviceHintTitle;
    this.deviceImgbtnLess = deviceImgbtnLess;
    this.deviceImgbtnPlus = deviceImgbtnPlus;
    this.deviceLineNum = deviceLineNum;
    this.deviceProtSpinner = deviceProtSpinner;
    this.deviceRadiogroupCut = deviceRadiogroupCut;
    this.deviceRadiogroupLinktype = deviceRadiogroupLinktype;
    this.deviceRadiogroupPrintwidth = deviceRadiogroupPrintwidth;
    this.deviceReset = deviceReset;
    this.deviceSaveTest = deviceSaveTest;
    this.deviceText1 = deviceText1;
    this.deviceText2 = deviceText2;
    this.deviceText3 = deviceText3;
    this.deviceText4 = deviceText4;
    this.deviceText5 = deviceText5;
    this.deviceText6 = deviceText6;
    this.deviceText7 = deviceText7;
    this.deviceText8 = deviceText8;
    this.deviceText9 = deviceText9;
    this.deviceTextState = deviceTextState;
    this.radioCutFalse = radioCutFalse;
    this.radioCutTrue = radioCutTrue;
    this.radioCutcode = radioCutcode;
    this.radiobutton58 = radiobutton58;
    this.radiobutton76 = radiobutton76;
    this.radiobutton80 = radiobutton80;
    this.radiobuttonBluetooth = radiobuttonBluetooth;
    this.radiobuttonSer = radiobuttonSer;
    this.radiobuttonUsb = radiobuttonUsb;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the inflated layout root and never
   * the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; with true, the inflater
    // would return parent, and the ConstraintLayout cast in bind would act on that view instead.
    View root = inflater.inflate(R.layout.fragment_print_setting, parent, false);
    // Attaching after inflation needs a non-null parent; a null parent with attachToParent true
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrintSettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found; it is read only after a
    // break, so it is always assigned before the throw.
    String missingId;
    // Each lookup uses rootView.findViewById, which searches the root and all of its descendants;
    // a null result records the field name and breaks out of the labeled block, skipping the
    // remaining lookups and the return.
    missingId: {
      // Casts happen before the null checks, so a view of the wrong class under an id throws
      // ClassCastException rather than the missing-view NullPointerException.
      TextImgView deviceBaudrateSpinner = (TextImgView) rootView.findViewById(R.id.device_baudrate_spinner);
      if (deviceBaudrateSpinner == null) {
        missingId = "deviceBaudrateSpinner";
        break missingId;
      }

      TextImgView deviceBrandSpinner = (TextImgView) rootView.findViewById(R.id.device_brand_spinner);
      if (deviceBrandSpinner == null) {
        missingId = "deviceBrandSpinner";
        break missingId;
      }

      EditText deviceEditName = (EditText) rootView.findViewById(R.id.device_edit_name);
      if (deviceEditName == null) {
        missingId = "deviceEditName";
        break missingId;
      }

      TextView deviceHintTitle = (TextView) rootView.findViewById(R.id.device_hint_title);
      if (deviceHintTitle == null) {
        missingId = "deviceHintTitle";
        break missingId;
      }

      ImageView deviceImgbtnLess = (ImageView) rootView.findViewById(R.id.device_imgbtn_less);
      if (deviceImgbtnLess == null) {
        missingId = "deviceImgbtnLess";
        break missingId;
      }

      ImageView deviceImgbtnPlus = (ImageView) rootView.findViewById(R.id.device_imgbtn_plus);
      if (deviceImgbtnPlus == null) {
        missingId = "deviceImgbtnPlus";
        break missingId;
      }

      TextView deviceLineNum = (TextView) rootView.findViewById(R.id.device_line_num);
      if (deviceLineNum == null) {
        missingId = "deviceLineNum";
        break missingId;
      }

      TextImgView deviceProtSpinner = (TextImgView) rootView.findViewById(R.id.device_prot_spinner);
      if (deviceProtSpinner == null) {
        missingId = "deviceProtSpinner";
        break missingId;
      }

      RadioGroup deviceRadiogroupCut = (RadioGroup) rootView.findViewById(R.id.device_radiogroup_cut);
      if (deviceRadiogroupCut == null) {
        missingId = "deviceRadiogroupCut";
        break missingId;
      }

      RadioGroup deviceRadiogroupLinktype = (RadioGroup) rootView.findViewById(R.id.device_radiogroup_linktype);
      if (deviceRadiogroupLinktype == null) {
        missingId = "deviceRadiogroupLinktype";
        break missingId;
      }

      RadioGroup deviceRadiogroupPrintwidth = (RadioGroup) rootView.findViewById(R.id.device_radiogroup_printwidth);
      if (deviceRadiogroupPrintwidth == null) {
        missingId = "deviceRadiogroupPrintwidth";
        break missingId;
      }

      MaterialButton deviceReset = (MaterialButton) rootView.findViewById(R.id.device_reset);
      if (deviceReset == null) {
        missingId = "deviceReset";
        break missingId;
      }

      MaterialButton deviceSaveTest = (MaterialButton) rootView.findViewById(R.id.device_save_test);
      if (deviceSaveTest == null) {
        missingId = "deviceSaveTest";
        break missingId;
      }

      // Example: if the layout lacks device_text4, the lookups for deviceText1 to deviceText3
      // succeed, the exception names deviceText4, and deviceText5 onward are never looked up.
      TextView deviceText1 = (TextView) rootView.findViewById(R.id.device_text1);
      if (deviceText1 == null) {
        missingId = "deviceText1";
        break missingId;
      }

      TextView deviceText2 = (TextView) rootView.findViewById(R.id.device_text2);
      if (deviceText2 == null) {
        missingId = "deviceText2";
        break missingId;
      }

      TextView deviceText3 = (TextView) rootView.findViewById(R.id.device_text3);
      if (deviceText3 == null) {
        missingId = "deviceText3";
        break missingId;
      }

      TextView deviceText4 = (TextView) rootView.findViewById(R.id.device_text4);
      if (deviceText4 == null) {
        missingId = "deviceText4";
        break missingId;
      }

      TextView deviceText5 = (TextView) rootView.findViewById(R.id.device_text5);
      if (deviceText5 == null) {
        missingId = "deviceText5";
        break missingId;
      }

      TextView deviceText6 = (TextView) rootView.findViewById(R.id.device_text6);
      if (deviceText6 == null) {
        missingId = "deviceText6";
        break missingId;
      }

      TextView deviceText7 = (TextView) rootView.findViewById(R.id.device_text7);
      if (deviceText7 == null) {
        missingId = "deviceText7";
        break missingId;
      }

      TextView deviceText8 = (TextView) rootView.findViewById(R.id.device_text8);
      if (deviceText8 == null) {
        missingId = "deviceText8";
        break missingId;
      }

      TextView deviceText9 = (TextView) rootView.findViewById(R.id.device_text9);
      if (deviceText9 == null) {
        missingId = "deviceText9";
        break missingId;
      }

      TextView deviceTextState = (TextView) rootView.findViewById(R.id.device_text_state);
      if (deviceTextState == null) {
        missingId = "deviceTextState";
        break missingId;
      }

      RadioButton radioCutFalse = (RadioButton) rootView.findViewById(R.id.radio_cut_false);
      if (radioCutFalse == null) {
        missingId = "radioCutFalse";
        break missingId;
      }

      RadioButton radioCutTrue = (RadioButton) rootView.findViewById(R.id.radio_cut_true);
      if (radioCutTrue == null) {
        missingId = "radioCutTrue";
        break missingId;
      }

      EditText radioCutcode = (EditText) rootView.findViewById(R.id.radio_cutcode);
      if (radioCutcode == null) {
        missingId = "radioCutcode";
        break missingId;
      }

      RadioButton radiobutton58 = (RadioButton) rootView.findViewById(R.id.radiobutton_58);
      if (radiobutton58 == null) {
        missingId = "radiobutton58";
        break missingId;
      }

      RadioButton radiobutton76 = (RadioButton) rootView.findViewById(R.id.radiobutton_76);
      if (radiobutton76 == null) {
        missingId = "radiobutton76";
        break missingId;
      }

      RadioButton radiobutton80 = (RadioButton) rootView.findViewById(R.id.radiobutton_80);
      if (radiobutton80 == null) {
        missingId = "radiobutton80";
        break missingId;
      }

      RadioButton radiobuttonBluetooth = (RadioButton) rootView.findViewById(R.id.radiobutton_bluetooth);
      if (radiobuttonBluetooth == null) {
        missingId = "radiobuttonBluetooth";
        break missingId;
      }

      RadioButton radiobuttonSer = (RadioButton) rootView.findViewById(R.id.radiobutton_ser);
      if (radiobuttonSer == null) {
        missingId = "radiobuttonSer";
        break missingId;
      }

      // Last lookup; once it succeeds, every one of the 32 views is non-null.
      RadioButton radiobuttonUsb = (RadioButton) rootView.findViewById(R.id.radiobutton_usb);
      if (radiobuttonUsb == null) {
        missingId = "radiobuttonUsb";
        break missingId;
      }

      // The argument list must stay in the constructor's parameter order; the root cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentPrintSettingBinding((ConstraintLayout) rootView, deviceBaudrateSpinner,
          deviceBrandSpinner, deviceEditName, deviceHintTitle, deviceImgbtnLess, deviceImgbtnPlus,
          deviceLineNum, deviceProtSpinner, deviceRadiogroupCut, deviceRadiogroupLinktype,
          deviceRadiogroupPrintwidth, deviceReset, deviceSaveTest, deviceText1, deviceText2,
          deviceText3, deviceText4, deviceText5, deviceText6, deviceText7, deviceText8, deviceText9,
          deviceTextState, radioCutFalse, radioCutTrue, radioCutcode, radiobutton58, radiobutton76,
          radiobutton80, radiobuttonBluetooth, radiobuttonSer, radiobuttonUsb);
    }
    // The message carries the field name, not the resource id: a missing device_save_test is
    // reported as Missing required view with ID: deviceSaveTest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
