/*
 * Wraps the payment dialog layout named dialog_port_pay_bottom in an object that holds a typed
 * reference to each view with an ID that the code here looks up, so callers read fields instead of
 * calling findViewById themselves. Control enters through either inflate overload, which builds
 * the view tree and hands its root to bind, or straight through bind when the tree already exists.
 * bind looks up every view in a fixed order, stops at the first one that is absent and throws, and
 * otherwise passes all of them to the private constructor. The finished binding is immutable: each
 * field is final and points at a view in the same tree that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;
import com.zl.autopos.customizeview.KeyboardView;

/**
 * Implements ViewBinding, so getRoot must return the top of the bound tree. Every other public
 * member is either a final view reference or a static factory.
 */
public final class DialogPortPayBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so that callers reach the top LinearLayout by
   * one accessor. bind fills it by casting the View it receives, so the layout's root element has
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton rather than plain Button, so the cast in bind succeeds only if the
   * layout declares this ID on a MaterialButton or one of its subclasses. The same rule holds for
   * couponBtnDefine and paystateAgainPay.
   */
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

  /**
   * Every field below is public and final, is set once in the constructor and is marked NonNull,
   * because bind never builds a binding while any lookup has returned null. A caller may therefore
   * use a field without a null check, for as long as the binding lives.
   */
  @NonNull
  public final LinearLayout cancelTradeLay;

  @NonNull
  public final TextView cancelTradeTv;

  @NonNull
  public final LinearLayout commitFailed;

  /**
   * con1, con2 and con3 are ConstraintLayouts, while con5 is a RelativeLayout. Each field type
   * must match the element class used in the layout, or the cast in bind fails at run time.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final RelativeLayout con5;

  @NonNull
  public final MaterialButton couponBtnDefine;

  /**
   * The only EditText in the binding. Text typed into it lives in the view, and the binding itself
   * keeps no copy of it.
   */
  @NonNull
  public final EditText couponEdit;

  /**
   * DelLineTextView is a view class from this app's customizeview package, and so is KeyboardView
   * below. Their behaviour comes from those classes, and the binding only casts to them and stores
   * the reference.
   */
  @NonNull
  public final DelLineTextView desc;

  /**
   * Bound in the same way as the platform widgets. If the layout used some other class for this
   * ID, bind would throw a ClassCastException rather than the NullPointerException that it uses
   * for missing views.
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
  public final DelLineTextView payAlltotal;

  @NonNull
  public final ImageView payCancel;

  @NonNull
  public final TextView payDiscountmoney;

  @NonNull
  public final RelativeLayout payPayloading;

  @NonNull
  public final ImageView payPayloadingPaytypeimg;

  /**
   * A Material Components CircularProgressIndicator. Like every other field, it is found under the
   * layout's snake_case ID, here pay_payloading_prb, and stored under the camelCase name.
   */
  @NonNull
  public final CircularProgressIndicator payPayloadingPrb;

  @NonNull
  public final TextView payPayloadingTitle;

  @NonNull
  public final TextView payPaymoney;

  @NonNull
  public final TextView paySalenums;

  @NonNull
  public final ImageView payTypeImage;

  @NonNull
  public final TextView payTypeName;

  /**
   * Declared as plain View, so whatever element carries pay_view in the layout will satisfy bind
   * with no cast at all.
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
   * Declared as Button, whereas paystateAgainPay below is a MaterialButton. Each one is checked
   * only against its own declared type when bind casts it.
   */
  @NonNull
  public final Button paystateAgainCommit;

  @NonNull
  public final MaterialButton paystateAgainPay;

  @NonNull
  public final TextView paystateAlltotal;

  @NonNull
  public final TextView paystateAlltotal1;

  @NonNull
  public final Button paystateCallWorker1;

  @NonNull
  public final TextView paystateCouponMoney;

  @NonNull
  public final TextView paystateCouponMoney1;

  @NonNull
  public final RelativeLayout paystateCouponview;

  @NonNull
  public final RelativeLayout paystateCouponview1;

  @NonNull
  public final ImageView paystateImg3;

  @NonNull
  public final ImageView paystateImg33;

  @NonNull
  public final LinearLayout paystateInfoview;

  @NonNull
  public final LinearLayout paystateInfoview1;

  @NonNull
  public final TextView paystateMsg;

  @NonNull
  public final TextView paystateMsgtext11;

  @NonNull
  public final TextView paystateMsgtext2;

  @NonNull
  public final TextView paystateOrderMoney;

  @NonNull
  public final TextView paystateOrderMoney1;

  @NonNull
  public final TextView paystatePayMoney;

  @NonNull
  public final TextView paystatePaytype;

  @NonNull
  public final TextView paystateSalenum;

  @NonNull
  public final TextView paystateSalenum1;

  @NonNull
  public final TextView paystateText1;

  @NonNull
  public final TextView paystateText12;

  @NonNull
  public final TextView paystateText2;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvdisDesc;

  /**
   * Private, so bind is the only way to create an instance, and every reference reaching here has
   * already passed its null check. The parameter order matches the argument list in bind exactly,
   * and reordering one side without the other would silently swap views of the same type.
   */
  private DialogPortPayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton authorizeBtnClose, @NonNull ImageView authorizeImg,
      @NonNull TextView authorizeMoney, @NonNull TextView authorizeNums,
      @NonNull TextView authorizePaymsg, @NonNull LinearLayout cancelTradeLay,
      @NonNull TextView cancelTradeTv, @NonNull LinearLayout commitFailed,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull RelativeLayout con5, @NonNull MaterialButton couponBtnDefine,
      @NonNull EditText couponEdit, @NonNull DelLineTextView desc, @NonNull KeyboardView keyboard,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout linearPay,
      @NonNull DelLineTextView payAlltotal, @NonNull ImageView payCancel,
      @NonNull TextView payDiscountmoney, @NonNull RelativeLayout payPayloading,
      @NonNull ImageView payPayloadingPaytypeimg,
      @NonNull CircularProgressIndicator payPayloadingPrb, @NonNull TextView payPayloadingTitle,
      @NonNull TextView payPaymoney, @NonNull TextView paySalenums,
      @NonNull ImageView payTypeImage, @NonNull TextView payTypeName, @NonNull View payView,
      @NonNull LinearLayout payViewCoupon, @NonNull LinearLayout payViewHead,
      @NonNull LinearLayout payViewMoney, @NonNull Button paystateAgainCommit,
      @NonNull MaterialButton paystateAgainPay, @NonNull TextView paystateAlltotal,
      @NonNull TextView paystateAlltotal1, @NonNull Button paystateCallWorker1,
      @NonNull TextView paystateCouponMoney, @NonNull TextView paystateCouponMoney1,
      @NonNull RelativeLayout paystateCouponview, @NonNull RelativeLayout paystateCouponview1,
      @NonNull ImageView paystateImg3, @NonNull ImageView paystateImg33,
      @NonNull LinearLayout paystateInfoview, @NonNull LinearLayout paystateInfoview1,
      @NonNull TextView paystateMsg, @NonNull TextView paystateMsgtext11,
      @NonNull TextView paystateMsgtext2, @NonNull TextView paystateOrderMoney,
      @NonNull TextView paystateOrderMoney1, @NonNull TextView paystatePayMoney,
      @NonNull TextView paystatePaytype, @NonNull TextView paystateSalenum,
      @NonNull TextView paystateSalenum1, @NonNull TextView paystateText1,
      @NonNull TextView paystateText12, @NonNull TextView paystateText2,
      @NonNull TextView tvFinish, @NonNull TextView tvPayTime, @NonNull TextView tvdisDesc) {
    // The assignments only store references. Nothing here inflates, copies or changes a view, so
    // the fields share their objects with the live view tree.
    this.rootView = rootView;
    this.authorizeBtnClose = authorizeBtnClose;
    this.authorizeImg = authorizeImg;
    this.authorizeMoney = authorizeMoney;
    this.authorizeNums = authorizeNums;
    this.authorizePaymsg = authorizePaymsg;
    this.cancelTradeLay = cancelTradeLay;
    this.cancelTradeTv = cancelTradeTv;
    this.commitFailed = commitFailed;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con5 = con5;
    this.couponBtnDefine = couponBtnDefine;
    this.couponEdit = couponEdit;
    this.desc = desc;
    this.keyboard = keyboard;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.linearPay = linearPay;
    this.payAlltotal = payAlltotal;
    this.payCancel = payCancel;
    this.payDiscountmoney = payDiscountmoney;
    this.payPayloading = payPayloading;
    this.payPayloadingPaytypeimg = payPayloadingPaytypeimg;
    this.payPayloadingPrb = payPayloadingPrb;
    this.payPayloadingTitle = payPayloadingTitle;
    this.payPaymoney = payPaymoney;
    this.paySalenums = paySalenums;
    this.payTypeImage = payTypeImage;
    this.payTypeName = payTypeName;
    this.payView = payView;
    this.payViewCoupon = payViewCoupon;
    this.payViewHead = payViewHead;
    this.payViewMoney = payViewMoney;
    this.paystateAgainCommit = paystateAgainCommit;
    this.paystateAgainPay = paystateAgainPay;
    this.paystateAlltotal = paystateAlltotal;
    this.paystateAlltotal1 = paystateAlltotal1;
    this.paystateCallWorker1 = paystateCallWorker1;
    this.paystateCouponMoney = paystateCouponMoney;
    this.paystateCouponMoney1 = paystateCouponMoney1;
    this.paystateCouponview = paystateCouponview;
    this.paystateCouponview1 = paystateCouponview1;
    this.paystateImg3 = paystateImg3;
    this.paystateImg33 = paystateImg33;
    this.paystateInfoview = paystateInfoview;
    this.paystateInfoview1 = paystateInfoview1;
    this.paystateMsg = paystateMsg;
    this.paystateMsgtext11 = paystateMsgtext11;
    this.paystateMsgtext2 = paystateMsgtext2;
    this.paystateOrderMoney = paystateOrderMoney;
    this.paystateOrderMoney1 = paystateOrderMoney1;
    this.paystatePayMoney = paystatePayMoney;
    this.paystatePaytype = paystatePaytype;
    this.paystateSalenum = paystateSalenum;
    this.paystateSalenum1 = paystateSalenum1;
    this.paystateText1 = paystateText1;
    this.paystateText12 = paystateText12;
    this.paystateText2 = paystateText2;
    this.tvFinish = tvFinish;
    this.tvPayTime = tvPayTime;
    this.tvdisDesc = tvdisDesc;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, which is allowed
   * because Java return types are covariant. A caller can then use LinearLayout methods with no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent yet, for example when the view becomes a dialog's
   * content.
   */
  @NonNull
  public static DialogPortPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout is inflated without layout params
    // from a parent, and nothing is added to any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true, the call
   * parent.addView would be made on null and throw a NullPointerException.
   */
  @NonNull
  public static DialogPortPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, whatever the caller asked for. This makes
    // LayoutInflater return the inflated layout root itself, not the parent, while the parent,
    // when given, still supplies layout params. Attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_port_pay_bottom, parent, false);
    // Attaching by hand after inflation keeps root pointing at this layout's own LinearLayout,
    // which is what bind needs to cast and store as rootView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding an existing tree go through the
    // same lookups and the same failure rules.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, inflated here or elsewhere, because
   * findViewById searches rootView and all its descendants. The method either returns a binding
   * with all 62 view fields set, or throws on the first missing one.
   */
  @NonNull
  public static DialogPortPayBottomBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view so that a missing one can be reported.
    String missingId;
    // A labelled block stands in for a goto. Any break missingId jumps past the return straight to
    // the throw, while a run with no missing view returns from inside the block and never reaches
    // the throw.
    missingId: {
      missingId = "authorizeBtnClose";
      // findViewById returns null when no view in the tree has this ID, and that is the case the
      // check below catches. The cast is applied first, but a null passes any cast, so only a view
      // of the wrong class fails at this line.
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

      missingId = "cancelTradeLay";
      LinearLayout cancelTradeLay = (LinearLayout) rootView.findViewById(R.id.cancelTradeLay);
      if (cancelTradeLay == null) {
        break missingId;
      }

      missingId = "cancelTradeTv";
      TextView cancelTradeTv = (TextView) rootView.findViewById(R.id.cancelTradeTv);
      if (cancelTradeTv == null) {
        break missingId;
      }

      missingId = "commitFailed";
      LinearLayout commitFailed = (LinearLayout) rootView.findViewById(R.id.commit_failed);
      if (commitFailed == null) {
        break missingId;
      }

      missingId = "con1";
      // Lookups run in field order, and the first missing one wins. If both con2 and keyboard were
      // absent, missingId would still be "con2" at the break, and keyboard would never be
      // searched.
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

      missingId = "couponEdit";
      EditText couponEdit = (EditText) rootView.findViewById(R.id.coupon_edit);
      if (couponEdit == null) {
        break missingId;
      }

      missingId = "desc";
      // A cast to a class from the app itself. A layout that put a plain TextView under the desc
      // ID would throw ClassCastException here, even though the field would otherwise look like a
      // text view.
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

      missingId = "paySalenums";
      TextView paySalenums = (TextView) rootView.findViewById(R.id.pay_salenums);
      if (paySalenums == null) {
        break missingId;
      }

      missingId = "payTypeImage";
      ImageView payTypeImage = (ImageView) rootView.findViewById(R.id.pay_type_image);
      if (payTypeImage == null) {
        break missingId;
      }

      missingId = "payTypeName";
      TextView payTypeName = (TextView) rootView.findViewById(R.id.pay_type_name);
      if (payTypeName == null) {
        break missingId;
      }

      missingId = "payView";
      // The only lookup with no cast, since the field is plain View. The null check still applies,
      // so this ID must be present somewhere in the tree.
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

      missingId = "paystateAgainCommit";
      Button paystateAgainCommit = (Button) rootView.findViewById(R.id.paystate_again_commit);
      if (paystateAgainCommit == null) {
        break missingId;
      }

      missingId = "paystateAgainPay";
      // Must resolve to a MaterialButton, while paystateAgainCommit, a few lines above, only has
      // to be a Button.
      MaterialButton paystateAgainPay = (MaterialButton) rootView.findViewById(R.id.paystate_again_pay);
      if (paystateAgainPay == null) {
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

      missingId = "paystateImg3";
      ImageView paystateImg3 = (ImageView) rootView.findViewById(R.id.paystate_img3);
      if (paystateImg3 == null) {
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

      missingId = "paystateMsg";
      TextView paystateMsg = (TextView) rootView.findViewById(R.id.paystate_msg);
      if (paystateMsg == null) {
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

      missingId = "paystateText1";
      TextView paystateText1 = (TextView) rootView.findViewById(R.id.paystate_text1);
      if (paystateText1 == null) {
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

      // The last lookup. Reaching the line after its check means every earlier lookup found a
      // non-null view of the expected type.
      missingId = "tvdisDesc";
      TextView tvdisDesc = (TextView) rootView.findViewById(R.id.tvdisDesc);
      if (tvdisDesc == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is made only after all lookups pass. A root of some
      // other type would therefore throw ClassCastException here rather than the
      // NullPointerException below.
      return new DialogPortPayBottomBinding((LinearLayout) rootView, authorizeBtnClose, authorizeImg,
          authorizeMoney, authorizeNums, authorizePaymsg, cancelTradeLay, cancelTradeTv,
          commitFailed, con1, con2, con3, con5, couponBtnDefine, couponEdit, desc, keyboard,
          layout1, layout2, linearPay, payAlltotal, payCancel, payDiscountmoney, payPayloading,
          payPayloadingPaytypeimg, payPayloadingPrb, payPayloadingTitle, payPaymoney, paySalenums,
          payTypeImage, payTypeName, payView, payViewCoupon, payViewHead, payViewMoney,
          paystateAgainCommit, paystateAgainPay, paystateAlltotal, paystateAlltotal1,
          paystateCallWorker1, paystateCouponMoney, paystateCouponMoney1, paystateCouponview,
          paystateCouponview1, paystateImg3, paystateImg33, paystateInfoview, paystateInfoview1,
          paystateMsg, paystateMsgtext11, paystateMsgtext2, paystateOrderMoney,
          paystateOrderMoney1, paystatePayMoney, paystatePaytype, paystateSalenum,
          paystateSalenum1, paystateText1, paystateText12, paystateText2, tvFinish, tvPayTime,
          tvdisDesc);
    }
    // Reports the Java field name, not the XML ID. A missing authorize_btn_close, for example,
    // gives the message "Missing required view with ID: authorizeBtnClose". missingId is always
    // set by the time this line runs, because each break comes after the assignment that names its
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
