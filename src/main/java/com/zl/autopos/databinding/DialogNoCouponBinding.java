/*
 * Wraps the dialog_no_coupon layout with three required views. The path runs inflate, then bind,
 * then the private constructor. bind throws a NullPointerException naming the first view it cannot
 * find.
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

public final class DialogNoCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView sureBtn;

  /**
   * Called only by bind, once closeImv, contentTv and sureBtn have all been found.
   */
  private DialogNoCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImv,
      @NonNull TextView contentTv, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.contentTv = contentTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_no_coupon, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      // Ids such as R.id.closeImv are app-wide constants also used by other layouts; the search is
      // scoped to rootView's subtree, so it only finds views in this tree.
      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        missingId = "closeImv";
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        missingId = "sureBtn";
        break missingId;
      }

      // Casting rootView to ConstraintLayout means bind only accepts a root of that type.
      return new DialogNoCouponBinding((ConstraintLayout) rootView, closeImv, contentTv, sureBtn);
    }
    // Only a break reaches this line, for example "Missing required view with ID: sureBtn" when
    // that id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
