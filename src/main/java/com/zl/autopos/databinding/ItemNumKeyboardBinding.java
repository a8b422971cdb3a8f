/*
 * Wraps the item_num_keyboard layout, a ConstraintLayout root holding an ImageView and a TextView,
 * and exposes both as final fields. Creation always goes through bind, either directly on an
 * existing view or through the inflate methods, and bind builds an instance only after both
 * children are found.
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

public final class ItemNumKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keyImv;

  @NonNull
  public final TextView keyTv;

  private ItemNumKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView keyImv,
      @NonNull TextView keyTv) {
    this.rootView = rootView;
    this.keyImv = keyImv;
    this.keyTv = keyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. Adding the root to parent is a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_num_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumKeyboardBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "keyImv";
      // findViewById searches only rootView and its descendants, so the keyImv and keyTv ids,
      // which item_letter_spec_key also uses, resolve to this item's own views.
      ImageView keyImv = rootView.findViewById(R.id.keyImv);
      if (keyImv == null) {
        break missingId;
      }

      missingId = "keyTv";
      TextView keyTv = rootView.findViewById(R.id.keyTv);
      if (keyTv == null) {
        break missingId;
      }

      return new ItemNumKeyboardBinding((ConstraintLayout) rootView, keyImv, keyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
