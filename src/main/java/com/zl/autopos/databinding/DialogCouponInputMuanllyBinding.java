/*
 * Wraps the views of the dialog_coupon_input_muanlly layout as eight typed fields. inflate builds
 * the tree and passes it to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all eight are found, so every public field is non-null once an object exists.
 * getRoot gives back the ConstraintLayout that was bound.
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

public final class DialogCouponInputMuanllyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcodeImv;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final LinearLayout sureLay;

  @NonNull
  public final TextView sureTv;

  private DialogCouponInputMuanllyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcodeImv, @NonNull ImageView closeImv, @NonNull TextView errorTipTv,
      @NonNull EditText inputEdt, @NonNull KeyboardView keyboard, @NonNull ProgressBar loadingPb,
      @NonNull LinearLayout sureLay, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.barcodeImv = barcodeImv;
    this.closeImv = closeImv;
    this.errorTipTv = errorTipTv;
    this.inputEdt = inputEdt;
    this.keyboard = keyboard;
    this.loadingPb = loadingPb;
    this.sureLay = sureLay;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponInputMuanllyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given parent-based layout parameters, so
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponInputMuanllyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. The optional add below is the only place the root
    // joins the parent, and it requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon_input_muanlly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponInputMuanllyBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the view's name in missingId and then looks the view up. A null result
    // breaks out of the block with that name still set and skips the lookups that follow.
    missingId: {
      missingId = "barcodeImv";
      id = R.id.barcodeImv;
      ImageView barcodeImv = rootView.findViewById(id);
      if (barcodeImv == null) {
        break missingId;
      }

      missingId = "closeImv";
      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        break missingId;
      }

      missingId = "errorTipTv";
      id = R.id.errorTipTv;
      TextView errorTipTv = rootView.findViewById(id);
      if (errorTipTv == null) {
        break missingId;
      }

      missingId = "inputEdt";
      id = R.id.inputEdt;
      // The result is cast by assignment, so a view with this id that is not an EditText or a
      // subclass raises ClassCastException instead of the missing-view error.
      EditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      missingId = "keyboard";
      id = R.id.keyboard;
      KeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      missingId = "loadingPb";
      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      missingId = "sureLay";
      id = R.id.sureLay;
      LinearLayout sureLay = rootView.findViewById(id);
      if (sureLay == null) {
        break missingId;
      }

      missingId = "sureTv";
      id = R.id.sureTv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout. The cast runs after all eight lookups
      // have passed.
      return new DialogCouponInputMuanllyBinding((ConstraintLayout) rootView, barcodeImv, closeImv,
          errorTipTv, inputEdt, keyboard, loadingPb, sureLay, sureTv);
    }
    // The message uses the field name. For example, a layout without inputEdt yields "Missing
    // required view with ID: inputEdt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
