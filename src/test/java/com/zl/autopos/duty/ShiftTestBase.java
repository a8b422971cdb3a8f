package com.zl.autopos.duty;

import static org.robolectric.Shadows.shadowOf;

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
import android.widget.TextView;

import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.hardware.DeviceManager;
import com.zl.autopos.utils.KV;
import com.zl.autopos.view.action.CashierActivity;
import com.zl.autopos.view.action.DutyDetailsAty;
import com.zl.autopos.view.action.DutyPromptAty;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.autopos.view.dialog.CommodityDialog;
import com.zl.autopos.view.dialog.PayDialog;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;

/**
 * Tests around a shift's sales: a USB receipt printer on Robolectric's USB shadows (what it is sent
 * is read back as GBK text), a paid sale through the cashier screen, the hand-over authorisation.
 */
public abstract class ShiftTestBase extends AppTestBase {
    /** Menu code the home screen's hand-over button asks authorisation for. */
    static final String HANDOVER_MENU = "YXL192B4E7BB6";

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Thread reader;

    /** Plugs in an 80 mm USB printer and saves it as the configured one, as the print settings do. */
    protected void attachPrinter() throws Exception {
        UsbEndpoint out = new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        printer.setEndpoints(new Parcelable[]{out});
        UsbConfiguration config = new UsbConfiguration(1, "default", 0x80, 50);
        config.setInterfaces(new Parcelable[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1155, 22339, 0, 0, 0, "ZL", "POS80", "1.0",
                new UsbConfiguration[]{config}, null, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "PRN0001";
                    }
                });
        UsbManager usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        String key = device.getProductId() + "_" + device.getVendorId();
        // the USB scan of the process start (DeviceManager is created once per process)
        DeviceManager.getInstance().getScanUsbDevices().put(key, device);
        KV.write("print_config", "{\"guid\":\"P1\",\"name\":\"小票打印机\",\"linktype\":\"USB\",\"cominfo\":\"" + key
                + "\",\"pagewidth\":\"80\",\"printline\":\"3\",\"iscut\":\"关闭\"}");
    }

    /** The printer goes with the test: DeviceManager outlives it, as it outlives activities in the app's process. */
    @After
    public void detachPrinter() {
        if (reader != null) reader.interrupt();
        DeviceManager.getInstance().setUsbPrinter(null);
        DeviceManager.getInstance().setDeviceEntity(null);
    }

    /** Starts reading what the configured printer is sent (call once the login has connected it). */
    protected void capturePrinter() throws Exception {
        Field field = DeviceManager.getInstance().getUsbPrinter().getClass().getDeclaredField("mConnection");
        field.setAccessible(true);
        InputStream in = shadowOf((UsbDeviceConnection) field.get(DeviceManager.getInstance().getUsbPrinter())).getOutgoingDataStream();
        reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            while (true) {
                try {
                    int n = in.read(buf);
                    if (n > 0) {
                        synchronized (printed) {
                            printed.write(buf, 0, n);
                        }
                    }
                } catch (InterruptedIOException stopped) {
                    return;
                } catch (IOException writerGone) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "printer-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** Everything the printer was sent, as text. */
    protected String printed() {
        synchronized (printed) {
            return new String(printed.toByteArray(), Charset.forName("GBK"));
        }
    }

    /**
     * A sale of one scanned item (its price shown as the total) paid by a WeChat code (paid at once)
     * on the cashier screen; the success screen's countdown then leads back to the home screen, returned.
     */
    protected HomeActivity sell(HomeActivity home, String barcode, String price) {
        home.findViewById(R.id.standby_btn_no).performClick();
        CashierActivity cashier = next(home, CashierActivity.class);
        scan(cashier, barcode);
        awaitDialog(cashier, CommodityDialog.class);
        idleFor(500);
        TextView total = cashier.findViewById(R.id.amountTv);
        idleUntil("cart total", () -> total.getText().toString().contains(price));
        waitForNextClick();
        cashier.findViewById(R.id.payBtn).performClick();
        PayDialog pay = awaitDialog(cashier, PayDialog.class);
        TextView payWay = pay.getDialog().findViewById(R.id.authorize_paymsg);
        idleUntil("pay ways", () -> "聚合支付扫码支付".contentEquals(payWay.getText()));
        int paid = paidOrders();
        scan(pay, "134567890123456780");
        idleUntil("order paid", () -> paidOrders() > paid);
        idleUntil("paid on screen", () -> shown(pay.getDialog().getWindow().getDecorView(), R.id.con3));
        idleFor(10000); // the success screen closes itself after about 9 s
        idleUntil("sale finished", cashier::isFinishing);
        return next(cashier, HomeActivity.class);
    }

    private int paidOrders() {
        return (int) server.orders().stream().filter(o -> "10".equals(o.get("status"))).count();
    }

    /** Hand-over button, the staff member approves the QR, the prompt's next button: the details page. */
    protected DutyDetailsAty openHandover(HomeActivity home, String staff) {
        home.findViewById(R.id.changeDutyImv).performClick();
        awaitDialog(home, AuthDialog.class);
        idleUntil("hand-over QR", () -> {
            try {
                return "1".equals(server.approveLatestQr(staff, HANDOVER_MENU));
            } catch (IllegalStateException notYet) {
                return false;
            }
        });
        idleUntil("authorised", () -> dialog(home, AuthDialog.class) == null);
        DutyPromptAty prompt = next(home, DutyPromptAty.class);
        prompt.findViewById(R.id.handover_btn_next).performClick();
        return next(prompt, DutyDetailsAty.class);
    }

    protected static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
