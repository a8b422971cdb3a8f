/*
 * Binds the top-bar layout that holds a title TextView, a TimerButton and a logo ImageView, each
 * kept in a final public field. inflate always inflates detached, optionally adds the root to the
 * given parent, then calls bind. bind looks up the three views by ID and throws
 * NullPointerException naming the first one that is absent.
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
import com.zl.autopos.customizeview.TimerButton;

public final class LayoutTopbarBtnBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTV;

    /**
     * The typed lookup in bind assigns this view as a TimerButton, so the view with ID topbar_btn
     * in this layout must be of that class, or the assignment throws ClassCastException.
     */
    @NonNull
    public final TimerButton topbarBtn;

    @NonNull
    public final ImageView topbarLogo;

    private LayoutTopbarBtnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTV,
            @NonNull TimerButton topbarBtn, @NonNull ImageView topbarLogo) {
        this.rootView = rootView;
        this.titleTV = titleTV;
        this.topbarBtn = topbarBtn;
        this.topbarLogo = topbarLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopbarBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopbarBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done next by hand so that bind
        // receives the layout root.
        View root = inflater.inflate(R.layout.layout_topbar_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopbarBtnBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookup order is titleTV, topbarBtn, topbarLogo; the exception reports the name set
            // just before the lookup that failed.
            missingId = "titleTV";
            // The field titleTV maps to the resource ID title_TV, but the message uses the field
            // spelling.
            TextView titleTV = rootView.findViewById(R.id.title_TV);
            if (titleTV == null) {
                break missingId;
            }

            missingId = "topbarBtn";
            TimerButton topbarBtn = rootView.findViewById(R.id.topbar_btn);
            if (topbarBtn == null) {
                break missingId;
            }

            missingId = "topbarLogo";
            ImageView topbarLogo = rootView.findViewById(R.id.topbar_logo);
            if (topbarLogo == null) {
                break missingId;
            }

            return new LayoutTopbarBtnBinding((ConstraintLayout) rootView, titleTV, topbarBtn,
                    topbarLogo);
        }
        // Thrown only after a break, so no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
