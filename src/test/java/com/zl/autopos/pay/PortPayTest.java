/*
 * Runs three checkouts against a simulated serial payment terminal. Before each test the stub is
 * attached to a port and matching port settings are saved. Each test then builds a one-item ¥3.50
 * cart, waits for the port manager to report the device enabled, and presses pay to open the
 * port-pay dialog. The outcome set on the stub decides which result panel the dialog reaches. The
 * tests then check what the terminal, the server and the printer received.
 */
package com.zl.autopos.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.zl.autopos.R;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.utils.KV;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.PortPayDialog;
import com.zl.stub.terminal.PayTerminal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * J13: with the serial payment terminal configured (port_pay_config, opened at login), "结算" goes
 * to PortPayDialog, PortPayManager sends the pay frame and the terminal's result decides; a paid
 * order is uploaded with pay type 50010.
 */
public class PortPayTest extends PayTestBase {
    /**
     * Each test can set an outcome on this stub before checkout; the setup leaves it at its
     * default.
     */
    private PayTerminal terminal;

    /** The terminal on /dev/ttyS1 at 115200, saved as the port-pay settings save it. */
    @Before
    public void plugInTerminal() {
        // The port path and speed here are saved again below as cominfo and baudrate, so the
        // settings the app reads point at this stub.
        terminal = new PayTerminal(115200).attach("/dev/ttyS1");
        DeviceEntity entity = new DeviceEntity();
        entity.setCominfo("/dev/ttyS1");
        entity.setBaudrate("115200");
        // Stored as the entity's JSON under the same key the port-pay settings use, before the app
        // logs in and opens the port.
        KV.write("port_pay_config", JSON.toJSONString(entity));
    }

    @After
    public void unplugTerminal() {
        // The manager's device is closed before the stub is detached, so the app lets go of the
        // port before the stub goes away.
        PortPayManager.getInstance().closeDevice();
        terminal.detach();
    }

    private PortPayDialog checkoutOnTerminal() {
        CashierActivity cashier = cart("¥3.50", COLA);
        // Pay is pressed only after the manager reports the device enabled, so checkout runs with
        // the terminal connected.
        idleUntil("terminal connected", () -> PortPayManager.getInstance().isEnable());
        cashier.findViewById(R.id.payBtn).performClick();
        return awaitDialog(cashier, PortPayDialog.class);
    }

    @Test
    public void terminalPaysAndOrderIsUploadedWithPayType50010() {
        PortPayDialog pay = checkoutOnTerminal();
        // The test treats con3 as the paid panel; the amount and server checks below run only
        // after it shows.
        idleUntil("paid and uploaded", () -> shown(pay, R.id.con3));
        // The stub records the amount as the plain decimal "3.50", without the ¥ sign the cart
        // shows.
        assertEquals("3.50", terminal.getLastAmount());
        Map<String, Object> order = server.order(lastOrderNo());
        // Status "10" is the paid state; the failure test expects "0" for an unpaid order.
        assertEquals("10", order.get("status"));
        // The server returns untyped maps, so the payments list is cast unchecked; its first entry
        // is the terminal payment.
        @SuppressWarnings("unchecked")
        Map<String, Object> payment = ((List<Map<String, Object>>) order.get("payments")).get(0);
        assertEquals("50010", payment.get("paycode"));
        assertEquals("海康支付", payment.get("payname"));
        awaitPrinted("支付方式:海康支付3.50");
        click(pay, R.id.tvFinish);
        next(pay.requireActivity(), HomeActivity.class);
    }

    @Test
    public void terminalFailureShowsFailedAndUploadsNothing() {
        // FAIL is set before checkout, so the first pay frame the terminal answers fails.
        terminal.setOutcome(PayTerminal.Outcome.FAIL);
        PortPayDialog pay = checkoutOnTerminal();
        idleUntil("failed", () -> shown(pay, R.id.con2));
        assertEquals("支付失败", text(pay.getDialog().getWindow().getDecorView(), R.id.paystate_msg));
        // The pay frame is sent exactly once, with no automatic retry, and no terminal-pay upload,
        // receipt or status change follows.
        assertEquals(1, terminal.getPayCount());
        assertEquals(0, requests("terminalpay"));
        assertOrderStatus(lastOrderNo(), "0");
        assertFalse(printed().contains(lastOrderNo()));
    }

    @Test
    public void repayIsNotCancelledByTheFailuresCountdown() {
        // The first attempt fails, which starts the cancel countdown; the outcome is switched to
        // SUCCESS only afterwards, so the repay succeeds.
        terminal.setOutcome(PayTerminal.Outcome.FAIL);
        PortPayDialog pay = checkoutOnTerminal();
        idleUntil("failed", () -> shown(pay, R.id.con2));
        terminal.setOutcome(PayTerminal.Outcome.SUCCESS);
        click(pay, R.id.paystate_again_pay);
        idleUntil("paid and uploaded", () -> shown(pay, R.id.con3));
        // past the 99 s cancel countdown that the failure started
        idleFor(100000);
        waitForNextClick();
        // After the countdown would have fired, no bill-status update request has been made and
        // the order stays paid ("10").
        assertEquals(0, requests("updatesalebillstatus"));
        assertOrderStatus(lastOrderNo(), "10");
    }
}
