/*
 * Holds typed references to the views of the activity_upgrade layout. Either inflate overload
 * builds the view tree from R.layout.activity_upgrade and hands its root to bind. bind looks up
 * fourteen views by id and passes them to the private constructor. bind can also be called
 * directly on a tree that is already inflated. Every view field is final and set once, and getRoot
 * returns the tree's top LinearLayout, which is what an activity or parent container should
 * display.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartDownLoad;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout downloadStateRL;

  @NonNull
  public final Button installBT;

  @NonNull
  public final LinearLayout lLayoutDownLoad;

  @NonNull
  public final LinearLayout optionLL;

  @NonNull
  public final ProgressBar pBarProgress;

  @NonNull
  public final TextView serviceVersionText;

  @NonNull
  public final TextView tvDownLoadDetail;

  @NonNull
  public final TextView tvDownLoadSpeed;

  @NonNull
  public final TextView tvDownLoadSpeedPreed;

  @NonNull
  public final Button updateBgButton;

  @NonNull
  public final Button updateNoButton;

  @NonNull
  public final Button updateYesButton;

  private ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartDownLoad,
      @NonNull TextView descText, @NonNull RelativeLayout downloadStateRL,
      @NonNull Button installBT, @NonNull LinearLayout lLayoutDownLoad,
      @NonNull LinearLayout optionLL, @NonNull ProgressBar pBarProgress,
      @NonNull TextView serviceVersionText, @NonNull TextView tvDownLoadDetail,
      @NonNull TextView tvDownLoadSpeed, @NonNull TextView tvDownLoadSpeedPreed,
      @NonNull Button updateBgButton, @NonNull Button updateNoButton,
      @NonNull Button updateYesButton) {
    this.rootView = rootView;
    this.btnStartDownLoad = btnStartDownLoad;
    this.descText = descText;
    this.downloadStateRL = downloadStateRL;
    this.installBT = installBT;
    this.lLayoutDownLoad = lLayoutDownLoad;
    this.optionLL = optionLL;
    this.pBarProgress = pBarProgress;
    this.serviceVersionText = serviceVersionText;
    this.tvDownLoadDetail = tvDownLoadDetail;
    this.tvDownLoadSpeed = tvDownLoadSpeed;
    this.tvDownLoadSpeedPreed = tvDownLoadSpeedPreed;
    this.updateBgButton = updateBgButton;
    this.updateNoButton = updateNoButton;
    this.updateYesButton = updateYesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container layout params; use the
    // three-argument form when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout params for that container, but
    // always passes false for attaching: with true, LayoutInflater returns the parent rather than
    // the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    // Attaching is done here by hand after inflation; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below, with missingId still holding the name from the failing step.
    missingId: {
      id = R.id.btnStartDownLoad;
      missingId = "btnStartDownLoad";
      Button btnStartDownLoad = rootView.findViewById(id);
      if (btnStartDownLoad == null) {
        break missingId;
      }

      // The message uses the Java field name, not the resource id, so a missing R.id.desc_text is
      // reported as descText.
      id = R.id.desc_text;
      missingId = "descText";
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.download_state_RL;
      missingId = "downloadStateRL";
      RelativeLayout downloadStateRL = rootView.findViewById(id);
      if (downloadStateRL == null) {
        break missingId;
      }

      id = R.id.install_BT;
      missingId = "installBT";
      Button installBT = rootView.findViewById(id);
      if (installBT == null) {
        break missingId;
      }

      id = R.id.lLayoutDownLoad;
      missingId = "lLayoutDownLoad";
      LinearLayout lLayoutDownLoad = rootView.findViewById(id);
      if (lLayoutDownLoad == null) {
        break missingId;
      }

      id = R.id.option_LL;
      missingId = "optionLL";
      LinearLayout optionLL = rootView.findViewById(id);
      if (optionLL == null) {
        break missingId;
      }

      id = R.id.pBarProgress;
      missingId = "pBarProgress";
      ProgressBar pBarProgress = rootView.findViewById(id);
      if (pBarProgress == null) {
        break missingId;
      }

      id = R.id.service_version_text;
      missingId = "serviceVersionText";
      TextView serviceVersionText = rootView.findViewById(id);
      if (serviceVersionText == null) {
        break missingId;
      }

      id = R.id.tvDownLoadDetail;
      missingId = "tvDownLoadDetail";
      TextView tvDownLoadDetail = rootView.findViewById(id);
      if (tvDownLoadDetail == null) {
        break missingId;
      }

      id = R.id.tvDownLoadSpeed;
      missingId = "tvDownLoadSpeed";
      TextView tvDownLoadSpeed = rootView.findViewById(id);
      if (tvDownLoadSpeed == null) {
        break missingId;
      }

      id = R.id.tvDownLoadSpeedPreed;
      missingId = "tvDownLoadSpeedPreed";
      TextView tvDownLoadSpeedPreed = rootView.findViewById(id);
      if (tvDownLoadSpeedPreed == null) {
        break missingId;
      }

      id = R.id.update_bg_button;
      missingId = "updateBgButton";
      Button updateBgButton = rootView.findViewById(id);
      if (updateBgButton == null) {
        break missingId;
      }

      id = R.id.update_no_button;
      missingId = "updateNoButton";
      Button updateNoButton = rootView.findViewById(id);
      if (updateNoButton == null) {
        break missingId;
      }

      id = R.id.update_yes_button;
      missingId = "updateYesButton";
      Button updateYesButton = rootView.findViewById(id);
      if (updateYesButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a LinearLayout, so bind expects this layout's root, not a
      // child or another container.
      return new ActivityUpgradeBinding((LinearLayout) rootView, btnStartDownLoad, descText,
          downloadStateRL, installBT, lLayoutDownLoad, optionLL, pBarProgress, serviceVersionText,
          tvDownLoadDetail, tvDownLoadSpeed, tvDownLoadSpeedPreed, updateBgButton, updateNoButton,
          updateYesButton);
    }
    // Only reached through break; for example, if update_no_button is missing after the first
    // twelve views were found, the message ends in updateNoButton and nothing is constructed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
