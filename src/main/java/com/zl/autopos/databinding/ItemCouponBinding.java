/*
 * Binds one item_coupon tree: a RelativeLayout root, a MyCheckBox, three TextViews and a
 * RelativeLayout found by id. inflate hands the new tree to bind, which resolves each id in a
 * fixed order and passes the results to the private constructor, or throws naming the first view
 * that is absent. The references are final and fixed for the binding's life, so one instance per
 * inflated item can be kept and its fields reused.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.MyCheckBox;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyCheckBox couponCheckable;

  @NonNull
  public final TextView couponEndtime;

  @NonNull
  public final TextView couponStarttime;

  @NonNull
  public final TextView couponTitle;

  /**
   * findViewById also tests the view it is called on, so if the root itself carries
   * item_coupon_layout, this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout itemCouponLayout;

  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull MyCheckBox couponCheckable,
      @NonNull TextView couponEndtime, @NonNull TextView couponStarttime,
      @NonNull TextView couponTitle, @NonNull RelativeLayout itemCouponLayout) {
    this.rootView = rootView;
    this.couponCheckable = couponCheckable;
    this.couponEndtime = couponEndtime;
    this.couponStarttime = couponStarttime;
    this.couponTitle = couponTitle;
    this.itemCouponLayout = itemCouponLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get matching layout parameters; the inflater never attaches
    // it. When attaching is asked for, it happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error names the missing one.
    String missingId;
    // Checks stop at the first failure. If coupon_checkable is present but coupon_endtime is not,
    // the break leaves missingId as "couponEndtime", and the throw below reports that field name
    // rather than the resource id.
    missingId: {
      missingId = "couponCheckable";
      MyCheckBox couponCheckable = rootView.findViewById(R.id.coupon_checkable);
      if (couponCheckable == null) {
        break missingId;
      }

      missingId = "couponEndtime";
      TextView couponEndtime = rootView.findViewById(R.id.coupon_endtime);
      if (couponEndtime == null) {
        break missingId;
      }

      missingId = "couponStarttime";
      TextView couponStarttime = rootView.findViewById(R.id.coupon_starttime);
      if (couponStarttime == null) {
        break missingId;
      }

      missingId = "couponTitle";
      TextView couponTitle = rootView.findViewById(R.id.coupon_title);
      if (couponTitle == null) {
        break missingId;
      }

      missingId = "itemCouponLayout";
      RelativeLayout itemCouponLayout = rootView.findViewById(R.id.item_coupon_layout);
      if (itemCouponLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a RelativeLayout, even when
      // every child was found.
      return new ItemCouponBinding((RelativeLayout) rootView, couponCheckable, couponEndtime,
          couponStarttime, couponTitle, itemCouponLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
