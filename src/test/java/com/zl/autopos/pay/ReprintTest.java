/*
 * Pays a one-item order at once and finishes back on the home screen. It then presses the home
 * print button and confirms the prompt. The receipt is checked to be printed a second time only
 * after authorisation with the reprint menu code.
 */
package com.zl.autopos.pay;

import static org.junit.Assert.assertEquals;

import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.CommRemindDialog;
import com.zl.autopos.view.dialog.PayDialog;

import org.junit.Test;

/** J15: the last receipt is printed again from the home screen once staff authorise it. */
public class ReprintTest extends PayTestBase {
    static final String REPRINT_MENU = "YXL3E605F57D1";

    @Test
    public void lastReceiptIsReprintedAfterAuthorisation() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        scan(pay, PayDialogTest.PAYS_AT_ONCE);
        String orderno = lastOrderNo();
        awaitPrinted("谢谢惠顾，欢迎再次光临");
        click(pay, R.id.tvFinish);
        HomeActivity home = next(cashier, HomeActivity.class);

        home.findViewById(R.id.standby_btn_print).performClick();
        click(awaitDialog(home, CommRemindDialog.class), R.id.sureBtn);
        idleFor(1000);
        // Before authorisation only the first receipt carries the order number; the confirm alone
        // does not reprint.
        assertEquals(1, count(printed(), "单号:" + orderno));
        authorise(home, REPRINT_MENU);
        // Each of three receipt lines must appear exactly twice, so a partial reprint or a third
        // copy fails.
        idleUntil("reprinted", () -> count(printed(), "单号:" + orderno) == 2
                && count(printed(), "支付方式:微信支付:3.50") == 2 && count(printed(), "谢谢惠顾，欢迎再次光临") == 2);
    }

    private static int count(String text, String part) {
        // Counts literal occurrences: the quoted pattern and limit -1 keep empty trailing pieces,
        // e.g. "aXa" split on "a" gives ["", "X", ""], length 3, so 2 matches.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
