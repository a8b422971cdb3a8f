/*
 * Wraps the six views of the dialog_cancel_trade layout under a ConstraintLayout root: a
 * TimerButton, a close ImageView, three TextViews and the optionLL row. inflate inflates
 * R.layout.dialog_cancel_trade without attaching and forwards the root to bind. bind looks up each
 * id in field order and either builds the binding or throws an exception naming the first missing
 * field.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.TimerButton;

public final class DialogCancelTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's TimerButton; the layout element with id cancelBtn must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TimerButton cancelBtn;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout optionLL;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  private DialogCancelTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TimerButton cancelBtn, @NonNull ImageView closeImv, @NonNull TextView contentTv,
      @NonNull LinearLayout optionLL, @NonNull TextView sureBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeImv = closeImv;
    this.contentTv = contentTv;
    this.optionLL = optionLL;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_trade, parent, false);
    // Attaching happens here only when asked; a null parent with attachToParent true makes addView
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelTradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancelBtn;
      missingId = "cancelBtn";
      TimerButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeImv;
      missingId = "closeImv";
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The resource id option_LL differs from the field name optionLL, and it is the field name
      // that appears in the exception message.
      id = R.id.option_LL;
      missingId = "optionLL";
      LinearLayout optionLL = rootView.findViewById(id);
      if (optionLL == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      missingId = "sureBtn";
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Passing anything other than the layout's ConstraintLayout root to bind fails either on a
      // lookup or on this cast.
      return new DialogCancelTradeBinding((ConstraintLayout) rootView, cancelBtn, closeImv,
          contentTv, optionLL, sureBtn, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
