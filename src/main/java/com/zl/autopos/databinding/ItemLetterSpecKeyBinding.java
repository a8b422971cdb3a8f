/*
 * Wraps the item_letter_spec_key layout, whose root is a ConstraintLayout holding one ImageView
 * and one TextView, and exposes both children as final fields. Both inflate methods end in bind,
 * which resolves each child once and calls the private constructor only after every lookup has
 * succeeded, so a returned instance never holds a null view.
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

public final class ItemLetterSpecKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keyImv;

  @NonNull
  public final TextView keyTv;

  private ItemLetterSpecKeyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView keyImv,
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
  public static ItemLetterSpecKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterSpecKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching happens below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_letter_spec_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterSpecKeyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its name in missingId, so breaking out of this block reports the
    // view that was not found, checking keyImv before keyTv.
    missingId: {
      missingId = "keyImv";
      ImageView keyImv = rootView.findViewById(R.id.keyImv);
      if (keyImv == null) {
        break missingId;
      }

      missingId = "keyTv";
      TextView keyTv = rootView.findViewById(R.id.keyTv);
      if (keyTv == null) {
        break missingId;
      }

      return new ItemLetterSpecKeyBinding((ConstraintLayout) rootView, keyImv, keyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
