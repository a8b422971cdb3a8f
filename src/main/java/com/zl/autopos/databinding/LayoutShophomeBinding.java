/*
 * Binds the layout_shophome layout, whose root is a RelativeLayout, into one object of final view
 * references, including a RecyclerView, a MaterialButton and a nested binding for an included top
 * bar. As with the other bindings, both inflate methods inflate detached, optionally attach, and
 * then defer to bind, which performs every lookup. bind checks fifteen ids in field-name order and
 * stops at the first one that is absent. The top bar is not stored as a raw view: the view found
 * under its id is passed to LayoutTopbarBtnBinding.bind, and the object that call returns is the
 * one kept.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

/**
 * getRoot returns a RelativeLayout here, unlike the ConstraintLayout roots of the pay state
 * bindings, so callers that take the concrete root type must match.
 */
public final class LayoutShophomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final LinearLayout shopBarcodeItem;

  @NonNull
  public final RelativeLayout shopBottomView;

  @NonNull
  public final RecyclerView shopCarlist;

  @NonNull
  public final RelativeLayout shopContentView;

  @NonNull
  public final TextView shopTextDiscountmoney;

  @NonNull
  public final TextView shopTextPaymoney;

  /**
   * A nested binding rather than a view, so the top bar's own children are reached through this
   * field's members instead of through fields of this class.
   */
  @NonNull
  public final LayoutTopbarBtnBinding shopTopView;

  @NonNull
  public final LinearLayout shopViewDiscount;

  @NonNull
  public final LinearLayout shopVipItem;

  @NonNull
  public final TextView shopVipPhone;

  @NonNull
  public final LinearLayout shopYouhuiquanItem;

  @NonNull
  public final TextView shoptext1;

  @NonNull
  public final TextView shoptext2;

  /**
   * Declared with the custom DelLineTextView type, so bind requires the view under
   * show_text_alltotal to be an instance of that class.
   */
  @NonNull
  public final DelLineTextView showTextAlltotal;

  /**
   * Private so instances exist only after bind has found and null-checked every view; the
   * constructor stores sixteen references, the root among them.
   */
  private LayoutShophomeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton payBtn,
      @NonNull LinearLayout shopBarcodeItem, @NonNull RelativeLayout shopBottomView,
      @NonNull RecyclerView shopCarlist, @NonNull RelativeLayout shopContentView,
      @NonNull TextView shopTextDiscountmoney, @NonNull TextView shopTextPaymoney,
      @NonNull LayoutTopbarBtnBinding shopTopView, @NonNull LinearLayout shopViewDiscount,
      @NonNull LinearLayout shopVipItem, @NonNull TextView shopVipPhone,
      @NonNull LinearLayout shopYouhuiquanItem, @NonNull TextView shoptext1,
      @NonNull TextView shoptext2, @NonNull DelLineTextView showTextAlltotal) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.shopBarcodeItem = shopBarcodeItem;
    this.shopBottomView = shopBottomView;
    this.shopCarlist = shopCarlist;
    this.shopContentView = shopContentView;
    this.shopTextDiscountmoney = shopTextDiscountmoney;
    this.shopTextPaymoney = shopTextPaymoney;
    this.shopTopView = shopTopView;
    this.shopViewDiscount = shopViewDiscount;
    this.shopVipItem = shopVipItem;
    this.shopVipPhone = shopVipPhone;
    this.shopYouhuiquanItem = shopYouhuiquanItem;
    this.shoptext1 = shoptext1;
    this.shoptext2 = shoptext2;
    this.showTextAlltotal = showTextAlltotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShophomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root's XML layout_ attributes are not applied against any
    // container, and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShophomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's RelativeLayout
    // root; with true, inflate would return parent and the cast in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_shophome, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShophomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by field name.
    String missingId;
    // A null result breaks out of this block to the throw below, so only the first missing view is
    // reported. Fields are checked in field-name order: if shop_carlist were absent, payBtn,
    // shopBarcodeItem and shopBottomView would have been found first, the message would end in
    // shopCarlist, and nothing after it would be looked up.
    missingId: {
      // missingId holds field names, not resource ids; here the two match, but for most fields,
      // such as shopBarcodeItem for shop_barcode_item, they differ.
      missingId = "payBtn";
      MaterialButton payBtn = rootView.findViewById(R.id.payBtn);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "shopBarcodeItem";
      LinearLayout shopBarcodeItem = rootView.findViewById(R.id.shop_barcode_item);
      if (shopBarcodeItem == null) {
        break missingId;
      }

      missingId = "shopBottomView";
      RelativeLayout shopBottomView = rootView.findViewById(R.id.shop_bottom_view);
      if (shopBottomView == null) {
        break missingId;
      }

      missingId = "shopCarlist";
      RecyclerView shopCarlist = rootView.findViewById(R.id.shop_carlist);
      if (shopCarlist == null) {
        break missingId;
      }

      missingId = "shopContentView";
      RelativeLayout shopContentView = rootView.findViewById(R.id.shop_content_view);
      if (shopContentView == null) {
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

      missingId = "shopTopView";
      // Looked up as a plain View because only its presence is checked at this level; the views
      // inside the top bar are resolved by LayoutTopbarBtnBinding.bind.
      View shopTopView = rootView.findViewById(R.id.shop_top_view);
      if (shopTopView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built from this view even if a
      // later id such as shop_view_discount turns out to be missing and bind throws.
      LayoutTopbarBtnBinding binding_shopTopView = LayoutTopbarBtnBinding.bind(shopTopView);

      missingId = "shopViewDiscount";
      LinearLayout shopViewDiscount = rootView.findViewById(R.id.shop_view_discount);
      if (shopViewDiscount == null) {
        break missingId;
      }

      missingId = "shopVipItem";
      LinearLayout shopVipItem = rootView.findViewById(R.id.shop_vip_item);
      if (shopVipItem == null) {
        break missingId;
      }

      missingId = "shopVipPhone";
      TextView shopVipPhone = rootView.findViewById(R.id.shop_vip_phone);
      if (shopVipPhone == null) {
        break missingId;
      }

      missingId = "shopYouhuiquanItem";
      LinearLayout shopYouhuiquanItem = rootView.findViewById(R.id.shop_youhuiquan_item);
      if (shopYouhuiquanItem == null) {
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

      missingId = "showTextAlltotal";
      DelLineTextView showTextAlltotal = rootView.findViewById(R.id.show_text_alltotal);
      if (showTextAlltotal == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the RelativeLayout cast throws
      // ClassCastException if bind was given a root of another class.
      return new LayoutShophomeBinding((RelativeLayout) rootView, payBtn, shopBarcodeItem,
          shopBottomView, shopCarlist, shopContentView, shopTextDiscountmoney, shopTextPaymoney,
          binding_shopTopView, shopViewDiscount, shopVipItem, shopVipPhone, shopYouhuiquanItem,
          shoptext1, shoptext2, showTextAlltotal);
    }
    // Only reachable by a break, so missingId always names the first field whose view was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
