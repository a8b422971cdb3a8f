package com.zl.autopos.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.DeviceManager;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.utils.KV;
import com.zl.autopos.utils.print.USBPrinter;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.CommodityDialog;
import com.zl.autopos.view.dialog.PayDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paying from a cart: a USB receipt printer plugged in and configured as the print settings save it
 * (print_config, set up at login), the printed bytes read back, and helpers to reach a cart and act
 * on the pay dialogs.
 */
abstract class PayTestBase extends AppTestBase {
    static final String COLA = "6901000000011";

    private UsbDevice printerDevice;
    private HashMap<String, UsbDevice> scannedBefore;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /** A USB printer (class 7, one bulk OUT endpoint), attached with permission and saved as the receipt printer. */
    @Before
    public void plugInPrinter() {
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[]{out});
        UsbConfiguration config = new UsbConfiguration(1, "default", 0x80, 50);
        config.setInterfaces(new Parcelable[]{printer});
        printerDevice = new UsbDevice.Builder("/dev/bus/usb/001/004", 0x0483, 0x5743, 0, 0, 0, "GP", "GP-80250",
                "1.00", new UsbConfiguration[]{config}, "GP0001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "GP0001";
                    }
                });
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(printerDevice, true);
        // DeviceManager lists USB devices once per process; the printer counts as present at the app's start.
        String key = printerDevice.getProductId() + "_" + printerDevice.getVendorId();
        HashMap<String, UsbDevice> devices = new HashMap<>();
        devices.put(key, printerDevice);
        scannedBefore = DeviceManager.getInstance().getScanUsbDevices();
        DeviceManager.getInstance().setScanUsbDevices(devices);
        DeviceManager.getInstance().setUsbPrinter(null);

        DeviceEntity entity = new DeviceEntity();
        entity.setName("小票打印机");
        entity.setLinktype("USB");
        entity.setCominfo(key);
        entity.setPagewidth("80");
        entity.setPrintline("2");
        entity.setIscut("关闭");
        KV.write("print_config", JSON.toJSONString(entity));
    }

    @After
    public void unplugDevices() {
        USBPrinter printer = DeviceManager.getInstance().getUsbPrinter();
        if (printer != null) {
            printer.closeConnection();
            DeviceManager.getInstance().setUsbPrinter(null);
        }
        DeviceManager.getInstance().setDeviceEntity(null);
        DeviceManager.getInstance().setScanUsbDevices(scannedBefore);
        PortPayManager.getInstance().closeDevice();
        KV.remove("print_config");
        KV.remove("port_pay_config");
    }

    /** Logs in (the printer is set up then), presses "我不是会员" and scans the codes into the cart. */
    protected CashierActivity cart(String total, String... codes) {
        HomeActivity home = loginToHome();
        idleUntil("printer set up", () -> DeviceManager.getInstance().getUsbPrinter() != null);
        startReadingPrinter();
        home.findViewById(R.id.standby_btn_no).performClick();
        CashierActivity cashier = next(home, CashierActivity.class);
        for (String code : codes) {
            scan(cashier, code);
            awaitDialog(cashier, CommodityDialog.class);
            idleFor(500);
        }
        TextView amount = cashier.findViewById(R.id.amountTv);
        idleUntil("cart total " + total, () -> total.contentEquals(amount.getText()));
        return cashier;
    }

    /** Drains what the app sends to the printer (the shadow's pipe holds only 1 KB). */
    private void startReadingPrinter() {
        InputStream in;
        try {
            Field field = USBPrinter.class.getDeclaredField("mConnection");
            field.setAccessible(true);
            UsbDeviceConnection connection = (UsbDeviceConnection) field.get(DeviceManager.getInstance().getUsbPrinter());
            in = shadowOf(connection).getOutgoingDataStream();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[512];
            try {
                int n;
                while ((n = in.read(buf)) > 0) {
                    synchronized (printed) {
                        printed.write(buf, 0, n);
                    }
                }
            } catch (IOException closed) {
                // the connection was closed
            }
        }, "usb-printer");
        reader.setDaemon(true);
        reader.start();
    }

    /** Everything printed so far, decoded as the printer does (GBK). */
    protected String printed() {
        synchronized (printed) {
            return new String(printed.toByteArray(), Charset.forName("GBK"));
        }
    }

    protected void awaitPrinted(String text) {
        idleUntil("printed " + text, () -> printed().contains(text));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static boolean shown(DialogFragment dialog, int id) {
        View view = dialog.getDialog().findViewById(id);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    protected static void click(DialogFragment dialog, int id) {
        View view = dialog.getDialog().findViewById(id);
        assertNotNull(view);
        view.performClick();
    }

    /** A dialog shown from inside another dialog (child fragment manager). */
    protected static <T extends DialogFragment> T awaitChild(DialogFragment parent, Class<T> type) {
        idleUntil(type.getSimpleName(), () -> child(parent, type) != null);
        return child(parent, type);
    }

    private static <T extends DialogFragment> T child(DialogFragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Approves the newest staff QR (of an AuthDialog or PayAuthDialog) as zhangsan for that menu. */
    protected void approveQr(String menucode) {
        idleUntil("staff QR approved", () -> {
            try {
                return "1".equals(server.approveLatestQr("zhangsan", menucode));
            } catch (IllegalStateException notYet) {
                return false;
            }
        });
    }

    /** Presses "结算" and waits for PayDialog to load the pay types; returns it. */
    protected static PayDialog checkout(CashierActivity cashier) {
        cashier.findViewById(R.id.payBtn).performClick();
        PayDialog pay = awaitDialog(cashier, PayDialog.class);
        idleUntil("pay types", () -> "聚合支付扫码支付".equals(text(pay.getDialog().getWindow().getDecorView(), R.id.authorize_paymsg)));
        return pay;
    }

    /**
     * The customer never confirms the scanned code: 30 s pass while the dialog polls, and it shows
     * its timeout screen. Both 30 s timers have run, and the answers to the polls sent just before
     * have arrived (the clock jumps; on the device they land long before anyone taps).
     */
    protected void timeOut(PayDialog pay) {
        idleUntil("polling", () -> requests("queryterminalstatus") > 0);
        idleFor(30000);
        idleUntil("timed out", () -> shown(pay, R.id.con4));
        idleFor(1000);
        int[] seen = {-1, 0};
        idleUntil("polls answered", () -> {
            int n = server.requestLog().size();
            seen[1] = n == seen[0] ? seen[1] + 1 : 0;
            seen[0] = n;
            return seen[1] >= 15;
        });
    }

    /** The order the last "结算" placed. */
    protected String lastOrderNo() {
        List<Map<String, Object>> orders = server.orders();
        assertTrue("no order placed", orders.size() > 0);
        return (String) orders.get(orders.size() - 1).get("orderno");
    }

    protected long requests(String path) {
        return server.requestLog().stream().filter(r -> r.contains(path)).count();
    }

    protected void assertOrderStatus(String orderno, String status) {
        assertEquals(status, server.order(orderno).get("status"));
    }

    /** Staff authorisation of the home screen (AuthDialog) for a menu code. */
    protected void authorise(HomeActivity activity, String menucode) {
        awaitDialog(activity, AuthDialog.class);
        approveQr(menucode);
        idleUntil("authorised", () -> dialog(activity, AuthDialog.class) == null);
    }
}
