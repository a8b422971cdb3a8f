/*
 * Binds the dialog_commodity_del_confirm layout, exposing its ConstraintLayout root and six child
 * views as public final fields. Both inflate overloads end in bind, which can also be used on a
 * tree inflated elsewhere. bind checks each ID in turn and stops at the first absent one, throwing
 * a NullPointerException that carries that view's field name. Only when all six views are present
 * does it call the private constructor.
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
 * IDs such as closeImv and commodityPicTv are also used by the other dialog bindings in this
 * package, and each binding resolves them only inside the root it is given.
 */
public final class DialogCommodityDelConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final ImageView commodityPicTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout quantityLay;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView sureTv;

  private DialogCommodityDelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImv, @NonNull ImageView commodityPicTv, @NonNull TextView nameTv,
      @NonNull LinearLayout quantityLay, @NonNull TextView quantityTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.commodityPicTv = commodityPicTv;
    this.nameTv = nameTv;
    this.quantityLay = quantityLay;
    this.quantityTv = quantityTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that adding to the parent is a separate step; attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_commodity_del_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityDelConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw with missingId already
    // set; control cannot fall out of the block normally, because its last statement returns.
    missingId: {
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

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "quantityLay";
      // findViewById is generic, so assigning its result to a LinearLayout casts it; a view with
      // this ID of another type throws ClassCastException instead of being treated as absent.
      LinearLayout quantityLay = rootView.findViewById(R.id.quantityLay);
      if (quantityLay == null) {
        break missingId;
      }

      missingId = "quantityTv";
      TextView quantityTv = rootView.findViewById(R.id.quantityTv);
      if (quantityTv == null) {
        break missingId;
      }

      missingId = "sureTv";
      TextView sureTv = rootView.findViewById(R.id.sureTv);
      if (sureTv == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups and the fields, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new DialogCommodityDelConfirmBinding((ConstraintLayout) rootView, closeImv,
          commodityPicTv, nameTv, quantityLay, quantityTv, sureTv);
    }
    // For example, if quantityTv is absent, the message reads "Missing required view with ID:
    // quantityTv", and sureTv is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
