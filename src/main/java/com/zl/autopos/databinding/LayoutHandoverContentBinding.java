/*
 * Binds the views of the handover content layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by its resource id in a fixed order and hands all of them to the private constructor. The
 * included top bar is wrapped in its own LayoutTopbarImgBinding rather than kept as a raw View.
 * Every field is final, so an instance stays tied to the one view tree it was built from.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.MyCheckBox;

/**
 * Implements ViewBinding, so getRoot gives the view tree that all public fields point into; the
 * instance holds strong references to those views for as long as it is reachable.
 */
public final class LayoutHandoverContentBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after that view is cast to LinearLayout; reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handoverContentAmount;

  @NonNull
  public final TextView handoverContentCashier;

  @NonNull
  public final MyCheckBox handoverContentCheckAccounts;

  @NonNull
  public final MyCheckBox handoverContentCheckDetail;

  @NonNull
  public final TextView handoverContentDeviceid;

  @NonNull
  public final TextView handoverContentEndTime;

  @NonNull
  public final MaterialButton handoverContentLogout;

  @NonNull
  public final RecyclerView handoverContentRecyclerview;

  @NonNull
  public final TextView handoverContentSalenum;

  @NonNull
  public final MaterialButton handoverContentSaletable;

  @NonNull
  public final TextView handoverContentStartTime;

  @NonNull
  public final TextView handoverContentText1;

  @NonNull
  public final TextView handoverContentText2;

  @NonNull
  public final TextView handoverContentText3;

  @NonNull
  public final TextView handoverContentText4;

  /**
   * Typed as plain View, not TextView, so only View methods are available on this field without a
   * cast.
   */
  @NonNull
  public final View handoverContentText5;

  @NonNull
  public final TextView handoverContentText6;

  @NonNull
  public final TextView handoverContentText7;

  /**
   * Typed as LinearLayout despite its name, so it is handled as a layout and not as a TextView.
   */
  @NonNull
  public final LinearLayout handoverContentText8;

  /**
   * Holds the binding that LayoutTopbarImgBinding.bind built from the included top bar view, not
   * that view itself.
   */
  @NonNull
  public final LayoutTopbarImgBinding include;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final RelativeLayout linearbottom;

  @NonNull
  public final RelativeLayout linearlayout;

  @NonNull
  public final TextView tvDefault;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null there; it only stores the references it is given.
   */
  private LayoutHandoverContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView handoverContentAmount, @NonNull TextView handoverContentCashier,
      @NonNull MyCheckBox handoverContentCheckAccounts,
      @NonNull MyCheckBox handoverContentCheckDetail, @NonNull TextView handoverContentDeviceid,
      @NonNull TextView handoverContentEndTime, @NonNull MaterialButton handoverContentLogout,
      @NonNull RecyclerView handoverContentRecyclerview, @NonNull TextView handoverContentSalenum,
      @NonNull MaterialButton handoverContentSaletable,
      @NonNull TextView handoverContentStartTime, @NonNull TextView handoverContentText1,
      @NonNull TextView handoverContentText2, @NonNull TextView handoverContentText3,
      @NonNull TextView handoverContentText4, @NonNull View handoverContentText5,
      @NonNull TextView handoverContentText6, @NonNull TextView handoverContentText7,
      @NonNull LinearLayout handoverContentText8, @NonNull LayoutTopbarImgBinding include,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear11, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull RelativeLayout linearbottom,
      @NonNull RelativeLayout linearlayout, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.handoverContentAmount = handoverContentAmount;
    this.handoverContentCashier = handoverContentCashier;
    this.handoverContentCheckAccounts = handoverContentCheckAccounts;
    this.handoverContentCheckDetail = handoverContentCheckDetail;
    this.handoverContentDeviceid = handoverContentDeviceid;
    this.handoverContentEndTime = handoverContentEndTime;
    this.handoverContentLogout = handoverContentLogout;
    this.handoverContentRecyclerview = handoverContentRecyclerview;
    this.handoverContentSalenum = handoverContentSalenum;
    this.handoverContentSaletable = handoverContentSaletable;
    this.handoverContentStartTime = handoverContentStartTime;
    this.handoverContentText1 = handoverContentText1;
    this.handoverContentText2 = handoverContentText2;
    this.handoverContentText3 = handoverContentText3;
    this.handoverContentText4 = handoverContentText4;
    this.handoverContentText5 = handoverContentText5;
    this.handoverContentText6 = handoverContentText6;
    this.handoverContentText7 = handoverContentText7;
    this.handoverContentText8 = handoverContentText8;
    this.include = include;
    this.linear1 = linear1;
    this.linear11 = linear11;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearbottom = linearbottom;
    this.linearlayout = linearlayout;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static LayoutHandoverContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout params are built for that container, but always with
    // attach false. The returned view is therefore the inflated layout root and not the parent,
    // and attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.layout_handover_content, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so the same id checks apply whether the layout was inflated
    // here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts any root as long as each id below is found under it and the root itself is a
   * LinearLayout; the type of the root is checked only by the cast at the end.
   */
  @NonNull
  public static LayoutHandoverContentBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress; after a failed lookup it names the absent
    // view in the exception message.
    String missingId;
    // Labeled block: each failed lookup breaks out of it to the throw below, while full success
    // reaches the return inside and never falls through.
    missingId: {
      // Set before each lookup, so after a break it still names the view just looked for. For
      // example, if every id up to handover_content_text5 is found but that one is not, the
      // message ends in handoverContentText5 and no later ids are checked.
      missingId = "handoverContentAmount";
      TextView handoverContentAmount = rootView.findViewById(R.id.handover_content_amount);
      if (handoverContentAmount == null) {
        break missingId;
      }

      missingId = "handoverContentCashier";
      TextView handoverContentCashier = rootView.findViewById(R.id.handover_content_cashier);
      if (handoverContentCashier == null) {
        break missingId;
      }

      missingId = "handoverContentCheckAccounts";
      MyCheckBox handoverContentCheckAccounts = rootView.findViewById(R.id.handover_content_check_accounts);
      if (handoverContentCheckAccounts == null) {
        break missingId;
      }

      missingId = "handoverContentCheckDetail";
      MyCheckBox handoverContentCheckDetail = rootView.findViewById(R.id.handover_content_check_detail);
      if (handoverContentCheckDetail == null) {
        break missingId;
      }

      missingId = "handoverContentDeviceid";
      TextView handoverContentDeviceid = rootView.findViewById(R.id.handover_content_deviceid);
      if (handoverContentDeviceid == null) {
        break missingId;
      }

      missingId = "handoverContentEndTime";
      TextView handoverContentEndTime = rootView.findViewById(R.id.handover_content_end_time);
      if (handoverContentEndTime == null) {
        break missingId;
      }

      missingId = "handoverContentLogout";
      MaterialButton handoverContentLogout = rootView.findViewById(R.id.handover_content_logout);
      if (handoverContentLogout == null) {
        break missingId;
      }

      missingId = "handoverContentRecyclerview";
      RecyclerView handoverContentRecyclerview = rootView.findViewById(R.id.handover_content_recyclerview);
      if (handoverContentRecyclerview == null) {
        break missingId;
      }

      missingId = "handoverContentSalenum";
      TextView handoverContentSalenum = rootView.findViewById(R.id.handover_content_salenum);
      if (handoverContentSalenum == null) {
        break missingId;
      }

      missingId = "handoverContentSaletable";
      MaterialButton handoverContentSaletable = rootView.findViewById(R.id.handover_content_saletable);
      if (handoverContentSaletable == null) {
        break missingId;
      }

      missingId = "handoverContentStartTime";
      TextView handoverContentStartTime = rootView.findViewById(R.id.handover_content_start_time);
      if (handoverContentStartTime == null) {
        break missingId;
      }

      missingId = "handoverContentText1";
      TextView handoverContentText1 = rootView.findViewById(R.id.handover_content_text1);
      if (handoverContentText1 == null) {
        break missingId;
      }

      missingId = "handoverContentText2";
      TextView handoverContentText2 = rootView.findViewById(R.id.handover_content_text2);
      if (handoverContentText2 == null) {
        break missingId;
      }

      missingId = "handoverContentText3";
      TextView handoverContentText3 = rootView.findViewById(R.id.handover_content_text3);
      if (handoverContentText3 == null) {
        break missingId;
      }

      missingId = "handoverContentText4";
      TextView handoverContentText4 = rootView.findViewById(R.id.handover_content_text4);
      if (handoverContentText4 == null) {
        break missingId;
      }

      missingId = "handoverContentText5";
      View handoverContentText5 = rootView.findViewById(R.id.handover_content_text5);
      if (handoverContentText5 == null) {
        break missingId;
      }

      missingId = "handoverContentText6";
      TextView handoverContentText6 = rootView.findViewById(R.id.handover_content_text6);
      if (handoverContentText6 == null) {
        break missingId;
      }

      missingId = "handoverContentText7";
      TextView handoverContentText7 = rootView.findViewById(R.id.handover_content_text7);
      if (handoverContentText7 == null) {
        break missingId;
      }

      missingId = "handoverContentText8";
      LinearLayout handoverContentText8 = rootView.findViewById(R.id.handover_content_text8);
      if (handoverContentText8 == null) {
        break missingId;
      }

      missingId = "include";
      // The included top bar is found by the id on the include itself and wrapped below.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Wrapped only after the include view is known to be non-null; any lookups inside the top
      // bar happen in LayoutTopbarImgBinding.bind, before the remaining ids here are checked.
      LayoutTopbarImgBinding binding_include = LayoutTopbarImgBinding.bind(include);

      missingId = "linear1";
      LinearLayout linear1 = rootView.findViewById(R.id.linear1);
      if (linear1 == null) {
        break missingId;
      }

      missingId = "linear11";
      LinearLayout linear11 = rootView.findViewById(R.id.linear11);
      if (linear11 == null) {
        break missingId;
      }

      missingId = "linear2";
      LinearLayout linear2 = rootView.findViewById(R.id.linear2);
      if (linear2 == null) {
        break missingId;
      }

      missingId = "linear3";
      LinearLayout linear3 = rootView.findViewById(R.id.linear3);
      if (linear3 == null) {
        break missingId;
      }

      missingId = "linearbottom";
      RelativeLayout linearbottom = rootView.findViewById(R.id.linearbottom);
      if (linearbottom == null) {
        break missingId;
      }

      missingId = "linearlayout";
      RelativeLayout linearlayout = rootView.findViewById(R.id.linearlayout);
      if (linearlayout == null) {
        break missingId;
      }

      missingId = "tvDefault";
      TextView tvDefault = rootView.findViewById(R.id.tvDefault);
      if (tvDefault == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs rootView to be a LinearLayout and
      // throws ClassCastException otherwise, even though all lookups passed.
      return new LayoutHandoverContentBinding((LinearLayout) rootView, handoverContentAmount,
          handoverContentCashier, handoverContentCheckAccounts, handoverContentCheckDetail,
          handoverContentDeviceid, handoverContentEndTime, handoverContentLogout,
          handoverContentRecyclerview, handoverContentSalenum, handoverContentSaletable,
          handoverContentStartTime, handoverContentText1, handoverContentText2,
          handoverContentText3, handoverContentText4, handoverContentText5, handoverContentText6,
          handoverContentText7, handoverContentText8, binding_include, linear1, linear11, linear2,
          linear3, linearbottom, linearlayout, tvDefault);
    }
    // Reached only through a break, so missingId names the first absent view in the order the
    // lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
