/*
 * Binds the toast view: a LinearLayout root holding one TextView. With only one child, bind checks
 * it directly instead of using a labelled block, and throws NullPointerException naming contentTv
 * when it is absent.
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

import com.zl.autopos.R;

public final class ViewToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the LinearLayout root itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.view_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToastBinding bind(@NonNull View rootView) {
        // Looked up before the root cast, so a missing text view is reported even if the root type
        // is also wrong.
        TextView contentTv = rootView.findViewById(R.id.contentTv);
        if (contentTv == null) {
            String missingId = "contentTv";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's top element is not a LinearLayout.
        return new ViewToastBinding((LinearLayout) rootView, contentTv);
    }
}
