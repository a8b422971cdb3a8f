/*
 * Wraps the dialog_member layout resource. The static inflate methods build the view tree and pass
 * its root to bind, which looks up each required child by id. Only when all eleven children are
 * found does bind pass them, with the root, to the private constructor. Callers then reach the
 * views through the final public fields and place getRoot() wherever the layout should appear. No
 * field changes after construction, so each instance stays tied to the one view tree it was bound
 * to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

public final class DialogMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private so callers reach it only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView expireDateTv;

  @NonNull
  public final ImageView iconImv;

  @NonNull
  public final TextView integralRightsTv;

  @NonNull
  public final TextView levelNameTv;

  @NonNull
  public final TextView memberNoTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView rightsTv;

  @NonNull
  public final MaterialButton sureBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private DialogMemberBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLay,
      @NonNull MaterialButton cancelBtn, @NonNull ImageView closeImv, @NonNull TextView expireDateTv,
      @NonNull ImageView iconImv, @NonNull TextView integralRightsTv, @NonNull TextView levelNameTv,
      @NonNull TextView memberNoTv, @NonNull TextView phoneTv, @NonNull TextView rightsTv,
      @NonNull MaterialButton sureBtn) {
    this.rootView = rootView;
    this.btnLay = btnLay;
    this.cancelBtn = cancelBtn;
    this.closeImv = closeImv;
    this.expireDateTv = expireDateTv;
    this.iconImv = iconImv;
    this.integralRightsTv = integralRightsTv;
    this.levelNameTv = levelNameTv;
    this.memberNoTv = memberNoTv;
    this.phoneTv = phoneTv;
    this.rightsTv = rightsTv;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static DialogMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent; a non-null parent still supplies the layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.dialog_member, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Lookups run in the order below, so when several ids are absent only the first is reported;
    // with both cancelBtn and sureBtn absent, the exception reads "Missing required view with ID:
    // cancelBtn".
    missingId: {
      id = R.id.btnLay;
      // findViewById searches rootView and all its descendants, so a matching view anywhere in the
      // inflated tree satisfies the check.
      LinearLayout btnLay = rootView.findViewById(id);
      if (btnLay == null) {
        missingId = "btnLay";
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        missingId = "cancelBtn";
        break missingId;
      }

      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        missingId = "closeImv";
        break missingId;
      }

      id = R.id.expireDateTv;
      TextView expireDateTv = rootView.findViewById(id);
      if (expireDateTv == null) {
        missingId = "expireDateTv";
        break missingId;
      }

      id = R.id.iconImv;
      ImageView iconImv = rootView.findViewById(id);
      if (iconImv == null) {
        missingId = "iconImv";
        break missingId;
      }

      id = R.id.integralRightsTv;
      TextView integralRightsTv = rootView.findViewById(id);
      if (integralRightsTv == null) {
        missingId = "integralRightsTv";
        break missingId;
      }

      id = R.id.levelNameTv;
      TextView levelNameTv = rootView.findViewById(id);
      if (levelNameTv == null) {
        missingId = "levelNameTv";
        break missingId;
      }

      id = R.id.memberNoTv;
      TextView memberNoTv = rootView.findViewById(id);
      if (memberNoTv == null) {
        missingId = "memberNoTv";
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        missingId = "phoneTv";
        break missingId;
      }

      id = R.id.rightsTv;
      TextView rightsTv = rootView.findViewById(id);
      if (rightsTv == null) {
        missingId = "rightsTv";
        break missingId;
      }

      id = R.id.sureBtn;
      MaterialButton sureBtn = rootView.findViewById(id);
      if (sureBtn == null) {
        missingId = "sureBtn";
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after every lookup has already passed.
      return new DialogMemberBinding((ConstraintLayout) rootView, btnLay, cancelBtn, closeImv,
          expireDateTv, iconImv, integralRightsTv, levelNameTv, memberNoTv, phoneTv, rightsTv,
          sureBtn);
    }
    // Reached only through a break, so missingId is always assigned here; the message carries the
    // field name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
