/*
 * Holds a typed reference to each view in the R.layout.dialog_pay_bottom hierarchy, so callers can
 * use them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each view by resource id, stops at the first id it cannot
 * find, and otherwise passes every reference to the private constructor. The constructor stores
 * them in public final fields, and getRoot returns the outer LinearLayout. Nothing is looked up
 * again after construction, so the fields keep pointing at the views that existed when bind ran.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;
import com.zl.autopos.customizeview.KeyboardView;

/**
 * Implements ViewBinding so getRoot works wherever a generic binding is expected; instances come
 * only from inflate or bind because the constructor is private.
 */
public final class DialogPayBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the
   * passed view to that class, so a layout whose outermost element is another class fails in bind
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields from here down are public final and set once in the constructor, so callers can change
   * each view's state but cannot swap a reference. Each field's declared type fixes the cast used
   * in bind, so changing an element's class in the layout without changing it here fails at bind
   * time with ClassCastException.
   */
  @NonNull
  public final MaterialButton authorizeBtnClose;

  /**
   * The authorize fields are the first ones bind looks up, so a layout missing any of them is
   * reported before any other missing view.
   */
  @NonNull
  public final ImageView authorizeImg;

  @NonNull
  public final TextView authorizeMoney;

  @NonNull
  public final TextView authorizeNums;

  @NonNull
  public final TextView authorizePaymsg;

  /**
   * con1 through con4 are ConstraintLayout while con5 is a RelativeLayout, so code that treats all
   * five alike must go through a common supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final RelativeLayout con5;

  @NonNull
  public final MaterialButton couponBtnDefine;

  @NonNull
  public final EditText couponEdit;

  /**
   * desc and payAlltotal use the project's DelLineTextView instead of a plain TextView, so only
   * these two expose what that class adds; assigning a plain TextView field to a DelLineTextView
   * variable does not compile.
   */
  @NonNull
  public final DelLineTextView desc;

  /**
   * Bound like any other view; the binding only holds the reference, and its behavior comes from
   * the KeyboardView class itself.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout linearPay;

  @NonNull
  public final LinearLayout linearWx;

  @NonNull
  public final LinearLayout linearYl;

  @NonNull
  public final LinearLayout linearZfb;

  @NonNull
  public final DelLineTextView payAlltotal;

  @NonNull
  public final ImageView payCancel;

  @NonNull
  public final TextView payDiscountmoney;

  @NonNull
  public final ImageView payPaycode;

  /**
   * payPayloading and the three payPayloading fields below are each found separately anywhere
   * under the root, so bind does not check that they are nested inside one another.
   */
  @NonNull
  public final RelativeLayout payPayloading;

  @NonNull
  public final ImageView payPayloadingPaytypeimg;

  /**
   * This is the Material components CircularProgressIndicator, so this layout and binding depend
   * on that library being on the classpath.
   */
  @NonNull
  public final CircularProgressIndicator payPayloadingPrb;

  @NonNull
  public final TextView payPayloadingTitle;

  @NonNull
  public final TextView payPaymoney;

  @NonNull
  public final LinearLayout payPayshow;

  @NonNull
  public final MaterialButton payPayshowRefresh;

  @NonNull
  public final TextView payPayshowTitle;

  @NonNull
  public final LinearLayout payPayway;

  /**
   * The only RecyclerView here; the binding just holds the reference, so its adapter and layout
   * manager must be set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView payPaywaylist;

  @NonNull
  public final TextView paySalenums;

  @NonNull
  public final LinearLayout payTimeoutView;

  /**
   * Declared as plain View, so bind skips the cast for it and any element class in the layout
   * satisfies it; only View methods are available without a further cast.
   */
  @NonNull
  public final View payView;

  @NonNull
  public final LinearLayout payViewCoupon;

  @NonNull
  public final LinearLayout payViewHead;

  @NonNull
  public final LinearLayout payViewMoney;

  /**
   * paystateAgainPay is a MaterialButton while paystateAgainPay1 and paystateCallWorker1 are plain
   * Button; MaterialButton extends Button, so code written against Button works for all three, but
   * MaterialButton-specific calls need this one.
   */
  @NonNull
  public final MaterialButton paystateAgainPay;

  @NonNull
  public final Button paystateAgainPay1;

  /**
   * Several paystate fields come in base, 1 and 11 variants (Alltotal, CouponMoney, Couponview,
   * Infoview, OrderMoney, Salenum). Each variant is bound to its own id, such as
   * paystate_alltotal, paystate_alltotal1 and paystate_alltotal11, so updating one never touches
   * the others.
   */
  @NonNull
  public final TextView paystateAlltotal;

  @NonNull
  public final TextView paystateAlltotal1;

  @NonNull
  public final TextView paystateAlltotal11;

  @NonNull
  public final Button paystateCallWorker1;

  @NonNull
  public final TextView paystateCouponMoney;

  @NonNull
  public final TextView paystateCouponMoney1;

  @NonNull
  public final TextView paystateCouponMoney11;

  @NonNull
  public final RelativeLayout paystateCouponview;

  @NonNull
  public final RelativeLayout paystateCouponview1;

  @NonNull
  public final RelativeLayout paystateCouponview11;

  /**
   * Suffixes such as 3, 31 and 33 here, or Msg1 beside Msgtext11 below, follow the layout ids one
   * to one, so find the right field from the id in the layout, not from the suffix pattern.
   */
  @NonNull
  public final ImageView paystateImg3;

  @NonNull
  public final ImageView paystateImg31;

  @NonNull
  public final ImageView paystateImg33;

  @NonNull
  public final LinearLayout paystateInfoview;

  @NonNull
  public final LinearLayout paystateInfoview1;

  @NonNull
  public final LinearLayout paystateInfoview11;

  @NonNull
  public final TextView paystateMsg;

  @NonNull
  public final TextView paystateMsg1;

  @NonNull
  public final TextView paystateMsgtext11;

  @NonNull
  public final TextView paystateMsgtext2;

  @NonNull
  public final TextView paystateMsgtext3;

  @NonNull
  public final TextView paystateOrderMoney;

  @NonNull
  public final TextView paystateOrderMoney1;

  @NonNull
  public final TextView paystateOrderMoney11;

  @NonNull
  public final TextView paystatePayMoney;

  @NonNull
  public final TextView paystatePaytype;

  @NonNull
  public final TextView paystateSalenum;

  @NonNull
  public final TextView paystateSalenum1;

  @NonNull
  public final TextView paystateSalenum11;

  @NonNull
  public final TextView paystateText1;

  @NonNull
  public final TextView paystateText11;

  @NonNull
  public final TextView paystateText12;

  @NonNull
  public final TextView paystateText2;

  /**
   * These four map to camel-case ids (tvFinish, tvPayTime, tvQuery, tvdisDesc) rather than the
   * underscore ids used for most fields above, so here the field name and resource name coincide.
   */
  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvdisDesc;

  /**
   * Private so every instance passes through bind's checks, and all arguments are non-null by
   * then. Many parameters share a type, mostly TextView, so reordering this list or the call in
   * bind still compiles but stores views in the wrong fields; the two lists must stay in the same
   * order.
   */
  private DialogPayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton authorizeBtnClose, @NonNull ImageView authorizeImg,
      @NonNull TextView authorizeMoney, @NonNull TextView authorizeNums,
      @NonNull TextView authorizePaymsg, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ConstraintLayout con4, @NonNull RelativeLayout con5,
      @NonNull MaterialButton couponBtnDefine, @NonNull EditText couponEdit,
      @NonNull DelLineTextView desc, @NonNull KeyboardView keyboard, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout linearPay,
      @NonNull LinearLayout linearWx, @NonNull LinearLayout linearYl, @NonNull LinearLayout linearZfb,
      @NonNull DelLineTextView payAlltotal, @NonNull ImageView payCancel,
      @NonNull TextView payDiscountmoney, @NonNull ImageView payPaycode,
      @NonNull RelativeLayout payPayloading, @NonNull ImageView payPayloadingPaytypeimg,
      @NonNull CircularProgressIndicator payPayloadingPrb, @NonNull TextView payPayloadingTitle,
      @NonNull TextView payPaymoney, @NonNull LinearLayout payPayshow,
      @NonNull MaterialButton payPayshowRefresh, @NonNull TextView payPayshowTitle,
      @NonNull LinearLayout payPayway, @NonNull RecyclerView payPaywaylist,
      @NonNull TextView paySalenums, @NonNull LinearLayout payTimeoutView, @NonNull View payView,
      @NonNull LinearLayout payViewCoupon, @NonNull LinearLayout payViewHead,
      @NonNull LinearLayout payViewMoney, @NonNull MaterialButton paystateAgainPay,
      @NonNull Button paystateAgainPay1, @NonNull TextView paystateAlltotal,
      @NonNull TextView paystateAlltotal1, @NonNull TextView paystateAlltotal11,
      @NonNull Button paystateCallWorker1, @NonNull TextView paystateCouponMoney,
      @NonNull TextView paystateCouponMoney1, @NonNull TextView paystateCouponMoney11,
      @NonNull RelativeLayout paystateCouponview, @NonNull RelativeLayout paystateCouponview1,
      @NonNull RelativeLayout paystateCouponview11, @NonNull ImageView paystateImg3,
      @NonNull ImageView paystateImg31, @NonNull ImageView paystateImg33,
      @NonNull LinearLayout paystateInfoview, @NonNull LinearLayout paystateInfoview1,
      @NonNull LinearLayout paystateInfoview11, @NonNull TextView paystateMsg,
      @NonNull TextView paystateMsg1, @NonNull TextView paystateMsgtext11,
      @NonNull TextView paystateMsgtext2, @NonNull TextView paystateMsgtext3,
      @NonNull TextView paystateOrderMoney, @NonNull TextView paystateOrderMoney1,
      @NonNull TextView paystateOrderMoney11, @NonNull TextView paystatePayMoney,
      @NonNull TextView paystatePaytype, @NonNull TextView paystateSalenum,
      @NonNull TextView paystateSalenum1, @NonNull TextView paystateSalenum11,
      @NonNull TextView paystateText1, @NonNull TextView paystateText11,
      @NonNull TextView paystateText12, @NonNull TextView paystateText2, @NonNull TextView tvFinish,
      @NonNull TextView tvPayTime, @NonNull TextView tvQuery, @NonNull TextView tvdisDesc) {
    // Plain field assignment in parameter order; no view is looked up, copied or modified here,
    // and the constructor keeps no other state.
    this.rootView = rootView;
    this.authorizeBtnClose = authorizeBtnClose;
    this.authorizeImg = authorizeImg;
    this.authorizeMoney = authorizeMoney;
    this.authorizeNums = authorizeNums;
    this.authorizePaymsg = authorizePaymsg;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.couponBtnDefine = couponBtnDefine;
    this.couponEdit = couponEdit;
    this.desc = desc;
    this.keyboard = keyboard;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearPay = linearPay;
    this.linearWx = linearWx;
    this.linearYl = linearYl;
    this.linearZfb = linearZfb;
    this.payAlltotal = payAlltotal;
    this.payCancel = payCancel;
    this.payDiscountmoney = payDiscountmoney;
    this.payPaycode = payPaycode;
    this.payPayloading = payPayloading;
    this.payPayloadingPaytypeimg = payPayloadingPaytypeimg;
    this.payPayloadingPrb = payPayloadingPrb;
    this.payPayloadingTitle = payPayloadingTitle;
    this.payPaymoney = payPaymoney;
    this.payPayshow = payPayshow;
    this.payPayshowRefresh = payPayshowRefresh;
    this.payPayshowTitle = payPayshowTitle;
    this.payPayway = payPayway;
    this.payPaywaylist = payPaywaylist;
    this.paySalenums = paySalenums;
    this.payTimeoutView = payTimeoutView;
    this.payView = payView;
    this.payViewCoupon = payViewCoupon;
    this.payViewHead = payViewHead;
    this.payViewMoney = payViewMoney;
    this.paystateAgainPay = paystateAgainPay;
    this.paystateAgainPay1 = paystateAgainPay1;
    this.paystateAlltotal = paystateAlltotal;
    this.paystateAlltotal1 = paystateAlltotal1;
    this.paystateAlltotal11 = paystateAlltotal11;
    this.paystateCallWorker1 = paystateCallWorker1;
    this.paystateCouponMoney = paystateCouponMoney;
    this.paystateCouponMoney1 = paystateCouponMoney1;
    this.paystateCouponMoney11 = paystateCouponMoney11;
    this.paystateCouponview = paystateCouponview;
    this.paystateCouponview1 = paystateCouponview1;
    this.paystateCouponview11 = paystateCouponview11;
    this.paystateImg3 = paystateImg3;
    this.paystateImg31 = paystateImg31;
    this.paystateImg33 = paystateImg33;
    this.paystateInfoview = paystateInfoview;
    this.paystateInfoview1 = paystateInfoview1;
    this.paystateInfoview11 = paystateInfoview11;
    this.paystateMsg = paystateMsg;
    this.paystateMsg1 = paystateMsg1;
    this.paystateMsgtext11 = paystateMsgtext11;
    this.paystateMsgtext2 = paystateMsgtext2;
    this.paystateMsgtext3 = paystateMsgtext3;
    this.paystateOrderMoney = paystateOrderMoney;
    this.paystateOrderMoney1 = paystateOrderMoney1;
    this.paystateOrderMoney11 = paystateOrderMoney11;
    this.paystatePayMoney = paystatePayMoney;
    this.paystatePaytype = paystatePaytype;
    this.paystateSalenum = paystateSalenum;
    this.paystateSalenum1 = paystateSalenum1;
    this.paystateSalenum11 = paystateSalenum11;
    this.paystateText1 = paystateText1;
    this.paystateText11 = paystateText11;
    this.paystateText12 = paystateText12;
    this.paystateText2 = paystateText2;
    this.tvFinish = tvFinish;
    this.tvPayTime = tvPayTime;
    this.tvQuery = tvQuery;
    this.tvdisDesc = tvdisDesc;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * layout's own class without casting; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the tree is built detached. With a null parent, LayoutInflater
   * builds no layout parameters for the root, so the root's layout_ attributes in the XML take no
   * effect until the caller adds it to a container with its own parameters.
   */
  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when the caller asked to attach. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // parent. Passing the parent still lets the root get layout parameters from it.
    View root = inflater.inflate(R.layout.dialog_pay_bottom, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so the root is already in the parent
      // when the lookups run; if bind then throws, the root stays attached.
      parent.addView(root);
    }
    // bind searches from the new root only, so views with the same ids elsewhere in the parent are
    // never picked up.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids, including one inflated elsewhere.
   * findViewById checks the view itself and its descendants, and if an id is repeated it returns
   * only one match. rootView itself must also be a LinearLayout for the final cast to pass.
   */
  @NonNull
  public static DialogPayBottomBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the error names the first missing view.
    String missingId;
    // Labeled block: each missing view breaks out to the throw below, while the success path
    // returns from inside, so the throw runs only when a lookup returned null.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if a layout lacked
      // both authorize_img and coupon_edit, the exception names only authorizeImg; after that is
      // fixed, the next run names couponEdit.
      missingId = "authorizeBtnClose";
      // Each cast runs as soon as the view is found, so a view with the right id but an
      // incompatible class throws ClassCastException at its own lookup. That happens before later
      // views are checked and without the missing-id message.
      MaterialButton authorizeBtnClose = (MaterialButton) rootView.findViewById(R.id.authorize_btn_close);
      if (authorizeBtnClose == null) {
        break missingId;
      }

      missingId = "authorizeImg";
      ImageView authorizeImg = (ImageView) rootView.findViewById(R.id.authorize_img);
      if (authorizeImg == null) {
        break missingId;
      }

      missingId = "authorizeMoney";
      TextView authorizeMoney = (TextView) rootView.findViewById(R.id.authorize_money);
      if (authorizeMoney == null) {
        break missingId;
      }

      missingId = "authorizeNums";
      TextView authorizeNums = (TextView) rootView.findViewById(R.id.authorize_nums);
      if (authorizeNums == null) {
        break missingId;
      }

      missingId = "authorizePaymsg";
      TextView authorizePaymsg = (TextView) rootView.findViewById(R.id.authorize_paymsg);
      if (authorizePaymsg == null) {
        break missingId;
      }

      missingId = "con1";
      ConstraintLayout con1 = (ConstraintLayout) rootView.findViewById(R.id.con1);
      if (con1 == null) {
        break missingId;
      }

      missingId = "con2";
      ConstraintLayout con2 = (ConstraintLayout) rootView.findViewById(R.id.con2);
      if (con2 == null) {
        break missingId;
      }

      missingId = "con3";
      ConstraintLayout con3 = (ConstraintLayout) rootView.findViewById(R.id.con3);
      if (con3 == null) {
        break missingId;
      }

      missingId = "con4";
      ConstraintLayout con4 = (ConstraintLayout) rootView.findViewById(R.id.con4);
      if (con4 == null) {
        break missingId;
      }

      missingId = "con5";
      RelativeLayout con5 = (RelativeLayout) rootView.findViewById(R.id.con5);
      if (con5 == null) {
        break missingId;
      }

      missingId = "couponBtnDefine";
      MaterialButton couponBtnDefine = (MaterialButton) rootView.findViewById(R.id.coupon_btn_define);
      if (couponBtnDefine == null) {
        break missingId;
      }

      // missingId records the field name, not the resource name, so a failure here reports
      // couponEdit although the id in the layout is coupon_edit.
      missingId = "couponEdit";
      EditText couponEdit = (EditText) rootView.findViewById(R.id.coupon_edit);
      if (couponEdit == null) {
        break missingId;
      }

      missingId = "desc";
      DelLineTextView desc = (DelLineTextView) rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "keyboard";
      KeyboardView keyboard = (KeyboardView) rootView.findViewById(R.id.keyboard);
      if (keyboard == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout2";
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(R.id.layout2);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "linearPay";
      LinearLayout linearPay = (LinearLayout) rootView.findViewById(R.id.linearPay);
      if (linearPay == null) {
        break missingId;
      }

      missingId = "linearWx";
      // The ids linear_wx, linear_yl and linear_zfb use underscores while linearPay just above
      // does not; each lookup must use the exact id in the layout, and a mismatch surfaces as a
      // missing view.
      LinearLayout linearWx = (LinearLayout) rootView.findViewById(R.id.linear_wx);
      if (linearWx == null) {
        break missingId;
      }

      missingId = "linearYl";
      LinearLayout linearYl = (LinearLayout) rootView.findViewById(R.id.linear_yl);
      if (linearYl == null) {
        break missingId;
      }

      missingId = "linearZfb";
      LinearLayout linearZfb = (LinearLayout) rootView.findViewById(R.id.linear_zfb);
      if (linearZfb == null) {
        break missingId;
      }

      missingId = "payAlltotal";
      DelLineTextView payAlltotal = (DelLineTextView) rootView.findViewById(R.id.pay_alltotal);
      if (payAlltotal == null) {
        break missingId;
      }

      missingId = "payCancel";
      ImageView payCancel = (ImageView) rootView.findViewById(R.id.pay_cancel);
      if (payCancel == null) {
        break missingId;
      }

      missingId = "payDiscountmoney";
      TextView payDiscountmoney = (TextView) rootView.findViewById(R.id.pay_discountmoney);
      if (payDiscountmoney == null) {
        break missingId;
      }

      missingId = "payPaycode";
      ImageView payPaycode = (ImageView) rootView.findViewById(R.id.pay_paycode);
      if (payPaycode == null) {
        break missingId;
      }

      missingId = "payPayloading";
      RelativeLayout payPayloading = (RelativeLayout) rootView.findViewById(R.id.pay_payloading);
      if (payPayloading == null) {
        break missingId;
      }

      missingId = "payPayloadingPaytypeimg";
      ImageView payPayloadingPaytypeimg = (ImageView) rootView.findViewById(R.id.pay_payloading_paytypeimg);
      if (payPayloadingPaytypeimg == null) {
        break missingId;
      }

      missingId = "payPayloadingPrb";
      CircularProgressIndicator payPayloadingPrb = (CircularProgressIndicator) rootView.findViewById(R.id.pay_payloading_prb);
      if (payPayloadingPrb == null) {
        break missingId;
      }

      missingId = "payPayloadingTitle";
      TextView payPayloadingTitle = (TextView) rootView.findViewById(R.id.pay_payloading_title);
      if (payPayloadingTitle == null) {
        break missingId;
      }

      missingId = "payPaymoney";
      TextView payPaymoney = (TextView) rootView.findViewById(R.id.pay_paymoney);
      if (payPaymoney == null) {
        break missingId;
      }

      missingId = "payPayshow";
      LinearLayout payPayshow = (LinearLayout) rootView.findViewById(R.id.pay_payshow);
      if (payPayshow == null) {
        break missingId;
      }

      missingId = "payPayshowRefresh";
      MaterialButton payPayshowRefresh = (MaterialButton) rootView.findViewById(R.id.pay_payshow_refresh);
      if (payPayshowRefresh == null) {
        break missingId;
      }

      missingId = "payPayshowTitle";
      TextView payPayshowTitle = (TextView) rootView.findViewById(R.id.pay_payshow_title);
      if (payPayshowTitle == null) {
        break missingId;
      }

      missingId = "payPayway";
      LinearLayout payPayway = (LinearLayout) rootView.findViewById(R.id.pay_payway);
      if (payPayway == null) {
        break missingId;
      }

      missingId = "payPaywaylist";
      RecyclerView payPaywaylist = (RecyclerView) rootView.findViewById(R.id.pay_paywaylist);
      if (payPaywaylist == null) {
        break missingId;
      }

      missingId = "paySalenums";
      TextView paySalenums = (TextView) rootView.findViewById(R.id.pay_salenums);
      if (paySalenums == null) {
        break missingId;
      }

      missingId = "payTimeoutView";
      LinearLayout payTimeoutView = (LinearLayout) rootView.findViewById(R.id.pay_timeout_view);
      if (payTimeoutView == null) {
        break missingId;
      }

      missingId = "payView";
      // No cast here, so this lookup can fail only by returning null.
      View payView = rootView.findViewById(R.id.pay_view);
      if (payView == null) {
        break missingId;
      }

      missingId = "payViewCoupon";
      LinearLayout payViewCoupon = (LinearLayout) rootView.findViewById(R.id.pay_view_coupon);
      if (payViewCoupon == null) {
        break missingId;
      }

      missingId = "payViewHead";
      LinearLayout payViewHead = (LinearLayout) rootView.findViewById(R.id.pay_view_head);
      if (payViewHead == null) {
        break missingId;
      }

      missingId = "payViewMoney";
      LinearLayout payViewMoney = (LinearLayout) rootView.findViewById(R.id.pay_view_money);
      if (payViewMoney == null) {
        break missingId;
      }

      missingId = "paystateAgainPay";
      MaterialButton paystateAgainPay = (MaterialButton) rootView.findViewById(R.id.paystate_again_pay);
      if (paystateAgainPay == null) {
        break missingId;
      }

      missingId = "paystateAgainPay1";
      Button paystateAgainPay1 = (Button) rootView.findViewById(R.id.paystate_again_pay1);
      if (paystateAgainPay1 == null) {
        break missingId;
      }

      missingId = "paystateAlltotal";
      TextView paystateAlltotal = (TextView) rootView.findViewById(R.id.paystate_alltotal);
      if (paystateAlltotal == null) {
        break missingId;
      }

      missingId = "paystateAlltotal1";
      TextView paystateAlltotal1 = (TextView) rootView.findViewById(R.id.paystate_alltotal1);
      if (paystateAlltotal1 == null) {
        break missingId;
      }

      missingId = "paystateAlltotal11";
      TextView paystateAlltotal11 = (TextView) rootView.findViewById(R.id.paystate_alltotal11);
      if (paystateAlltotal11 == null) {
        break missingId;
      }

      missingId = "paystateCallWorker1";
      Button paystateCallWorker1 = (Button) rootView.findViewById(R.id.paystate_call_worker1);
      if (paystateCallWorker1 == null) {
        break missingId;
      }

      missingId = "paystateCouponMoney";
      TextView paystateCouponMoney = (TextView) rootView.findViewById(R.id.paystate_coupon_money);
      if (paystateCouponMoney == null) {
        break missingId;
      }

      missingId = "paystateCouponMoney1";
      TextView paystateCouponMoney1 = (TextView) rootView.findViewById(R.id.paystate_coupon_money1);
      if (paystateCouponMoney1 == null) {
        break missingId;
      }

      missingId = "paystateCouponMoney11";
      TextView paystateCouponMoney11 = (TextView) rootView.findViewById(R.id.paystate_coupon_money11);
      if (paystateCouponMoney11 == null) {
        break missingId;
      }

      missingId = "paystateCouponview";
      RelativeLayout paystateCouponview = (RelativeLayout) rootView.findViewById(R.id.paystate_couponview);
      if (paystateCouponview == null) {
        break missingId;
      }

      missingId = "paystateCouponview1";
      RelativeLayout paystateCouponview1 = (RelativeLayout) rootView.findViewById(R.id.paystate_couponview1);
      if (paystateCouponview1 == null) {
        break missingId;
      }

      missingId = "paystateCouponview11";
      RelativeLayout paystateCouponview11 = (RelativeLayout) rootView.findViewById(R.id.paystate_couponview11);
      if (paystateCouponview11 == null) {
        break missingId;
      }

      missingId = "paystateImg3";
      ImageView paystateImg3 = (ImageView) rootView.findViewById(R.id.paystate_img3);
      if (paystateImg3 == null) {
        break missingId;
      }

      missingId = "paystateImg31";
      ImageView paystateImg31 = (ImageView) rootView.findViewById(R.id.paystate_img31);
      if (paystateImg31 == null) {
        break missingId;
      }

      missingId = "paystateImg33";
      ImageView paystateImg33 = (ImageView) rootView.findViewById(R.id.paystate_img33);
      if (paystateImg33 == null) {
        break missingId;
      }

      missingId = "paystateInfoview";
      LinearLayout paystateInfoview = (LinearLayout) rootView.findViewById(R.id.paystate_infoview);
      if (paystateInfoview == null) {
        break missingId;
      }

      missingId = "paystateInfoview1";
      LinearLayout paystateInfoview1 = (LinearLayout) rootView.findViewById(R.id.paystate_infoview1);
      if (paystateInfoview1 == null) {
        break missingId;
      }

      missingId = "paystateInfoview11";
      LinearLayout paystateInfoview11 = (LinearLayout) rootView.findViewById(R.id.paystate_infoview11);
      if (paystateInfoview11 == null) {
        break missingId;
      }

      missingId = "paystateMsg";
      TextView paystateMsg = (TextView) rootView.findViewById(R.id.paystate_msg);
      if (paystateMsg == null) {
        break missingId;
      }

      missingId = "paystateMsg1";
      TextView paystateMsg1 = (TextView) rootView.findViewById(R.id.paystate_msg1);
      if (paystateMsg1 == null) {
        break missingId;
      }

      missingId = "paystateMsgtext11";
      TextView paystateMsgtext11 = (TextView) rootView.findViewById(R.id.paystate_msgtext11);
      if (paystateMsgtext11 == null) {
        break missingId;
      }

      missingId = "paystateMsgtext2";
      TextView paystateMsgtext2 = (TextView) rootView.findViewById(R.id.paystate_msgtext2);
      if (paystateMsgtext2 == null) {
        break missingId;
      }

      missingId = "paystateMsgtext3";
      TextView paystateMsgtext3 = (TextView) rootView.findViewById(R.id.paystate_msgtext3);
      if (paystateMsgtext3 == null) {
        break missingId;
      }

      missingId = "paystateOrderMoney";
      TextView paystateOrderMoney = (TextView) rootView.findViewById(R.id.paystate_order_money);
      if (paystateOrderMoney == null) {
        break missingId;
      }

      missingId = "paystateOrderMoney1";
      TextView paystateOrderMoney1 = (TextView) rootView.findViewById(R.id.paystate_order_money1);
      if (paystateOrderMoney1 == null) {
        break missingId;
      }

      missingId = "paystateOrderMoney11";
      TextView paystateOrderMoney11 = (TextView) rootView.findViewById(R.id.paystate_order_money11);
      if (paystateOrderMoney11 == null) {
        break missingId;
      }

      missingId = "paystatePayMoney";
      TextView paystatePayMoney = (TextView) rootView.findViewById(R.id.paystate_pay_money);
      if (paystatePayMoney == null) {
        break missingId;
      }

      missingId = "paystatePaytype";
      TextView paystatePaytype = (TextView) rootView.findViewById(R.id.paystate_paytype);
      if (paystatePaytype == null) {
        break missingId;
      }

      missingId = "paystateSalenum";
      TextView paystateSalenum = (TextView) rootView.findViewById(R.id.paystate_salenum);
      if (paystateSalenum == null) {
        break missingId;
      }

      missingId = "paystateSalenum1";
      TextView paystateSalenum1 = (TextView) rootView.findViewById(R.id.paystate_salenum1);
      if (paystateSalenum1 == null) {
        break missingId;
      }

      missingId = "paystateSalenum11";
      TextView paystateSalenum11 = (TextView) rootView.findViewById(R.id.paystate_salenum11);
      if (paystateSalenum11 == null) {
        break missingId;
      }

      missingId = "paystateText1";
      TextView paystateText1 = (TextView) rootView.findViewById(R.id.paystate_text1);
      if (paystateText1 == null) {
        break missingId;
      }

      missingId = "paystateText11";
      TextView paystateText11 = (TextView) rootView.findViewById(R.id.paystate_text11);
      if (paystateText11 == null) {
        break missingId;
      }

      missingId = "paystateText12";
      TextView paystateText12 = (TextView) rootView.findViewById(R.id.paystate_text12);
      if (paystateText12 == null) {
        break missingId;
      }

      missingId = "paystateText2";
      TextView paystateText2 = (TextView) rootView.findViewById(R.id.paystate_text2);
      if (paystateText2 == null) {
        break missingId;
      }

      missingId = "tvFinish";
      TextView tvFinish = (TextView) rootView.findViewById(R.id.tvFinish);
      if (tvFinish == null) {
        break missingId;
      }

      missingId = "tvPayTime";
      TextView tvPayTime = (TextView) rootView.findViewById(R.id.tvPayTime);
      if (tvPayTime == null) {
        break missingId;
      }

      missingId = "tvQuery";
      TextView tvQuery = (TextView) rootView.findViewById(R.id.tvQuery);
      if (tvQuery == null) {
        break missingId;
      }

      missingId = "tvdisDesc";
      TextView tvdisDesc = (TextView) rootView.findViewById(R.id.tvdisDesc);
      if (tvdisDesc == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. rootView is cast to LinearLayout here, after
      // all children were found, so a root of another class passes every check above and then
      // fails with ClassCastException.
      return new DialogPayBottomBinding((LinearLayout) rootView, authorizeBtnClose, authorizeImg,
          authorizeMoney, authorizeNums, authorizePaymsg, con1, con2, con3, con4, con5,
          couponBtnDefine, couponEdit, desc, keyboard, layout1, layout2, linearPay, linearWx,
          linearYl, linearZfb, payAlltotal, payCancel, payDiscountmoney, payPaycode, payPayloading,
          payPayloadingPaytypeimg, payPayloadingPrb, payPayloadingTitle, payPaymoney, payPayshow,
          payPayshowRefresh, payPayshowTitle, payPayway, payPaywaylist, paySalenums, payTimeoutView,
          payView, payViewCoupon, payViewHead, payViewMoney, paystateAgainPay, paystateAgainPay1,
          paystateAlltotal, paystateAlltotal1, paystateAlltotal11, paystateCallWorker1,
          paystateCouponMoney, paystateCouponMoney1, paystateCouponMoney11, paystateCouponview,
          paystateCouponview1, paystateCouponview11, paystateImg3, paystateImg31, paystateImg33,
          paystateInfoview, paystateInfoview1, paystateInfoview11, paystateMsg, paystateMsg1,
          paystateMsgtext11, paystateMsgtext2, paystateMsgtext3, paystateOrderMoney,
          paystateOrderMoney1, paystateOrderMoney11, paystatePayMoney, paystatePaytype,
          paystateSalenum, paystateSalenum1, paystateSalenum11, paystateText1, paystateText11,
          paystateText12, paystateText2, tvFinish, tvPayTime, tvQuery, tvdisDesc);
    }
    // missingId holds the field name of the failing lookup; for R.id.coupon_edit the message reads
    // "Missing required view with ID: couponEdit". The exception propagates to whoever called bind
    // or inflate, so a partly built binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
