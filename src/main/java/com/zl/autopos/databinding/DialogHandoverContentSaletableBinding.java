/*
 * Binds the views of the dialog_handover_content_saletable layout to typed fields, so callers
 * reach its RecyclerView, print button, image, text views and containers without their own
 * lookups. Both inflate overloads create the tree and pass its root to bind. bind fetches eleven
 * child views by resource ID, throws on the first one missing, and otherwise builds the binding
 * through the private constructor. getRoot hands back the ConstraintLayout at the top of the tree,
 * which the caller must place itself.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;

/**
 * 交接班报表 Sale table 对话框
 */
public final class DialogHandoverContentSaletableBinding implements ViewBinding {
    /**
     * Private so that callers reach it only through getRoot, which keeps its ConstraintLayout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout saletableBottomview;

    /**
     * The binding only holds the RecyclerView; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView saletableList;

    @NonNull
    public final ImageView saletableOff;

    /**
     * Typed as MaterialButton, so the view under saletable_print must be that class or a subclass
     * of it.
     */
    @NonNull
    public final MaterialButton saletablePrint;

    @NonNull
    public final TextView saletableSaletotal;

    @NonNull
    public final RelativeLayout saletableTextHead;

    @NonNull
    public final TextView saletableTotalnums;

    @NonNull
    public final LinearLayout saletableView1;

    @NonNull
    public final TextView sbText1;

    @NonNull
    public final TextView sbText2;

    @NonNull
    public final TextView sbText3;

    /**
     * Only stores views bind has already found; several parameters share TextView or
     * RelativeLayout types, so their order must match the call in bind.
     */
    private DialogHandoverContentSaletableBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull RelativeLayout saletableBottomview,
                                                  @NonNull RecyclerView saletableList,
                                                  @NonNull ImageView saletableOff,
                                                  @NonNull MaterialButton saletablePrint,
                                                  @NonNull TextView saletableSaletotal,
                                                  @NonNull RelativeLayout saletableTextHead,
                                                  @NonNull TextView saletableTotalnums, @NonNull LinearLayout saletableView1,
                                                  @NonNull TextView sbText1, @NonNull TextView sbText2,
                                                  @NonNull TextView sbText3) {
        this.rootView = rootView;
        this.saletableBottomview = saletableBottomview;
        this.saletableList = saletableList;
        this.saletableOff = saletableOff;
        this.saletablePrint = saletablePrint;
        this.saletableSaletotal = saletableSaletotal;
        this.saletableTextHead = saletableTextHead;
        this.saletableTotalnums = saletableTotalnums;
        this.saletableView1 = saletableView1;
        this.sbText1 = sbText1;
        this.sbText2 = sbText2;
        this.sbText3 = sbText3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHandoverContentSaletableBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHandoverContentSaletableBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than parent, which bind casts; parent,
        // when given, still supplies layout params.
        View root = inflater.inflate(R.layout.dialog_handover_content_saletable, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHandoverContentSaletableBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, they name the view that was not found.
        int id;
        String missingId;
        // Leaving this block by break always leads to the throw; finishing every lookup returns
        // from inside it.
        missingId:
        {
            // Lookups run in field order, so when several views are missing only the first is
            // reported.
            id = R.id.saletable_bottomview;
            missingId = "saletableBottomview";
            RelativeLayout saletableBottomview = rootView.findViewById(id);
            if (saletableBottomview == null) {
                break missingId;
            }

            id = R.id.saletable_list;
            missingId = "saletableList";
            RecyclerView saletableList = rootView.findViewById(id);
            if (saletableList == null) {
                break missingId;
            }

            id = R.id.saletable_off;
            missingId = "saletableOff";
            ImageView saletableOff = rootView.findViewById(id);
            if (saletableOff == null) {
                break missingId;
            }

            id = R.id.saletable_print;
            missingId = "saletablePrint";
            MaterialButton saletablePrint = rootView.findViewById(id);
            if (saletablePrint == null) {
                break missingId;
            }

            id = R.id.saletable_saletotal;
            missingId = "saletableSaletotal";
            TextView saletableSaletotal = rootView.findViewById(id);
            if (saletableSaletotal == null) {
                break missingId;
            }

            id = R.id.saletable_text_head;
            missingId = "saletableTextHead";
            RelativeLayout saletableTextHead = rootView.findViewById(id);
            if (saletableTextHead == null) {
                break missingId;
            }

            id = R.id.saletable_totalnums;
            missingId = "saletableTotalnums";
            TextView saletableTotalnums = rootView.findViewById(id);
            if (saletableTotalnums == null) {
                break missingId;
            }

            id = R.id.saletable_view1;
            missingId = "saletableView1";
            LinearLayout saletableView1 = rootView.findViewById(id);
            if (saletableView1 == null) {
                break missingId;
            }

            id = R.id.sb_text1;
            missingId = "sbText1";
            TextView sbText1 = rootView.findViewById(id);
            if (sbText1 == null) {
                break missingId;
            }

            id = R.id.sb_text2;
            missingId = "sbText2";
            TextView sbText2 = rootView.findViewById(id);
            if (sbText2 == null) {
                break missingId;
            }

            id = R.id.sb_text3;
            missingId = "sbText3";
            // Each assignment casts to the declared type, so a wrong widget class under an ID
            // throws ClassCastException rather than the missing-view error.
            TextView sbText3 = rootView.findViewById(id);
            if (sbText3 == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a ConstraintLayout.
            return new DialogHandoverContentSaletableBinding((ConstraintLayout) rootView,
                    saletableBottomview, saletableList, saletableOff, saletablePrint,
                    saletableSaletotal, saletableTextHead, saletableTotalnums, saletableView1,
                    sbText1, sbText2, sbText3);
        }
        // Example: with sb_text2 absent, nine lookups succeed, the tenth returns null, and the
        // message ends in sbText2.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
