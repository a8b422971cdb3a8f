/*
 * Checks the cashier's price breakdown and the two ways a sale is cancelled. The cancel button
 * asks first when the cart holds items. After 99 s without a touch, a sale with items gets a
 * countdown dialog, and an empty sale ends at once.
 */
package com.zl.autopos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.CancelTradeDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J10 the price breakdown, J14 cancelling the sale by hand or after 99 s idle. */
public class TotalAndCancelTest extends SaleTestBase {

    @Test
    public void breakdownShowsOriginalDiscountAndPayable() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000028", "¥1.60");
        View root = cashier.getWindow().getDecorView();
        assertEquals("¥2.00", text(root, R.id.originalAmountTv));
        // Payable is original minus discount: 2.00 − 0.40 = 1.60.
        assertEquals("已优惠¥0.40", text(root, R.id.discountAmountTv));

        cashier.findViewById(R.id.tipImv).performClick();
        // The breakdown appears in a PopupWindow, which is found through Robolectric's application
        // shadow.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        assertEquals("[合计：2.00, 优惠：0.40, 应付：1.60]", texts(window.getContentView()).toString());
    }

    @Test
    public void cancelAsksFirstWhenTheCartHoldsItems() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000011", "¥3.50");
        cashier.findViewById(R.id.cancelTradeLay).performClick();
        CancelTradeDialog ask = awaitDialog(cashier, CancelTradeDialog.class);
        // sureBtn dismisses the question and keeps the sale going. The cancelBtn pressed below is
        // the one that ends the sale.
        view(ask).findViewById(R.id.sureBtn).performClick();
        idleFor(100);
        assertNull(dialog(cashier, CancelTradeDialog.class));
        assertFalse(cashier.isFinishing());

        cashier.findViewById(R.id.cancelTradeLay).performClick();
        view(awaitDialog(cashier, CancelTradeDialog.class)).findViewById(R.id.cancelBtn).performClick();
        assertTrue(cashier.isFinishing());
    }

    /** Lets the screen sit untouched, second by second. */
    private static void idleSeconds(int seconds) {
        for (int i = 0; i < seconds; i++) idleFor(1000);
    }

    @Test
    public void idleSaleTimesOutAfter99Seconds() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000011", "¥3.50");
        idleSeconds(97);
        // At 97 s idle nothing has asked yet, so the question comes between 97 and 99 s.
        assertNull(dialog(cashier, CancelTradeDialog.class));
        idleSeconds(2);
        assertNotNull(dialog(cashier, CancelTradeDialog.class));
        // the dialog's own "立即取消" countdown runs 5 s on a worker thread, then cancels the sale
        idleUntil("sale cancelled", cashier::isFinishing);

        // After the cancelled sale finishes, a new one is opened from the same home screen, this
        // time with an empty cart.
        home.findViewById(R.id.standby_btn_no).performClick();
        CashierActivity empty = next(home, CashierActivity.class);
        idleSeconds(98);
        assertFalse(empty.isFinishing());
        idleSeconds(1);
        // With an empty cart, the 99 s timeout closes the sale without the question dialog.
        assertNull(dialog(empty, CancelTradeDialog.class));
        assertTrue(empty.isFinishing());
    }
}
