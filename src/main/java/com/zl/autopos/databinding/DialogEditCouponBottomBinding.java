/*
 * Wraps the dialog_edit_coupon_bottom layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up thirteen child views by resource ID, stops at the first one it cannot find,
 * and otherwise passes all of them to the private constructor. The resulting object holds nothing
 * but these final references, and getRoot returns the ConstraintLayout that the caller must show
 * or add to a container.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.DelLineTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class DialogEditCouponBottomBinding implements ViewBinding {
    /**
     * Outermost view of the layout; it stays private and is reached through getRoot, which keeps
     * its type as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout cbAfreshcouponview;

    @NonNull
    public final LinearLayout cbContentbody;

    @NonNull
    public final LinearLayout cbEditcouponview;

    @NonNull
    public final RecyclerView cbRecyclerview;

    @NonNull
    public final TextView cbText1;

    @NonNull
    public final TextView cbText2;

    /**
     * Declared as plain View, so any widget class under cb_view satisfies the lookup.
     */
    @NonNull
    public final View cbView;

    @NonNull
    public final ImageView couponImgCancel;

    @NonNull
    public final MaterialButton payBtn;

    @NonNull
    public final TextView shopTextDiscountmoney;

    @NonNull
    public final TextView shopTextPaymoney;

    @NonNull
    public final LinearLayout shopViewDiscount;

    /**
     * Typed as the app's DelLineTextView, so the view under show_text_alltotal must be that class
     * or a subclass of it.
     */
    @NonNull
    public final DelLineTextView showTextAlltotal;

    /**
     * Only stores references that bind has already checked; it does no lookups or null checks of
     * its own.
     */
    private DialogEditCouponBottomBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayout cbAfreshcouponview, @NonNull LinearLayout cbContentbody,
                                          @NonNull LinearLayout cbEditcouponview, @NonNull RecyclerView cbRecyclerview,
                                          @NonNull TextView cbText1, @NonNull TextView cbText2,
                                          @NonNull View cbView, @NonNull ImageView couponImgCancel,
                                          @NonNull MaterialButton payBtn, @NonNull TextView shopTextDiscountmoney,
                                          @NonNull TextView shopTextPaymoney,
                                          @NonNull LinearLayout shopViewDiscount,
                                          @NonNull DelLineTextView showTextAlltotal) {
        this.rootView = rootView;
        this.cbAfreshcouponview = cbAfreshcouponview;
        this.cbContentbody = cbContentbody;
        this.cbEditcouponview = cbEditcouponview;
        this.cbRecyclerview = cbRecyclerview;
        this.cbText1 = cbText1;
        this.cbText2 = cbText2;
        this.cbView = cbView;
        this.couponImgCancel = couponImgCancel;
        this.payBtn = payBtn;
        this.shopTextDiscountmoney = shopTextDiscountmoney;
        this.shopTextPaymoney = shopTextPaymoney;
        this.shopViewDiscount = shopViewDiscount;
        this.showTextAlltotal = showTextAlltotal;
    }

    /**
     * Narrows the ViewBinding return type so callers get a ConstraintLayout without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditCouponBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and the caller must add
        // it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditCouponBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which bind
        // needs for its cast; parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.dialog_edit_coupon_bottom, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view is reported only after root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogEditCouponBottomBinding bind(@NonNull View rootView) {
        // id and missingId are set before each lookup, so when a break leaves the labeled block
        // they still describe the view that was not found.
        int id;
        String missingId;
        // A failed lookup breaks out of this block to the throw below; getting through all the
        // lookups returns from inside it instead.
        missingId:
        {
            // Lookups run in field order, so if several views are absent only the first one
            // checked is named in the error.
            id = R.id.cb_afreshcouponview;
            missingId = "cbAfreshcouponview";
            LinearLayout cbAfreshcouponview = rootView.findViewById(id);
            if (cbAfreshcouponview == null) {
                break missingId;
            }

            id = R.id.cb_contentbody;
            missingId = "cbContentbody";
            LinearLayout cbContentbody = rootView.findViewById(id);
            if (cbContentbody == null) {
                break missingId;
            }

            id = R.id.cb_editcouponview;
            missingId = "cbEditcouponview";
            LinearLayout cbEditcouponview = rootView.findViewById(id);
            if (cbEditcouponview == null) {
                break missingId;
            }

            id = R.id.cb_recyclerview;
            missingId = "cbRecyclerview";
            RecyclerView cbRecyclerview = rootView.findViewById(id);
            if (cbRecyclerview == null) {
                break missingId;
            }

            id = R.id.cb_text1;
            missingId = "cbText1";
            TextView cbText1 = rootView.findViewById(id);
            if (cbText1 == null) {
                break missingId;
            }

            id = R.id.cb_text2;
            missingId = "cbText2";
            TextView cbText2 = rootView.findViewById(id);
            if (cbText2 == null) {
                break missingId;
            }

            id = R.id.cb_view;
            missingId = "cbView";
            View cbView = rootView.findViewById(id);
            if (cbView == null) {
                break missingId;
            }

            id = R.id.coupon_img_cancel;
            missingId = "couponImgCancel";
            ImageView couponImgCancel = rootView.findViewById(id);
            if (couponImgCancel == null) {
                break missingId;
            }

            id = R.id.payBtn;
            missingId = "payBtn";
            MaterialButton payBtn = rootView.findViewById(id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.shop_text_discountmoney;
            missingId = "shopTextDiscountmoney";
            TextView shopTextDiscountmoney = rootView.findViewById(id);
            if (shopTextDiscountmoney == null) {
                break missingId;
            }

            id = R.id.shop_text_paymoney;
            missingId = "shopTextPaymoney";
            TextView shopTextPaymoney = rootView.findViewById(id);
            if (shopTextPaymoney == null) {
                break missingId;
            }

            id = R.id.shop_view_discount;
            missingId = "shopViewDiscount";
            LinearLayout shopViewDiscount = rootView.findViewById(id);
            if (shopViewDiscount == null) {
                break missingId;
            }

            id = R.id.show_text_alltotal;
            missingId = "showTextAlltotal";
            // Each assignment casts the found view to the declared type, so a view of the wrong
            // class under an ID throws ClassCastException rather than the missing-view error.
            DelLineTextView showTextAlltotal = rootView.findViewById(id);
            if (showTextAlltotal == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a ConstraintLayout; any other
            // root class throws ClassCastException here.
            return new DialogEditCouponBottomBinding((ConstraintLayout) rootView, cbAfreshcouponview,
                    cbContentbody, cbEditcouponview, cbRecyclerview, cbText1, cbText2, cbView,
                    couponImgCancel, payBtn, shopTextDiscountmoney, shopTextPaymoney, shopViewDiscount,
                    showTextAlltotal);
        }
        // Example: with cb_text1 absent, the first four lookups succeed, the fifth returns null,
        // and this throws with the message ending in cbText1; the views already found are
        // discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
