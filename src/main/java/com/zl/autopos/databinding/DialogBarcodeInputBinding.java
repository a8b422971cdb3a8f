/*
 * Collects the eight views of the dialog_barcode_input layout, including the app's own
 * KeyboardView, behind one object whose root is a ConstraintLayout. Either inflate overload
 * inflates R.layout.dialog_barcode_input and passes the root to bind. bind resolves each id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names the field; otherwise it calls the private constructor. Callers then read the public final
 * fields directly and display getRoot.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.KeyboardView;

public final class DialogBarcodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText barCodeEdt;

  @NonNull
  public final ImageView barcodeImv;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView errorTipTv;

  /**
   * Typed as the app's KeyboardView; if the layout's keyboard element has another class, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * Private; bind only calls it once every lookup is non-null, so no field here is ever null.
   */
  private DialogBarcodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText barCodeEdt, @NonNull ImageView barcodeImv, @NonNull LinearLayout btnLay,
      @NonNull TextView btnText, @NonNull ImageView closeImv, @NonNull TextView errorTipTv,
      @NonNull KeyboardView keyboard, @NonNull ProgressBar loadingPb) {
    this.rootView = rootView;
    this.barCodeEdt = barCodeEdt;
    this.barcodeImv = barcodeImv;
    this.btnLay = btnLay;
    this.btnText = btnText;
    this.closeImv = closeImv;
    this.errorTipTv = errorTipTv;
    this.keyboard = keyboard;
    this.loadingPb = loadingPb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is left to the check below so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_barcode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.barCodeEdt;
      missingId = "barCodeEdt";
      EditText barCodeEdt = rootView.findViewById(id);
      if (barCodeEdt == null) {
        break missingId;
      }

      id = R.id.barcodeImv;
      missingId = "barcodeImv";
      ImageView barcodeImv = rootView.findViewById(id);
      if (barcodeImv == null) {
        break missingId;
      }

      id = R.id.btnLay;
      missingId = "btnLay";
      LinearLayout btnLay = rootView.findViewById(id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.btnText;
      missingId = "btnText";
      TextView btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.closeImv;
      missingId = "closeImv";
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        break missingId;
      }

      id = R.id.errorTipTv;
      missingId = "errorTipTv";
      TextView errorTipTv = rootView.findViewById(id);
      if (errorTipTv == null) {
        break missingId;
      }

      // Same null-check pattern: a layout without the keyboard id reports keyboard, and loadingPb
      // is then never looked up.
      id = R.id.keyboard;
      missingId = "keyboard";
      KeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      missingId = "loadingPb";
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the view given to bind to be the layout's
      // ConstraintLayout root.
      return new DialogBarcodeInputBinding((ConstraintLayout) rootView, barCodeEdt, barcodeImv,
          btnLay, btnText, closeImv, errorTipTv, keyboard, loadingPb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
