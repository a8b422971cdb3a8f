/*
 * Holds typed references to the views of the activity_cashier layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind, which finds each required view by
 * id in a fixed order, binds the included top bar through ViewTopBarBinding and passes everything
 * to the private constructor. Every field is non-null once construction succeeds; a missing view
 * instead causes a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

public final class ActivityCashierBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout barcodeLay;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout btLay;

  @NonNull
  public final LinearLayout couponLay;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final LinearLayout discountLay;

  @NonNull
  public final ImageView memberAvatarImv;

  @NonNull
  public final LinearLayout memberLay;

  @NonNull
  public final TextView memberPhoneTv;

  @NonNull
  public final DelLineTextView originalAmountTv;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final LinearLayout payLay;

  @NonNull
  public final RecyclerView shopCartRcv;

  @NonNull
  public final LinearLayout shopContentView;

  @NonNull
  public final TextView shoptext1;

  @NonNull
  public final TextView shoptext2;

  @NonNull
  public final ImageView tipImv;

  /**
   * A nested binding for an included layout rather than a plain view, so the top bar's children
   * are reached through it.
   */
  @NonNull
  public final ViewTopBarBinding topView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull LinearLayout barcodeLay, @NonNull LinearLayout bottomLay,
      @NonNull LinearLayout btLay, @NonNull LinearLayout couponLay,
      @NonNull TextView discountAmountTv, @NonNull LinearLayout discountLay,
      @NonNull ImageView memberAvatarImv, @NonNull LinearLayout memberLay,
      @NonNull TextView memberPhoneTv, @NonNull DelLineTextView originalAmountTv,
      @NonNull MaterialButton payBtn, @NonNull LinearLayout payLay,
      @NonNull RecyclerView shopCartRcv, @NonNull LinearLayout shopContentView,
      @NonNull TextView shoptext1, @NonNull TextView shoptext2, @NonNull ImageView tipImv,
      @NonNull ViewTopBarBinding topView) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.barcodeLay = barcodeLay;
    this.bottomLay = bottomLay;
    this.btLay = btLay;
    this.couponLay = couponLay;
    this.discountAmountTv = discountAmountTv;
    this.discountLay = discountLay;
    this.memberAvatarImv = memberAvatarImv;
    this.memberLay = memberLay;
    this.memberPhoneTv = memberPhoneTv;
    this.originalAmountTv = originalAmountTv;
    this.payBtn = payBtn;
    this.payLay = payLay;
    this.shopCartRcv = shopCartRcv;
    this.shopContentView = shopContentView;
    this.shoptext1 = shoptext1;
    this.shoptext2 = shoptext2;
    this.tipImv = tipImv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so attaching happens explicitly below; a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    // missingId is set to each field's name just before that field's lookup, so when a lookup
    // returns null the break leaves the block with the right name ready for the exception.
    String missingId;
    missingId: {
      missingId = "amountTv";
      // findViewById searches rootView and all of its descendants, so these views may sit at any
      // depth of the layout.
      TextView amountTv = rootView.findViewById(R.id.amountTv);
      if (amountTv == null) {
        break missingId;
      }

      missingId = "barcodeLay";
      LinearLayout barcodeLay = rootView.findViewById(R.id.barcodeLay);
      if (barcodeLay == null) {
        break missingId;
      }

      missingId = "bottomLay";
      LinearLayout bottomLay = rootView.findViewById(R.id.bottomLay);
      if (bottomLay == null) {
        break missingId;
      }

      missingId = "btLay";
      LinearLayout btLay = rootView.findViewById(R.id.btLay);
      if (btLay == null) {
        break missingId;
      }

      missingId = "couponLay";
      LinearLayout couponLay = rootView.findViewById(R.id.couponLay);
      if (couponLay == null) {
        break missingId;
      }

      missingId = "discountAmountTv";
      TextView discountAmountTv = rootView.findViewById(R.id.discountAmountTv);
      if (discountAmountTv == null) {
        break missingId;
      }

      missingId = "discountLay";
      LinearLayout discountLay = rootView.findViewById(R.id.discountLay);
      if (discountLay == null) {
        break missingId;
      }

      missingId = "memberAvatarImv";
      ImageView memberAvatarImv = rootView.findViewById(R.id.memberAvatarImv);
      if (memberAvatarImv == null) {
        break missingId;
      }

      missingId = "memberLay";
      LinearLayout memberLay = rootView.findViewById(R.id.memberLay);
      if (memberLay == null) {
        break missingId;
      }

      missingId = "memberPhoneTv";
      TextView memberPhoneTv = rootView.findViewById(R.id.memberPhoneTv);
      if (memberPhoneTv == null) {
        break missingId;
      }

      missingId = "originalAmountTv";
      DelLineTextView originalAmountTv = rootView.findViewById(R.id.originalAmountTv);
      if (originalAmountTv == null) {
        break missingId;
      }

      missingId = "payBtn";
      MaterialButton payBtn = rootView.findViewById(R.id.payBtn);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "payLay";
      LinearLayout payLay = rootView.findViewById(R.id.payLay);
      if (payLay == null) {
        break missingId;
      }

      missingId = "shopCartRcv";
      RecyclerView shopCartRcv = rootView.findViewById(R.id.shopCartRcv);
      if (shopCartRcv == null) {
        break missingId;
      }

      missingId = "shopContentView";
      // The error message uses the field name, shopContentView, not the resource id
      // shop_content_view.
      LinearLayout shopContentView = rootView.findViewById(R.id.shop_content_view);
      if (shopContentView == null) {
        break missingId;
      }

      missingId = "shoptext1";
      TextView shoptext1 = rootView.findViewById(R.id.shoptext1);
      if (shoptext1 == null) {
        break missingId;
      }

      missingId = "shoptext2";
      TextView shoptext2 = rootView.findViewById(R.id.shoptext2);
      if (shoptext2 == null) {
        break missingId;
      }

      missingId = "tipImv";
      ImageView tipImv = rootView.findViewById(R.id.tipImv);
      if (tipImv == null) {
        break missingId;
      }

      missingId = "topView";
      // The included layout's root is found as a plain View and then wrapped by
      // ViewTopBarBinding.bind, which makes its own checks.
      View topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }
      ViewTopBarBinding binding_topView = ViewTopBarBinding.bind(topView);

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityCashierBinding((LinearLayout) rootView, amountTv, barcodeLay, bottomLay,
          btLay, couponLay, discountAmountTv, discountLay, memberAvatarImv, memberLay,
          memberPhoneTv, originalAmountTv, payBtn, payLay, shopCartRcv, shopContentView, shoptext1,
          shoptext2, tipImv, binding_topView);
    }
    // Reached only through a break, so it names the first view found missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
