/*
 * Binds the top bar whose LinearLayout root holds cancelTradeLay, cancelTradeTv, logoImv and
 * titleTv. Both inflate overloads inflate detached, optionally attach the root to the parent, and
 * hand it to bind. bind resolves the four views in order and throws NullPointerException naming
 * the first missing one; otherwise it builds a binding whose fields are final.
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
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ViewTopBarBinding implements ViewBinding {
    /**
     * A LinearLayout here, unlike the ConstraintLayout roots of the two topbar layouts; the cast
     * in bind enforces this.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout and kept separate from cancelTradeTv, so the container and its text can
     * be handled independently.
     */
    @NonNull
    public final LinearLayout cancelTradeLay;

    @NonNull
    public final TextView cancelTradeTv;

    @NonNull
    public final ImageView logoImv;

    @NonNull
    public final TextView titleTv;

    private ViewTopBarBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cancelTradeLay, @NonNull TextView cancelTradeTv,
            @NonNull ImageView logoImv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelTradeLay = cancelTradeLay;
        this.cancelTradeTv = cancelTradeTv;
        this.logoImv = logoImv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the returned view equal to the layout root that bind casts.
        View root = inflater.inflate(R.layout.view_top_bar, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTopBarBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that a break exits with the missing view's name.
        String missingId;
        missingId: {
            // Lookup order is cancelTradeLay, cancelTradeTv, logoImv, titleTv; if several are
            // absent, only the first is named.
            missingId = "cancelTradeLay";
            LinearLayout cancelTradeLay = rootView.findViewById(R.id.cancelTradeLay);
            if (cancelTradeLay == null) {
                break missingId;
            }

            missingId = "cancelTradeTv";
            TextView cancelTradeTv = rootView.findViewById(R.id.cancelTradeTv);
            if (cancelTradeTv == null) {
                break missingId;
            }

            missingId = "logoImv";
            ImageView logoImv = rootView.findViewById(R.id.logoImv);
            if (logoImv == null) {
                break missingId;
            }

            missingId = "titleTv";
            // This ID is titleTv, while the top-bar button binding looks up title_TV, so the two
            // layouts do not share this lookup.
            TextView titleTv = rootView.findViewById(R.id.titleTv);
            if (titleTv == null) {
                break missingId;
            }

            return new ViewTopBarBinding((LinearLayout) rootView, cancelTradeLay, cancelTradeTv,
                    logoImv, titleTv);
        }
        // Reached only via a break; a binding is returned only when all four views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
