/*
 * Wraps the dialog_reduce_commodity_tip layout with six required views. inflate builds the tree,
 * and bind finds each child by id and stops at the first one missing. Only after all six are found
 * does bind build an instance from them and the root.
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

public final class DialogReduceCommodityTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImv;

  /**
   * Must be found as an ImageView; the lookup under R.id.commodityPicTv fails with
   * ClassCastException for any other class.
   */
  @NonNull
  public final ImageView commodityPicTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under R.id.divLine.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sureBtn;

  /**
   * Reachable only from bind, with every argument already checked for null.
   */
  private DialogReduceCommodityTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImv, @NonNull ImageView commodityPicTv, @NonNull TextView contentTv,
      @NonNull View divLine, @NonNull TextView nameTv, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.closeImv = closeImv;
    this.commodityPicTv = commodityPicTv;
    this.contentTv = contentTv;
    this.divLine = divLine;
    this.nameTv = nameTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReduceCommodityTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReduceCommodityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View equal to the layout root.
    View root = inflater.inflate(R.layout.dialog_reduce_commodity_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReduceCommodityTipBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // With nameTv and sureBtn both absent, the thrown message names nameTv because it is checked
    // first.
    missingId: {
      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        missingId = "closeImv";
        break missingId;
      }

      id = R.id.commodityPicTv;
      ImageView commodityPicTv = rootView.findViewById(id);
      if (commodityPicTv == null) {
        missingId = "commodityPicTv";
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      id = R.id.divLine;
      View divLine = rootView.findViewById(id);
      if (divLine == null) {
        missingId = "divLine";
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingId;
      }

      id = R.id.sureBtn;
      TextView sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        missingId = "sureBtn";
        break missingId;
      }

      // The cast means rootView must itself be a ConstraintLayout.
      return new DialogReduceCommodityTipBinding((ConstraintLayout) rootView, closeImv,
          commodityPicTv, contentTv, divLine, nameTv, sureBtn);
    }
    // Only a break reaches this line, so the message always carries one of the six field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
