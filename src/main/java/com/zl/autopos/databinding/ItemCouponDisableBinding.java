/*
 * Binds one item_coupon_disable tree: a LinearLayout root, an inner RelativeLayout, a MyCheckBox
 * and four TextViews. The ids match item_coupon's, with coupon_errormsg added. inflate hands the
 * new tree to bind, bind resolves each id in a fixed order, and only a full set of non-null views
 * reaches the private constructor; otherwise it throws with the first missing field's name.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.MyCheckBox;

public final class ItemCouponDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckBox couponCheckable;

  @NonNull
  public final TextView couponEndtime;

  @NonNull
  public final TextView couponErrormsg;

  @NonNull
  public final TextView couponStarttime;

  @NonNull
  public final TextView couponTitle;

  /**
   * Unlike in item_coupon, this can never be the root. The root is cast to LinearLayout and this
   * lookup is typed as RelativeLayout, so a successful bind always yields two distinct views.
   */
  @NonNull
  public final RelativeLayout itemCouponLayout;

  private ItemCouponDisableBinding(@NonNull LinearLayout rootView,
      @NonNull MyCheckBox couponCheckable, @NonNull TextView couponEndtime,
      @NonNull TextView couponErrormsg, @NonNull TextView couponStarttime,
      @NonNull TextView couponTitle, @NonNull RelativeLayout itemCouponLayout) {
    this.rootView = rootView;
    this.couponCheckable = couponCheckable;
    this.couponEndtime = couponEndtime;
    this.couponErrormsg = couponErrormsg;
    this.couponStarttime = couponStarttime;
    this.couponTitle = couponTitle;
    this.itemCouponLayout = itemCouponLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent, the
   * addView call throws.
   */
  @NonNull
  public static ItemCouponDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its type shapes the root's layout parameters, but never lets the inflater
    // attach, so bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_coupon_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDisableBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error names the missing one.
    String missingId;
    // Because checks stop at the first null, a layout missing both coupon_errormsg and
    // coupon_title reports only "couponErrormsg"; once that view exists, the next bind reports
    // "couponTitle".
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

      missingId = "couponErrormsg";
      TextView couponErrormsg = rootView.findViewById(R.id.coupon_errormsg);
      if (couponErrormsg == null) {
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

      // Argument order must follow the constructor. Four TextViews sit side by side, so a
      // reordered argument would compile and bind the wrong view to a field.
      return new ItemCouponDisableBinding((LinearLayout) rootView, couponCheckable, couponEndtime,
          couponErrormsg, couponStarttime, couponTitle, itemCouponLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
