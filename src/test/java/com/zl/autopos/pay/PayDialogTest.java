/*
 * Runs PayDialog against the test server through PayTestBase. cart() logs in and fills the cart,
 * checkout() opens the dialog, and scan() feeds a code; each test then idles until one of the
 * dialog's state containers is visible (con2 after a failure, con3 once paid, con4 on timeout,
 * linearPay while scanning). It then checks the server's order status ("0" after placing, "10"
 * after paying, "30" after cancelling), its request log and the receipt bytes read from the USB
 * printer. backOfficeCancel issues the cancel request itself to reach the state where the app's
 * cancel meets an already cancelled order.
 */
package com.zl.autopos.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zl.autopos.R;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.CommRemindDialog;
import com.zl.autopos.view.dialog.PayDialog;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * J11: "结算" on a cart places the order, PayDialog takes the customer's payment code from the
 * scanner and pays it; then the rules it rests on: polling, a failed code, the 30 s timeout and
 * "重新支付", cancelling the bill.
 */
public class PayDialogTest extends PayTestBase {
    /**
     * The tests show each code's path: the first is paid after the scan, the second needs at least
     * two status polls, and the third reaches the timeout screen.
     */
    static final String PAYS_AT_ONCE = "130000000000000002";
    static final String PENDING_THEN_PAID = "280000000000000001";
    static final String NEVER_CONFIRMED = "130000000000000099";

    @Test
    public void paymentCodePaidAtOncePrintsReceiptAndReturnsHome() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        // The dialog shows the amount without the currency sign that the cart total carries.
        assertEquals("3.50", text(pay.getDialog().getWindow().getDecorView(), R.id.pay_paymoney));
        String orderno = lastOrderNo();
        assertOrderStatus(orderno, "0");
        // The server already holds the full amount to pay before any payment is made.
        assertEquals("3.50", server.order(orderno).get("paytotal"));

        scan(pay, PAYS_AT_ONCE);
        idleUntil("paid", () -> shown(pay, R.id.con3));
        assertOrderStatus(orderno, "10");
        awaitPrinted("谢谢惠顾，欢迎再次光临");
        String receipt = printed();
        // Each expected line includes its newline, so it must end the receipt line rather than
        // merely appear inside one.
        for (String line : new String[]{"欢迎光临\n", "星云便利滨江店\n", "单号:" + orderno + "\n", "收银员:张三\n",
                "可口可乐 330ml  6901000000011\n", "件数:1\n", "原价合计:3.50\n", "优惠合计:0.00\n", "应收:3.50\n",
                "支付方式:微信支付:3.50\n"}) {
            assertTrue(line + " in " + receipt, receipt.contains(line));
        }
        // (?s) lets .* cross newlines; a whole line must read: optional non-space text, 3.50,
        // spaces, 1罐, spaces, 3.50.
        assertTrue(receipt, receipt.matches("(?s).*\n\\S*3\\.50 +1罐 +3\\.50\n.*"));
        click(pay, R.id.tvFinish);
        HomeActivity next = next(cashier, HomeActivity.class);
        assertEquals(View.VISIBLE, next.findViewById(R.id.standby_btn_print).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void weighedLineIsBilledAtItsPricePerKilo() {
        // scale label: pork (32.00/kg) for 16.00, so 0.500 kg
        CashierActivity cashier = cart("¥16.00", "2140002016000");
        checkout(cashier);
        Map<String, Object> bill = (Map<String, Object>) server.order(lastOrderNo()).get("bill");
        Map<String, Object> line = ((List<Map<String, Object>>) bill.get("commoditys")).get(0);
        // 16.00 / 32.00 per kilo gives 0.5 kg, sent with four decimals as 0.5000, while the line
        // price stays the per-kilo price rather than the label's total.
        assertEquals("0.5000", line.get("salenums"));
        assertEquals("32.00", line.get("paysaleprice"));
    }

    @Test
    public void pendingPaymentIsPolledUntilPaid() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        scan(pay, PENDING_THEN_PAID);
        idleUntil("paid", () -> shown(pay, R.id.con3));
        // Two or more status queries show that the first answer was not final and the dialog kept
        // polling.
        assertTrue(requests("queryterminalstatus") >= 2);
        assertOrderStatus(lastOrderNo(), "10");
        assertEquals("支付宝支付:", text(pay.getDialog().getWindow().getDecorView(), R.id.paystate_paytype));
        awaitPrinted("支付宝支付:3.50");
    }

    @Test
    public void invalidCodeIsRefusedAndFailedPaymentShowsServerMessage() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        // A product barcode scanned as a payment code is refused in the app: the toast appears and
        // no terminalpay request is sent.
        scan(pay, "6901000000011");
        assertEquals("无效收款码，请重新支付", latestToast());
        assertEquals(0, requests("terminalpay"));

        scan(pay, "150000000000000002");
        idleUntil("failed", () -> shown(pay, R.id.con2));
        // The failure screen shows the server's message, the order stays at "0" and no receipt is
        // printed for it.
        assertEquals("用户余额不足，支付失败", text(pay.getDialog().getWindow().getDecorView(), R.id.paystate_msg));
        assertOrderStatus(lastOrderNo(), "0");
        assertFalse(printed().contains(lastOrderNo()));
    }

    @Test
    public void repayAfterAFailureIsNotTimedOutByTheFirstAttempt() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        scan(pay, "150000000000000002");
        idleUntil("failed", () -> shown(pay, R.id.con2));
        // 20 s pass on the failure screen, so the first attempt's 30 s timer has 10 s left when
        // the second attempt starts.
        idleFor(20000);
        click(pay, R.id.paystate_again_pay);
        idleUntil("scanning again", () -> shown(pay, R.id.linearPay));
        scan(pay, NEVER_CONFIRMED);
        // The 12 s are counted from the second attempt's first poll, after which only the first
        // attempt's timer could have expired.
        idleUntil("polling", () -> requests("queryterminalstatus") > 0);
        // 32 s after the first attempt, 12 s into the second
        idleFor(12000);
        // 32 s after the first scan, the timeout screen must stay hidden, so the first attempt's
        // timer must not time out the second.
        assertFalse(shown(pay, R.id.con4));
    }

    @Test
    public void timeoutThenRepayFindsOrderUnpaidAndScansAgain() {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        scan(pay, NEVER_CONFIRMED);
        timeOut(pay);
        assertEquals("支付超时，请确认是否已扣款", text(pay.getDialog().getWindow().getDecorView(), R.id.paystate_msg1));

        // Paying again from the timeout screen checks the order status once, finds it unpaid and
        // returns to scanning.
        click(pay, R.id.paystate_again_pay1);
        idleUntil("scanning again", () -> shown(pay, R.id.linearPay));
        assertEquals(1, requests("queryorderstatus"));
        scan(pay, PAYS_AT_ONCE);
        idleUntil("paid", () -> shown(pay, R.id.con3));
        assertOrderStatus(lastOrderNo(), "10");
    }

    @Test
    public void cancelBillClosesThePayDialogAlsoWhenAlreadyCancelled() throws Exception {
        CashierActivity cashier = cart("¥3.50", COLA);
        PayDialog pay = checkout(cashier);
        String first = lastOrderNo();
        click(pay, R.id.pay_cancel);
        click(awaitChild(pay, CommRemindDialog.class), R.id.sureBtn);
        idleUntil("pay dialog closed", () -> dialog(cashier, PayDialog.class) == null);
        // Confirming the cancel closes the dialog and sets the first order to "30".
        assertOrderStatus(first, "30");

        waitForNextClick();
        PayDialog again = checkout(cashier);
        String second = lastOrderNo();
        // The second order is cancelled outside the app before the app's own cancel reaches the
        // server.
        backOfficeCancel(second);
        click(again, R.id.pay_cancel);
        click(awaitChild(again, CommRemindDialog.class), R.id.sureBtn);
        idleUntil("pay dialog closed", () -> dialog(cashier, PayDialog.class) == null);
        String toast = latestToast();
        // A null toast passes; otherwise it must not be the refusal message, even though the
        // server already had the order cancelled.
        assertFalse(toast, toast != null && toast.contains("无法退出结算"));
        // Three updatesalebillstatus calls: the first order's cancel, the back-office cancel and
        // the second order's cancel from the app.
        assertEquals(3, requests("updatesalebillstatus"));
        // With the dialog gone, the cart's pay layout is visible again.
        assertEquals(View.VISIBLE, cashier.findViewById(R.id.payLay).getVisibility());
    }

    /** The order is cancelled elsewhere first (the same cancel call, from the back office). */
    private void backOfficeCancel(String orderno) throws Exception {
        // The cancel request is built by hand with the order number as ticketcode and
        // LoginManager's token as mt_shop_id.
        URL url = new URL(server.url() + "/zl.bs.zzsy.selfpos.oms.updatesalebillstatus.update.v5/1.0.0/action?ticketcode="
                + orderno + "&mt_shop_id=" + LoginManager.instance.getToken());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The back-office call must succeed, since the body holds "success":"1"; otherwise the
            // order was never cancelled before the app's attempt.
            assertTrue(body, body.contains("\"success\":\"1\""));
        }
    }
}
