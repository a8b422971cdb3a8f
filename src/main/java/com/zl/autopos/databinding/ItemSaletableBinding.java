/*
 * Wraps the item_saletable layout, a RelativeLayout root with four TextViews for name, nums, total
 * and unit, and exposes each as a final field. Whether it is reached from inflate or called on an
 * existing view, bind looks up the four children in a fixed order and builds the binding only when
 * all are present. The first absent one ends the search with a NullPointerException naming it.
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

public final class ItemSaletableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemSaletableName;

  @NonNull
  public final TextView itemSaletableNums;

  @NonNull
  public final TextView itemSaletableTotal;

  @NonNull
  public final TextView itemSaletableUnit;

  /**
   * Private, so bind sets all four text views together; since every field is final, none is
   * reassigned later.
   */
  private ItemSaletableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSaletableName, @NonNull TextView itemSaletableNums,
      @NonNull TextView itemSaletableTotal, @NonNull TextView itemSaletableUnit) {
    this.rootView = rootView;
    this.itemSaletableName = itemSaletableName;
    this.itemSaletableNums = itemSaletableNums;
    this.itemSaletableTotal = itemSaletableTotal;
    this.itemSaletableUnit = itemSaletableUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaletableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaletableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root without adding it. Attaching is a
    // separate step so that bind always receives the item root, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_saletable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaletableBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump past the return straight to the throw,
    // carrying the name last stored in missingId. For example, if only item_saletable_total is
    // absent, the message ends with itemSaletableTotal.
    missingId: {
      missingId = "itemSaletableName";
      TextView itemSaletableName = rootView.findViewById(R.id.item_saletable_name);
      if (itemSaletableName == null) {
        break missingId;
      }

      missingId = "itemSaletableNums";
      TextView itemSaletableNums = rootView.findViewById(R.id.item_saletable_nums);
      if (itemSaletableNums == null) {
        break missingId;
      }

      missingId = "itemSaletableTotal";
      TextView itemSaletableTotal = rootView.findViewById(R.id.item_saletable_total);
      if (itemSaletableTotal == null) {
        break missingId;
      }

      missingId = "itemSaletableUnit";
      TextView itemSaletableUnit = rootView.findViewById(R.id.item_saletable_unit);
      if (itemSaletableUnit == null) {
        break missingId;
      }

      return new ItemSaletableBinding((RelativeLayout) rootView, itemSaletableName,
          itemSaletableNums, itemSaletableTotal, itemSaletableUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
