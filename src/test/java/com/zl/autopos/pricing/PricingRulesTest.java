package com.zl.autopos.pricing;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.CommodityDialog;
import com.zl.autopos.view.dialog.CouponInputDialog;
import com.zl.autopos.view.dialog.MemberDialog;
import com.zl.autopos.view.dialog.MemberInputDialog;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pricing rules the cart rests on, each on the promotions, members, coupons and rounding
 * rule the replacement server serves (seed.json): loaded at login by LaunchActivity, applied by
 * LocalServiceImpl → CalculateService.calculateAll each time the cashier scans an item.
 * Expected amounts are worked out by hand in each test from the seed prices.
 */
public class PricingRulesTest extends AppTestBase {
    private static final String COKE = "6901000000011";      // 3.50, member lv1 3.20, lv2 3.00
    private static final String WATER = "6901000000028";     // 2.00, ACT001 8折
    private static final String CHIPS = "6901000000035";     // 8.50, ACT002 特价 5.90, coupon CPN0001
    private static final String CHOC = "6901000000042";      // 9.90, ACT003 满20减5
    private static final String OREO = "6901000000059";      // 7.50, ACT003, coupon CPN0001
    private static final String TISSUE = "6901000000066";    // 12.00, ACT004 满2件8折
    private static final String NOODLES = "6901000000073";   // 4.50, ACT005 第2件半价
    private static final String MILK = "6901000000080";      // 5.00, ACT008 买3赠1
    private static final String BUNS = "6901000000097";      // 3.00, ACT008

    private int items;
    private boolean seedReplaced;
    private String seedBefore;

    @After
    public void restoreSeed() {
        if (!seedReplaced) {
            return;
        }
        if (seedBefore != null) {
            System.setProperty("stubserver.seed", seedBefore);
        } else {
            System.clearProperty("stubserver.seed");
        }
        server.reset();
    }

    @Test
    public void timeDiscount001TakesEachWaterToEightTenths() {
        CashierActivity a = cashier();
        scanItems(a, WATER);
        assertEquals("¥1.60", total(a));
        scanItems(a, WATER);
        // 2.00 × 0.8 = 1.60 a bottle: 2 × 1.60 = 3.20, 0.80 off 4.00
        assertTotal(a, "¥3.20", "¥4.00", "已优惠¥0.80");
    }

    @Test
    public void timeSpecial002SellsChipsAtTheSpecialPrice() {
        CashierActivity a = cashier();
        scanItems(a, CHIPS, CHIPS);
        // 2 × 5.90 = 11.80, (8.50 − 5.90) × 2 = 5.20 off
        assertTotal(a, "¥11.80", "¥17.00", "已优惠¥5.20");
    }

    @Test
    public void fullReduction003TakesFiveOffOnceTheLinesReachTwenty() {
        CashierActivity a = cashier();
        scanItems(a, CHOC, OREO);
        // 9.90 + 7.50 = 17.40 is short of 20: no reduction
        assertEquals("¥17.40", total(a));
        assertEquals(View.GONE, a.findViewById(R.id.discountLay).getVisibility());
        scanItems(a, CHOC);
        // 2 × 9.90 + 7.50 = 27.30 − 5 = 22.30
        assertTotal(a, "¥22.30", "¥27.30", "已优惠¥5.00");
    }

    @Test
    public void fullFold004TakesTissueToEightTenthsFromTheSecondPack() {
        CashierActivity a = cashier();
        scanItems(a, TISSUE);
        assertEquals("¥12.00", total(a));
        scanItems(a, TISSUE);
        // 2 × 12.00 × 0.8 = 19.20
        assertTotal(a, "¥19.20", "¥24.00", "已优惠¥4.80");
    }

    @Test
    public void nthPiece005SellsTheSecondNoodlesAtHalfPrice() {
        CashierActivity a = cashier();
        scanItems(a, NOODLES);
        assertEquals("¥4.50", total(a));
        scanItems(a, NOODLES);
        // 4.50 + 2.25 = 6.75; the whole-order rule served at login (type "1") drops the 0.05
        assertTotal(a, "¥6.70", "¥9.00", "已优惠¥2.30");
    }

    @Test
    public void lowPriceGift008GivesTheCheapestOfThreeFree() {
        CashierActivity a = cashier();
        scanItems(a, MILK, MILK);
        assertEquals("¥10.00", total(a));
        scanItems(a, BUNS);
        // 2 × 5.00 + 3.00 = 13.00, the 3.00 buns are free
        assertTotal(a, "¥10.00", "¥13.00", "已优惠¥3.00");
        assertEquals("¥0.00", lineAmount(a, "旺仔小馒头"));
        assertEquals("¥10.00", lineAmount(a, "旺仔牛奶"));
    }

    @Test
    public void memberDiscountAgainstMemberPrice() {
        CashierActivity a = cashier();
        scanItems(a, COKE);
        assertEquals("¥3.50", total(a));
        // GOLD, benefitstrategy "1": 90% of 3.50 = 3.15, cut to 3.10 by the whole-order rule
        logIn(a, "13800000001");
        idleUntil("GOLD prices", () -> !"¥3.50".equals(total(a)));
        assertTotal(a, "¥3.10", "¥3.50", "已优惠¥0.40");
        logOut(a);
        idleUntil("sale prices again", () -> "¥3.50".equals(total(a)));
        // SILVER, benefitstrategy "2": the level-2 member price 3.00
        logIn(a, "13800000002");
        idleUntil("SILVER prices", () -> !"¥3.50".equals(total(a)));
        assertTotal(a, "¥3.00", "¥3.50", "已优惠¥0.50");
        logOut(a);
        idleUntil("sale prices again", () -> "¥3.50".equals(total(a)));
        // a member without a level (13800000004) keeps the sale price
        logIn(a, "13800000004");
        scanItems(a, COKE);
        assertEquals("¥7.00", total(a));
    }

    @Test
    public void couponDiscountsOnlyTheLinesInItsScope() {
        CashierActivity a = cashier();
        scanItems(a, CHIPS, OREO, OREO, COKE);
        // 5.90 (ACT002) + 2 × 7.50 (short of ACT003's 20) + 3.50
        assertEquals("¥24.40", total(a));
        a.findViewById(R.id.couponLay).performClick();
        CouponInputDialog coupon = awaitDialog(a, CouponInputDialog.class);
        // CPN0001: 3 off snacks 1003/1004/1005/1009 from 15; chips + Oreo = 20.90
        scan(coupon, "CPN0001");
        idleUntil("coupon applied", () -> !"¥24.40".equals(total(a)));
        coupon.getDialog().findViewById(R.id.closeImv).performClick();
        idleFor(100);
        // 3.00 spread by share of 20.90: chips 5.90 × 0.2823 → 0.85, Oreo the rest 2.15
        assertEquals("¥5.05", lineAmount(a, "乐事薯片"));
        assertEquals("¥12.85", lineAmount(a, "奥利奥饼干"));
        assertEquals("¥3.50", lineAmount(a, "可口可乐"));
        assertTotal(a, "¥21.40", "¥27.00", "已优惠¥5.60");
    }

    @Test
    public void singleItemRoundingCutsOnlyTheWeighedLine() throws IOException {
        // B3 with single-item rounding on (applysinglepaytype "1", singlepayway "1": cut below
        // 0.1) and the automatic whole-order rounding off (isdiscount "1")
        serveDiscountRule("{\"roundamount\":\"0\",\"applypaytype\":\"0\",\"type\":\"1\","
                + "\"applysinglepaytype\":\"1\",\"isdiscount\":\"1\",\"singlepayway\":\"1\"}");
        CashierActivity a = cashier();
        // scale label 21 + PLU 40001 (apples 12.80/kg) + amount 009.41 + check digit
        scanItems(a, "2140001009410", NOODLES, NOODLES);
        // apples 0.735 kg × 12.80 = 9.41 → 9.40; noodles 6.75 are not weighed and stay
        assertEquals("¥9.40", lineAmount(a, "散装红富士苹果"));
        assertEquals("¥6.75", lineAmount(a, "康师傅红烧牛肉面"));
        assertTotal(a, "¥16.15", "¥18.41", "已优惠¥2.26");
    }

    @Test
    public void singleItemRoundingWithAnUnknownWayLeavesTheWeighedLineWhole() throws IOException {
        // single-item rounding on, but singlepayway "0" is neither cut (1) nor round (2): nothing is ignored
        serveDiscountRule("{\"roundamount\":\"0\",\"applypaytype\":\"0\",\"type\":\"1\","
                + "\"applysinglepaytype\":\"1\",\"isdiscount\":\"1\",\"singlepayway\":\"0\"}");
        CashierActivity a = cashier();
        // apples 0.735 kg × 12.80 = 9.41
        scanItems(a, "2140001009410");
        assertEquals("¥9.41", lineAmount(a, "散装红富士苹果"));
        assertEquals("¥9.41", total(a));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in and presses the home screen's "not a member" button. */
    private CashierActivity cashier() {
        HomeActivity home = loginToHome();
        home.findViewById(R.id.standby_btn_no).performClick();
        return next(home, CashierActivity.class);
    }

    /** Scans each code, lets its commodity dialog close and waits for the repriced cart. */
    private void scanItems(CashierActivity a, String... codes) {
        for (String code : codes) {
            items++;
            String count = "结算" + items + "件";
            scan(a, code);
            awaitDialog(a, CommodityDialog.class);
            idleUntil("cart of " + items, () -> count.contentEquals(
                    ((TextView) a.findViewById(R.id.payBtn)).getText()));
        }
    }

    /** Identifies a member by phone number in the member dialog, as typed on its keyboard. */
    private void logIn(CashierActivity a, String phone) {
        clickOnce(a.findViewById(R.id.memberLay));
        MemberInputDialog input = awaitDialog(a, MemberInputDialog.class);
        ((TextView) input.getDialog().findViewById(R.id.inputEdt)).setText(phone);
        input.getDialog().findViewById(R.id.sureLay).performClick();
        awaitDialog(a, MemberDialog.class);
        idleFor(2100);
    }

    private void logOut(CashierActivity a) {
        clickOnce(a.findViewById(R.id.memberLay));
        MemberDialog member = awaitDialog(a, MemberDialog.class);
        member.getDialog().findViewById(R.id.cancelBtn).performClick();
        assertEquals("录入会员", text(a.getWindow().getDecorView(), R.id.memberPhoneTv));
    }

    /** Clicks a view whose OnOnceClickListener ignores clicks less than 800 ms (real time) apart. */
    private void clickOnce(View view) {
        waitForNextClick();
        view.performClick();
    }

    private static String total(CashierActivity a) {
        return text(a.findViewById(R.id.payLay), R.id.amountTv);
    }

    private static void assertTotal(CashierActivity a, String pay, String original, String discount) {
        View bar = a.findViewById(R.id.payLay);
        assertEquals(pay, text(bar, R.id.amountTv));
        assertEquals(original, text(bar, R.id.originalAmountTv));
        assertEquals(discount, text(bar, R.id.discountAmountTv));
    }

    /** The amount shown on the cart row whose name starts with the given text. */
    private static String lineAmount(CashierActivity a, String name) {
        ViewGroup list = a.findViewById(R.id.shopCartRcv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.nameTv).startsWith(name)) {
                return text(row, R.id.amountTv);
            }
        }
        throw new AssertionError("no cart line " + name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Serves this pos_discount_rule (B3) from the next login on: a copy of seed.json with it. */
    private void serveDiscountRule(String rule) throws IOException {
        File seedFile = new File(System.getProperty("user.dir"), "stubs/server/seed.json");
        Gson gson = new Gson();
        Map<String, Object> seed = gson.fromJson(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        ((Map<String, Object>) seed.get("config")).put("pos_discount_rule", gson.fromJson(rule, Map.class));
        File copy = File.createTempFile("seed", ".json");
        copy.deleteOnExit();
        Files.write(copy.toPath(), gson.toJson(seed).getBytes(StandardCharsets.UTF_8));
        seedReplaced = true;
        seedBefore = System.getProperty("stubserver.seed");
        System.setProperty("stubserver.seed", copy.getPath());
        server.reset();
    }
}
