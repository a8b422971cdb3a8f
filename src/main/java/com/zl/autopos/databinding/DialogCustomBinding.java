/*
 * Wraps the dialog_custom layout, whose root is a FrameLayout, in six typed view fields. inflate
 * creates the tree and passes it to bind. bind looks up each child and constructs the object only
 * when every one exists, so a built instance never holds a null field.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.TimerButton;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimerButton cancelBT;

  @NonNull
  public final ImageButton closeBT;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final LinearLayout optionLL;

  @NonNull
  public final MaterialButton submitBT;

  @NonNull
  public final TextView titleTV;

  private DialogCustomBinding(@NonNull FrameLayout rootView, @NonNull TimerButton cancelBT,
      @NonNull ImageButton closeBT, @NonNull TextView contentTV, @NonNull LinearLayout optionLL,
      @NonNull MaterialButton submitBT, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelBT = cancelBT;
    this.closeBT = closeBT;
    this.contentTV = contentTV;
    this.optionLL = optionLL;
    this.submitBT = submitBT;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // parameters for that parent. The single addView below stays the only way the root is
    // attached.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The reported name and the resource name differ here. The message uses the field spelling
      // cancelBT while the lookup uses the id cancel_BT, and the same holds for the other five
      // views.
      missingId = "cancelBT";
      id = R.id.cancel_BT;
      TimerButton cancelBT = rootView.findViewById(id);
      if (cancelBT == null) {
        break missingId;
      }

      missingId = "closeBT";
      id = R.id.close_BT;
      ImageButton closeBT = rootView.findViewById(id);
      if (closeBT == null) {
        break missingId;
      }

      missingId = "contentTV";
      id = R.id.content_TV;
      TextView contentTV = rootView.findViewById(id);
      if (contentTV == null) {
        break missingId;
      }

      missingId = "optionLL";
      id = R.id.option_LL;
      LinearLayout optionLL = rootView.findViewById(id);
      if (optionLL == null) {
        break missingId;
      }

      missingId = "submitBT";
      id = R.id.submit_BT;
      MaterialButton submitBT = rootView.findViewById(id);
      if (submitBT == null) {
        break missingId;
      }

      missingId = "titleTV";
      id = R.id.title_TV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes all six lookups and then fails at this cast with
      // ClassCastException.
      return new DialogCustomBinding((FrameLayout) rootView, cancelBT, closeBT, contentTV,
          optionLL, submitBT, titleTV);
    }
    // Only the first absent view is reported. With both closeBT and titleTV missing, the check on
    // closeBT runs first, so the message names closeBT.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
