/*
 * Gives typed references to the views of R.layout.layout_close_authorize as final fields. These
 * include ten digit key TextViews, keyboard0 to keyboard9, the keyboardDel, keyboardSwitch and two
 * key body containers, an EditText, two MaterialButtons and several text and image views. inflate
 * turns the layout into a view tree and passes its root to bind. bind finds the twenty-three
 * children by resource ID in a fixed order. It either hands them to the private constructor or
 * throws a NullPointerException naming the first one missing. Callers keep the returned object and
 * reach the root through getRoot.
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

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

public final class LayoutCloseAuthorizeBinding implements ViewBinding {
/**
 * Private root, returned by getRoot as the same RelativeLayout that bind received.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final MaterialButton authorizeBtnClose;

@NonNull
public final ImageView authorizeImg;

@NonNull
public final TextView authorizeMoney;

@NonNull
public final TextView authorizeNums;

@NonNull
public final TextView authorizePaymsg;

@NonNull
public final MaterialButton couponBtnDefine;

@NonNull
public final EditText couponEdit;

/**
 * The ten digit keys are separate fields, one per resource ID keyboard_0 to keyboard_9, not an
 * array, so code handling every digit key must reference each field by name.
 */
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

/**
 * Typed as the platform android.widget.GridLayout, as the import shows, not an androidx variant.
 */
@NonNull
public final GridLayout keyboardNumBody;

@NonNull
public final TextView keyboardSwitch;

@NonNull
public final LinearLayout layout1;

@NonNull
public final LinearLayout layout2;

/**
 * Called only from bind once all twenty-three lookups returned views. Parameter order must match
 * the call there: many adjacent parameters share the type TextView, so a swap would still compile
 * and silently put views in the wrong fields.
 */
private LayoutCloseAuthorizeBinding(@NonNull RelativeLayout rootView,
    @NonNull MaterialButton authorizeBtnClose, @NonNull ImageView authorizeImg,
    @NonNull TextView authorizeMoney, @NonNull TextView authorizeNums,
    @NonNull TextView authorizePaymsg, @NonNull MaterialButton couponBtnDefine,
    @NonNull EditText couponEdit, @NonNull TextView keyboard0, @NonNull TextView keyboard1,
    @NonNull TextView keyboard2, @NonNull TextView keyboard3, @NonNull TextView keyboard4,
    @NonNull TextView keyboard5, @NonNull TextView keyboard6, @NonNull TextView keyboard7,
    @NonNull TextView keyboard8, @NonNull TextView keyboard9, @NonNull LinearLayout keyboardDel,
    @NonNull LinearLayout keyboardEnBody, @NonNull GridLayout keyboardNumBody,
    @NonNull TextView keyboardSwitch, @NonNull LinearLayout layout1,
    @NonNull LinearLayout layout2) {
  this.rootView = rootView;
  this.authorizeBtnClose = authorizeBtnClose;
  this.authorizeImg = authorizeImg;
  this.authorizeMoney = authorizeMoney;
  this.authorizeNums = authorizeNums;
  this.authorizePaymsg = authorizePaymsg;
  this.couponBtnDefine = couponBtnDefine;
  this.couponEdit = couponEdit;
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
  this.layout1 = layout1;
  this.layout2 = layout2;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static LayoutCloseAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with a null parent, so the root is returned detached and without layout params from
  // any container.
  return inflate(inflater, null, false);
}

@NonNull
public static LayoutCloseAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so the inflater can use parent for layout params while the attach
  // step stays under attachToParent. A true attachToParent with a null parent makes addView throw
  // NullPointerException.
  View root = inflater.inflate(R.layout.layout_close_authorize, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static LayoutCloseAuthorizeBinding bind(@NonNull View rootView) {
  // Every view is required; the name of the first one not found is reported.
  String missingId;
  // Each failed lookup breaks out of this block with missingId naming that view. A full pass
  // returns from inside it, so control reaches the throw only through a break.
  missingId: {
    missingId = "authorizeBtnClose";
    // Resource IDs here are snake_case, such as R.id.authorize_btn_close, while missingId holds
    // the camelCase field name. Error messages therefore name the field, not the XML id.
    MaterialButton authorizeBtnClose = rootView.findViewById(R.id.authorize_btn_close);
    if (authorizeBtnClose == null) {
      break missingId;
    }

    missingId = "authorizeImg";
    ImageView authorizeImg = rootView.findViewById(R.id.authorize_img);
    if (authorizeImg == null) {
      break missingId;
    }

    missingId = "authorizeMoney";
    TextView authorizeMoney = rootView.findViewById(R.id.authorize_money);
    if (authorizeMoney == null) {
      break missingId;
    }

    missingId = "authorizeNums";
    TextView authorizeNums = rootView.findViewById(R.id.authorize_nums);
    if (authorizeNums == null) {
      break missingId;
    }

    missingId = "authorizePaymsg";
    TextView authorizePaymsg = rootView.findViewById(R.id.authorize_paymsg);
    if (authorizePaymsg == null) {
      break missingId;
    }

    missingId = "couponBtnDefine";
    MaterialButton couponBtnDefine = rootView.findViewById(R.id.coupon_btn_define);
    if (couponBtnDefine == null) {
      break missingId;
    }

    missingId = "couponEdit";
    EditText couponEdit = rootView.findViewById(R.id.coupon_edit);
    if (couponEdit == null) {
      break missingId;
    }

    missingId = "keyboard0";
    // Digit keys are looked up from keyboard_0 upward. If keyboard_5 is absent, keyboard0 to
    // keyboard4 are found, missingId becomes "keyboard5", and the lookups for keyboard6 onward
    // never run.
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

    missingId = "keyboardDel";
    LinearLayout keyboardDel = rootView.findViewById(R.id.keyboard_del);
    if (keyboardDel == null) {
      break missingId;
    }

    missingId = "keyboardEnBody";
    // The two key body containers are required like every other view, so a layout variant that
    // leaves either out cannot be bound.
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

    missingId = "layout1";
    LinearLayout layout1 = rootView.findViewById(R.id.layout1);
    if (layout1 == null) {
      break missingId;
    }

    missingId = "layout2";
    LinearLayout layout2 = rootView.findViewById(R.id.layout2);
    if (layout2 == null) {
      break missingId;
    }

    // The cast assumes rootView is the layout's RelativeLayout root. Any other type raises
    // ClassCastException here even after every child was found.
    return new LayoutCloseAuthorizeBinding((RelativeLayout) rootView, authorizeBtnClose,
        authorizeImg, authorizeMoney, authorizeNums, authorizePaymsg, couponBtnDefine, couponEdit,
        keyboard0, keyboard1, keyboard2, keyboard3, keyboard4, keyboard5, keyboard6, keyboard7,
        keyboard8, keyboard9, keyboardDel, keyboardEnBody, keyboardNumBody, keyboardSwitch, layout1,
        layout2);
  }
  // Reached only through a break. The message is the fixed prefix joined with missingId, for
  // example "Missing required view with ID: couponEdit" when R.id.coupon_edit is absent.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
