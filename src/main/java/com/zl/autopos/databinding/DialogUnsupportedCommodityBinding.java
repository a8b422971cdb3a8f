/*
 * Gives typed access to the views of the dialog_unsupported_commodity layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up five children by id in a
 * fixed order and throws on the first one that is absent; otherwise it hands all of them, with the
 * root, to the private constructor, which is the only place the final fields are set.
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

public final class DialogUnsupportedCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commodityPicTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed as plain View, so bind applies no cast for this id and accepts any view class found
   * there.
   */
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sureTv;

  private DialogUnsupportedCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commodityPicTv, @NonNull TextView contentTv, @NonNull View divLine,
      @NonNull TextView nameTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.commodityPicTv = commodityPicTv;
    this.contentTv = contentTv;
    this.divLine = divLine;
    this.nameTv = nameTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsupportedCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsupportedCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_unsupported_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsupportedCommodityBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores its name and breaks past the return to the throw, so only the
    // first missing view is named.
    missingId: {
      ImageView commodityPicTv = (ImageView) rootView.findViewById(R.id.commodityPicTv);
      if (commodityPicTv == null) {
        missingId = "commodityPicTv";
        break missingId;
      }

      TextView contentTv = (TextView) rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      View divLine = rootView.findViewById(R.id.divLine);
      if (divLine == null) {
        missingId = "divLine";
        break missingId;
      }

      TextView nameTv = (TextView) rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        missingId = "nameTv";
        break missingId;
      }

      TextView sureTv = (TextView) rootView.findViewById(R.id.sureTv);
      if (sureTv == null) {
        missingId = "sureTv";
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogUnsupportedCommodityBinding((ConstraintLayout) rootView, commodityPicTv,
          contentTv, divLine, nameTv, sureTv);
    }
    // If nameTv is absent, the message ends with the name nameTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
