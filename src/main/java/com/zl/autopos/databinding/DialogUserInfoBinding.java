/*
 * Gives typed access to the views of the dialog_user_info layout, whose root bind requires to be a
 * LinearLayout. Inflation and binding run as a chain: inflate builds the view tree, bind resolves
 * five TextViews by id, and the private constructor stores them in final fields that callers read
 * afterwards.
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

public final class DialogUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branchNameTv;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final TextView deviceCodeTv;

  @NonNull
  public final TextView loginTimeTv;

  @NonNull
  public final TextView sureTv;

  private DialogUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView branchNameTv,
      @NonNull TextView cashierNameTv, @NonNull TextView deviceCodeTv,
      @NonNull TextView loginTimeTv, @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.branchNameTv = branchNameTv;
    this.cashierNameTv = cashierNameTv;
    this.deviceCodeTv = deviceCodeTv;
    this.loginTimeTv = loginTimeTv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root;
    // attachToRoot false keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order, and all five are cast to TextView, so a view of another class
      // under any of these ids throws ClassCastException before its null check.
      TextView branchNameTv = (TextView) rootView.findViewById(R.id.branchNameTv);
      if (branchNameTv == null) {
        missingId = "branchNameTv";
        break missingId;
      }

      TextView cashierNameTv = (TextView) rootView.findViewById(R.id.cashierNameTv);
      if (cashierNameTv == null) {
        missingId = "cashierNameTv";
        break missingId;
      }

      TextView deviceCodeTv = (TextView) rootView.findViewById(R.id.deviceCodeTv);
      if (deviceCodeTv == null) {
        missingId = "deviceCodeTv";
        break missingId;
      }

      TextView loginTimeTv = (TextView) rootView.findViewById(R.id.loginTimeTv);
      if (loginTimeTv == null) {
        missingId = "loginTimeTv";
        break missingId;
      }

      TextView sureTv = (TextView) rootView.findViewById(R.id.sureTv);
      if (sureTv == null) {
        missingId = "sureTv";
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new DialogUserInfoBinding((LinearLayout) rootView, branchNameTv, cashierNameTv,
          deviceCodeTv, loginTimeTv, sureTv);
    }
    // The message uses the field name, e.g. Missing required view with ID: loginTimeTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
