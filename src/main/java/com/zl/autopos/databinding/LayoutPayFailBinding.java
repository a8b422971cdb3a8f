/*
 * Binds the pay-fail layout's views to typed fields, with a ConstraintLayout as root. Callers get
 * an instance from inflate, which creates the layout and then binds it, or from bind on a root
 * they already have. bind looks up ten child ids in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. Otherwise it passes every view it found to the
 * private constructor.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

public final class LayoutPayFailBinding implements ViewBinding {
  /**
   * Unlike the roots of the two handover bindings, this root is a ConstraintLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton paystateAgainPay;

  @NonNull
  public final TextView paystateAlltotal;

  @NonNull
  public final TextView paystateCouponMoney;

  @NonNull
  public final RelativeLayout paystateCouponview;

  @NonNull
  public final ImageView paystateImg3;

  @NonNull
  public final LinearLayout paystateInfoview;

  @NonNull
  public final TextView paystateMsg;

  @NonNull
  public final TextView paystateOrderMoney;

  @NonNull
  public final TextView paystateSalenum;

  @NonNull
  public final TextView paystateText1;

  /**
   * Only bind calls this, so every argument has passed a null check first.
   */
  private LayoutPayFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paystateAgainPay, @NonNull TextView paystateAlltotal,
      @NonNull TextView paystateCouponMoney, @NonNull RelativeLayout paystateCouponview,
      @NonNull ImageView paystateImg3, @NonNull LinearLayout paystateInfoview,
      @NonNull TextView paystateMsg, @NonNull TextView paystateOrderMoney,
      @NonNull TextView paystateSalenum, @NonNull TextView paystateText1) {
    this.rootView = rootView;
    this.paystateAgainPay = paystateAgainPay;
    this.paystateAlltotal = paystateAlltotal;
    this.paystateCouponMoney = paystateCouponMoney;
    this.paystateCouponview = paystateCouponview;
    this.paystateImg3 = paystateImg3;
    this.paystateInfoview = paystateInfoview;
    this.paystateMsg = paystateMsg;
    this.paystateOrderMoney = paystateOrderMoney;
    this.paystateSalenum = paystateSalenum;
    this.paystateText1 = paystateText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; when attachToParent is
    // true, addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayFailBinding bind(@NonNull View rootView) {
    // Carries the name of the lookup in progress into the exception; for example, if paystate_img3
    // is absent but earlier ids are found, the message ends in paystateImg3 and later lookups are
    // skipped.
    String missingId;
    missingId: {
      missingId = "paystateAgainPay";
      MaterialButton paystateAgainPay = rootView.findViewById(R.id.paystate_again_pay);
      if (paystateAgainPay == null) {
        break missingId;
      }

      missingId = "paystateAlltotal";
      TextView paystateAlltotal = rootView.findViewById(R.id.paystate_alltotal);
      if (paystateAlltotal == null) {
        break missingId;
      }

      missingId = "paystateCouponMoney";
      TextView paystateCouponMoney = rootView.findViewById(R.id.paystate_coupon_money);
      if (paystateCouponMoney == null) {
        break missingId;
      }

      missingId = "paystateCouponview";
      // Typed as RelativeLayout, and paystateInfoview below as LinearLayout: these two fields are
      // layouts, not text views.
      RelativeLayout paystateCouponview = rootView.findViewById(R.id.paystate_couponview);
      if (paystateCouponview == null) {
        break missingId;
      }

      missingId = "paystateImg3";
      ImageView paystateImg3 = rootView.findViewById(R.id.paystate_img3);
      if (paystateImg3 == null) {
        break missingId;
      }

      missingId = "paystateInfoview";
      LinearLayout paystateInfoview = rootView.findViewById(R.id.paystate_infoview);
      if (paystateInfoview == null) {
        break missingId;
      }

      missingId = "paystateMsg";
      TextView paystateMsg = rootView.findViewById(R.id.paystate_msg);
      if (paystateMsg == null) {
        break missingId;
      }

      missingId = "paystateOrderMoney";
      TextView paystateOrderMoney = rootView.findViewById(R.id.paystate_order_money);
      if (paystateOrderMoney == null) {
        break missingId;
      }

      missingId = "paystateSalenum";
      TextView paystateSalenum = rootView.findViewById(R.id.paystate_salenum);
      if (paystateSalenum == null) {
        break missingId;
      }

      missingId = "paystateText1";
      TextView paystateText1 = rootView.findViewById(R.id.paystate_text1);
      if (paystateText1 == null) {
        break missingId;
      }

      // Reached only once all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutPayFailBinding((ConstraintLayout) rootView, paystateAgainPay,
          paystateAlltotal, paystateCouponMoney, paystateCouponview, paystateImg3, paystateInfoview,
          paystateMsg, paystateOrderMoney, paystateSalenum, paystateText1);
    }
    // Reached only by a break from the labeled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
