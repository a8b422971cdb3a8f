/*
 * Binds the dialog_commodity_quantity layout: its ConstraintLayout root and eight child views
 * become public final fields of one object. The inflate overloads inflate the layout and pass the
 * resulting tree to bind. bind resolves the eight IDs one after another, in alphabetical order of
 * field name. It returns a fully populated binding or throws a NullPointerException naming the
 * first view it could not find, so callers never see a binding with a null field.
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

import com.zl.autopos.R;

/**
 * Holds only view references set in the constructor; it keeps no other state and changes nothing
 * after construction.
 */
public final class DialogCommodityQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImv;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final ImageView commodityPicTv;

  @NonNull
  public final LinearLayout editLay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView quantityEditTv;

  @NonNull
  public final ImageView subImv;

  @NonNull
  public final TextView sureTv;

  /**
   * The parameters come in the same order that bind resolves the views, so a new view must be
   * added at the matching place in the field list, the constructor and bind.
   */
  private DialogCommodityQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImv, @NonNull ImageView closeImv, @NonNull ImageView commodityPicTv,
      @NonNull LinearLayout editLay, @NonNull TextView nameTv, @NonNull TextView quantityEditTv,
      @NonNull ImageView subImv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.addImv = addImv;
    this.closeImv = closeImv;
    this.commodityPicTv = commodityPicTv;
    this.editLay = editLay;
    this.nameTv = nameTv;
    this.quantityEditTv = quantityEditTv;
    this.subImv = subImv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_commodity_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // Each lookup sets missingId before calling findViewById, so when a break jumps to the throw,
    // missingId always names the view that failed.
    missingId: {
      missingId = "addImv";
      ImageView addImv = rootView.findViewById(R.id.addImv);
      if (addImv == null) {
        break missingId;
      }

      missingId = "closeImv";
      ImageView closeImv = rootView.findViewById(R.id.closeImv);
      if (closeImv == null) {
        break missingId;
      }

      missingId = "commodityPicTv";
      ImageView commodityPicTv = rootView.findViewById(R.id.commodityPicTv);
      if (commodityPicTv == null) {
        break missingId;
      }

      missingId = "editLay";
      LinearLayout editLay = rootView.findViewById(R.id.editLay);
      if (editLay == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "quantityEditTv";
      // Only a TextView or a subclass with this ID passes; a view of another type fails the cast
      // at assignment rather than counting as absent.
      TextView quantityEditTv = rootView.findViewById(R.id.quantityEditTv);
      if (quantityEditTv == null) {
        break missingId;
      }

      missingId = "subImv";
      ImageView subImv = rootView.findViewById(R.id.subImv);
      if (subImv == null) {
        break missingId;
      }

      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(R.id.sureTv);
      if (sureTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast to ConstraintLayout
      // throws ClassCastException if the root is another type.
      return new DialogCommodityQuantityBinding((ConstraintLayout) rootView, addImv, closeImv,
          commodityPicTv, editLay, nameTv, quantityEditTv, subImv, sureTv);
    }
    // For example, if editLay is absent, the message ends in "editLay", and nameTv,
    // quantityEditTv, subImv and sureTv are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
