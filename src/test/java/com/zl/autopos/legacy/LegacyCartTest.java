package com.zl.autopos.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.BarcodeEditDialog;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.action.MainActivity;
import com.zl.autopos.view.dialog.CancelTradeDialog;
import com.zl.autopos.view.dialog.CouponEntryDialog;
import com.zl.autopos.view.dialog.MemberInputDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * J21: the older cart (MainActivity), started by its own start method after a normal login, against
 * the replacement server's legacy endpoints.
 */
public class LegacyCartTest extends AppTestBase {

    private static final String WATER = "6901000000028"; // 农夫山泉 550ml
    private static final String COLA = "6901000000011"; // 可口可乐 330ml
    private static final String PRICING = "calculateActivityCommodityDiscount";

    private MainActivity openCart(boolean member) {
        HomeActivity home = loginToHome();
        MainActivity.start(home, member);
        MainActivity main = next(home, MainActivity.class);
        // com.ls.basic's BaseActivity drops a code whose keys come more than 50 ms (wall clock)
        // apart; a Shift press first loads the key path's classes so the first scan is not split
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT));
        return main;
    }

    /** Each cart row as "title xcount". */
    private static List<String> cart(MainActivity main) {
        idleFor(50);
        RecyclerView list = main.findViewById(R.id.shop_carlist);
        List<String> rows = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.shopcar_title) + " x" + text(row, R.id.shopcar_nums));
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(MainActivity main, int index) {
        return ((RecyclerView) main.findViewById(R.id.shop_carlist)).getChildAt(index);
    }

    private static void click(View parent, int id) {
        View v = parent.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        idleFor(50);
    }

    private static boolean shows(MainActivity main, String text) {
        return String.join("|", texts(main.getWindow().getDecorView())).contains(text);
    }

    private long pricingRequests() {
        return server.requestLog().stream().filter(r -> r.contains(PRICING)).count();
    }

    /** Enters a barcode by hand through the barcode dialog of the bottom bar. */
    private static void type(MainActivity main, String code) {
        click(main.findViewById(R.id.shop_bottom_view), R.id.shop_barcode_item);
        BarcodeEditDialog typed = awaitDialog(main, BarcodeEditDialog.class);
        ((EditText) typed.getDialog().findViewById(R.id.barcode_edit)).setText(code);
        typed.getDialog().findViewById(R.id.barcode_btn_define).performClick();
    }

    /** Taps the row's 修改 and then its minus (edit=true) or delete button; the notice is confirmed. */
    private void askToChange(MainActivity main, int index, int button) {
        if (row(main, index).findViewById(R.id.shopcar_btn) != null) click(row(main, index), R.id.shopcar_btn);
        idleUntil("edit row", () -> row(main, index).findViewById(button) != null);
        click(row(main, index), button);
        assertTrue(shows(main, "操作减商品数量需要工作人员帮忙"));
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("authorisation QR", () -> shows(main, "请收银员扫描下方授权码"));
    }

    @Test
    public void scanTypeReduceAndDeleteBehindAuthorisation() {
        MainActivity main = openCart(false);
        // scanned line: looked up, then priced on the server, which returns the cart shown
        scan(main, WATER);
        idleUntil("scanned line", () -> cart(main).size() == 1);
        assertEquals("[农夫山泉 550ml x1]", cart(main).toString());
        assertEquals(1, pricingRequests());
        assertTrue(server.requestLog().stream().anyMatch(r -> r.contains(PRICING) && r.contains("SKU1002")));

        // typed line through the barcode dialog
        type(main, COLA);
        idleUntil("typed line", () -> cart(main).size() == 2);
        assertEquals("[农夫山泉 550ml x1, 可口可乐 330ml x1]", cart(main).toString());

        // the first line: 2 more on the row, then reduce by one behind staff authorisation
        click(row(main, 0), R.id.shopcar_btn);
        idleUntil("edit row", () -> row(main, 0).findViewById(R.id.shopcar_plus) != null);
        click(row(main, 0), R.id.shopcar_plus);
        click(row(main, 0), R.id.shopcar_plus);
        askToChange(main, 0, R.id.shopcar_less);
        server.approveLatestQr("zhangsan");
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("quantity popup", () -> main.findViewById(R.id.commodity_nums) != null);
        assertEquals("3", text(main.getWindow().getDecorView(), R.id.commodity_nums));
        click(main.getWindow().getDecorView(), R.id.commodity_less);
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("repriced cart", () -> pricingRequests() == 2 && cart(main).contains("农夫山泉 550ml x2"));
        assertEquals("[农夫山泉 550ml x2, 可口可乐 330ml x1]", cart(main).toString());

        // delete the first line, also behind authorisation
        askToChange(main, 0, R.id.shopcar_del);
        server.approveLatestQr("zhangsan");
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("delete popup", () -> shows(main, "确认删除"));
        assertTrue(shows(main, "x2瓶"));
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("line deleted", () -> pricingRequests() == 3 && cart(main).size() == 1);
        assertEquals("[可口可乐 330ml x1]", cart(main).toString());

        // the top bar: 返回 asks, 继续 restarts the countdown there, 立即取消 closes the cart
        TextView topbar = main.findViewById(R.id.topbar_btn);
        topbar.performClick();
        CancelTradeDialog ask = awaitDialog(main, CancelTradeDialog.class);
        ask.getDialog().findViewById(R.id.sureBtn).performClick();
        idleUntil("countdown", () -> topbar.getText().toString().matches("返回\\(9[0-9]s\\)"));
        topbar.performClick();
        ask = awaitDialog(main, CancelTradeDialog.class);
        ask.getDialog().findViewById(R.id.cancelBtn).performClick();
        idleUntil("cart closed", main::isFinishing);
    }

    @Test
    public void lineTypedBeforeAnyScanIsKeptAndPricedWithTheNextScan() {
        MainActivity main = openCart(false);
        type(main, COLA);
        idleUntil("typed line", () -> cart(main).size() == 1);

        scan(main, WATER);
        idleUntil("priced cart", () -> pricingRequests() == 1 && cart(main).size() == 2);
        assertTrue(server.requestLog().stream().anyMatch(r -> r.contains(PRICING) && r.contains("SKU1001")));
    }

    @Test
    public void typedLineReducedWhileTheScannedLineIsUnpricedIsTheLineShown() {
        MainActivity main = openCart(false);
        server.setUnavailable(PRICING, true);
        scan(main, WATER);
        idleUntil("pricing refused", () -> pricingRequests() == 1);
        type(main, COLA);
        idleUntil("typed line", () -> cart(main).size() == 1);
        askToChange(main, 0, R.id.shopcar_less);
        server.approveLatestQr("zhangsan");
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("quantity popup", () -> main.findViewById(R.id.commodity_nums) != null);
        // the popup edits the shown 可口可乐, not the unpriced 农夫山泉 ahead of it in the request list
        assertFalse(shows(main, "农夫山泉"));
    }

    @Test
    public void memberStartOpensMemberInputAndCouponEntryOpensAsFarAsTheCodeGoes() {
        // start(context, true): the member dialog opens as the cart shows; a known phone closes it
        MainActivity main = openCart(true);
        MemberInputDialog member = awaitDialog(main, MemberInputDialog.class);
        ((EditText) member.getDialog().findViewById(R.id.inputEdt)).setText("13800000001");
        member.getDialog().findViewById(R.id.sureLay).performClick();
        idleUntil("member found", () -> dialog(main, MemberInputDialog.class) == null);
        assertTrue(server.requestLog().stream().anyMatch(r -> r.contains("queryDefaultMemberInfo")));

        // 优惠券: the entry dialog asks for a coupon code; a scanned code goes nowhere, close returns
        click(main.findViewById(R.id.shop_bottom_view), R.id.shop_youhuiquan_item);
        CouponEntryDialog coupon = awaitDialog(main, CouponEntryDialog.class);
        assertTrue(texts(coupon.getDialog().getWindow().getDecorView()).contains("请将优惠券条码对准扫码器"));
        int before = server.requestLog().size();
        scan(coupon, "CP0001");
        idleFor(500);
        assertEquals(before, server.requestLog().size());
        coupon.getDialog().findViewById(R.id.coupon_img_cancel).performClick();
        idleUntil("coupon closed", () -> dialog(main, CouponEntryDialog.class) == null);
        assertEquals("[]", cart(main).toString());
    }

    @Test
    public void unknownBarcodeShowsNotFoundAndAddsNothing() {
        MainActivity main = openCart(false);
        scan(main, "6900000000000");
        idleUntil("not found popup", () -> shows(main, "查无此商品"));
        assertTrue(shows(main, "6900000000000\n请对准扫码空重新扫码并核对条码是否正确"));
        // while the popup is up a further scan is refused
        scan(main, WATER);
        assertEquals("请稍等...", latestToast());
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        assertFalse(shows(main, "查无此商品"));
        assertEquals(0, pricingRequests());

        // typed: the dialog says so and stays open
        click(main.findViewById(R.id.shop_bottom_view), R.id.shop_barcode_item);
        BarcodeEditDialog typed = awaitDialog(main, BarcodeEditDialog.class);
        ((EditText) typed.getDialog().findViewById(R.id.barcode_edit)).setText("6900000000000");
        typed.getDialog().findViewById(R.id.barcode_btn_define).performClick();
        View msg = typed.getDialog().findViewById(R.id.barcode_edit_msg);
        idleUntil("not found message", () -> msg.getVisibility() == View.VISIBLE);
        assertNotNull(dialog(main, BarcodeEditDialog.class));
        assertEquals("[]", cart(main).toString());
    }

    @Test
    public void refusedAuthorisationLeavesTheLineAsItWas() {
        MainActivity main = openCart(false);
        scan(main, WATER);
        idleUntil("scanned line", () -> cart(main).size() == 1);
        askToChange(main, 0, R.id.shopcar_del);
        // not yet approved: 查询授权状态 reports a failure and the QR stays up
        click(main.getWindow().getDecorView(), R.id.query_BT);
        idleUntil("refusal", () -> "授权失败".equals(latestToast()));
        assertTrue(shows(main, "请收银员扫描下方授权码"));
        // a staff member without the right scans it: still refused
        assertEquals("2", server.approveLatestQr("wangwu"));
        ShadowToast.reset();
        click(main.getWindow().getDecorView(), R.id.submit_BT);
        idleUntil("refusal", () -> "授权失败".equals(latestToast()));
        assertFalse(shows(main, "确认删除"));
        assertNull(main.findViewById(R.id.commodity_nums));
        assertEquals("[农夫山泉 550ml x1]", cart(main).toString());
        assertEquals(1, pricingRequests());
    }
}
