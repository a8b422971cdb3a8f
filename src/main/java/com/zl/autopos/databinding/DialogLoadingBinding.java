/*
 * Binds the dialog_loading layout, a LinearLayout holding a TextView and a ProgressBar, by
 * inflating it and passing the root to bind, which either finds both views or throws.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView contentTv;

  @NonNull public final ProgressBar loadingImv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ProgressBar loadingImv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.loadingImv = loadingImv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind's cast; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // contentTv is checked before loadingImv, so if both are missing the error names contentTv.
    missingId: {
      id = R.id.contentTv;
      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.loadingImv;
      missingId = "loadingImv";
      ProgressBar loadingImv = rootView.findViewById(id);
      if (loadingImv == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, contentTv, loadingImv);
    }
    // Example: with loadingImv absent, the first lookup succeeds and the message ends in
    // loadingImv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
