/*
 * Binds the image variant of the top bar: an ImageView with ID topbar_btn, a logo ImageView and a
 * title TextView. The inflate overloads and bind follow one path. bind resolves the three views in
 * order and either constructs the binding or throws NullPointerException naming the first missing
 * view.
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

public final class LayoutTopbarImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In the top-bar button binding the same ID is assigned as a TimerButton. In this layout it
     * must resolve to an ImageView, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView topbarBtn;

    @NonNull
    public final ImageView topbarLogo;

    @NonNull
    public final TextView topbarTitle;

    private LayoutTopbarImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topbarBtn,
            @NonNull ImageView topbarLogo, @NonNull TextView topbarTitle) {
        this.rootView = rootView;
        this.topbarBtn = topbarBtn;
        this.topbarLogo = topbarLogo;
        this.topbarTitle = topbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopbarImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopbarImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is this layout's root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_topbar_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopbarImgBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, so a break leaves the name of the missing
        // view here.
        String missingId;
        missingId: {
            missingId = "topbarBtn";
            ImageView topbarBtn = rootView.findViewById(R.id.topbar_btn);
            if (topbarBtn == null) {
                break missingId;
            }

            missingId = "topbarLogo";
            ImageView topbarLogo = rootView.findViewById(R.id.topbar_logo);
            if (topbarLogo == null) {
                break missingId;
            }

            missingId = "topbarTitle";
            TextView topbarTitle = rootView.findViewById(R.id.topbar_title);
            if (topbarTitle == null) {
                break missingId;
            }

            // All three lookups passed, so the constructor receives only non-null views.
            return new LayoutTopbarImgBinding((ConstraintLayout) rootView, topbarBtn, topbarLogo,
                    topbarTitle);
        }
        // For example, a root without topbar_title passes the first two lookups and fails at the
        // third, so the message ends in topbarTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
