/*
 * Binds the handover index layout's views to typed fields: one button, eight text views and the
 * nested top bar binding. inflate either creates the layout and then calls bind, or a caller
 * passes an existing root to bind directly. bind looks up each id in order and throws a
 * NullPointerException on the first one that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

public final class LayoutHandoverIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton handoverBtnNext;

  @NonNull
  public final TextView handoverCashier;

  @NonNull
  public final TextView handoverDeviceid;

  @NonNull
  public final TextView handoverEndTime;

  @NonNull
  public final TextView handoverStartTime;

  @NonNull
  public final TextView handoverText1;

  @NonNull
  public final TextView handoverText2;

  @NonNull
  public final TextView handoverText3;

  @NonNull
  public final TextView handoverText4;

  /**
   * Nested binding built from the included top bar view, not the view itself.
   */
  @NonNull
  public final LayoutTopbarImgBinding include;

  /**
   * Private: only bind calls it, and only after every lookup has returned non-null.
   */
  private LayoutHandoverIndexBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton handoverBtnNext, @NonNull TextView handoverCashier,
      @NonNull TextView handoverDeviceid, @NonNull TextView handoverEndTime,
      @NonNull TextView handoverStartTime, @NonNull TextView handoverText1,
      @NonNull TextView handoverText2, @NonNull TextView handoverText3,
      @NonNull TextView handoverText4, @NonNull LayoutTopbarImgBinding include) {
    this.rootView = rootView;
    this.handoverBtnNext = handoverBtnNext;
    this.handoverCashier = handoverCashier;
    this.handoverDeviceid = handoverDeviceid;
    this.handoverEndTime = handoverEndTime;
    this.handoverStartTime = handoverStartTime;
    this.handoverText1 = handoverText1;
    this.handoverText2 = handoverText2;
    this.handoverText3 = handoverText3;
    this.handoverText4 = handoverText4;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandoverIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandoverIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never attaches there, so the returned view is the layout
    // root; addView below attaches it when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_handover_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandoverIndexBinding bind(@NonNull View rootView) {
    // Names the view being looked up, so the exception after a failed lookup says which one was
    // absent; for example, a missing handover_text3 with all earlier ids present yields a message
    // ending in handoverText3.
    String missingId;
    missingId: {
      missingId = "handoverBtnNext";
      MaterialButton handoverBtnNext = rootView.findViewById(R.id.handover_btn_next);
      if (handoverBtnNext == null) {
        break missingId;
      }

      missingId = "handoverCashier";
      TextView handoverCashier = rootView.findViewById(R.id.handover_cashier);
      if (handoverCashier == null) {
        break missingId;
      }

      missingId = "handoverDeviceid";
      TextView handoverDeviceid = rootView.findViewById(R.id.handover_deviceid);
      if (handoverDeviceid == null) {
        break missingId;
      }

      missingId = "handoverEndTime";
      TextView handoverEndTime = rootView.findViewById(R.id.handover_end_time);
      if (handoverEndTime == null) {
        break missingId;
      }

      missingId = "handoverStartTime";
      TextView handoverStartTime = rootView.findViewById(R.id.handover_start_time);
      if (handoverStartTime == null) {
        break missingId;
      }

      missingId = "handoverText1";
      TextView handoverText1 = rootView.findViewById(R.id.handover_text1);
      if (handoverText1 == null) {
        break missingId;
      }

      missingId = "handoverText2";
      TextView handoverText2 = rootView.findViewById(R.id.handover_text2);
      if (handoverText2 == null) {
        break missingId;
      }

      missingId = "handoverText3";
      TextView handoverText3 = rootView.findViewById(R.id.handover_text3);
      if (handoverText3 == null) {
        break missingId;
      }

      missingId = "handoverText4";
      TextView handoverText4 = rootView.findViewById(R.id.handover_text4);
      if (handoverText4 == null) {
        break missingId;
      }

      missingId = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Wrapped only after the include view is confirmed present.
      LayoutTopbarImgBinding binding_include = LayoutTopbarImgBinding.bind(include);

      // All lookups succeeded; the cast requires the root to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new LayoutHandoverIndexBinding((LinearLayout) rootView, handoverBtnNext,
          handoverCashier, handoverDeviceid, handoverEndTime, handoverStartTime, handoverText1,
          handoverText2, handoverText3, handoverText4, binding_include);
    }
    // Reached only by a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
