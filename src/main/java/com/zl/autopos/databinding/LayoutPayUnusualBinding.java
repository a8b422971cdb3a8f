/*
 * Binds the layout_pay_unusual layout into one object whose final fields point at its buttons,
 * text views and containers. Callers get an instance either from inflate, which inflates the
 * layout and then delegates, or from bind on a tree they already have. bind looks up thirteen
 * views by id, two of them MaterialButtons, and hands them to the private constructor in one call.
 * getRoot returns the top ConstraintLayout. The object never changes after construction, and it
 * cannot be built at all unless every required view is present.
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

/**
 * Many ids here, such as paystate_alltotal and paystate_img3, are also used by the pay success
 * layout. Lookups are scoped to the rootView passed to bind, so the two bindings never pick up
 * each other's views as long as each is bound to its own tree.
 */
public final class LayoutPayUnusualBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; callers add this view to the screen, not the individual child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, not TextView, so bind fails with ClassCastException if the view found
   * under this id is of another class.
   */
  @NonNull
  public final MaterialButton paystateAgainPay;

  @NonNull
  public final TextView paystateAlltotal;

  @NonNull
  public final MaterialButton paystateCallWorker;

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
  public final TextView paystateMsgtext1;

  @NonNull
  public final TextView paystateMsgtext2;

  @NonNull
  public final TextView paystateOrderMoney;

  @NonNull
  public final TextView paystateSalenum;

  @NonNull
  public final TextView paystateText1;

  /**
   * Private so construction goes through bind, where each argument has already been null-checked;
   * it assigns the fourteen references and does nothing else.
   */
  private LayoutPayUnusualBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton paystateAgainPay, @NonNull TextView paystateAlltotal,
      @NonNull MaterialButton paystateCallWorker, @NonNull TextView paystateCouponMoney,
      @NonNull RelativeLayout paystateCouponview, @NonNull ImageView paystateImg3,
      @NonNull LinearLayout paystateInfoview, @NonNull TextView paystateMsg,
      @NonNull TextView paystateMsgtext1, @NonNull TextView paystateMsgtext2,
      @NonNull TextView paystateOrderMoney, @NonNull TextView paystateSalenum,
      @NonNull TextView paystateText1) {
    this.rootView = rootView;
    this.paystateAgainPay = paystateAgainPay;
    this.paystateAlltotal = paystateAlltotal;
    this.paystateCallWorker = paystateCallWorker;
    this.paystateCouponMoney = paystateCouponMoney;
    this.paystateCouponview = paystateCouponview;
    this.paystateImg3 = paystateImg3;
    this.paystateInfoview = paystateInfoview;
    this.paystateMsg = paystateMsg;
    this.paystateMsgtext1 = paystateMsgtext1;
    this.paystateMsgtext2 = paystateMsgtext2;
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
  public static LayoutPayUnusualBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent is used for layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root view; with
    // true it would return parent, and bind would then search the wrong tree and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_pay_unusual, parent, false);
    if (attachToParent) {
      // parent is @Nullable in general but must be non-null here; with a null parent and
      // attachToParent true this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayUnusualBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by field name.
    String missingId;
    // Every lookup first stores its field name in missingId and then breaks out on null, so the
    // throw after the block names exactly the first view not found. If the layout lacked
    // paystate_msg, for instance, the seven lookups before it would run, the message would end in
    // paystateMsg, and the remaining five ids would not be searched.
    missingId: {
      missingId = "paystateAgainPay";
      // findViewById checks rootView and its whole subtree; the cast to MaterialButton happens on
      // assignment, so a plain Button under this id fails here with ClassCastException.
      MaterialButton paystateAgainPay = rootView.findViewById(R.id.paystate_again_pay);
      if (paystateAgainPay == null) {
        break missingId;
      }

      missingId = "paystateAlltotal";
      TextView paystateAlltotal = rootView.findViewById(R.id.paystate_alltotal);
      if (paystateAlltotal == null) {
        break missingId;
      }

      missingId = "paystateCallWorker";
      MaterialButton paystateCallWorker = rootView.findViewById(R.id.paystate_call_worker);
      if (paystateCallWorker == null) {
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

      missingId = "paystateMsg";
      TextView paystateMsg = rootView.findViewById(R.id.paystate_msg);
      if (paystateMsg == null) {
        break missingId;
      }

      missingId = "paystateMsgtext1";
      TextView paystateMsgtext1 = rootView.findViewById(R.id.paystate_msgtext1);
      if (paystateMsgtext1 == null) {
        break missingId;
      }

      missingId = "paystateMsgtext2";
      TextView paystateMsgtext2 = rootView.findViewById(R.id.paystate_msgtext2);
      if (paystateMsgtext2 == null) {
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

      // Reached only after all thirteen lookups return non-null; the ConstraintLayout cast means
      // bind rejects a root of any other class with ClassCastException.
      return new LayoutPayUnusualBinding((ConstraintLayout) rootView, paystateAgainPay,
          paystateAlltotal, paystateCallWorker, paystateCouponMoney, paystateCouponview,
          paystateImg3, paystateInfoview, paystateMsg, paystateMsgtext1, paystateMsgtext2,
          paystateOrderMoney, paystateSalenum, paystateText1);
    }
    // Only a break can reach this line, so missingId is always set to the field name of the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
