/*
 * Checks the product sales report of a shift, both on the newer hand-over page and on the older
 * one. In `soldChocolate`, a USB receipt printer is plugged in, the app logs in, capture of the
 * printer's output starts, and one item is sold at 9.90 through the cashier. Each test then opens
 * a hand-over details page, taps its sale-table entry and reads the rows of the dialog that opens.
 * The first test also prints the report and checks the captured slip. The second test rebuilds the
 * older details page while its table is open.
 */
package com.zl.autopos.duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.R;
import com.zl.autopos.customizeview.BottomSheetDialog;
import com.zl.autopos.view.action.DutyActivity;
import com.zl.autopos.view.action.DutyDetailsActivity;
import com.zl.autopos.view.action.DutyDetailsAty;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.ShopSalesListDialog;

import org.junit.Test;

/**
 * J17: the shift's product sales report from the hand-over page, shown as a table and printed; J22's
 * older hand-over shows the same rows in its sale table.
 */
public class SalesReportTest extends ShiftTestBase {

    /** One 德芙巧克力 43g sold for 9.90 in the shift, its receipt captured; back on the home screen. */
    private HomeActivity soldChocolate() throws Exception {
        // The printer has to be configured before the login, and capture can only start after it,
        // because capture reads the connection that the login opened for the configured printer.
        attachPrinter();
        HomeActivity start = loginToHome();
        capturePrinter();
        // The barcode is the item named above. The price string must appear in the cart total
        // before the sale can go on to payment.
        return sell(start, "6901000000042", "9.90");
    }

    @Test
    public void salesReportListsTheShiftsItemsAndPrints() throws Exception {
        HomeActivity home = soldChocolate();
        // `openHandover` gets this staff member to approve the hand-over QR and then passes the
        // prompt page, ending on the details page.
        DutyDetailsAty details = openHandover(home, "zhangsan");
        // The entry is checked as visible first, because `performClick` would also fire on a
        // hidden view.
        assertTrue(shown(details.getWindow().getDecorView(), R.id.handover_content_saletable));
        details.findViewById(R.id.handover_content_saletable).performClick();

        ShopSalesListDialog report = awaitDialog(details, ShopSalesListDialog.class);
        View root = report.getDialog().getWindow().getDecorView();
        RecyclerView table = root.findViewById(R.id.saletable_list);
        // The rows are bound on a later layout pass, so the test waits for exactly one row, one
        // per item sold.
        idleUntil("report rows", () -> table.getChildCount() == 1);
        // The texts are read in view order: name, quantity, amount.
        assertEquals("[德芙巧克力 43g, 1, 9.90]", texts(table.getChildAt(0)).toString());
        assertEquals("1", ((TextView) root.findViewById(R.id.saletable_totalnums)).getText().toString());
        assertEquals("9.90", ((TextView) root.findViewById(R.id.saletable_saletotal)).getText().toString());

        root.findViewById(R.id.saletable_print).performClick();
        // Printed bytes reach the buffer on the reader thread, so the test waits until the total
        // line has arrived.
        idleUntil("printed report", () -> printed().contains("合计："));
        // Cutting at the report heading drops the sale receipt captured earlier. If the heading is
        // missing, `indexOf` gives -1 and `substring` throws.
        String slip = printed().substring(printed().indexOf("商品销售报表"));
        assertTrue(slip, slip.contains("德芙巧克力 43g"));
        // `(?s)` lets `.` span line breaks. The total line must hold the quantity 1 and then the
        // amount 9.90, with whitespace between them.
        assertTrue(slip, slip.matches("(?s).*合计：\\s+1\\s+9\\.90.*"));
    }

    @Test
    public void olderHandoverSaleTableListsTheShiftsItemsAndSurvivesARebuild() throws Exception {
        HomeActivity home = soldChocolate();
        // The older hand-over is started directly, with no authorisation QR.
        DutyActivity.start(home);
        DutyActivity duty = next(home, DutyActivity.class);
        duty.findViewById(R.id.handover_btn_next).performClick();
        DutyDetailsActivity details = next(duty, DutyDetailsActivity.class);
        // The details page fetches the shift's data first, so the table entry is awaited rather
        // than assumed.
        idleUntil("sale table", () -> shown(details.getWindow().getDecorView(), R.id.handover_content_saletable));
        details.findViewById(R.id.handover_content_saletable).performClick();

        BottomSheetDialog table = awaitDialog(details, BottomSheetDialog.class);
        RecyclerView rows = table.getDialog().findViewById(R.id.saletable_list);
        idleUntil("table rows", () -> rows.getChildCount() == 1);
        assertEquals("[德芙巧克力 43g, 1, 9.90]", texts(rows.getChildAt(0)).toString());
        // as on turning the screen: the system rebuilds the shown table
        details.recreate();
        // This lets the looper run the destroy and the re-create. Reaching the assertion means the
        // rebuild with the dialog open threw nothing.
        idleFor(100);
        assertTrue(details.isDestroyed());
    }
}
