/*
 * Maps the views of the dialog_edit_commodity layout onto typed fields: a FrameLayout root with a
 * close button, a name text, a picture, minus and plus images around a count text, an edit area
 * and a submit MaterialButton. The inflate overloads inflate the layout and hand it to bind, which
 * finds each required child by ID in order and either returns a fully filled instance or throws
 * naming the first view it could not find. Fields are final and set once, so the binding holds
 * nothing beyond references into that one view tree.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

public final class DialogEditCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBT;

  @NonNull
  public final ImageView commodityLess;

  @NonNull
  public final TextView commodityNameTV;

  @NonNull
  public final TextView commodityNums;

  @NonNull
  public final ImageView commodityPicIV;

  @NonNull
  public final ImageView commodityPlus;

  @NonNull
  public final TextView delNumTV;

  @NonNull
  public final FrameLayout editFL;

  @NonNull
  public final LinearLayout editNumLL;

  @NonNull
  public final MaterialButton submitBT;

  private DialogEditCommodityBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeBT,
      @NonNull ImageView commodityLess, @NonNull TextView commodityNameTV,
      @NonNull TextView commodityNums, @NonNull ImageView commodityPicIV,
      @NonNull ImageView commodityPlus, @NonNull TextView delNumTV, @NonNull FrameLayout editFL,
      @NonNull LinearLayout editNumLL, @NonNull MaterialButton submitBT) {
    this.rootView = rootView;
    this.closeBT = closeBT;
    this.commodityLess = commodityLess;
    this.commodityNameTV = commodityNameTV;
    this.commodityNums = commodityNums;
    this.commodityPicIV = commodityPicIV;
    this.commodityPlus = commodityPlus;
    this.delNumTV = delNumTV;
    this.editFL = editFL;
    this.editNumLL = editNumLL;
    this.submitBT = submitBT;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root into a
    // container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attachment, when asked for, happens in
    // the next step through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_edit_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCommodityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view being looked up, so a break out of this block
    // carries that name to the exception below.
    missingId: {
      missingId = "closeBT";
      ImageButton closeBT = rootView.findViewById(R.id.close_BT);
      if (closeBT == null) {
        break missingId;
      }

      missingId = "commodityLess";
      ImageView commodityLess = rootView.findViewById(R.id.commodity_less);
      if (commodityLess == null) {
        break missingId;
      }

      missingId = "commodityNameTV";
      TextView commodityNameTV = rootView.findViewById(R.id.commodity_name_TV);
      if (commodityNameTV == null) {
        break missingId;
      }

      missingId = "commodityNums";
      TextView commodityNums = rootView.findViewById(R.id.commodity_nums);
      if (commodityNums == null) {
        break missingId;
      }

      missingId = "commodityPicIV";
      ImageView commodityPicIV = rootView.findViewById(R.id.commodity_pic_IV);
      if (commodityPicIV == null) {
        break missingId;
      }

      missingId = "commodityPlus";
      ImageView commodityPlus = rootView.findViewById(R.id.commodity_plus);
      if (commodityPlus == null) {
        break missingId;
      }

      // The same check repeats for each view; if del_num_TV were absent, the six views before it
      // would already be found and the block would end here with missingId set to delNumTV.
      missingId = "delNumTV";
      TextView delNumTV = rootView.findViewById(R.id.del_num_TV);
      if (delNumTV == null) {
        break missingId;
      }

      missingId = "editFL";
      FrameLayout editFL = rootView.findViewById(R.id.edit_FL);
      if (editFL == null) {
        break missingId;
      }

      missingId = "editNumLL";
      LinearLayout editNumLL = rootView.findViewById(R.id.edit_num_LL);
      if (editNumLL == null) {
        break missingId;
      }

      missingId = "submitBT";
      MaterialButton submitBT = rootView.findViewById(R.id.submit_BT);
      if (submitBT == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root of the bound tree to
      // be a FrameLayout, otherwise ClassCastException is thrown even though every child was
      // found.
      return new DialogEditCommodityBinding((FrameLayout) rootView, closeBT, commodityLess,
          commodityNameTV, commodityNums, commodityPicIV, commodityPlus, delNumTV, editFL, editNumLL,
          submitBT);
    }
    // Only a break reaches this line, so the message names exactly one missing view, the first in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
