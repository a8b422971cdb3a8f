/*
 * Drives the older hand-over from the home screen. The summary page shows the open shift; its next
 * button finishes it and opens the details page, which queries the test server for that shift's
 * data by billcode. Logout closes the shift on the server and starts the launcher. A separate test
 * builds the pay result screen directly with each `paycode` extra and checks the texts it shows.
 */
package com.zl.autopos.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.view.action.DutyActivity;
import com.zl.autopos.view.action.DutyDetailsActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.action.LaunchActivity;
import com.zl.autopos.view.action.PayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** J22 the older hand-over (DutyActivity → DutyDetailsActivity) and J23 the pay result screen. */
public class LegacyHandoverAndPayTest extends AppTestBase {

    /**
     * This throws if the id is absent or is not a `TextView`.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void handoverShowsTheShiftClosesItAndReturnsToLogin() {
        HomeActivity home = loginToHome();
        // The shift opened by the login is the first the server records. Its start time and
        // billcode are compared with what the pages show and send.
        Map<String, Object> shift = server.shifts().get(0);
        DutyActivity.start(home);
        DutyActivity duty = next(home, DutyActivity.class);
        assertEquals("张三", text(duty, R.id.handover_cashier));
        assertEquals(shift.get("starttime"), text(duty, R.id.handover_start_time));

        duty.findViewById(R.id.handover_btn_next).performClick();
        // The next button finishes the summary page as it opens the details.
        assertTrue(duty.isFinishing());
        DutyDetailsActivity details = next(duty, DutyDetailsActivity.class);
        // The test waits until the data request naming this shift's billcode has gone out and the
        // latest dialog, the loading one, has closed.
        idleUntil("shift data", () -> server.requestLog().stream()
                .anyMatch(r -> r.contains("querychangedutydata") && r.contains("billcode=" + shift.get("billcode")))
                && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("张三", text(details, R.id.handover_content_cashier));
        // Nothing was sold in this shift, so the amount and the sale count are zero.
        assertEquals("0.00", text(details, R.id.handover_content_amount));
        assertEquals("0", text(details, R.id.handover_content_salenum));
        assertFalse(String.join("|", texts(details.getWindow().getDecorView())).contains("获取交接班数据失败"));

        details.findViewById(R.id.handover_content_logout).performClick();
        // Peeking does not consume the started intent, so `getNextStartedActivity` below still
        // finds it.
        idleUntil("login screen", () -> shadowOf(details).peekNextStartedActivity() != null);
        assertEquals(LaunchActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> closed = server.shifts().get(0);
        // The server marks the shift closed and records who handed it over.
        assertEquals(Boolean.FALSE, closed.get("open"));
        assertEquals("U1001", closed.get("handoverby"));
    }

    @Test
    public void payResultShowsThePageItsPaycodeNames() {
        assertTrue(payPage("成功").contains("支付成功"));
        List<String> fail = payPage("失败");
        assertTrue(fail.contains("支付失败，请重新支付"));
        assertFalse(fail.contains("支付成功"));
        List<String> unknown = payPage("未知");
        assertTrue(unknown.contains("支付结果未知"));
        assertTrue(unknown.contains("联系工作人员"));
    }

    /**
     * The activity is built directly with the extra: `setup` runs it through create, start and
     * resume, so its views are laid out before the texts are read.
     */
    private static List<String> payPage(String paycode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("paycode", paycode);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        return texts(pay.getWindow().getDecorView());
    }
}
