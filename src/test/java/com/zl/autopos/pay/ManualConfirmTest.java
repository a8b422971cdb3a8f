package com.zl.autopos.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.PayAuthDialog;
import com.zl.autopos.view.dialog.PayDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The self-checkout's tall screen, where the dialog's number pad fits. J12: after a payment timed out, a staff member authorises in PayAuthDialog and confirms the
 * payment by the typed trade number (markPaySuccess), up to pos_price_confirm_limit (200 in the seed).
 */
@Config(qualifiers = "w1080dp-h1920dp")
public class ManualConfirmTest extends PayTestBase {
    static final String MANUAL_PAY_MENU = "YXL5078EB255B";
    static final String TSHIRT = "6902000000018";

    /** Pays with a code the customer never confirms, waits out the 30 s and asks staff; returns the dialog in the confirm step. */
    private PayDialog timedOutThenStaffAuthorised(CashierActivity cashier) {
        PayDialog pay = checkout(cashier);
        scan(pay, PayDialogTest.NEVER_CONFIRMED);
        timeOut(pay);
        click(pay, R.id.paystate_call_worker1);
        PayAuthDialog auth = awaitChild(pay, PayAuthDialog.class);
        assertEquals("¥" + text(pay.getDialog().getWindow().getDecorView(), R.id.pay_paymoney),
                text(auth.getDialog().getWindow().getDecorView(), R.id.amountTv));
        approveQr(MANUAL_PAY_MENU);
        idleUntil("confirm step", () -> shown(pay, R.id.con5));
        press(pay.getDialog().findViewById(R.id.keyboard), "4200001234");
        return pay;
    }

    @Test
    public void staffConfirmsPaymentByTradeNumber() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = timedOutThenStaffAuthorised(cashier);
        assertEquals("4200001234", text(pay.getDialog().getWindow().getDecorView(), R.id.coupon_edit));
        click(pay, R.id.coupon_btn_define);
        idleUntil("paid", () -> shown(pay, R.id.con3));
        Map<String, Object> order = server.order(lastOrderNo());
        assertEquals("10", order.get("status"));
        @SuppressWarnings("unchecked")
        Map<String, Object> payment = ((List<Map<String, Object>>) order.get("payments")).get(0);
        assertEquals("4200001234", payment.get("tradeno"));
        assertEquals("U1001", payment.get("authorizer"));
        awaitPrinted("单号:" + lastOrderNo());
    }

    @Test
    public void amountAboveTheLimitIsNotConfirmedByHand() {
        CashierActivity cashier = cart("¥234.00", TSHIRT, TSHIRT, TSHIRT, TSHIRT, TSHIRT, TSHIRT);
        PayDialog pay = timedOutThenStaffAuthorised(cashier);
        click(pay, R.id.coupon_btn_define);
        assertEquals("金额超限，不能人工确定支付成功。", latestToast());
        idleFor(1000);
        assertEquals(0, requests("marksuccess"));
        assertEquals(View.VISIBLE, pay.getDialog().findViewById(R.id.con5).getVisibility());
        assertOrderStatus(lastOrderNo(), "0");
        assertFalse(printed().contains(lastOrderNo()));
    }
}
