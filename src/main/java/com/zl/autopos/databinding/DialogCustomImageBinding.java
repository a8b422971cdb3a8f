/*
 * Wraps the dialog_custom_image layout in nine typed view fields under a FrameLayout root. inflate
 * builds the tree and passes it to bind. bind checks the children in field order and constructs
 * the instance only when all nine are found, so callers can use every field without null checks.
 * getRoot returns the bound root.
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

public final class DialogCustomImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTV;

  @NonNull
  public final ImageButton closeBT;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton queryBT;

  @NonNull
  public final MaterialButton submitBT;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView topLayoutImage;

  @NonNull
  public final TextView topLayoutTV;

  @NonNull
  public final TextView topTV;

  private DialogCustomImageBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomTV,
      @NonNull ImageButton closeBT, @NonNull ImageView image, @NonNull MaterialButton queryBT,
      @NonNull MaterialButton submitBT, @NonNull LinearLayout topLayout,
      @NonNull ImageView topLayoutImage, @NonNull TextView topLayoutTV, @NonNull TextView topTV) {
    this.rootView = rootView;
    this.bottomTV = bottomTV;
    this.closeBT = closeBT;
    this.image = image;
    this.queryBT = queryBT;
    this.submitBT = submitBT;
    this.topLayout = topLayout;
    this.topLayoutImage = topLayoutImage;
    this.topLayoutTV = topLayoutTV;
    this.topTV = topTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied; add getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_image, parent, false);
    // If attachToParent is true and the parent is null, this addView throws NullPointerException
    // after the tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first stores the field name in missingId, so a break leaves exactly that name
    // for the message below. Once one view is missing, the later views are not looked up.
    missingId: {
      missingId = "bottomTV";
      id = R.id.bottom_TV;
      TextView bottomTV = rootView.findViewById(id);
      if (bottomTV == null) {
        break missingId;
      }

      missingId = "closeBT";
      id = R.id.close_BT;
      ImageButton closeBT = rootView.findViewById(id);
      if (closeBT == null) {
        break missingId;
      }

      missingId = "image";
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      missingId = "queryBT";
      id = R.id.query_BT;
      MaterialButton queryBT = rootView.findViewById(id);
      if (queryBT == null) {
        break missingId;
      }

      missingId = "submitBT";
      id = R.id.submit_BT;
      MaterialButton submitBT = rootView.findViewById(id);
      if (submitBT == null) {
        break missingId;
      }

      missingId = "topLayout";
      // The message spells the field name topLayout while the id searched is top_layout. A
      // reported name must be mapped back to its resource this way, as with the other underscore
      // ids.
      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      missingId = "topLayoutImage";
      id = R.id.top_layout_image;
      ImageView topLayoutImage = rootView.findViewById(id);
      if (topLayoutImage == null) {
        break missingId;
      }

      missingId = "topLayoutTV";
      id = R.id.top_layout_TV;
      TextView topLayoutTV = rootView.findViewById(id);
      if (topLayoutTV == null) {
        break missingId;
      }

      missingId = "topTV";
      id = R.id.top_TV;
      TextView topTV = rootView.findViewById(id);
      if (topTV == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The FrameLayout cast is the last check, and
      // a root of another type ends in ClassCastException instead of the missing-view message.
      return new DialogCustomImageBinding((FrameLayout) rootView, bottomTV, closeBT, image, queryBT,
          submitBT, topLayout, topLayoutImage, topLayoutTV, topTV);
    }
    // Reached only through a break. For example, a layout lacking queryBT, the fourth view
    // checked, yields "Missing required view with ID: queryBT", and no later view is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
