/*
 * Gives typed, direct references to the views of R.layout.item_shopcart so callers read them as
 * fields instead of searching by ID each time. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up each of the sixteen child views by ID in a fixed
 * order. It stops at the first one absent, and otherwise passes them all to the private
 * constructor. Every field is final and set once, and getRoot returns the ConstraintLayout that
 * was bound.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

public final class ItemShopcartBinding implements ViewBinding {
/**
 * Kept private and reached only through getRoot, which is typed as ConstraintLayout so callers
 * need no cast.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView addImv;

@NonNull
public final LinearLayout amountLay;

@NonNull
public final TextView amountTv;

@NonNull
public final FrameLayout btnLay;

@NonNull
public final ImageView coverImv;

@NonNull
public final ImageView delImv;

@NonNull
public final MaterialButton editBtn;

@NonNull
public final TextView nameTv;

@NonNull
public final DelLineTextView originalPriceTv;

@NonNull
public final TextView priceTv;

@NonNull
public final TextView quantityEditTv;

@NonNull
public final LinearLayout quantityLay;

@NonNull
public final TextView quantityTv;

@NonNull
public final ImageView subImv;

@NonNull
public final MaterialButton sureBtn;

@NonNull
public final TextView unitTv;

/**
 * Only bind calls this, and only after every lookup returned a view, so no argument is null here.
 */
private ItemShopcartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImv,
    @NonNull LinearLayout amountLay, @NonNull TextView amountTv, @NonNull FrameLayout btnLay,
    @NonNull ImageView coverImv, @NonNull ImageView delImv, @NonNull MaterialButton editBtn,
    @NonNull TextView nameTv, @NonNull DelLineTextView originalPriceTv,
    @NonNull TextView priceTv, @NonNull TextView quantityEditTv, @NonNull LinearLayout quantityLay,
    @NonNull TextView quantityTv, @NonNull ImageView subImv, @NonNull MaterialButton sureBtn,
    @NonNull TextView unitTv) {
  this.rootView = rootView;
  this.addImv = addImv;
  this.amountLay = amountLay;
  this.amountTv = amountTv;
  this.btnLay = btnLay;
  this.coverImv = coverImv;
  this.delImv = delImv;
  this.editBtn = editBtn;
  this.nameTv = nameTv;
  this.originalPriceTv = originalPriceTv;
  this.priceTv = priceTv;
  this.quantityEditTv = quantityEditTv;
  this.quantityLay = quantityLay;
  this.quantityTv = quantityTv;
  this.subImv = subImv;
  this.sureBtn = sureBtn;
  this.unitTv = unitTv;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with a null parent, so the inflater has no container to build layout params from and
 * the root comes back detached.
 */
@NonNull
public static ItemShopcartBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemShopcartBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent but always false for attachToRoot lets the inflater build layout params suited
  // to parent without attaching yet, so the view is added only when asked. A true attachToParent
  // needs a non-null parent, or addView throws NullPointerException.
  View root = inflater.inflate(R.layout.item_shopcart, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemShopcartBinding bind(@NonNull View rootView) {
  // Every view is required; the name of the first one not found is reported.
  String missingId;
  // The labeled block works as a forward jump. A failed lookup breaks out with missingId still
  // naming that view. A complete pass returns from inside the block, so the throw below runs only
  // on failure.
  missingId: {
    missingId = "addImv";
    ImageView addImv = rootView.findViewById(R.id.addImv);
    if (addImv == null) {
      break missingId;
    }

    missingId = "amountLay";
    LinearLayout amountLay = rootView.findViewById(R.id.amountLay);
    if (amountLay == null) {
      break missingId;
    }

    missingId = "amountTv";
    TextView amountTv = rootView.findViewById(R.id.amountTv);
    if (amountTv == null) {
      break missingId;
    }

    missingId = "btnLay";
    FrameLayout btnLay = rootView.findViewById(R.id.btnLay);
    if (btnLay == null) {
      break missingId;
    }

    missingId = "coverImv";
    ImageView coverImv = rootView.findViewById(R.id.coverImv);
    if (coverImv == null) {
      break missingId;
    }

    missingId = "delImv";
    ImageView delImv = rootView.findViewById(R.id.delImv);
    if (delImv == null) {
      break missingId;
    }

    missingId = "editBtn";
    MaterialButton editBtn = rootView.findViewById(R.id.editBtn);
    if (editBtn == null) {
      break missingId;
    }

    missingId = "nameTv";
    TextView nameTv = rootView.findViewById(R.id.nameTv);
    if (nameTv == null) {
      break missingId;
    }

    missingId = "originalPriceTv";
    DelLineTextView originalPriceTv = rootView.findViewById(R.id.originalPriceTv);
    if (originalPriceTv == null) {
      break missingId;
    }

    missingId = "priceTv";
    TextView priceTv = rootView.findViewById(R.id.priceTv);
    if (priceTv == null) {
      break missingId;
    }

    missingId = "quantityEditTv";
    TextView quantityEditTv = rootView.findViewById(R.id.quantityEditTv);
    if (quantityEditTv == null) {
      break missingId;
    }

    missingId = "quantityLay";
    LinearLayout quantityLay = rootView.findViewById(R.id.quantityLay);
    if (quantityLay == null) {
      break missingId;
    }

    missingId = "quantityTv";
    TextView quantityTv = rootView.findViewById(R.id.quantityTv);
    if (quantityTv == null) {
      break missingId;
    }

    missingId = "subImv";
    ImageView subImv = rootView.findViewById(R.id.subImv);
    if (subImv == null) {
      break missingId;
    }

    missingId = "sureBtn";
    MaterialButton sureBtn = rootView.findViewById(R.id.sureBtn);
    if (sureBtn == null) {
      break missingId;
    }

    missingId = "unitTv";
    TextView unitTv = rootView.findViewById(R.id.unitTv);
    if (unitTv == null) {
      break missingId;
    }

    // The cast assumes the view passed in is this layout's ConstraintLayout root. Any other view
    // type raises ClassCastException here, even when all sixteen children were found.
    return new ItemShopcartBinding((ConstraintLayout) rootView, addImv, amountLay, amountTv,
        btnLay, coverImv, delImv, editBtn, nameTv, originalPriceTv, priceTv, quantityEditTv,
        quantityLay, quantityTv, subImv, sureBtn, unitTv);
  }
  // Names the field, for example "priceTv" when R.id.priceTv is absent. Lookups after the first
  // failure are never attempted, so one call reports at most one missing view; fixing it and
  // binding again may reveal the next.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
