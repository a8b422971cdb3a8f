/*
 * Holds the standby layout's root and direct references to its fourteen child views, each in a
 * final field set once. Both inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up every child by ID in a fixed order. It builds
 * the binding only when all fourteen are found; otherwise it throws NullPointerException naming
 * the first view that is absent. getRoot returns the ConstraintLayout that bind received.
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

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

/**
 * 待机页面
 */
public final class LayoutStandbyBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
     * layout's top element must be one, or the cast throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView branchNameTv;

    @NonNull
    public final ImageView changeDutyImv;

    @NonNull
    public final ImageView settingImv;

    @NonNull
    public final TextView shopNameTv;

    @NonNull
    public final ConstraintLayout standbyBottomView;

    @NonNull
    public final MaterialButton standbyBtnNo;

    @NonNull
    public final TextView standbyBtnPrint;

    @NonNull
    public final MaterialButton standbyBtnYes;

    @NonNull
    public final ImageView standbyImg;

    @NonNull
    public final View standbyLeftView;

    @NonNull
    public final View standbyRightView;

    @NonNull
    public final TextView standbyText1;

    @NonNull
    public final TextView standbyText2;

    @NonNull
    public final ImageView uploadLogImv;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private LayoutStandbyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView branchNameTv, @NonNull ImageView changeDutyImv,
            @NonNull ImageView settingImv, @NonNull TextView shopNameTv,
            @NonNull ConstraintLayout standbyBottomView, @NonNull MaterialButton standbyBtnNo,
            @NonNull TextView standbyBtnPrint, @NonNull MaterialButton standbyBtnYes,
            @NonNull ImageView standbyImg, @NonNull View standbyLeftView,
            @NonNull View standbyRightView, @NonNull TextView standbyText1,
            @NonNull TextView standbyText2, @NonNull ImageView uploadLogImv) {
        this.rootView = rootView;
        this.branchNameTv = branchNameTv;
        this.changeDutyImv = changeDutyImv;
        this.settingImv = settingImv;
        this.shopNameTv = shopNameTv;
        this.standbyBottomView = standbyBottomView;
        this.standbyBtnNo = standbyBtnNo;
        this.standbyBtnPrint = standbyBtnPrint;
        this.standbyBtnYes = standbyBtnYes;
        this.standbyImg = standbyImg;
        this.standbyLeftView = standbyLeftView;
        this.standbyRightView = standbyRightView;
        this.standbyText1 = standbyText1;
        this.standbyText2 = standbyText2;
        this.uploadLogImv = uploadLogImv;
    }

    /**
     * Returns the same view that was passed to bind, which for inflate is the view it inflated.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add getRoot() itself.
     */
    @NonNull
    public static LayoutStandbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for that parent even when
     * attachToParent is false. When attachToParent is true, parent must be non-null, because
     * parent.addView is called on it.
     */
    @NonNull
    public static LayoutStandbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand below. Otherwise
        // LayoutInflater would return the parent instead of the layout root, and bind needs the
        // root to cast and search.
        View root = inflater.inflate(R.layout.layout_standby, parent, false);
        // addView with no index appends the root as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it is this layout's root; findViewById
     * searches rootView and all its descendants.
     */
    @NonNull
    public static LayoutStandbyBinding bind(@NonNull View rootView) {
        // missingId is written before each lookup, so when a lookup returns null and breaks out of
        // the labelled block, it already holds that view's name for the exception message.
        String missingId;
        missingId: {
            // Lookups run in field order, so only the first absent view is reported. For example,
            // if both shopNameTv and standbyImg are gone, the message names shopNameTv.
            missingId = "branchNameTv";
            TextView branchNameTv = rootView.findViewById(R.id.branchNameTv);
            if (branchNameTv == null) {
                break missingId;
            }

            missingId = "changeDutyImv";
            ImageView changeDutyImv = rootView.findViewById(R.id.changeDutyImv);
            if (changeDutyImv == null) {
                break missingId;
            }

            missingId = "settingImv";
            ImageView settingImv = rootView.findViewById(R.id.settingImv);
            if (settingImv == null) {
                break missingId;
            }

            missingId = "shopNameTv";
            TextView shopNameTv = rootView.findViewById(R.id.shopNameTv);
            if (shopNameTv == null) {
                break missingId;
            }

            missingId = "standbyBottomView";
            // The reported name is the field name, not the resource name: a missing
            // standby_bottom_view is reported as standbyBottomView.
            ConstraintLayout standbyBottomView = rootView.findViewById(R.id.standby_bottom_view);
            if (standbyBottomView == null) {
                break missingId;
            }

            missingId = "standbyBtnNo";
            MaterialButton standbyBtnNo = rootView.findViewById(R.id.standby_btn_no);
            if (standbyBtnNo == null) {
                break missingId;
            }

            missingId = "standbyBtnPrint";
            TextView standbyBtnPrint = rootView.findViewById(R.id.standby_btn_print);
            if (standbyBtnPrint == null) {
                break missingId;
            }

            missingId = "standbyBtnYes";
            MaterialButton standbyBtnYes = rootView.findViewById(R.id.standby_btn_yes);
            if (standbyBtnYes == null) {
                break missingId;
            }

            missingId = "standbyImg";
            ImageView standbyImg = rootView.findViewById(R.id.standby_img);
            if (standbyImg == null) {
                break missingId;
            }

            missingId = "standbyLeftView";
            View standbyLeftView = rootView.findViewById(R.id.standby_left_view);
            if (standbyLeftView == null) {
                break missingId;
            }

            missingId = "standbyRightView";
            View standbyRightView = rootView.findViewById(R.id.standby_right_view);
            if (standbyRightView == null) {
                break missingId;
            }

            missingId = "standbyText1";
            TextView standbyText1 = rootView.findViewById(R.id.standby_text1);
            if (standbyText1 == null) {
                break missingId;
            }

            missingId = "standbyText2";
            TextView standbyText2 = rootView.findViewById(R.id.standby_text2);
            if (standbyText2 == null) {
                break missingId;
            }

            missingId = "uploadLogImv";
            ImageView uploadLogImv = rootView.findViewById(R.id.uploadLogImv);
            if (uploadLogImv == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded, so every argument meets the
            // constructor's non-null annotations.
            return new LayoutStandbyBinding((ConstraintLayout) rootView, branchNameTv,
                    changeDutyImv, settingImv, shopNameTv, standbyBottomView, standbyBtnNo,
                    standbyBtnPrint, standbyBtnYes, standbyImg, standbyLeftView, standbyRightView,
                    standbyText1, standbyText2, uploadLogImv);
        }
        // Reached only through a break, meaning some required child was not found; a partly built
        // binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
