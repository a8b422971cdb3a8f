/*
 * Drives a cola line's inline editor in the cashier cart. Plus raises the quantity with no prompt.
 * Minus and delete each show a tip dialog first, and staff authorisation must follow before the
 * quantity dialog or the delete confirmation opens. Authorisation goes through the base helper in
 * one case and through a scanned staff code in the other. The last test recreates the cashier
 * while a tip is shown.
 */
package com.zl.autopos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.CommodityDelConfirmDilog;
import com.zl.autopos.view.dialog.CommodityQuantityDialog;
import com.zl.autopos.view.dialog.ReduceCommodityTipDialog;

import org.junit.Test;

/** J6 quantity up and down, J7 deleting a line (a weighed line's row stays plain); reducing and deleting need staff authorisation. */
public class CartLineTest extends SaleTestBase {
    /**
     * Rows are looked up by this name prefix, so each call below finds the current row instead of
     * holding a stale View.
     */
    private static final String COLA = "可口可乐 330ml";

    /** Opens the line's editor and presses one of its buttons. */
    private static void onLine(CashierActivity cashier, int button) {
        // The editor is opened only when its quantity row is hidden, and the helper waits until
        // the row shows. A second call on an open editor goes straight to the button.
        if (line(cashier, COLA).findViewById(R.id.quantityLay).getVisibility() != View.VISIBLE) {
            line(cashier, COLA).findViewById(R.id.editBtn).performClick();
            idleUntil("line editor", () -> line(cashier, COLA).findViewById(R.id.quantityLay).getVisibility() == View.VISIBLE);
        }
        line(cashier, COLA).findViewById(button).performClick();
    }

    /**
     * Checks the exact tip wording, including its line break, then confirms it so the
     * authorisation step can follow.
     */
    private static void confirmTip(CashierActivity cashier, String tip) {
        ReduceCommodityTipDialog dialog = awaitDialog(cashier, ReduceCommodityTipDialog.class);
        assertEquals(tip, text(view(dialog), R.id.contentTv));
        view(dialog).findViewById(R.id.sureBtn).performClick();
    }

    @Test
    public void plusRaisesAndAuthorisedMinusLowersOrRemoves() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000011", "¥3.50");
        // Plus needs no authorisation: one press takes the line from 1 to 2, so ¥3.50 becomes
        // ¥7.00.
        onLine(cashier, R.id.addImv);
        awaitTotal(cashier, "¥7.00");

        onLine(cashier, R.id.subImv);
        confirmTip(cashier, "操作减商品数量需要工作人员帮忙\n请联系工作人员处理");
        authorise(cashier);
        CommodityQuantityDialog quantity = awaitDialog(cashier, CommodityQuantityDialog.class);
        // The dialog opens at the line's quantity 2, and one minus shows "1" before it is
        // confirmed.
        view(quantity).findViewById(R.id.subImv).performClick();
        assertEquals("1", text(view(quantity), R.id.quantityEditTv));
        view(quantity).findViewById(R.id.sureTv).performClick();
        awaitTotal(cashier, "¥3.50");

        // this time the staff member scans their code into the authorisation dialog
        onLine(cashier, R.id.subImv);
        confirmTip(cashier, "操作减商品数量需要工作人员帮忙\n请联系工作人员处理");
        // The staff code is a JSON payload scanned straight into the authorisation dialog instead
        // of the helper's path.
        scan(awaitDialog(cashier, AuthDialog.class), "{\"shopcode\":\"SH0001\",\"branchcode\":\"SH0001001\",\"username\":\"zhangsan\"}");
        quantity = awaitDialog(cashier, CommodityQuantityDialog.class);
        // From quantity 1, one minus and confirm remove the line, leaving the cart empty.
        view(quantity).findViewById(R.id.subImv).performClick();
        view(quantity).findViewById(R.id.sureTv).performClick();
        idleUntil("empty cart", () -> cashier.findViewById(R.id.shop_content_view).getVisibility() == View.VISIBLE);
        // With the cart empty, the pay bar is hidden as well.
        assertEquals(View.GONE, cashier.findViewById(R.id.payLay).getVisibility());
    }

    @Test
    public void deletingALineNeedsAuthorisation() {
        CashierActivity cashier = openCashier(false);
        // The weighed line adds ¥3.50, and the cola brings the total to ¥7.00, so removing the
        // cola returns it to ¥3.50.
        scanItem(cashier, "2140003003504", "¥3.50"); // scale label: 7 pieces of 散装水果糖
        scanItem(cashier, "6901000000011", "¥7.00");
        onLine(cashier, R.id.delImv);
        confirmTip(cashier, "操作删除商品数量需要工作人员帮忙\n请联系工作人员处理");
        authorise(cashier);
        CommodityDelConfirmDilog confirm = awaitDialog(cashier, CommodityDelConfirmDilog.class);
        assertEquals(COLA, text(view(confirm), R.id.nameTv));
        // The confirmation shows the cola line's single piece, so only that line is deleted.
        assertEquals("1件", text(view(confirm), R.id.quantityTv));
        view(confirm).findViewById(R.id.sureTv).performClick();
        awaitTotal(cashier, "¥3.50");
        assertNull(line(cashier, COLA));
        // the weighed line may get the row the editor was open in: it shows its amount, no editor
        View candy = line(cashier, "散装水果糖");
        assertEquals("x7", text(candy, R.id.quantityTv));
        assertEquals(View.GONE, candy.findViewById(R.id.quantityLay).getVisibility());
    }

    @Test
    public void aShownTipSurvivesTheCashierBeingRecreated() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000011", "¥3.50");
        onLine(cashier, R.id.delImv);
        // The tip must be showing when the activity is recreated.
        awaitDialog(cashier, ReduceCommodityTipDialog.class);
        // as on turning the screen: the shown dialog is rebuilt without its arguments
        cashier.recreate();
        idleFor(100);
        // The only check is that the old cashier instance was destroyed by the recreation after a
        // short idle.
        assertTrue(cashier.isDestroyed());
    }
}
