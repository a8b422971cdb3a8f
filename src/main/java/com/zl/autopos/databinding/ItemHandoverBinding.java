/*
 * Binds one item_handover tree, a RelativeLayout root with three TextViews. inflate creates the
 * tree and calls bind, which looks the three ids up in order. bind then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing field.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ItemHandoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHandoverMoney;

  @NonNull
  public final TextView itemHandoverNum;

  @NonNull
  public final TextView itemHandoverTypename;

  /**
   * All three parameters are TextViews, so the compiler cannot catch a swapped order; the call in
   * bind must keep money, num, typename.
   */
  private ItemHandoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemHandoverMoney, @NonNull TextView itemHandoverNum,
      @NonNull TextView itemHandoverTypename) {
    this.rootView = rootView;
    this.itemHandoverMoney = itemHandoverMoney;
    this.itemHandoverNum = itemHandoverNum;
    this.itemHandoverTypename = itemHandoverTypename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its type shapes the root's layout parameters, but attaches
   * separately. That way bind always receives the item root and never the parent, which the
   * inflater returns when it attaches.
   */
  @NonNull
  public static ItemHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_handover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandoverBinding bind(@NonNull View rootView) {
    // The field name of each view is recorded before its lookup so the error names the missing one.
    String missingId;
    // If item_handover_money and item_handover_num resolve but item_handover_typename does not,
    // the block exits with missingId set to "itemHandoverTypename": the field name, not the
    // resource id.
    missingId: {
      missingId = "itemHandoverMoney";
      TextView itemHandoverMoney = rootView.findViewById(R.id.item_handover_money);
      if (itemHandoverMoney == null) {
        break missingId;
      }

      missingId = "itemHandoverNum";
      TextView itemHandoverNum = rootView.findViewById(R.id.item_handover_num);
      if (itemHandoverNum == null) {
        break missingId;
      }

      missingId = "itemHandoverTypename";
      TextView itemHandoverTypename = rootView.findViewById(R.id.item_handover_typename);
      if (itemHandoverTypename == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a RelativeLayout; otherwise ClassCastException
      // follows even with every child found.
      return new ItemHandoverBinding((RelativeLayout) rootView, itemHandoverMoney, itemHandoverNum,
          itemHandoverTypename);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
