/*
 * Wraps the item_paytype layout, a LinearLayout root with an icon ImageView, a name TextView and a
 * nested LinearLayout, and exposes all three as final fields. Inflation and binding run in that
 * order: inflate builds the view tree and optionally attaches it, then bind resolves the children
 * and hands them to the private constructor, or throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ItemPaytypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemPaytypeicon;

  @NonNull
  public final TextView itemPaytypename;

  @NonNull
  public final LinearLayout paywayItem;

  private ItemPaytypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemPaytypeicon,
      @NonNull TextView itemPaytypename, @NonNull LinearLayout paywayItem) {
    this.rootView = rootView;
    this.itemPaytypeicon = itemPaytypeicon;
    this.itemPaytypename = itemPaytypename;
    this.paywayItem = paywayItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the returned view is the
    // item root that bind expects. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_paytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaytypeBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order (icon, name, then paywayItem), and missingId is set before each
    // one. If several views are absent, the message names only the first one checked.
    missingId: {
      missingId = "itemPaytypeicon";
      ImageView itemPaytypeicon = rootView.findViewById(R.id.item_paytypeicon);
      if (itemPaytypeicon == null) {
        break missingId;
      }

      missingId = "itemPaytypename";
      TextView itemPaytypename = rootView.findViewById(R.id.item_paytypename);
      if (itemPaytypename == null) {
        break missingId;
      }

      missingId = "paywayItem";
      LinearLayout paywayItem = rootView.findViewById(R.id.payway_item);
      if (paywayItem == null) {
        break missingId;
      }

      return new ItemPaytypeBinding((LinearLayout) rootView, itemPaytypeicon, itemPaytypename,
          paywayItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
