package com.zl.autopos.duty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.R;
import com.zl.autopos.view.action.DutyDetailsAty;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.ShopSalesListDialog;

import org.junit.Test;

/** J17: the shift's product sales report from the hand-over page, shown as a table and printed. */
public class SalesReportTest extends ShiftTestBase {

    @Test
    public void salesReportListsTheShiftsItemsAndPrints() throws Exception {
        attachPrinter();
        HomeActivity start = loginToHome();
        capturePrinter();
        HomeActivity home = sell(start, "6901000000042", "9.90");
        DutyDetailsAty details = openHandover(home, "zhangsan");
        assertTrue(shown(details.getWindow().getDecorView(), R.id.handover_content_saletable));
        details.findViewById(R.id.handover_content_saletable).performClick();

        ShopSalesListDialog report = awaitDialog(details, ShopSalesListDialog.class);
        View root = report.getDialog().getWindow().getDecorView();
        RecyclerView table = root.findViewById(R.id.saletable_list);
        idleUntil("report rows", () -> table.getChildCount() == 1);
        assertEquals("[德芙巧克力 43g, 1, 9.90]", texts(table.getChildAt(0)).toString());
        assertEquals("1", ((TextView) root.findViewById(R.id.saletable_totalnums)).getText().toString());
        assertEquals("9.90", ((TextView) root.findViewById(R.id.saletable_saletotal)).getText().toString());

        root.findViewById(R.id.saletable_print).performClick();
        idleUntil("printed report", () -> printed().contains("合计："));
        String slip = printed().substring(printed().indexOf("商品销售报表"));
        assertTrue(slip, slip.contains("德芙巧克力 43g"));
        assertTrue(slip, slip.matches("(?s).*合计：\\s+1\\s+9\\.90.*"));
    }
}
