/*
 * Binds the start layout, whose binding tracks no child views, so the wrapper carries only the
 * root ConstraintLayout. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class LayoutStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutStartBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStartBinding bind(@NonNull View rootView) {
        // There are no child lookups to dereference rootView, so null is caught here explicitly
        // and reported with the argument's name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a ConstraintLayout.
        return new LayoutStartBinding((ConstraintLayout) rootView);
    }
}
