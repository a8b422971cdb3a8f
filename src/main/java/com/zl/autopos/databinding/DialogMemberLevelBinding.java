/*
 * Wraps the dialog_member_level layout, whose ids use underscores while the fields use camel case.
 * Calling inflate creates the tree and calls bind, which resolves seven children by their resource
 * ids and hands them to the private constructor. The instance then exposes those views through
 * public final fields and the root through getRoot().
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

import com.zl.autopos.R;

public final class DialogMemberLevelBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot() is the only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final TextView levelMemberInfo;

  @NonNull
  public final TextView levelText1;

  @NonNull
  public final TextView levelText2;

  @NonNull
  public final TextView levelText3;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final LinearLayout levelView;

  /**
   * Private; bind is its only caller and has already rejected any null child.
   */
  private DialogMemberLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView levelImg,
      @NonNull TextView levelMemberInfo, @NonNull TextView levelText1, @NonNull TextView levelText2,
      @NonNull TextView levelText3, @NonNull TextView levelTitle, @NonNull LinearLayout levelView) {
    this.rootView = rootView;
    this.levelImg = levelImg;
    this.levelMemberInfo = levelMemberInfo;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelTitle = levelTitle;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View equal to the layout root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.dialog_member_level, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    // Lookups stop at the first missing id, so later views are not searched once one fails.
    missingId: {
      // Resource ids here are snake case but the reported names are field names: a missing
      // R.id.level_text2 gives "Missing required view with ID: levelText2".
      id = R.id.level_img;
      ImageView levelImg = rootView.findViewById(id);
      if (levelImg == null) {
        missingId = "levelImg";
        break missingId;
      }

      id = R.id.level_member_info;
      TextView levelMemberInfo = rootView.findViewById(id);
      if (levelMemberInfo == null) {
        missingId = "levelMemberInfo";
        break missingId;
      }

      id = R.id.level_text1;
      TextView levelText1 = rootView.findViewById(id);
      if (levelText1 == null) {
        missingId = "levelText1";
        break missingId;
      }

      id = R.id.level_text2;
      TextView levelText2 = rootView.findViewById(id);
      if (levelText2 == null) {
        missingId = "levelText2";
        break missingId;
      }

      id = R.id.level_text3;
      TextView levelText3 = rootView.findViewById(id);
      if (levelText3 == null) {
        missingId = "levelText3";
        break missingId;
      }

      id = R.id.level_title;
      TextView levelTitle = rootView.findViewById(id);
      if (levelTitle == null) {
        missingId = "levelTitle";
        break missingId;
      }

      // The view found under level_view must be a LinearLayout, or the assignment throws
      // ClassCastException.
      id = R.id.level_view;
      LinearLayout levelView = rootView.findViewById(id);
      if (levelView == null) {
        missingId = "levelView";
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new DialogMemberLevelBinding((ConstraintLayout) rootView, levelImg, levelMemberInfo,
          levelText1, levelText2, levelText3, levelTitle, levelView);
    }
    // Only a break reaches this line, so missingId always holds one of the seven names above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
