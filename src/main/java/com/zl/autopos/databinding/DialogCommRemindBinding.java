/*
 * Wraps the views of the dialog_comm_remind layout in one object, with a typed field for each of
 * its six child views. Either inflate overload builds the view tree and passes it to bind; bind
 * can also be called on a tree that already exists. bind looks up each child by ID in a fixed
 * order and throws at the first one it cannot find, so a binding it returns has a non-null
 * reference in every field.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set once there.
 */
public final class DialogCommRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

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

  private DialogCommRemindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView closeImv, @NonNull TextView contentTv, @NonNull LinearLayout optionLL,
      @NonNull TextView sureBtn, @NonNull TextView titleTv) {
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
  public static DialogCommRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added afterwards, so both paths end in the same
    // bind call; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_comm_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "cancelBtn";
      TextView cancelBtn = rootView.findViewById(R.id.cancelBtn);
      if (cancelBtn == null) {
        break missingId;
      }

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

      missingId = "optionLL";
      // The field is named optionLL but the resource ID is option_LL, and an error for this lookup
      // reports "optionLL", not the ID name.
      LinearLayout optionLL = rootView.findViewById(R.id.option_LL);
      if (optionLL == null) {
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

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new DialogCommRemindBinding((ConstraintLayout) rootView, cancelBtn, closeImv,
          contentTv, optionLL, sureBtn, titleTv);
    }
    // Reached only through a break, because the success path returns inside the block; if both
    // sureBtn and titleTv are absent, the message names only sureBtn, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
