/*
 * Binds one item_coupon_coupon tree, whose root is a ConstraintLayout, to an ImageView and two
 * TextViews. Both inflate overloads go through bind, which finds checkImv, dateTv and nameTv in
 * that order and passes them to the private constructor, or throws a NullPointerException naming
 * the first one missing.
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

public final class ItemCouponCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so instances come only from bind after every lookup has proved non-null. dateTv and
   * nameTv share a type, so swapping them in the call below would compile but fill the wrong
   * fields.
   */
  private ItemCouponCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImv,
      @NonNull TextView dateTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkImv = checkImv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are dropped; use the other overload when
    // inserting into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponCouponBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error names the missing one.
    String missingId;
    // For example, if checkImv and dateTv resolve but nameTv does not, missingId ends as "nameTv"
    // and the message reads "Missing required view with ID: nameTv".
    missingId: {
      missingId = "checkImv";
      ImageView checkImv = rootView.findViewById(R.id.checkImv);
      if (checkImv == null) {
        break missingId;
      }

      missingId = "dateTv";
      TextView dateTv = rootView.findViewById(R.id.dateTv);
      if (dateTv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all three children are found; a root of another type
      // fails here with ClassCastException.
      return new ItemCouponCouponBinding((ConstraintLayout) rootView, checkImv, dateTv, nameTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
