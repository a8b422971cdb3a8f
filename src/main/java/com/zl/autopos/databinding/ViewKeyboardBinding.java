/*
 * Binds the keyboard view, whose root is a FrameLayout holding five RecyclerViews, one
 * LinearLayout and three plain Views. Callers either inflate the layout or bind an existing root.
 * bind searches nine IDs in alphabetical field order and builds the binding only if every one is
 * found; otherwise it throws NullPointerException naming the first missing view. All fields are
 * final and are assigned once in the private constructor.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

public final class ViewKeyboardBinding implements ViewBinding {
    /**
     * Typed FrameLayout, unlike the ConstraintLayout roots of the top-bar and standby bindings.
     * bind casts to it, so the layout's top element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * This class sets no adapter on any of the RecyclerViews; that is left to the code that uses
     * the binding.
     */
    @NonNull
    public final RecyclerView fourRcv;

    @NonNull
    public final LinearLayout letterLay;

    @NonNull
    public final RecyclerView numRcv;

    @NonNull
    public final RecyclerView oneRcv;

    /**
     * spaceA to spaceC are declared as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View spaceA;

    @NonNull
    public final View spaceB;

    @NonNull
    public final View spaceC;

    @NonNull
    public final RecyclerView threeRcv;

    @NonNull
    public final RecyclerView twoRcv;

    /**
     * Private; bind is the only creator and passes views it has already checked for null.
     */
    private ViewKeyboardBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView fourRcv,
            @NonNull LinearLayout letterLay, @NonNull RecyclerView numRcv,
            @NonNull RecyclerView oneRcv, @NonNull View spaceA, @NonNull View spaceB,
            @NonNull View spaceC, @NonNull RecyclerView threeRcv, @NonNull RecyclerView twoRcv) {
        this.rootView = rootView;
        this.fourRcv = fourRcv;
        this.letterLay = letterLay;
        this.numRcv = numRcv;
        this.oneRcv = oneRcv;
        this.spaceA = spaceA;
        this.spaceB = spaceB;
        this.spaceC = spaceC;
        this.threeRcv = threeRcv;
        this.twoRcv = twoRcv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind gets the FrameLayout root rather than the parent.
        View root = inflater.inflate(R.layout.view_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKeyboardBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break out of the labelled block carries the name of the
        // view that was not found.
        String missingId;
        missingId: {
            // The nine lookups run in this order, so if both numRcv and twoRcv are absent, the
            // message reports numRcv.
            missingId = "fourRcv";
            RecyclerView fourRcv = rootView.findViewById(R.id.fourRcv);
            if (fourRcv == null) {
                break missingId;
            }

            missingId = "letterLay";
            LinearLayout letterLay = rootView.findViewById(R.id.letterLay);
            if (letterLay == null) {
                break missingId;
            }

            missingId = "numRcv";
            RecyclerView numRcv = rootView.findViewById(R.id.numRcv);
            if (numRcv == null) {
                break missingId;
            }

            missingId = "oneRcv";
            RecyclerView oneRcv = rootView.findViewById(R.id.oneRcv);
            if (oneRcv == null) {
                break missingId;
            }

            missingId = "spaceA";
            View spaceA = rootView.findViewById(R.id.spaceA);
            if (spaceA == null) {
                break missingId;
            }

            missingId = "spaceB";
            View spaceB = rootView.findViewById(R.id.spaceB);
            if (spaceB == null) {
                break missingId;
            }

            missingId = "spaceC";
            View spaceC = rootView.findViewById(R.id.spaceC);
            if (spaceC == null) {
                break missingId;
            }

            missingId = "threeRcv";
            RecyclerView threeRcv = rootView.findViewById(R.id.threeRcv);
            if (threeRcv == null) {
                break missingId;
            }

            missingId = "twoRcv";
            RecyclerView twoRcv = rootView.findViewById(R.id.twoRcv);
            if (twoRcv == null) {
                break missingId;
            }

            // Arguments are positional, and five of them share the type RecyclerView, so swapping
            // two of them in this call would still compile but bind the wrong lists.
            return new ViewKeyboardBinding((FrameLayout) rootView, fourRcv, letterLay, numRcv,
                    oneRcv, spaceA, spaceB, spaceC, threeRcv, twoRcv);
        }
        // Reached only after a break, so a keyboard with any view missing never yields a binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
