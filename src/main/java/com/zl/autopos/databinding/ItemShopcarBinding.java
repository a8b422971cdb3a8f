/*
 * Wraps the item_shopcar layout, a RelativeLayout root with ten child views: a MaterialButton, two
 * DelLineTextView instances, an ImageView, a LinearLayout and five TextViews, each held in a final
 * field. Callers either inflate the layout or pass an existing root to bind. Both paths end in
 * bind, which checks the ten ids one after another and calls the private constructor only if every
 * lookup succeeded. A missing view aborts the whole binding with a NullPointerException naming it,
 * so no partly filled instance can be returned.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

public final class ItemShopcarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton shopcarBtn;

  /**
   * Both DelLineTextView fields are assigned from lookups typed as that class, so the views with
   * these ids must be of that type; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final DelLineTextView shopcarDisPrice;

  @NonNull
  public final DelLineTextView shopcarDisUnit;

  @NonNull
  public final ImageView shopcarImg;

  @NonNull
  public final TextView shopcarNums;

  @NonNull
  public final TextView shopcarPrice;

  @NonNull
  public final LinearLayout shopcarPriceview;

  @NonNull
  public final TextView shopcarTitle;

  @NonNull
  public final TextView shopcarTotal;

  @NonNull
  public final TextView shopcarUnit;

  /**
   * Parameter order must match the argument order in bind. Several neighbouring parameters share
   * the TextView type, so a swap would compile but attach the wrong view to a field.
   */
  private ItemShopcarBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton shopcarBtn,
      @NonNull DelLineTextView shopcarDisPrice, @NonNull DelLineTextView shopcarDisUnit,
      @NonNull ImageView shopcarImg, @NonNull TextView shopcarNums, @NonNull TextView shopcarPrice,
      @NonNull LinearLayout shopcarPriceview, @NonNull TextView shopcarTitle,
      @NonNull TextView shopcarTotal, @NonNull TextView shopcarUnit) {
    this.rootView = rootView;
    this.shopcarBtn = shopcarBtn;
    this.shopcarDisPrice = shopcarDisPrice;
    this.shopcarDisUnit = shopcarDisUnit;
    this.shopcarImg = shopcarImg;
    this.shopcarNums = shopcarNums;
    this.shopcarPrice = shopcarPrice;
    this.shopcarPriceview = shopcarPriceview;
    this.shopcarTitle = shopcarTitle;
    this.shopcarTotal = shopcarTotal;
    this.shopcarUnit = shopcarUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item root, not parent, reaches bind. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in declaration order from shopcarBtn to shopcarUnit, and missingId is overwritten
    // before each lookup. For example, if shopcar_price and shopcar_title are both absent, the
    // break after shopcarPrice ends the search and only shopcarPrice is named.
    missingId: {
      missingId = "shopcarBtn";
      MaterialButton shopcarBtn = rootView.findViewById(R.id.shopcar_btn);
      if (shopcarBtn == null) {
        break missingId;
      }

      missingId = "shopcarDisPrice";
      DelLineTextView shopcarDisPrice = rootView.findViewById(R.id.shopcar_dis_price);
      if (shopcarDisPrice == null) {
        break missingId;
      }

      missingId = "shopcarDisUnit";
      DelLineTextView shopcarDisUnit = rootView.findViewById(R.id.shopcar_dis_unit);
      if (shopcarDisUnit == null) {
        break missingId;
      }

      missingId = "shopcarImg";
      ImageView shopcarImg = rootView.findViewById(R.id.shopcar_img);
      if (shopcarImg == null) {
        break missingId;
      }

      missingId = "shopcarNums";
      TextView shopcarNums = rootView.findViewById(R.id.shopcar_nums);
      if (shopcarNums == null) {
        break missingId;
      }

      missingId = "shopcarPrice";
      TextView shopcarPrice = rootView.findViewById(R.id.shopcar_price);
      if (shopcarPrice == null) {
        break missingId;
      }

      missingId = "shopcarPriceview";
      LinearLayout shopcarPriceview = rootView.findViewById(R.id.shopcar_priceview);
      if (shopcarPriceview == null) {
        break missingId;
      }

      missingId = "shopcarTitle";
      TextView shopcarTitle = rootView.findViewById(R.id.shopcar_title);
      if (shopcarTitle == null) {
        break missingId;
      }

      missingId = "shopcarTotal";
      TextView shopcarTotal = rootView.findViewById(R.id.shopcar_total);
      if (shopcarTotal == null) {
        break missingId;
      }

      missingId = "shopcarUnit";
      TextView shopcarUnit = rootView.findViewById(R.id.shopcar_unit);
      if (shopcarUnit == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, and it runs only after all ten children have
      // been found.
      return new ItemShopcarBinding((RelativeLayout) rootView, shopcarBtn, shopcarDisPrice,
          shopcarDisUnit, shopcarImg, shopcarNums, shopcarPrice, shopcarPriceview, shopcarTitle,
          shopcarTotal, shopcarUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
