/*
 * Maps the views of the dialog_edit_coupon layout onto typed fields: a RelativeLayout root with
 * coupon entry controls, ten digit keys, a delete key, two keyboard bodies and a switch key.
 * Callers inflate the layout through either inflate overload, both of which end in bind, or call
 * bind on a view they already have. bind looks up each required child by ID in a fixed order and
 * returns an instance with every field set, or throws naming the first view that was absent. The
 * keypad views use the same IDs the barcode dialog binding uses, but each lookup only searches
 * below the given rootView, so two such dialogs do not pick up each other's keys.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

/**
 * The private constructor means instances are created only by bind, and each public field points
 * at rootView or a view inside it.
 */
public final class DialogEditCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponBtnDefine;

  @NonNull
  public final TextView couponBtnText;

  @NonNull
  public final LinearLayout couponDefineLoading;

  @NonNull
  public final EditText couponEdit;

  @NonNull
  public final TextView couponEditMsg;

  @NonNull
  public final ImageView couponOff;

  @NonNull
  public final TextView keyboard0;

  @NonNull
  public final TextView keyboard1;

  @NonNull
  public final TextView keyboard2;

  @NonNull
  public final TextView keyboard3;

  @NonNull
  public final TextView keyboard4;

  @NonNull
  public final TextView keyboard5;

  @NonNull
  public final TextView keyboard6;

  @NonNull
  public final TextView keyboard7;

  @NonNull
  public final TextView keyboard8;

  @NonNull
  public final TextView keyboard9;

  @NonNull
  public final LinearLayout keyboardDel;

  @NonNull
  public final LinearLayout keyboardEnBody;

  @NonNull
  public final GridLayout keyboardNumBody;

  @NonNull
  public final TextView keyboardSwitch;

  /**
   * Called only from bind once every argument has passed its null check, which is what the NonNull
   * marks on the fields rely on.
   */
  private DialogEditCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponBtnDefine, @NonNull TextView couponBtnText,
      @NonNull LinearLayout couponDefineLoading, @NonNull EditText couponEdit,
      @NonNull TextView couponEditMsg, @NonNull ImageView couponOff, @NonNull TextView keyboard0,
      @NonNull TextView keyboard1, @NonNull TextView keyboard2, @NonNull TextView keyboard3,
      @NonNull TextView keyboard4, @NonNull TextView keyboard5, @NonNull TextView keyboard6,
      @NonNull TextView keyboard7, @NonNull TextView keyboard8, @NonNull TextView keyboard9,
      @NonNull LinearLayout keyboardDel, @NonNull LinearLayout keyboardEnBody,
      @NonNull GridLayout keyboardNumBody, @NonNull TextView keyboardSwitch) {
    this.rootView = rootView;
    this.couponBtnDefine = couponBtnDefine;
    this.couponBtnText = couponBtnText;
    this.couponDefineLoading = couponDefineLoading;
    this.couponEdit = couponEdit;
    this.couponEditMsg = couponEditMsg;
    this.couponOff = couponOff;
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardDel = keyboardDel;
    this.keyboardEnBody = keyboardEnBody;
    this.keyboardNumBody = keyboardNumBody;
    this.keyboardSwitch = keyboardSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that bind received; showing it shows every bound child as well.
    return rootView;
  }

  @NonNull
  public static DialogEditCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater derive layout params from it
    // without adding the view, so the root keeps its layout attributes in both branches.
    View root = inflater.inflate(R.layout.dialog_edit_coupon, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCouponBinding bind(@NonNull View rootView) {
    // missingId is assigned the field name before each lookup, so whichever lookup breaks out of
    // the labeled block leaves the matching name behind for the exception message.
    String missingId;
    missingId: {
      missingId = "couponBtnDefine";
      // Lookups follow field order and stop at the first miss; nothing after a missing view is
      // looked up.
      LinearLayout couponBtnDefine = rootView.findViewById(R.id.coupon_btn_define);
      if (couponBtnDefine == null) {
        break missingId;
      }

      missingId = "couponBtnText";
      TextView couponBtnText = rootView.findViewById(R.id.coupon_btn_text);
      if (couponBtnText == null) {
        break missingId;
      }

      missingId = "couponDefineLoading";
      LinearLayout couponDefineLoading = rootView.findViewById(R.id.coupon_define_loading);
      if (couponDefineLoading == null) {
        break missingId;
      }

      missingId = "couponEdit";
      EditText couponEdit = rootView.findViewById(R.id.coupon_edit);
      if (couponEdit == null) {
        break missingId;
      }

      missingId = "couponEditMsg";
      TextView couponEditMsg = rootView.findViewById(R.id.coupon_edit_msg);
      if (couponEditMsg == null) {
        break missingId;
      }

      missingId = "couponOff";
      ImageView couponOff = rootView.findViewById(R.id.coupon_off);
      if (couponOff == null) {
        break missingId;
      }

      // The ten digit keys repeat the pattern; if keyboard_0 to keyboard_5 exist but keyboard_6
      // does not, the block ends at the keyboard6 check and the message reads Missing required
      // view with ID: keyboard6.
      missingId = "keyboard0";
      TextView keyboard0 = rootView.findViewById(R.id.keyboard_0);
      if (keyboard0 == null) {
        break missingId;
      }

      missingId = "keyboard1";
      TextView keyboard1 = rootView.findViewById(R.id.keyboard_1);
      if (keyboard1 == null) {
        break missingId;
      }

      missingId = "keyboard2";
      TextView keyboard2 = rootView.findViewById(R.id.keyboard_2);
      if (keyboard2 == null) {
        break missingId;
      }

      missingId = "keyboard3";
      TextView keyboard3 = rootView.findViewById(R.id.keyboard_3);
      if (keyboard3 == null) {
        break missingId;
      }

      missingId = "keyboard4";
      TextView keyboard4 = rootView.findViewById(R.id.keyboard_4);
      if (keyboard4 == null) {
        break missingId;
      }

      missingId = "keyboard5";
      TextView keyboard5 = rootView.findViewById(R.id.keyboard_5);
      if (keyboard5 == null) {
        break missingId;
      }

      missingId = "keyboard6";
      TextView keyboard6 = rootView.findViewById(R.id.keyboard_6);
      if (keyboard6 == null) {
        break missingId;
      }

      missingId = "keyboard7";
      TextView keyboard7 = rootView.findViewById(R.id.keyboard_7);
      if (keyboard7 == null) {
        break missingId;
      }

      missingId = "keyboard8";
      TextView keyboard8 = rootView.findViewById(R.id.keyboard_8);
      if (keyboard8 == null) {
        break missingId;
      }

      missingId = "keyboard9";
      TextView keyboard9 = rootView.findViewById(R.id.keyboard_9);
      if (keyboard9 == null) {
        break missingId;
      }

      // The delete key, both keyboard bodies and the switch key are required like the digits; a
      // layout lacking any of them makes bind throw rather than return a partly filled binding.
      missingId = "keyboardDel";
      LinearLayout keyboardDel = rootView.findViewById(R.id.keyboard_del);
      if (keyboardDel == null) {
        break missingId;
      }

      missingId = "keyboardEnBody";
      LinearLayout keyboardEnBody = rootView.findViewById(R.id.keyboard_en_body);
      if (keyboardEnBody == null) {
        break missingId;
      }

      missingId = "keyboardNumBody";
      GridLayout keyboardNumBody = rootView.findViewById(R.id.keyboard_num_body);
      if (keyboardNumBody == null) {
        break missingId;
      }

      missingId = "keyboardSwitch";
      TextView keyboardSwitch = rootView.findViewById(R.id.keyboard_switch);
      if (keyboardSwitch == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the bound root to be a
      // RelativeLayout; a root of another type fails here with ClassCastException even when every
      // child is present.
      return new DialogEditCouponBinding((RelativeLayout) rootView, couponBtnDefine, couponBtnText,
          couponDefineLoading, couponEdit, couponEditMsg, couponOff, keyboard0, keyboard1, keyboard2,
          keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8, keyboard9, keyboardDel,
          keyboardEnBody, keyboardNumBody, keyboardSwitch);
    }
    // Only a break leads here, so missingId always names the first view in lookup order for which
    // findViewById returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
