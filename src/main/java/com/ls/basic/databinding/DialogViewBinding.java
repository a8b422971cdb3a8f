/*
 * View binding for the dialog_view layout. inflate builds the view tree and passes its root to
 * bind, which finds the tvcontent TextView and wraps it with the root. bind throws
 * NullPointerException naming the missing ID when tvcontent is absent, and its cast needs the root
 * to be a LinearLayout.
 */
package com.ls.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ls.basic.R;

public final class DialogViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvcontent;

    private DialogViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvcontent) {
        this.rootView = rootView;
        this.tvcontent = tvcontent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static DialogViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps root as the inflated layout
        // itself rather than the parent, so bind receives the LinearLayout; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static DialogViewBinding bind(@NonNull View rootView) {
        TextView tvcontent = rootView.findViewById(R.id.tvcontent);
        if (tvcontent == null) {
            String missingId = "tvcontent";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new DialogViewBinding((LinearLayout) rootView, tvcontent);
    }
}
