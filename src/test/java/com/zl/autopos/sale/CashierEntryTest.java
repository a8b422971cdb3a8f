/*
 * Opens the cashier both ways from the home screen. The non-member path shows no member input, and
 * the member path opens it at once.
 */
package com.zl.autopos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.MemberInputDialog;

import org.junit.Test;

/** J3: the home screen's "member" / "not a member" buttons open the cashier screen. */
public class CashierEntryTest extends SaleTestBase {

    @Test
    public void memberAndNonMemberButtonsOpenTheCashier() {
        CashierActivity plain = openCashier(false);
        idleFor(100);
        // After a short idle no member input dialog has appeared on the non-member path.
        assertNull(dialog(plain, MemberInputDialog.class));
        // A fresh cashier's cancel label starts its countdown at 99 seconds.
        assertEquals("取消交易(99s)", text(plain.getWindow().getDecorView(), R.id.cancelTradeTv));

        // home is the home screen the non-member path left from, reused here for the member
        // button.
        home.findViewById(R.id.standby_btn_yes).performClick();
        CashierActivity member = next(home, CashierActivity.class);
        assertNotNull(awaitDialog(member, MemberInputDialog.class));
    }
}
