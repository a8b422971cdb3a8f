/*
 * Maps the views of the dialog_edit_barcode layout onto typed fields: a RelativeLayout root with
 * barcode entry controls, ten digit keys, a delete key, two keyboard bodies and a switch key.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required child by ID in a fixed order and
 * either returns an instance with every field filled or throws. The instance keeps no other state
 * and its fields are final, so it only mirrors the view tree it was built from.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is the
 * rootView itself or one of its descendants.
 */
public final class DialogEditBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barcodeBtnDefine;

  @NonNull
  public final TextView barcodeBtnText;

  @NonNull
  public final LinearLayout barcodeDefineLoading;

  @NonNull
  public final EditText barcodeEdit;

  @NonNull
  public final TextView barcodeEditMsg;

  @NonNull
  public final ImageView barcodeOff;

  @NonNull
  public final TextView keyboard0;

  @NonNull
  public final TextView keyboard1;

  @NonNull
  public final TextView keyboard2;

  @NonNull
  public final TextView keyboard3;

  @NonNull
  public final TextView keyboard4;

  @NonNull
  public final TextView keyboard5;

  @NonNull
  public final TextView keyboard6;

  @NonNull
  public final TextView keyboard7;

  @NonNull
  public final TextView keyboard8;

  @NonNull
  public final TextView keyboard9;

  @NonNull
  public final LinearLayout keyboardDel;

  @NonNull
  public final LinearLayout keyboardEnBody;

  @NonNull
  public final GridLayout keyboardNumBody;

  @NonNull
  public final TextView keyboardSwitch;

  /**
   * Only bind calls this, and only after each argument has been checked against null, which is
   * what backs the NonNull marks on the fields.
   */
  private DialogEditBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barcodeBtnDefine, @NonNull TextView barcodeBtnText,
      @NonNull LinearLayout barcodeDefineLoading, @NonNull EditText barcodeEdit,
      @NonNull TextView barcodeEditMsg, @NonNull ImageView barcodeOff, @NonNull TextView keyboard0,
      @NonNull TextView keyboard1, @NonNull TextView keyboard2, @NonNull TextView keyboard3,
      @NonNull TextView keyboard4, @NonNull TextView keyboard5, @NonNull TextView keyboard6,
      @NonNull TextView keyboard7, @NonNull TextView keyboard8, @NonNull TextView keyboard9,
      @NonNull LinearLayout keyboardDel, @NonNull LinearLayout keyboardEnBody,
      @NonNull GridLayout keyboardNumBody, @NonNull TextView keyboardSwitch) {
    this.rootView = rootView;
    this.barcodeBtnDefine = barcodeBtnDefine;
    this.barcodeBtnText = barcodeBtnText;
    this.barcodeDefineLoading = barcodeDefineLoading;
    this.barcodeEdit = barcodeEdit;
    this.barcodeEditMsg = barcodeEditMsg;
    this.barcodeOff = barcodeOff;
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardDel = keyboardDel;
    this.keyboardEnBody = keyboardEnBody;
    this.keyboardNumBody = keyboardNumBody;
    this.keyboardSwitch = keyboardSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view handed to bind, so attaching or showing this root shows every bound
    // child with it.
    return rootView;
  }

  @NonNull
  public static DialogEditBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view, so the root's layout attributes are kept whether or not
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_edit_barcode, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBarcodeBinding bind(@NonNull View rootView) {
    // missingId is set to a field name just before each lookup, so when a lookup fails and break
    // leaves the labeled block it still holds the name of the view that was not found.
    String missingId;
    missingId: {
      missingId = "barcodeBtnDefine";
      // Lookups run in field order and stop at the first miss; views after it are never searched
      // for.
      LinearLayout barcodeBtnDefine = rootView.findViewById(R.id.barcode_btn_define);
      if (barcodeBtnDefine == null) {
        break missingId;
      }

      missingId = "barcodeBtnText";
      TextView barcodeBtnText = rootView.findViewById(R.id.barcode_btn_text);
      if (barcodeBtnText == null) {
        break missingId;
      }

      missingId = "barcodeDefineLoading";
      LinearLayout barcodeDefineLoading = rootView.findViewById(R.id.barcode_define_loading);
      if (barcodeDefineLoading == null) {
        break missingId;
      }

      missingId = "barcodeEdit";
      EditText barcodeEdit = rootView.findViewById(R.id.barcode_edit);
      if (barcodeEdit == null) {
        break missingId;
      }

      missingId = "barcodeEditMsg";
      TextView barcodeEditMsg = rootView.findViewById(R.id.barcode_edit_msg);
      if (barcodeEditMsg == null) {
        break missingId;
      }

      missingId = "barcodeOff";
      ImageView barcodeOff = rootView.findViewById(R.id.barcode_off);
      if (barcodeOff == null) {
        break missingId;
      }

      // The digit keys follow the same pattern; for example, if keyboard_0 to keyboard_2 exist but
      // keyboard_3 does not, the break after keyboard3 ends the block and the message reads
      // Missing required view with ID: keyboard3.
      missingId = "keyboard0";
      TextView keyboard0 = rootView.findViewById(R.id.keyboard_0);
      if (keyboard0 == null) {
        break missingId;
      }

      missingId = "keyboard1";
      TextView keyboard1 = rootView.findViewById(R.id.keyboard_1);
      if (keyboard1 == null) {
        break missingId;
      }

      missingId = "keyboard2";
      TextView keyboard2 = rootView.findViewById(R.id.keyboard_2);
      if (keyboard2 == null) {
        break missingId;
      }

      missingId = "keyboard3";
      TextView keyboard3 = rootView.findViewById(R.id.keyboard_3);
      if (keyboard3 == null) {
        break missingId;
      }

      missingId = "keyboard4";
      TextView keyboard4 = rootView.findViewById(R.id.keyboard_4);
      if (keyboard4 == null) {
        break missingId;
      }

      missingId = "keyboard5";
      TextView keyboard5 = rootView.findViewById(R.id.keyboard_5);
      if (keyboard5 == null) {
        break missingId;
      }

      missingId = "keyboard6";
      TextView keyboard6 = rootView.findViewById(R.id.keyboard_6);
      if (keyboard6 == null) {
        break missingId;
      }

      missingId = "keyboard7";
      TextView keyboard7 = rootView.findViewById(R.id.keyboard_7);
      if (keyboard7 == null) {
        break missingId;
      }

      missingId = "keyboard8";
      TextView keyboard8 = rootView.findViewById(R.id.keyboard_8);
      if (keyboard8 == null) {
        break missingId;
      }

      missingId = "keyboard9";
      TextView keyboard9 = rootView.findViewById(R.id.keyboard_9);
      if (keyboard9 == null) {
        break missingId;
      }

      missingId = "keyboardDel";
      LinearLayout keyboardDel = rootView.findViewById(R.id.keyboard_del);
      if (keyboardDel == null) {
        break missingId;
      }

      missingId = "keyboardEnBody";
      LinearLayout keyboardEnBody = rootView.findViewById(R.id.keyboard_en_body);
      if (keyboardEnBody == null) {
        break missingId;
      }

      missingId = "keyboardNumBody";
      GridLayout keyboardNumBody = rootView.findViewById(R.id.keyboard_num_body);
      if (keyboardNumBody == null) {
        break missingId;
      }

      missingId = "keyboardSwitch";
      TextView keyboardSwitch = rootView.findViewById(R.id.keyboard_switch);
      if (keyboardSwitch == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The cast requires the bound root to be
      // a RelativeLayout; any other root type fails here with ClassCastException even if every
      // child exists.
      return new DialogEditBarcodeBinding((RelativeLayout) rootView, barcodeBtnDefine,
          barcodeBtnText, barcodeDefineLoading, barcodeEdit, barcodeEditMsg, barcodeOff, keyboard0,
          keyboard1, keyboard2, keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8,
          keyboard9, keyboardDel, keyboardEnBody, keyboardNumBody, keyboardSwitch);
    }
    // This line is reached only through a break, so missingId always names the first view that
    // findViewById returned null for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
