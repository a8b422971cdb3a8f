/*
 * Wraps the item_listpopup layout, a LinearLayout root with one TextView, and exposes that text
 * view as a final field. inflate delegates to bind, which looks the child up once and throws
 * before any instance exists if it is absent.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ItemListpopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListpopupText;

  private ItemListpopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListpopupText) {
    this.rootView = rootView;
    this.itemListpopupText = itemListpopupText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated root itself. When
    // attachToParent is true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_listpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListpopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "itemListpopupText";
      TextView itemListpopupText = rootView.findViewById(R.id.item_listpopup_text);
      if (itemListpopupText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type fails here with a
      // ClassCastException, after the child lookup has already succeeded.
      return new ItemListpopupBinding((LinearLayout) rootView, itemListpopupText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
