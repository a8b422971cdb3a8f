/*
 * Wraps the item_shopcar_edit layout, a RelativeLayout root with a MaterialButton, four ImageViews
 * and two TextViews, each kept in a final field. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the seven ids in order and either constructs the binding
 * with all of them or throws a NullPointerException naming the first one missing.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

public final class ItemShopcarEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton shopcarBtnDefine;

  @NonNull
  public final ImageView shopcarDel;

  @NonNull
  public final ImageView shopcarImg;

  @NonNull
  public final ImageView shopcarLess;

  @NonNull
  public final TextView shopcarNums;

  @NonNull
  public final ImageView shopcarPlus;

  @NonNull
  public final TextView shopcarTitle;

  /**
   * bind passes its arguments in the same order as these parameters. Several adjacent parameters
   * are ImageViews, so reordering either side without the other would compile yet bind the wrong
   * views.
   */
  private ItemShopcarEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton shopcarBtnDefine, @NonNull ImageView shopcarDel,
      @NonNull ImageView shopcarImg, @NonNull ImageView shopcarLess, @NonNull TextView shopcarNums,
      @NonNull ImageView shopcarPlus, @NonNull TextView shopcarTitle) {
    this.rootView = rootView;
    this.shopcarBtnDefine = shopcarBtnDefine;
    this.shopcarDel = shopcarDel;
    this.shopcarImg = shopcarImg;
    this.shopcarLess = shopcarLess;
    this.shopcarNums = shopcarNums;
    this.shopcarPlus = shopcarPlus;
    this.shopcarTitle = shopcarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the returned view for bind. When
    // attachToParent is true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_shopcar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarEditBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "shopcarBtnDefine";
      MaterialButton shopcarBtnDefine = rootView.findViewById(R.id.shopcar_btn_define);
      if (shopcarBtnDefine == null) {
        break missingId;
      }

      missingId = "shopcarDel";
      ImageView shopcarDel = rootView.findViewById(R.id.shopcar_del);
      if (shopcarDel == null) {
        break missingId;
      }

      missingId = "shopcarImg";
      // The shopcar_img, shopcar_nums and shopcar_title ids also appear in item_shopcar, but
      // findViewById searches only the tree under the given root, so each binding gets the views
      // of its own item.
      ImageView shopcarImg = rootView.findViewById(R.id.shopcar_img);
      if (shopcarImg == null) {
        break missingId;
      }

      missingId = "shopcarLess";
      ImageView shopcarLess = rootView.findViewById(R.id.shopcar_less);
      if (shopcarLess == null) {
        break missingId;
      }

      missingId = "shopcarNums";
      TextView shopcarNums = rootView.findViewById(R.id.shopcar_nums);
      if (shopcarNums == null) {
        break missingId;
      }

      missingId = "shopcarPlus";
      ImageView shopcarPlus = rootView.findViewById(R.id.shopcar_plus);
      if (shopcarPlus == null) {
        break missingId;
      }

      missingId = "shopcarTitle";
      TextView shopcarTitle = rootView.findViewById(R.id.shopcar_title);
      if (shopcarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // fails the cast here.
      return new ItemShopcarEditBinding((RelativeLayout) rootView, shopcarBtnDefine, shopcarDel,
          shopcarImg, shopcarLess, shopcarNums, shopcarPlus, shopcarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
