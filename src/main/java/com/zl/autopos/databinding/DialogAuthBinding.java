/*
 * Binds the four views of the dialog_auth layout, whose root is a ConstraintLayout, into one
 * object with final fields. inflate builds the tree from R.layout.dialog_auth and delegates to
 * bind, which finds closeImv, contentTv, qrCodeImv and titleTv by id in that order and throws on
 * the first one that is absent; getRoot hands back the top view for use as dialog content.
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

public final class DialogAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView qrCodeImv;

  @NonNull
  public final TextView titleTv;

  private DialogAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImv,
      @NonNull TextView contentTv, @NonNull ImageView qrCodeImv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.contentTv = contentTv;
    this.qrCodeImv = qrCodeImv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself, which bind
    // requires; a non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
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

      id = R.id.qrCodeImv;
      missingId = "qrCodeImv";
      ImageView qrCodeImv = rootView.findViewById(id);
      if (qrCodeImv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's ConstraintLayout root; any other view type
      // fails here with ClassCastException even if all four ids were found.
      return new DialogAuthBinding((ConstraintLayout) rootView, closeImv, contentTv, qrCodeImv,
          titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
