package com.zl.autopos.sale;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.CommodityDialog;

/** Cashier-screen helpers: open a sale from home, add items, read the cart, use the on-screen keyboard. */
abstract class SaleTestBase extends AppTestBase {
    /** Menu code the cashier screen asks staff authorisation for when reducing or deleting a line. */
    static final String REDUCE_MENU = "YXL1F79997A43";

    protected HomeActivity home;

    /** Logs in and presses "我是会员" (member) or "我不是会员" on the home screen. */
    protected CashierActivity openCashier(boolean member) {
        home = loginToHome();
        home.findViewById(member ? R.id.standby_btn_yes : R.id.standby_btn_no).performClick();
        return next(home, CashierActivity.class);
    }

    /** Scans an item, lets its 0.5 s preview close and waits for the cart total. */
    protected static void scanItem(CashierActivity cashier, String code, String total) {
        scan(cashier, code);
        awaitDialog(cashier, CommodityDialog.class);
        idleFor(500);
        awaitTotal(cashier, total);
    }

    /** Waits for the amount to pay shown in the pay bar (cart lines carry an amountTv of their own). */
    protected static void awaitTotal(CashierActivity cashier, String total) {
        awaitText(cashier.findViewById(R.id.payLay), R.id.amountTv, total);
    }

    protected static void awaitText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        try {
            idleUntil(text, () -> text.contentEquals(view.getText()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shows " + view.getText());
        }
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The cart line showing that commodity name. */
    protected static View line(CashierActivity cashier, String name) {
        RecyclerView list = cashier.findViewById(R.id.shopCartRcv);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (text(child, R.id.nameTv).startsWith(name)) return child;
        }
        return null;
    }

    /** Approves the pending staff QR of the shown AuthDialog as zhangsan. */
    protected void authorise(FragmentActivity activity) {
        awaitDialog(activity, AuthDialog.class);
        idleUntil("auth QR", () -> {
            try {
                return "1".equals(server.approveLatestQr("zhangsan", REDUCE_MENU));
            } catch (IllegalStateException notYet) {
                return false;
            }
        });
        idleUntil("authorised", () -> dialog(activity, AuthDialog.class) == null);
    }

    /** A dialog shown by another dialog (through its child fragment manager). */
    protected static <T extends DialogFragment> T awaitChild(Fragment parent, Class<T> type) {
        idleUntil(type.getSimpleName(), () -> child(parent, type) != null);
        return child(parent, type);
    }

    private static <T extends DialogFragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Root view of a shown dialog fragment's window. */
    protected static View view(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }
}
