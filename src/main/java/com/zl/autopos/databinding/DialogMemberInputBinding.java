/*
 * Wraps the dialog_member_input layout. inflate builds the tree and hands the root to bind. bind
 * looks up eleven children by id, including a KeyboardView from the app's customizeview package,
 * and constructs the binding only when every one is present. Callers use the public final fields
 * and getRoot(). No state is shared between instances; each one holds references into the single
 * tree it was bound to.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.KeyboardView;

public final class DialogMemberInputBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout so getRoot() can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton carNoRb;

  @NonNull
  public final ImageView closeImv;

  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final EditText inputEdt;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final RadioButton phoneRb;

  @NonNull
  public final ProgressBar requestPb;

  @NonNull
  public final LinearLayout sureLay;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final RadioGroup tabRg;

  @NonNull
  public final TextView titleTv;

  /**
   * Reachable only from bind; the argument order here must match the order in the constructor call
   * at the end of bind, since several parameters share a type.
   */
  private DialogMemberInputBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton carNoRb,
      @NonNull ImageView closeImv, @NonNull TextView errorTipTv, @NonNull EditText inputEdt,
      @NonNull KeyboardView keyboard, @NonNull RadioButton phoneRb, @NonNull ProgressBar requestPb,
      @NonNull LinearLayout sureLay, @NonNull TextView sureTv, @NonNull RadioGroup tabRg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.carNoRb = carNoRb;
    this.closeImv = closeImv;
    this.errorTipTv = errorTipTv;
    this.inputEdt = inputEdt;
    this.keyboard = keyboard;
    this.phoneRb = phoneRb;
    this.requestPb = requestPb;
    this.sureLay = sureLay;
    this.sureTv = sureTv;
    this.tabRg = tabRg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the layout root itself, which is what
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.dialog_member_input, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberInputBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Each check below either stores one local or breaks out; the locals are in scope only inside
    // this block, so the constructor call must also stay inside it.
    missingId: {
      id = R.id.carNoRb;
      // Each assignment narrows findViewById's generic result to the declared type, so a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      RadioButton carNoRb = rootView.findViewById(id);
      if (carNoRb == null) {
        missingId = "carNoRb";
        break missingId;
      }

      id = R.id.closeImv;
      ImageView closeImv = rootView.findViewById(id);
      if (closeImv == null) {
        missingId = "closeImv";
        break missingId;
      }

      id = R.id.errorTipTv;
      TextView errorTipTv = rootView.findViewById(id);
      if (errorTipTv == null) {
        missingId = "errorTipTv";
        break missingId;
      }

      id = R.id.inputEdt;
      EditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        missingId = "inputEdt";
        break missingId;
      }

      id = R.id.keyboard;
      // A view found under R.id.keyboard must be a KeyboardView or a subclass for this assignment
      // to succeed.
      KeyboardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        missingId = "keyboard";
        break missingId;
      }

      id = R.id.phoneRb;
      RadioButton phoneRb = rootView.findViewById(id);
      if (phoneRb == null) {
        missingId = "phoneRb";
        break missingId;
      }

      id = R.id.requestPb;
      ProgressBar requestPb = rootView.findViewById(id);
      if (requestPb == null) {
        missingId = "requestPb";
        break missingId;
      }

      id = R.id.sureLay;
      LinearLayout sureLay = rootView.findViewById(id);
      if (sureLay == null) {
        missingId = "sureLay";
        break missingId;
      }

      id = R.id.sureTv;
      TextView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        missingId = "sureTv";
        break missingId;
      }

      id = R.id.tabRg;
      // The radio buttons and this group are each looked up from the root on their own; bind does
      // not check that carNoRb or phoneRb sit inside tabRg.
      RadioGroup tabRg = rootView.findViewById(id);
      if (tabRg == null) {
        missingId = "tabRg";
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      // Passes the root with a cast, so a non-ConstraintLayout root raises ClassCastException at
      // this point.
      return new DialogMemberInputBinding((ConstraintLayout) rootView, carNoRb, closeImv,
          errorTipTv, inputEdt, keyboard, phoneRb, requestPb, sureLay, sureTv, tabRg, titleTv);
    }
    // Thrown only after a break; for example, a layout lacking inputEdt yields "Missing required
    // view with ID: inputEdt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
