/*
 * Binds the dialog_common_tip layout, exposing its ConstraintLayout root and four child views as
 * typed fields. The inflate overloads create the tree and pass it to bind; bind resolves closeImv,
 * contentTv, sureBtn and titleTv in that order and throws at the first one not found.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

/**
 * Instances exist only through bind, and every field is final, so a binding's view references
 * never change.
 */
public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTv;

  private DialogCommonTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImv,
      @NonNull TextView contentTv, @NonNull TextView sureBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.contentTv = contentTv;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even though attach is false here;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // The labelled block keeps the last value of missingId when a lookup breaks out, and that
    // value goes into the exception message.
    missingId: {
      missingId = "closeImv";
      ImageView closeImv = rootView.findViewById(R.id.closeImv);
      if (closeImv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "sureBtn";
      TextView sureBtn = rootView.findViewById(R.id.sureBtn);
      if (sureBtn == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCommonTipBinding((ConstraintLayout) rootView, closeImv, contentTv, sureBtn,
          titleTv);
    }
    // If contentTv is absent, the message ends in "contentTv" and the two later views are not
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
