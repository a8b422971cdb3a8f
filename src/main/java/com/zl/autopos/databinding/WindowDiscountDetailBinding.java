/*
 * Binds the discount detail window layout: a ConstraintLayout root holding arrowImv, contentLay,
 * discountTv, divLine, paySubTotalTv and totalTv. inflate produces the detached root, adds it to
 * the parent only when asked, and passes it to bind. Inside a labelled block, bind resolves the
 * six views in a fixed order. It either constructs the binding with all of them or throws
 * NullPointerException naming the first one missing. Every field is final and set once by the
 * private constructor.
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

public final class WindowDiscountDetailBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so the layout's top element must be one, or
     * ClassCastException is thrown.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImv;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final TextView discountTv;

    /**
     * divLine is a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final View divLine;

    @NonNull
    public final TextView paySubTotalTv;

    @NonNull
    public final TextView totalTv;

    /**
     * Three parameters are TextView and all are positional, so their order here must match the
     * call in bind.
     */
    private WindowDiscountDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowImv, @NonNull LinearLayout contentLay,
            @NonNull TextView discountTv, @NonNull View divLine, @NonNull TextView paySubTotalTv,
            @NonNull TextView totalTv) {
        this.rootView = rootView;
        this.arrowImv = arrowImv;
        this.contentLay = contentLay;
        this.discountTv = discountTv;
        this.divLine = divLine;
        this.paySubTotalTv = paySubTotalTv;
        this.totalTv = totalTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned view is the layout root, not the
        // parent.
        View root = inflater.inflate(R.layout.window_discount_detail, parent, false);
        // Attaching by hand needs a non-null parent; with attachToParent false, parent only
        // supplies layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowDiscountDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        String missingId;
        missingId: {
            // Order is arrowImv, contentLay, discountTv, divLine, paySubTotalTv, totalTv. For
            // example, if divLine and totalTv are both absent, the message names divLine.
            missingId = "arrowImv";
            ImageView arrowImv = rootView.findViewById(R.id.arrowImv);
            if (arrowImv == null) {
                break missingId;
            }

            missingId = "contentLay";
            LinearLayout contentLay = rootView.findViewById(R.id.contentLay);
            if (contentLay == null) {
                break missingId;
            }

            missingId = "discountTv";
            TextView discountTv = rootView.findViewById(R.id.discountTv);
            if (discountTv == null) {
                break missingId;
            }

            missingId = "divLine";
            View divLine = rootView.findViewById(R.id.divLine);
            if (divLine == null) {
                break missingId;
            }

            missingId = "paySubTotalTv";
            TextView paySubTotalTv = rootView.findViewById(R.id.paySubTotalTv);
            if (paySubTotalTv == null) {
                break missingId;
            }

            missingId = "totalTv";
            TextView totalTv = rootView.findViewById(R.id.totalTv);
            if (totalTv == null) {
                break missingId;
            }

            // Every local is non-null here. discountTv, paySubTotalTv and totalTv share a type, so
            // swapping them in this call would compile but bind the wrong text views.
            return new WindowDiscountDetailBinding((ConstraintLayout) rootView, arrowImv,
                    contentLay, discountTv, divLine, paySubTotalTv, totalTv);
        }
        // Thrown only after a break, so a partly found window never yields a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
