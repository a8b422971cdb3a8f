/*
 * Drives member identification on the cashier screen, by typed phone number during a sale or by
 * scanned card from the home screen's member button. Each test then checks the member dialog, the
 * repriced total and the masked phone.
 */
package com.zl.autopos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.MemberDialog;
import com.zl.autopos.view.dialog.MemberInputDialog;

import org.junit.Test;

import java.util.List;

/** J8: identifying a member reprices the cart; the member dialog shows them and logs them out. */
public class MemberTest extends SaleTestBase {

    @Test
    public void memberByPhoneRepricesAndLogsOut() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000011", "¥3.50");
        cashier.findViewById(R.id.memberLay).performClick();
        View input = view(awaitDialog(cashier, MemberInputDialog.class));
        input.findViewById(R.id.sureLay).performClick();
        // Confirming an empty number shows this prompt instead of looking anyone up.
        assertEquals("请输入手机号", text(input, R.id.errorTipTv));
        press(input.findViewById(R.id.keyboard), "13800000001");
        input.findViewById(R.id.sureLay).performClick();

        List<String> shown = texts(view(awaitDialog(cashier, MemberDialog.class)));
        assertTrue(shown.toString(), shown.contains("金卡会员") && shown.contains("享受9折优惠"));
        // Member pricing takes the cola from ¥3.50 to ¥3.10.
        awaitTotal(cashier, "¥3.10");
        // 13800000001 is shown as 138****0001, keeping the first three and last four digits.
        assertEquals("138****0001", text(cashier.getWindow().getDecorView(), R.id.memberPhoneTv));
        idleFor(2000);
        // The member dialog closes itself within the 2 s idle.
        assertNull(dialog(cashier, MemberDialog.class));

        waitForNextClick();
        cashier.findViewById(R.id.memberLay).performClick();
        // Once a member is set, the member button reopens this dialog, and its cancel button logs
        // the member out, restoring ¥3.50.
        view(awaitDialog(cashier, MemberDialog.class)).findViewById(R.id.cancelBtn).performClick();
        awaitTotal(cashier, "¥3.50");
        assertEquals("录入会员", text(cashier.getWindow().getDecorView(), R.id.memberPhoneTv));
    }

    @Test
    public void memberCardIsScannedInMemberMode() {
        // Choosing member on the home screen opens the member input straight away.
        CashierActivity cashier = openCashier(true);
        MemberInputDialog dialog = awaitDialog(cashier, MemberInputDialog.class);
        // Switches to card-number input before the scan.
        view(dialog).findViewById(R.id.carNoRb).performClick();
        scan(dialog, "880002");
        List<String> shown = texts(view(awaitDialog(cashier, MemberDialog.class)));
        assertTrue(shown.toString(), shown.contains("银卡会员") && shown.contains("会员编码：VIP0002"));
        assertEquals("138****0002", text(cashier.getWindow().getDecorView(), R.id.memberPhoneTv));
    }
}
