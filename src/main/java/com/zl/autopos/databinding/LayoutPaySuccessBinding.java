/*
 * Holds typed references to the views of the layout_pay_success layout, so callers can fill them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both paths end in bind, which finds each
 * required view by id and passes them all to the private constructor. Every field is final and set
 * once, and getRoot returns the ConstraintLayout at the top of the tree. If any of the eleven ids
 * is missing from the layout, bind throws instead of returning a partly filled object.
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

import com.zl.autopos.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the inflated tree
 * through getRoot.
 */
public final class LayoutPaySuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView paystateOrderMoney;

  @NonNull
  public final TextView paystatePayMoney;

  @NonNull
  public final TextView paystatePaytype;

  @NonNull
  public final TextView paystateSalenum;

  @NonNull
  public final TextView paystateText1;

  @NonNull
  public final TextView paystateText2;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private LayoutPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paystateAlltotal, @NonNull TextView paystateCouponMoney,
      @NonNull RelativeLayout paystateCouponview, @NonNull ImageView paystateImg3,
      @NonNull LinearLayout paystateInfoview, @NonNull TextView paystateOrderMoney,
      @NonNull TextView paystatePayMoney, @NonNull TextView paystatePaytype,
      @NonNull TextView paystateSalenum, @NonNull TextView paystateText1,
      @NonNull TextView paystateText2) {
    this.rootView = rootView;
    this.paystateAlltotal = paystateAlltotal;
    this.paystateCouponMoney = paystateCouponMoney;
    this.paystateCouponview = paystateCouponview;
    this.paystateImg3 = paystateImg3;
    this.paystateInfoview = paystateInfoview;
    this.paystateOrderMoney = paystateOrderMoney;
    this.paystatePayMoney = paystatePayMoney;
    this.paystatePaytype = paystatePaytype;
    this.paystateSalenum = paystateSalenum;
    this.paystateText1 = paystateText1;
    this.paystateText2 = paystateText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes are not resolved against any container,
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent rather than the layout's own root, and bind needs the latter. Passing parent
    // still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.layout_pay_success, parent, false);
    if (attachToParent) {
      // Attaching by hand gives the same end result as attachToRoot; parent must be non-null
      // whenever attachToParent is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaySuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by field name.
    String missingId;
    // The labeled block acts as a single exit: a null lookup breaks straight to the throw below
    // with missingId still naming the view just tried. For example, if paystate_coupon_money is
    // absent, only two lookups run, the message ends in paystateCouponMoney, and later ids are
    // never searched.
    missingId: {
      missingId = "paystateAlltotal";
      // findViewById searches rootView and all its descendants; the result is cast to the local's
      // type, so a view with this id but another class throws ClassCastException rather than being
      // reported as missing.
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

      missingId = "paystateOrderMoney";
      TextView paystateOrderMoney = rootView.findViewById(R.id.paystate_order_money);
      if (paystateOrderMoney == null) {
        break missingId;
      }

      missingId = "paystatePayMoney";
      TextView paystatePayMoney = rootView.findViewById(R.id.paystate_pay_money);
      if (paystatePayMoney == null) {
        break missingId;
      }

      missingId = "paystatePaytype";
      TextView paystatePaytype = rootView.findViewById(R.id.paystate_paytype);
      if (paystatePaytype == null) {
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

      missingId = "paystateText2";
      TextView paystateText2 = rootView.findViewById(R.id.paystate_text2);
      if (paystateText2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the bound root itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutPaySuccessBinding((ConstraintLayout) rootView, paystateAlltotal,
          paystateCouponMoney, paystateCouponview, paystateImg3, paystateInfoview,
          paystateOrderMoney, paystatePayMoney, paystatePaytype, paystateSalenum, paystateText1,
          paystateText2);
    }
    // Reachable only through a break, so missingId always holds the field name of the first absent
    // view and never a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
