/*
 * Binds one item_letter_key tree, a ConstraintLayout root holding the single TextView keyTv: bind
 * finds it and the private constructor stores it, or bind throws naming keyTv if it is absent.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ItemLetterKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTv;

  private ItemLetterKeyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTv) {
    this.rootView = rootView;
    this.keyTv = keyTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLetterKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLetterKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching, if asked for, is a separate addView
    // call that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_letter_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLetterKeyBinding bind(@NonNull View rootView) {
    // The field name of the view is recorded before its lookup so the error names it.
    String missingId;
    // With a single lookup the block has one exit, so a missing keyTv always produces "Missing
    // required view with ID: keyTv".
    missingId: {
      missingId = "keyTv";
      TextView keyTv = rootView.findViewById(R.id.keyTv);
      if (keyTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout's root is another type, even when keyTv
      // is present.
      return new ItemLetterKeyBinding((ConstraintLayout) rootView, keyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
