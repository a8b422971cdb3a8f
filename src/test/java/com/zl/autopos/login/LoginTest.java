/*
 * Covers the launcher's staff authorisation and where it leads. Static state left by earlier tests
 * is cleared first, so whatever login loads can be told apart. A login is approved either through
 * the QR, by having the test server approve the latest one it issued, or by scanning a staff code
 * into the authorisation dialog. The tests then check the user dialog, the loaded promotions and
 * barcode formats, and the request signature. They also cover refusals, a failed promotions load
 * that reopens authorisation, and an unfinished shift that asks for a hand-over. One test checks
 * barcode-format parsing on its own.
 */
package com.zl.autopos.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.google.common.hash.Hashing;
import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.hardware.barcodescale.BarcodeResolver;
import com.zl.autopos.hardware.barcodescale.BarcodeStyleLinkMap;
import com.zl.autopos.hardware.bean.BarcodeStyleEntity;
import com.zl.autopos.manager.LoginManager;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.action.LaunchActivity;
import com.zl.autopos.view.dialog.CommRemindDialog;
import com.zl.autopos.view.dialog.UserInfoDialog;
import com.zl.service.ConfigInitService;
import com.zl.util.SaleConfigUtil;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J1: staff authorisation at the launcher, the login data it loads, and where it leads. */
public class LoginTest extends AppTestBase {
    /**
     * A staff code as scanned: shop, branch and username. Other tests swap the username to log in
     * as someone else.
     */
    private static final String ZHANGSAN_CODE = "{\"shopcode\":\"SH0001\",\"branchcode\":\"SH0001001\",\"username\":\"zhangsan\"}";

    /** As after a fresh start: nobody logged in, no promotions, rounding rule or barcode formats. */
    @Before
    public void freshStart() {
        // The login state, the promotion configs and the barcode formats are static and outlive
        // each test in the process, so they are cleared here.
        LoginManager.instance.logOut();
        ConfigInitService.cleanActivity();
        ConfigInitService.cleanSingleDiscount();
        ConfigInitService.cleanWholeOrder();
        // An empty list clears the formats, so the later wait for a non-empty list shows that this
        // login loaded them.
        BarcodeStyleLinkMap.INSTANCE.init(new ArrayList<>());
    }

    /** A staff member's phone approves the login QR that the launcher's authorisation shows. */
    private String approveLoginQr(LaunchActivity launch, String username) {
        awaitDialog(launch, AuthDialog.class);
        // `approveLatestQr` needs a QR already issued, so the test waits for its uuid. The
        // returned code is "1" for an approved user and "2" for a refused one in these tests.
        idleUntil("login QR", () -> server.latestQrUuid() != null);
        return server.approveLatestQr(username);
    }

    @Test
    public void qrLoginLoadsStoreDataAndOpensShiftToHome() {
        LaunchActivity launch = launch();
        assertEquals("1", approveLoginQr(launch, "zhangsan"));

        UserInfoDialog user = awaitDialog(launch, UserInfoDialog.class);
        List<String> shown = texts(user.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("门店名称：星云便利滨江店"));
        assertTrue(shown.toString(), shown.contains("收银员：张三"));
        // These static config maps are filled by the login's data load.
        assertTrue(SaleConfigUtil.ACTIVITY_CONFIG.get("ACTIVITY").contains("ACT008"));
        assertTrue(SaleConfigUtil.SINGLE_DISCOUNT_CONFIG.get("SINGLE_DISCOUNT").contains("SH0001001"));
        assertTrue(SaleConfigUtil.WHOLE_ORDER_CONFIG.containsKey("WHOLE_ORDER"));
        // The formats load after the user dialog appears, so they are awaited.
        idleUntil("barcode formats", () -> !BarcodeStyleLinkMap.INSTANCE.getBarcodeStyleList().isEmpty());
        List<String> styles = new ArrayList<>();
        for (BarcodeStyleEntity style : BarcodeStyleLinkMap.INSTANCE.getBarcodeStyleList()) styles.add(style.getStyle());
        // Both formats are expected in the order the server lists them.
        assertEquals(Arrays.asList("F221W500E520C100", "F266L394K159G581G258"), styles);

        user.getDialog().findViewById(R.id.sureTv).performClick();
        // Confirming starts the home screen. Peeking leaves the intent for `next` to consume.
        idleUntil("home screen", () -> shadowOf(launch).peekNextStartedActivity() != null);
        next(launch, HomeActivity.class);
        assertTrue(launch.isFinishing());
        Map<String, Object> shift = server.shifts().get(0);
        assertEquals("U1001", shift.get("cashierid"));
        // The shift opened by this login is the one whose billcode the app now keeps.
        assertEquals(shift.get("billcode"), LoginManager.instance.getBillcode());
    }

    @Test
    public void staffCodeLoginIsSignedAndReachesHome() {
        LaunchActivity launch = launch();
        AuthDialog auth = awaitDialog(launch, AuthDialog.class);
        // Bracketing the scan with wall-clock reads bounds the timestamp the app signs with, since
        // the request is sent during the scan.
        long before = System.currentTimeMillis();
        scan(auth, ZHANGSAN_CODE);
        long after = System.currentTimeMillis();

        UserInfoDialog user = awaitDialog(launch, UserInfoDialog.class);
        String sent = null;
        for (String r : server.requestLog()) {
            // The first four characters of the log entry are dropped before the URL is parsed. If
            // several confirm requests were logged, the last one's signature is kept.
            if (r.contains("confirmlogin")) sent = Uri.parse(r.substring(4)).getQueryParameter("appsign");
        }
        // appsign: MD5 of the non-empty parameters and the request time (apptimestamp), sorted by name
        String device = LoginManager.instance.getDeviceUniqueCode();
        boolean signed = false;
        // Each millisecond in the bracket is tried until one matches. For example, if the scan
        // took 3 ms, at most four candidates are hashed.
        for (long t = before; t <= after && !signed; t++) {
            // The parameters are joined with `&` in name order, as the signature rule requires.
            String params = "appcode=stableautoposv5-001&apptimestamp=" + t + "&branchcode=SH0001001&deviceuniquecode="
                    + device + "&shopcode=SH0001&username=zhangsan";
            signed = Hashing.md5().hashString(params, StandardCharsets.UTF_8).toString().equals(sent);
        }
        assertTrue("appsign " + sent, signed);

        user.getDialog().findViewById(R.id.sureTv).performClick();
        idleUntil("home screen", () -> shadowOf(launch).peekNextStartedActivity() != null);
        next(launch, HomeActivity.class);
    }

    @Test
    public void refusedStaffStayAtAuthorisation() {
        LaunchActivity launch = launch();
        // A staff member without the login right gets "2", and the authorisation dialog stays
        // open.
        assertEquals("2", approveLoginQr(launch, "wangwu"));
        AuthDialog auth = dialog(launch, AuthDialog.class);
        idleUntil("no-right toast", () -> "您没登录权限，请联系管理员确认用户权限！".equals(latestToast()));

        // A code for another user, whom the server reports as disabled.
        scan(auth, ZHANGSAN_CODE.replace("zhangsan", "zhaoliu"));
        idleUntil("disabled toast", () -> "当前员工被禁用".equals(latestToast()));
        assertTrue(auth.getDialog().isShowing());
        // No user data was ever requested, so neither refusal went on to load the login.
        assertFalse(server.requestLog().toString().contains("getuserdata"));
    }

    @Test
    public void failedPromotionsLoadGoesBackToAuthorisation() {
        // Only the promotions endpoint fails; the rest of the login data loads.
        server.setUnavailable("getLoadingSaleActivityData", true);
        LaunchActivity launch = launch();
        assertEquals("1", approveLoginQr(launch, "zhangsan"));
        AuthDialog first = dialog(launch, AuthDialog.class);
        String firstQr = server.latestQrUuid();

        // A different dialog instance shows that authorisation was opened again, rather than the
        // first dialog staying up.
        idleUntil("authorisation again", () -> {
            AuthDialog d = dialog(launch, AuthDialog.class);
            return d != null && d != first;
        });
        assertEquals("加载促销活动失败", latestToast());
        assertNull(dialog(launch, UserInfoDialog.class));

        // with the service back, the next authorisation loads everything
        server.setUnavailable("getLoadingSaleActivityData", false);
        // The new authorisation issues a fresh QR, and approving it loads everything.
        idleUntil("new login QR", () -> !firstQr.equals(server.latestQrUuid()));
        server.approveLatestQr("zhangsan");
        awaitDialog(launch, UserInfoDialog.class);
    }

    @Test
    public void malformedBarcodeFormatsAreNotKept() {
        // a style cut short or with a letter for a field width is refused, a whole one kept
        assertFalse(BarcodeResolver.ResolveBarStyle("F221W500E52"));
        assertFalse(BarcodeResolver.ResolveBarStyle("F221W500EX20C100"));
        assertTrue(BarcodeResolver.ResolveBarStyle("F223W500M520C100"));
    }

    @Test
    public void unfinishedShiftAsksForHandover() {
        // The server holds an unfinished shift for this device and cashier, so the login is
        // expected to take up its billcode rather than open a new shift.
        String billcode = server.addOpenShift(LoginManager.instance.getDeviceUniqueCode(), "U1001", "2024-01-01 08:00:00");
        LaunchActivity launch = launch();
        approveLoginQr(launch, "zhangsan");
        awaitDialog(launch, UserInfoDialog.class).getDialog().findViewById(R.id.sureTv).performClick();

        CommRemindDialog remind = awaitDialog(launch, CommRemindDialog.class);
        List<String> shown = texts(remind.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("上次有未交班数据\n是否立即交接班？"));
        assertEquals(billcode, LoginManager.instance.getBillcode());
        // Accepting the reminder opens the hand-over authorisation on the launcher.
        remind.getDialog().findViewById(R.id.sureBtn).performClick();
        idleUntil("handover authorisation", () -> {
            AuthDialog d = dialog(launch, AuthDialog.class);
            return d != null && texts(d.getDialog().getWindow().getDecorView()).contains("交接班授权");
        });
        // No activity is started: the launcher stays until the hand-over is authorised.
        assertNull(shadowOf(launch).peekNextStartedActivity());
    }
}
