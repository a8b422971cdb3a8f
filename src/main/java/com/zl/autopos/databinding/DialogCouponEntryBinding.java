/*
 * Binds the dialog_coupon_entry layout, which has the most views of these bindings: a
 * ConstraintLayout root and thirteen children, including a RecyclerView, a MaterialButton and a
 * DelLineTextView. The inflate overloads build the tree and pass it to bind. bind looks up each ID
 * in alphabetical field order and builds the binding only when all of them resolve. It throws a
 * NullPointerException naming the first view it could not find, so every field of a returned
 * binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

/**
 * Field names are camel-cased forms of the resource IDs, for example cbAfreshcouponview for
 * cb_afreshcouponview; the error message uses the field name, not the ID.
 */
public final class DialogCouponEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cbAfreshcouponview;

  @NonNull
  public final LinearLayout cbContentbody;

  @NonNull
  public final LinearLayout cbEditcouponview;

  @NonNull
  public final RecyclerView cbRecyclerview;

  @NonNull
  public final TextView cbText1;

  @NonNull
  public final TextView cbText2;

  /**
   * Typed as plain View, so any view class with the cb_view ID satisfies this field.
   */
  @NonNull
  public final View cbView;

  @NonNull
  public final ImageView couponImgCancel;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView shopTextDiscountmoney;

  @NonNull
  public final TextView shopTextPaymoney;

  @NonNull
  public final LinearLayout shopViewDiscount;

  /**
   * This field has a type from com.zl.autopos.customizeview, so the layout must declare that exact
   * class or a subclass for the lookup cast to succeed.
   */
  @NonNull
  public final DelLineTextView showTextAlltotal;

  /**
   * There are fourteen parameters, given in the same order as the fields and the lookups in bind;
   * adding or reordering a view means changing all three together.
   */
  private DialogCouponEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cbAfreshcouponview, @NonNull LinearLayout cbContentbody,
      @NonNull LinearLayout cbEditcouponview, @NonNull RecyclerView cbRecyclerview,
      @NonNull TextView cbText1, @NonNull TextView cbText2, @NonNull View cbView,
      @NonNull ImageView couponImgCancel, @NonNull MaterialButton payBtn,
      @NonNull TextView shopTextDiscountmoney, @NonNull TextView shopTextPaymoney,
      @NonNull LinearLayout shopViewDiscount, @NonNull DelLineTextView showTextAlltotal) {
    this.rootView = rootView;
    this.cbAfreshcouponview = cbAfreshcouponview;
    this.cbContentbody = cbContentbody;
    this.cbEditcouponview = cbEditcouponview;
    this.cbRecyclerview = cbRecyclerview;
    this.cbText1 = cbText1;
    this.cbText2 = cbText2;
    this.cbView = cbView;
    this.couponImgCancel = couponImgCancel;
    this.payBtn = payBtn;
    this.shopTextDiscountmoney = shopTextDiscountmoney;
    this.shopTextPaymoney = shopTextPaymoney;
    this.shopViewDiscount = shopViewDiscount;
    this.showTextAlltotal = showTextAlltotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException after inflation has already happened.
    View root = inflater.inflate(R.layout.dialog_coupon_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Each break leaves the block with missingId holding the field name of the failed lookup; the
    // success path returns before the throw can run.
    missingId: {
      missingId = "cbAfreshcouponview";
      // findViewById searches the whole tree under rootView, so the first view with this ID, at
      // any depth, is taken.
      LinearLayout cbAfreshcouponview = rootView.findViewById(R.id.cb_afreshcouponview);
      if (cbAfreshcouponview == null) {
        break missingId;
      }

      missingId = "cbContentbody";
      LinearLayout cbContentbody = rootView.findViewById(R.id.cb_contentbody);
      if (cbContentbody == null) {
        break missingId;
      }

      missingId = "cbEditcouponview";
      LinearLayout cbEditcouponview = rootView.findViewById(R.id.cb_editcouponview);
      if (cbEditcouponview == null) {
        break missingId;
      }

      missingId = "cbRecyclerview";
      RecyclerView cbRecyclerview = rootView.findViewById(R.id.cb_recyclerview);
      if (cbRecyclerview == null) {
        break missingId;
      }

      missingId = "cbText1";
      TextView cbText1 = rootView.findViewById(R.id.cb_text1);
      if (cbText1 == null) {
        break missingId;
      }

      missingId = "cbText2";
      TextView cbText2 = rootView.findViewById(R.id.cb_text2);
      if (cbText2 == null) {
        break missingId;
      }

      missingId = "cbView";
      // Because the target type is View, this check fails only when no view has the ID, never
      // because of a type mismatch.
      View cbView = rootView.findViewById(R.id.cb_view);
      if (cbView == null) {
        break missingId;
      }

      missingId = "couponImgCancel";
      ImageView couponImgCancel = rootView.findViewById(R.id.coupon_img_cancel);
      if (couponImgCancel == null) {
        break missingId;
      }

      missingId = "payBtn";
      // Assigning to a MaterialButton casts the result, so a view with this ID of another class
      // throws ClassCastException instead of taking the null branch.
      MaterialButton payBtn = rootView.findViewById(R.id.payBtn);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "shopTextDiscountmoney";
      TextView shopTextDiscountmoney = rootView.findViewById(R.id.shop_text_discountmoney);
      if (shopTextDiscountmoney == null) {
        break missingId;
      }

      missingId = "shopTextPaymoney";
      TextView shopTextPaymoney = rootView.findViewById(R.id.shop_text_paymoney);
      if (shopTextPaymoney == null) {
        break missingId;
      }

      missingId = "shopViewDiscount";
      LinearLayout shopViewDiscount = rootView.findViewById(R.id.shop_view_discount);
      if (shopViewDiscount == null) {
        break missingId;
      }

      missingId = "showTextAlltotal";
      // This is the last lookup, so an absent show_text_alltotal is reported only after all twelve
      // earlier views were found.
      DelLineTextView showTextAlltotal = rootView.findViewById(R.id.show_text_alltotal);
      if (showTextAlltotal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogCouponEntryBinding((ConstraintLayout) rootView, cbAfreshcouponview,
          cbContentbody, cbEditcouponview, cbRecyclerview, cbText1, cbText2, cbView,
          couponImgCancel, payBtn, shopTextDiscountmoney, shopTextPaymoney, shopViewDiscount,
          showTextAlltotal);
    }
    // For example, if both payBtn and shopTextPaymoney are absent, the message ends in "payBtn",
    // since payBtn is checked first and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
