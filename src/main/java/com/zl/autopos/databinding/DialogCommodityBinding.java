/*
 * Binds the dialog_commodity layout to five typed child-view fields plus its ConstraintLayout
 * root. The inflate overloads create the tree and hand it to bind. bind resolves each view by ID,
 * in field-name order, and either builds the binding or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

/**
 * Callers read the view fields directly because they are public and final; the root is private and
 * reached only through getRoot.
 */
public final class DialogCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final ImageView commodityPicTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView unitTv;

  private DialogCommodityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImv,
      @NonNull ImageView commodityPicTv, @NonNull TextView nameTv, @NonNull TextView priceTv,
      @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.commodityPicTv = commodityPicTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a non-null parent with attach set to false still lets the parent supply layout
    // parameters; the attach happens on the next lines, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "closeImv";
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the check.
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

      missingId = "priceTv";
      TextView priceTv = rootView.findViewById(R.id.priceTv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "unitTv";
      TextView unitTv = rootView.findViewById(R.id.unitTv);
      if (unitTv == null) {
        break missingId;
      }

      // bind only accepts trees whose root is a ConstraintLayout; any other root type fails this
      // cast with ClassCastException.
      return new DialogCommodityBinding((ConstraintLayout) rootView, closeImv, commodityPicTv,
          nameTv, priceTv, unitTv);
    }
    // Only a failed lookup reaches this line; for example, if priceTv and unitTv are both absent,
    // the message ends in "priceTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
