/*
 * Tests the shift hand-over page reached from the home screen: totals after one sale, saving and
 * printing the slips before returning to the launcher, logging out when one data query is
 * unavailable, a role without a right, and a save the server refuses. The tests use inherited
 * helpers such as sell, openHandover, printed and shown, and read the stub server's shift list and
 * request log. The refused-save case logs in and hands over through direct HTTP calls, so the
 * app's own later save meets a shift that is already closed.
 */
package com.zl.autopos.duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.utils.MD5Util;
import com.zl.autopos.view.action.DutyDetailsAty;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.action.LaunchActivity;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** J16: the shift hand-over from the home screen. */
public class HandoverTest extends ShiftTestBase {

    @Test
    public void handOverShowsShiftTotalsSavesPrintsAndLogsOut() throws Exception {
        attachPrinter();
        HomeActivity start = loginToHome();
        capturePrinter();
        HomeActivity home = sell(start, "6901000000011", "3.50");
        DutyDetailsAty details = openHandover(home, "zhangsan");

        TextView amount = details.findViewById(R.id.handover_content_amount);
        // The totals load asynchronously, so the test polls until the amount shows 3.50, the price
        // of the one sale.
        idleUntil("shift totals", () -> "3.50".contentEquals(amount.getText()));
        assertEquals("1", ((TextView) details.findViewById(R.id.handover_content_salenum)).getText().toString());
        List<String> shown = texts(details.findViewById(R.id.handover_content_recyclerview));
        // The payment list shows type, count and amount, one row per payment type.
        assertEquals("[微信支付, 1, 3.50]", shown.toString());

        details.findViewById(R.id.handover_content_logout).performClick();
        idleUntil("back at the launcher", () -> shadowOf(details).peekNextStartedActivity() != null);
        LaunchActivity launch = next(details, LaunchActivity.class);
        awaitDialog(launch, AuthDialog.class);
        assertTrue(details.isFinishing());
        assertFalse(LoginManager.instance.isLogin());
        // The first recorded shift on the server must now be closed.
        Map<String, Object> shift = server.shifts().get(0);
        assertEquals(Boolean.FALSE, shift.get("open"));

        // The slips print asynchronously; the test waits until the detail heading appears and 3.50
        // follows it, so that the whole detail slip has arrived.
        idleUntil("hand-over slips", () -> printed().contains("明细单") && printed().indexOf("3.50", printed().indexOf("明细单")) > 0);
        String slips = printed();
        // The settlement slip prints before the detail slip, so its text lies between the two
        // headings.
        String settlement = slips.substring(slips.indexOf("结算单"), slips.indexOf("明细单"));
        assertTrue(settlement, settlement.contains("收银员：张三"));
        // (?s) lets .* cross line breaks; the line needs a count of 1 and an amount of 3.50.
        assertTrue(settlement, settlement.matches("(?s).*线下交易\\s+1\\s+3\\.50.*"));
        String detail = slips.substring(slips.indexOf("明细单"));
        assertTrue(detail, detail.contains("销售") && detail.contains("微信支付"));
        // Expects 50001, then two space-separated tokens, then 3.50, on one detail row.
        assertTrue(detail, detail.matches("(?s).*50001\\s+\\S+ \\S+\\s+3\\.50.*"));
    }

    @Test
    public void logoutWithOnlyTheDetailSlipLoadedStillHandsOver() {
        // Makes the totals query fail, so only the detail-slip data reaches the page.
        server.setUnavailable("querychangedutydata", true);
        DutyDetailsAty details = openHandover(loginToHome(), "zhangsan");
        idleUntil("detail slip data", () -> server.requestLog().toString().contains("getdailysettlementdetailforprint"));
        waitForNextClick(); // lets its answer reach the page

        details.findViewById(R.id.handover_content_logout).performClick();
        idleUntil("back at the launcher", () -> shadowOf(details).peekNextStartedActivity() != null);
        next(details, LaunchActivity.class);
        assertTrue(details.isFinishing());
        assertFalse(LoginManager.instance.isLogin());
    }

    @Test
    public void roleWithoutSalesListRightHidesItsControl() {
        DutyDetailsAty details = openHandover(loginToHome(), "lisi");
        // This role lacks the sales-list right, so only that control is hidden; logout and account
        // checking stay visible.
        assertFalse(shown(details.getWindow().getDecorView(), R.id.handover_content_saletable));
        assertTrue(shown(details.getWindow().getDecorView(), R.id.handover_content_logout));
        assertTrue(shown(details.getWindow().getDecorView(), R.id.handover_content_check_accounts));
    }

    @Test
    public void failedSaveKeepsTheUserOnTheScreenWithItsMessage() throws IOException {
        HomeActivity home = sell(loginToHome(), "6901000000011", "3.50");
        DutyDetailsAty details = openHandover(home, "zhangsan");
        TextView amount = details.findViewById(R.id.handover_content_amount);
        idleUntil("shift totals", () -> "3.50".contentEquals(amount.getText()));
        // meanwhile the shift is handed over from another session of this device
        String device = LoginManager.instance.getDeviceUniqueCode();
        // Builds the app's login signature, the MD5 of "deviceuniquecode=...&username=zhangsan",
        // so the test can log in as the same device.
        String appsign = MD5Util.GetMD5Code("deviceuniquecode=" + device + "&username=zhangsan", "UTF-8");
        // The returned access_code is passed as mt_shop_id in the next call.
        String token = call("/zl.bs.zzsy.urmsv5.autopos.confirmlogin.v5/1.0.0/action?username=zhangsan&appsign=" + appsign
                + "&deviceuniquecode=" + device).getAsJsonObject("data").get("access_code").getAsString();
        // Hands over the current bill code from outside the app, so the app's own save afterwards
        // is refused.
        call("/zl.bs.zzsy.selfpos.oms.savechangedutysauto.insert.v5/1.0.0/action?mt_shop_id=" + token + "&billcode="
                + LoginManager.instance.getBillcode());

        details.findViewById(R.id.handover_content_logout).performClick();
        idleUntil("save refused", () -> "交接班上传失败，请重试！".equals(latestToast()));
        // On a refused save the page stays open, nothing is started and the user remains logged
        // in.
        assertFalse(details.isFinishing());
        assertNull(shadowOf(details).peekNextStartedActivity());
        assertTrue(LoginManager.instance.isLogin());
    }

    private JsonObject call(String pathAndQuery) throws IOException {
        Request request = new Request.Builder().url(server.url() + pathAndQuery).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Every direct call must answer success "1"; the body appears in the failure message.
            assertEquals(body.toString(), "1", body.get("success").getAsString());
            return body;
        }
    }
}
