/*
 * Binds the fourteen views of the dialog_close_unauthorize layout under a ConstraintLayout root,
 * including a DelLineTextView, a MaterialButton and a plain View. Both inflate overloads inflate
 * R.layout.dialog_close_unauthorize and pass the root to bind. bind maps each snake_case resource
 * id to a camelCase field, checks them one at a time in field order and throws on the first one
 * that is absent. The private constructor only stores the views, so an instance always carries all
 * of them, and getRoot returns the container to display.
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

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

public final class DialogCloseUnauthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's DelLineTextView, so the pay_alltotal element must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DelLineTextView payAlltotal;

  @NonNull
  public final ImageView payAuthorizecode;

  @NonNull
  public final ImageView payCancel;

  @NonNull
  public final TextView payDiscountmoney;

  @NonNull
  public final TextView payPaymoney;

  @NonNull
  public final MaterialButton payRestartBtn;

  @NonNull
  public final TextView paySalenums;

  @NonNull
  public final TextView payTextview1;

  @NonNull
  public final TextView payTextview2;

  @NonNull
  public final TextView payTextview3;

  /**
   * Declared as a plain View, so pay_view may be any view class without breaking bind.
   */
  @NonNull
  public final View payView;

  @NonNull
  public final LinearLayout payViewCoupon;

  @NonNull
  public final LinearLayout payViewHead;

  @NonNull
  public final LinearLayout payViewMoney;

  /**
   * Private; bind calls it only after all fourteen lookups are non-null.
   */
  private DialogCloseUnauthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DelLineTextView payAlltotal, @NonNull ImageView payAuthorizecode,
      @NonNull ImageView payCancel, @NonNull TextView payDiscountmoney,
      @NonNull TextView payPaymoney, @NonNull MaterialButton payRestartBtn,
      @NonNull TextView paySalenums, @NonNull TextView payTextview1, @NonNull TextView payTextview2,
      @NonNull TextView payTextview3, @NonNull View payView, @NonNull LinearLayout payViewCoupon,
      @NonNull LinearLayout payViewHead, @NonNull LinearLayout payViewMoney) {
    this.rootView = rootView;
    this.payAlltotal = payAlltotal;
    this.payAuthorizecode = payAuthorizecode;
    this.payCancel = payCancel;
    this.payDiscountmoney = payDiscountmoney;
    this.payPaymoney = payPaymoney;
    this.payRestartBtn = payRestartBtn;
    this.paySalenums = paySalenums;
    this.payTextview1 = payTextview1;
    this.payTextview2 = payTextview2;
    this.payTextview3 = payTextview3;
    this.payView = payView;
    this.payViewCoupon = payViewCoupon;
    this.payViewHead = payViewHead;
    this.payViewMoney = payViewMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseUnauthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container layout params; use the other
    // overload to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseUnauthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because attaching there would make
    // inflate return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_close_unauthorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseUnauthorizeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Ids are checked in field order, starting with pay_alltotal, so when several views are
      // absent only the first one is reported.
      id = R.id.pay_alltotal;
      missingId = "payAlltotal";
      DelLineTextView payAlltotal = rootView.findViewById(id);
      if (payAlltotal == null) {
        break missingId;
      }

      id = R.id.pay_authorizecode;
      missingId = "payAuthorizecode";
      ImageView payAuthorizecode = rootView.findViewById(id);
      if (payAuthorizecode == null) {
        break missingId;
      }

      id = R.id.pay_cancel;
      missingId = "payCancel";
      ImageView payCancel = rootView.findViewById(id);
      if (payCancel == null) {
        break missingId;
      }

      id = R.id.pay_discountmoney;
      missingId = "payDiscountmoney";
      TextView payDiscountmoney = rootView.findViewById(id);
      if (payDiscountmoney == null) {
        break missingId;
      }

      id = R.id.pay_paymoney;
      missingId = "payPaymoney";
      TextView payPaymoney = rootView.findViewById(id);
      if (payPaymoney == null) {
        break missingId;
      }

      // payRestartBtn must be a MaterialButton in the layout; a plain Button with this id would
      // not be null, but the typed assignment would throw ClassCastException.
      id = R.id.pay_restart_btn;
      missingId = "payRestartBtn";
      MaterialButton payRestartBtn = rootView.findViewById(id);
      if (payRestartBtn == null) {
        break missingId;
      }

      id = R.id.pay_salenums;
      missingId = "paySalenums";
      TextView paySalenums = rootView.findViewById(id);
      if (paySalenums == null) {
        break missingId;
      }

      id = R.id.pay_textview1;
      missingId = "payTextview1";
      TextView payTextview1 = rootView.findViewById(id);
      if (payTextview1 == null) {
        break missingId;
      }

      id = R.id.pay_textview2;
      missingId = "payTextview2";
      TextView payTextview2 = rootView.findViewById(id);
      if (payTextview2 == null) {
        break missingId;
      }

      id = R.id.pay_textview3;
      missingId = "payTextview3";
      TextView payTextview3 = rootView.findViewById(id);
      if (payTextview3 == null) {
        break missingId;
      }

      id = R.id.pay_view;
      missingId = "payView";
      View payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.pay_view_coupon;
      missingId = "payViewCoupon";
      LinearLayout payViewCoupon = rootView.findViewById(id);
      if (payViewCoupon == null) {
        break missingId;
      }

      id = R.id.pay_view_head;
      missingId = "payViewHead";
      LinearLayout payViewHead = rootView.findViewById(id);
      if (payViewHead == null) {
        break missingId;
      }

      id = R.id.pay_view_money;
      missingId = "payViewMoney";
      LinearLayout payViewMoney = rootView.findViewById(id);
      if (payViewMoney == null) {
        break missingId;
      }

      // Reached after pay_view_money is found; the cast requires bind's argument to be this
      // layout's ConstraintLayout root.
      return new DialogCloseUnauthorizeBinding((ConstraintLayout) rootView, payAlltotal,
          payAuthorizecode, payCancel, payDiscountmoney, payPaymoney, payRestartBtn, paySalenums,
          payTextview1, payTextview2, payTextview3, payView, payViewCoupon, payViewHead,
          payViewMoney);
    }
    // Only a break lands here; for example, a layout lacking pay_textview2 yields a message ending
    // in payTextview2 after eight successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
