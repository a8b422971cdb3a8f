/*
 * Wraps the dialog_pay_auth layout, which holds text views, image views and a DelLineTextView from
 * the app's customizeview package. inflate builds the tree from the resource, and bind resolves
 * all eight children by id. The binding is constructed only if every child is present; otherwise
 * bind throws, naming the first child it could not find. Afterwards callers work directly with the
 * public final fields and getRoot().
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

public final class DialogPayAuthBinding implements ViewBinding {
  /**
   * Private root; exposed only via getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView discountAmountTv;

  /**
   * Declared as DelLineTextView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final DelLineTextView originalAmountTv;

  @NonNull
  public final ImageView qrCodeImv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView rePayTv;

  @NonNull
  public final ImageView tipImv;

  /**
   * Private; several parameters share a type, so the call at the end of bind must keep this exact
   * argument order.
   */
  private DialogPayAuthBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView closeImv, @NonNull TextView discountAmountTv,
      @NonNull DelLineTextView originalAmountTv, @NonNull ImageView qrCodeImv,
      @NonNull TextView quantityTv, @NonNull TextView rePayTv, @NonNull ImageView tipImv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.closeImv = closeImv;
    this.discountAmountTv = discountAmountTv;
    this.originalAmountTv = originalAmountTv;
    this.qrCodeImv = qrCodeImv;
    this.quantityTv = quantityTv;
    this.rePayTv = rePayTv;
    this.tipImv = tipImv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters here; the returned View is always
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_pay_auth, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Eight lookups follow in fixed order; when amountTv and tipImv are both absent, only amountTv
    // is reported.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        missingId = "amountTv";
        break missingId;
      }

      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        missingId = "closeImv";
        break missingId;
      }

      id = R.id.discountAmountTv;
      TextView discountAmountTv = rootView.findViewById(id);
      if (discountAmountTv == null) {
        missingId = "discountAmountTv";
        break missingId;
      }

      id = R.id.originalAmountTv;
      // A view of a different class under this id fails the assignment with ClassCastException,
      // not the missing-view exception.
      DelLineTextView originalAmountTv = rootView.findViewById(id);
      if (originalAmountTv == null) {
        missingId = "originalAmountTv";
        break missingId;
      }

      id = R.id.qrCodeImv;
      ImageView qrCodeImv = rootView.findViewById(id);
      if (qrCodeImv == null) {
        missingId = "qrCodeImv";
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantityTv = rootView.findViewById(id);
      if (quantityTv == null) {
        missingId = "quantityTv";
        break missingId;
      }

      id = R.id.rePayTv;
      TextView rePayTv = rootView.findViewById(id);
      if (rePayTv == null) {
        missingId = "rePayTv";
        break missingId;
      }

      id = R.id.tipImv;
      ImageView tipImv = rootView.findViewById(id);
      if (tipImv == null) {
        missingId = "tipImv";
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even after all eight lookups
      // pass.
      return new DialogPayAuthBinding((ConstraintLayout) rootView, amountTv, closeImv,
          discountAmountTv, originalAmountTv, qrCodeImv, quantityTv, rePayTv, tipImv);
    }
    // missingId is assigned before every break, so the message always names a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
