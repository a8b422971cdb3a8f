/*
 * Wraps the views of the dialog_coupon_input layout so callers reach them as typed fields instead
 * of looking them up by id. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child under the root and only then calls the private constructor, so any
 * instance that exists holds a non-null reference in every field. getRoot returns the top
 * ConstraintLayout, which is the view to place in a dialog or container.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

/**
 * Holds only references to views. Each field points into the single tree rooted at rootView, and
 * the class keeps no other state.
 */
public final class DialogCouponInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final FrameLayout contentLay;

  @NonNull
  public final LinearLayout couponInputLay;

  @NonNull
  public final RecyclerView couponRcv;

  @NonNull
  public final LinearLayout couponsLay;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final View divLine;

  @NonNull
  public final LinearLayout emptyLay;

  @NonNull
  public final DelLineTextView originalAmountTv;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final LinearLayout payLay;

  @NonNull
  public final LinearLayout reInputLay;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final ImageView tipImv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to build an instance; this keeps the rule that no field is
   * null.
   */
  private DialogCouponInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView closeImv, @NonNull FrameLayout contentLay,
      @NonNull LinearLayout couponInputLay, @NonNull RecyclerView couponRcv,
      @NonNull LinearLayout couponsLay, @NonNull TextView discountAmountTv,
      @NonNull LinearLayout discountLay, @NonNull View divLine, @NonNull LinearLayout emptyLay,
      @NonNull DelLineTextView originalAmountTv, @NonNull MaterialButton payBtn,
      @NonNull LinearLayout payLay, @NonNull LinearLayout reInputLay, @NonNull TextView reasonTv,
      @NonNull ImageView tipImv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.closeImv = closeImv;
    this.contentLay = contentLay;
    this.couponInputLay = couponInputLay;
    this.couponRcv = couponRcv;
    this.couponsLay = couponsLay;
    this.discountAmountTv = discountAmountTv;
    this.discountLay = discountLay;
    this.divLine = divLine;
    this.emptyLay = emptyLay;
    this.originalAmountTv = originalAmountTv;
    this.payBtn = payBtn;
    this.payLay = payLay;
    this.reInputLay = reInputLay;
    this.reasonTv = reasonTv;
    this.tipImv = tipImv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against and the
    // tree is returned detached. The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it without adding the view. Attaching happens below, so the view is added at most once,
    // by this method.
    View root = inflater.inflate(R.layout.dialog_coupon_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. With a null parent this call
      // throws NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and that contains every listed id. The same
   * root may be bound more than once, and each call gives a new wrapper over the same views.
   */
  @NonNull
  public static DialogCouponInputBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets every failed lookup jump to the single throw below. missingId is set
    // before each lookup, so at the moment of a break it names the view that was not found.
    missingId: {
      missingId = "amountTv";
      id = R.id.amountTv;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. If the id appears more than once, the first match found is used.
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      missingId = "closeImv";
      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        break missingId;
      }

      missingId = "contentLay";
      id = R.id.contentLay;
      FrameLayout contentLay = rootView.findViewById(id);
      if (contentLay == null) {
        break missingId;
      }

      missingId = "couponInputLay";
      id = R.id.couponInputLay;
      LinearLayout couponInputLay = rootView.findViewById(id);
      if (couponInputLay == null) {
        break missingId;
      }

      missingId = "couponRcv";
      id = R.id.couponRcv;
      RecyclerView couponRcv = rootView.findViewById(id);
      if (couponRcv == null) {
        break missingId;
      }

      missingId = "couponsLay";
      id = R.id.couponsLay;
      LinearLayout couponsLay = rootView.findViewById(id);
      if (couponsLay == null) {
        break missingId;
      }

      missingId = "discountAmountTv";
      id = R.id.discountAmountTv;
      TextView discountAmountTv = rootView.findViewById(id);
      if (discountAmountTv == null) {
        break missingId;
      }

      missingId = "discountLay";
      id = R.id.discountLay;
      LinearLayout discountLay = rootView.findViewById(id);
      if (discountLay == null) {
        break missingId;
      }

      missingId = "divLine";
      id = R.id.divLine;
      // divLine is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        break missingId;
      }

      missingId = "emptyLay";
      id = R.id.emptyLay;
      LinearLayout emptyLay = rootView.findViewById(id);
      if (emptyLay == null) {
        break missingId;
      }

      missingId = "originalAmountTv";
      id = R.id.originalAmountTv;
      DelLineTextView originalAmountTv = rootView.findViewById(id);
      if (originalAmountTv == null) {
        break missingId;
      }

      missingId = "payBtn";
      id = R.id.payBtn;
      MaterialButton payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "payLay";
      id = R.id.payLay;
      LinearLayout payLay = rootView.findViewById(id);
      if (payLay == null) {
        break missingId;
      }

      missingId = "reInputLay";
      id = R.id.reInputLay;
      LinearLayout reInputLay = rootView.findViewById(id);
      if (reInputLay == null) {
        break missingId;
      }

      missingId = "reasonTv";
      id = R.id.reasonTv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      missingId = "tipImv";
      id = R.id.tipImv;
      ImageView tipImv = rootView.findViewById(id);
      if (tipImv == null) {
        break missingId;
      }

      missingId = "titleTv";
      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed. A root of another type passes
      // every lookup and then fails here with ClassCastException rather than the missing-view
      // message.
      return new DialogCouponInputBinding((ConstraintLayout) rootView, amountTv, closeImv,
          contentLay, couponInputLay, couponRcv, couponsLay, discountAmountTv, discountLay, divLine,
          emptyLay, originalAmountTv, payBtn, payLay, reInputLay, reasonTv, tipImv, titleTv);
    }
    // Reached only through a break, so the message names the first absent view in check order. For
    // example, if both payBtn and titleTv were missing, payBtn is checked first and the message
    // ends with payBtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
