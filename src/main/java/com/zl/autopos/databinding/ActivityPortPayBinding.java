/*
 * Binds the activity_port_pay layout, a ConstraintLayout holding two TextImgView selectors, two
 * buttons and several text views. inflate builds the layout, optionally attaches it, and passes it
 * to bind, which looks up each view by id in a fixed order and builds the binding through the
 * private constructor. A missing view ends the lookups at once and raises a NullPointerException
 * carrying that view's field name.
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

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.TextImgView;

public final class ActivityPortPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImgView baudrateSpinner;

  @NonNull
  public final TextView deviceState;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextImgView protSpinner;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton saveTest;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityPortPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImgView baudrateSpinner, @NonNull TextView deviceState,
      @NonNull TextView hintTitle, @NonNull TextImgView protSpinner, @NonNull MaterialButton reset,
      @NonNull MaterialButton saveTest, @NonNull TextView text1, @NonNull TextView text4,
      @NonNull TextView text5) {
    this.rootView = rootView;
    this.baudrateSpinner = baudrateSpinner;
    this.deviceState = deviceState;
    this.hintTitle = hintTitle;
    this.protSpinner = protSpinner;
    this.reset = reset;
    this.saveTest = saveTest;
    this.text1 = text1;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so attaching is done explicitly below; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_port_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortPayBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view about to be looked up, so a break out of this block carries the
    // name of the view that was not found.
    missingId: {
      missingId = "baudrateSpinner";
      // Field names are camel case while the ids use underscores, as in baudrate_spinner, and the
      // error reports the field name.
      TextImgView baudrateSpinner = rootView.findViewById(R.id.baudrate_spinner);
      if (baudrateSpinner == null) {
        break missingId;
      }

      missingId = "deviceState";
      TextView deviceState = rootView.findViewById(R.id.device_state);
      if (deviceState == null) {
        break missingId;
      }

      missingId = "hintTitle";
      TextView hintTitle = rootView.findViewById(R.id.hint_title);
      if (hintTitle == null) {
        break missingId;
      }

      missingId = "protSpinner";
      TextImgView protSpinner = rootView.findViewById(R.id.prot_spinner);
      if (protSpinner == null) {
        break missingId;
      }

      missingId = "reset";
      MaterialButton reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      missingId = "saveTest";
      MaterialButton saveTest = rootView.findViewById(R.id.save_test);
      if (saveTest == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text4";
      TextView text4 = rootView.findViewById(R.id.text4);
      if (text4 == null) {
        break missingId;
      }

      missingId = "text5";
      TextView text5 = rootView.findViewById(R.id.text5);
      if (text5 == null) {
        break missingId;
      }

      // The root is cast here, so it must be a ConstraintLayout or a ClassCastException follows.
      return new ActivityPortPayBinding((ConstraintLayout) rootView, baudrateSpinner, deviceState,
          hintTitle, protSpinner, reset, saveTest, text1, text4, text5);
    }
    // Reached only through a break, so it always names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
