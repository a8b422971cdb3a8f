/*
 * Tests coupon entry on a one-item ¥3.50 cart. Scanned codes are either applied, which reprices
 * both the coupon dialog and the cart, or rejected with a reason or a tip dialog. A code typed on
 * the dialog's keyboard goes through the same check.
 */
package com.zl.autopos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.CouponInputDialog;
import com.zl.autopos.view.dialog.CouponInputMaunllyDialog;
import com.zl.autopos.view.dialog.NoCouponTipDialog;

import org.junit.Test;

/** J9: coupons scanned or typed are checked by the server; a usable one reprices the cart. */
public class CouponTest extends SaleTestBase {

    /**
     * A ¥3.50 item is scanned first so the coupon has a cart to apply to.
     */
    private CouponInputDialog openCoupons(CashierActivity cashier) {
        scanItem(cashier, "6901000000011", "¥3.50");
        cashier.findViewById(R.id.couponLay).performClick();
        return awaitDialog(cashier, CouponInputDialog.class);
    }

    @Test
    public void scannedCouponsAreAppliedOrExplained() {
        CashierActivity cashier = openCashier(false);
        CouponInputDialog coupons = openCoupons(cashier);
        View root = view(coupons);
        scan(coupons, "CPN0002");
        // The usable coupon lowers the dialog's amount from ¥3.50 to ¥3.10, and the cart total
        // then follows.
        idleUntil("coupon repriced", () -> "¥3.10".equals(text(root, R.id.amountTv)));
        assertTrue(texts(root).contains("全场9折券"));
        awaitTotal(cashier, "¥3.10");

        scan(coupons, "CPN0003");
        idleUntil("reason", () -> root.findViewById(R.id.reasonTv).getVisibility() == View.VISIBLE);
        // An expired coupon is not applied; its reason text becomes visible instead.
        assertEquals("不可用原因：优惠券已过期", text(root, R.id.reasonTv));

        scan(coupons, "CPN9999");
        // An unknown code opens a tip dialog as a child of the coupon dialog.
        awaitChild(coupons, NoCouponTipDialog.class);
    }

    @Test
    public void typedCouponUsesTheKeyboard() {
        CashierActivity cashier = openCashier(false);
        CouponInputDialog coupons = openCoupons(cashier);
        view(coupons).findViewById(R.id.couponInputLay).performClick();
        CouponInputMaunllyDialog typed = awaitChild(coupons, CouponInputMaunllyDialog.class);
        View root = view(typed);
        root.findViewById(R.id.sureLay).performClick();
        // Submitting with nothing typed shows the prompt without any lookup.
        assertEquals("请输入优惠券上的条形码", text(root, R.id.errorTipTv));

        View keyboard = root.findViewById(R.id.keyboard);
        // Switches the keyboard to letters and upper case, types CPN, then switches back to digits
        // for the number.
        press(keyboard, "数字/字母", "大写/小写", "C", "P", "N", "数字/字母");
        press(keyboard, "0009");
        root.findViewById(R.id.sureLay).performClick();
        idleUntil("unknown coupon", () -> root.findViewById(R.id.errorTipTv).getVisibility() == View.VISIBLE);
        // An unknown typed code shows this error in the same tip view.
        assertEquals("查无此优惠券请核对券码", text(root, R.id.errorTipTv));

        // the wrong code is selected, so typing replaces it
        press(keyboard, "数字/字母", "C", "P", "N", "数字/字母");
        // Because the rejected code stays selected, the new keys replace it and the field reads
        // CPN0002.
        press(keyboard, "0002");
        assertEquals("CPN0002", text(root, R.id.inputEdt));
        root.findViewById(R.id.sureLay).performClick();
        awaitTotal(cashier, "¥3.10");
        // The coupon dialog's own amount matches the cart's new total.
        assertEquals("¥3.10", text(view(coupons), R.id.amountTv));
    }
}
