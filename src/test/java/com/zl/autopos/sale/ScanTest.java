/*
 * Covers the ways items reach the cart: scanned product codes, weighed scale labels parsed by
 * barcode style, refused and unknown codes, and codes typed on the barcode dialog's keyboard. Each
 * test opens a non-member sale and reads the results back from the cart lines and the pay bar.
 */
package com.zl.autopos.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zl.autopos.R;
import com.zl.autopos.hardware.barcodescale.BarcodeResolver;
import com.zl.autopos.hardware.barcodescale.BarcodeStyleLinkMap;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.dialog.BarcodeInputDialog;
import com.zl.autopos.view.dialog.CommodityDialog;
import com.zl.autopos.view.dialog.NoCommodityDialog;
import com.zl.autopos.view.dialog.UnsupportedCommodityDialog;

import org.junit.Test;

/** J4 scanned and J5 typed barcodes. */
public class ScanTest extends SaleTestBase {

    @Test
    public void scannedItemsGoIntoThePricedCart() {
        CashierActivity cashier = openCashier(false);
        scanItem(cashier, "6901000000011", "¥3.50");
        // A second scan of the same code adds to the existing line rather than making a new one,
        // doubling the total to ¥7.00.
        scanItem(cashier, "6901000000011", "¥7.00");
        View cola = line(cashier, "可口可乐 330ml");
        assertEquals("x2", text(cola, R.id.quantityTv));
        assertEquals("结算2件", text(cashier.getWindow().getDecorView(), R.id.payBtn));

        // scale label: 21 + PLU 40002 (pork, 32.00/kg) + amount 016.00 + check digit
        scanItem(cashier, "2140002016000", "¥23.00");
        View pork = line(cashier, "精品猪里脊");
        // Quantity is amount over unit price: 16.00 / 32.00 = 0.500 kg. The total becomes 7.00 +
        // 16.00 = 23.00.
        assertEquals("x0.500", text(pork, R.id.quantityTv));
        assertEquals("¥16.00", text(pork, R.id.amountTv));
    }

    @Test
    public void weightOnlyScaleLabelIsPricedAtTheItemPrice() {
        CashierActivity cashier = openCashier(false);
        // a scale format with weight only: 23 + PLU(5) + weight(5, 3 decimals) + check digit
        BarcodeStyleLinkMap.INSTANCE.getBarcodeStyleList().add(BarcodeResolver.Resolvestyle("F223W500N530C100"));
        scanItem(cashier, "2340002007500", "¥24.00");
        View pork = line(cashier, "精品猪里脊");
        // The weight field 00750 with three decimals gives 0.750 kg, and at ¥32.00 that is 0.750 ×
        // 32.00 = ¥24.00.
        assertEquals("x0.750", text(pork, R.id.quantityTv));
        assertEquals("¥32.00", text(pork, R.id.priceTv));
        assertEquals("¥24.00", text(pork, R.id.amountTv));
    }

    /** Scans a refused item and returns the reason shown, then closes the dialog. */
    private static String refusal(CashierActivity cashier, String code) {
        scan(cashier, code);
        View root = view(awaitDialog(cashier, UnsupportedCommodityDialog.class));
        String reason = text(root, R.id.nameTv) + ": " + text(root, R.id.contentTv);
        root.findViewById(R.id.sureTv).performClick();
        // Waiting for the dialog to go keeps the next refusal's awaitDialog from finding this one
        // still shown.
        idleUntil("refusal closed", () -> dialog(cashier, UnsupportedCommodityDialog.class) == null);
        return reason;
    }

    @Test
    public void refusedAndUnknownBarcodesAreExplained() {
        CashierActivity cashier = openCashier(false);
        assertEquals("一次性打火机: 自转商品不支持使用自助收银机结账，请至人工收银台结账", refusal(cashier, "6903000000015"));
        assertEquals("纯棉T恤: 此商品有多个规格不支持使用自助收银机结账，请至人工收银台结账", refusal(cashier, "6902000000001"));

        scan(cashier, "6900000000000");
        NoCommodityDialog unknown = awaitDialog(cashier, NoCommodityDialog.class);
        // The unknown-code dialog starts with the scanned code on its own line.
        assertTrue(text(view(unknown), R.id.contentTv).startsWith("6900000000000\n"));
        // Nothing was added, so the pay bar stays hidden.
        assertEquals(View.GONE, cashier.findViewById(R.id.payLay).getVisibility());
    }

    @Test
    public void typedBarcodeUsesTheOnScreenKeyboard() {
        CashierActivity cashier = openCashier(false);
        cashier.findViewById(R.id.barcodeLay).performClick();
        BarcodeInputDialog input = awaitDialog(cashier, BarcodeInputDialog.class);
        View root = view(input);
        root.findViewById(R.id.btnLay).performClick();
        // Confirming with an empty field shows the not-found tip rather than closing the dialog.
        assertEquals(View.VISIBLE, root.findViewById(R.id.errorTipTv).getVisibility());
        assertEquals("查无此商品请核对条码", text(root, R.id.errorTipTv));

        press(root.findViewById(R.id.keyboard), "6901000000011");
        assertEquals("6901000000011", text(root, R.id.barCodeEdt));
        // From here the typed code follows the scan path: preview dialog, then 0.5 s, then the
        // total.
        root.findViewById(R.id.btnLay).performClick();
        awaitDialog(cashier, CommodityDialog.class);
        idleFor(500);
        awaitTotal(cashier, "¥3.50");
    }
}
