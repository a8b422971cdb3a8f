/*
 * Drives the device settings screen as a user would: log in, press the settings button, approve a
 * staff QR on the stub server, then fill in the printer or payment-terminal form. USB hardware is
 * simulated through ShadowPrinterUsbManager, whose static list of opened connections and captured
 * permission request are cleared before each test. The payment terminal is a PayTerminal attached
 * to a listed port. DeviceManager and PortPayManager are singletons that survive between tests, so
 * the @After step closes and clears what a test left open. Several tests log in a second time to
 * check that the saved settings are reopened at login.
 */
package com.zl.autopos.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zl.autopos.AppTestBase;
import com.zl.autopos.R;
import com.zl.autopos.customizeview.AuthDialog;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.hardware.DeviceManager;
import com.zl.autopos.hardware.PortPayManager;
import com.zl.autopos.hardware.PrintModeManager;
import com.zl.autopos.view.action.DeviceActivity;
import com.zl.autopos.view.action.HomeActivity;
import com.zl.stub.terminal.PayTerminal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * J18 receipt printer and J19 payment terminal settings, reached from the home screen's settings
 * button behind staff authorisation.
 */
@Config(shadows = ShadowPrinterUsbManager.class)
public class DeviceSettingTest extends AppTestBase {
    /**
     * Menu code sent with the staff approval of the authorisation QR in openDeviceSettings.
     */
    private static final String DEVICE_MENU = "YXL336DE1002F";
    /** DeviceManager names a USB device "productId_vendorId". */
    private static final String PRINTER = "22304_1155";
    /**
     * Text that the test print must contain; printed() decodes a connection's output as GBK before
     * it is searched.
     */
    private static final String TEST_LINE = "小票打印机配置成功，可以正常使用";

    private PayTerminal terminal;

    @Before
    public void clearUsbHost() {
        // The shadow's fields are static, so without this step a test would see connections and
        // requests left by earlier tests, and the OPENED.size() and isEmpty checks would fail.
        ShadowPrinterUsbManager.OPENED.clear();
        ShadowPrinterUsbManager.permissionRequest = null;
    }

    /** The managers outlive the test (one process): drop the printer and port it left open. */
    @After
    public void unplugDevices() {
        // The connection is closed before the printer reference is dropped; once it is set to
        // null, nothing could close it any more.
        if (DeviceManager.getInstance().getUsbPrinter() != null) {
            DeviceManager.getInstance().getUsbPrinter().closeConnection();
            DeviceManager.getInstance().setUsbPrinter(null);
        }
        DeviceManager.getInstance().setDeviceEntity(null);
        if (terminal != null) {
            terminal.detach();
            PortPayManager.getInstance().closeDevice();
        }
    }

    @Test
    public void printerIsSavedWithATestPrintAndRestoredAtNextLogin() throws IOException {
        plugPrinter(true);
        DeviceActivity device = openDeviceSettings();
        View page = device.findViewById(R.id.rootHostFragment);

        // pick returns every listed item, so this asserts that the printer plugged in above was
        // listed.
        assertTrue(pick(page.findViewById(R.id.device_prot_spinner), PRINTER).contains(PRINTER));
        ((EditText) page.findViewById(R.id.device_edit_name)).setText("前台打印机");
        page.findViewById(R.id.radiobutton_80).performClick();
        page.findViewById(R.id.radio_cut_true).performClick();
        ((EditText) page.findViewById(R.id.radio_cutcode)).setText("1D5601");
        // The line count starts at 1 and the plus button raises it to 2, which is the printline
        // value checked after the second login.
        assertEquals("1", text(page, R.id.device_line_num));
        page.findViewById(R.id.device_imgbtn_plus).performClick();
        page.findViewById(R.id.device_save_test).performClick();

        assertEquals("小票打印机连接成功", latestToast());
        assertEquals("已连接", text(page, R.id.device_text_state));
        // Index 0 is the connection opened by save-and-test; its output must hold the test line.
        assertTrue(printed(0).contains(TEST_LINE));
        // The template query carries pagewidth=80 from the 80 mm radio button chosen above.
        idleUntil("receipt template query", () -> requested("getmodelbytype", "pagewidth=80"));
        idleUntil("receipt template", () -> PrintModeManager.getInstance().getModel() != null);

        // Next login: the stored config opens the printer again and fetches its template.
        loginToHome();
        // The second login opens the printer again, giving a second connection at index 1, which
        // also receives the test line.
        assertEquals(2, ShadowPrinterUsbManager.OPENED.size());
        assertTrue(printed(1).contains(TEST_LINE));
        DeviceEntity restored = DeviceManager.getInstance().getDeviceEntity();
        assertEquals("前台打印机", restored.getName());
        assertEquals(PRINTER, restored.getCominfo());
        assertEquals("80", restored.getPagewidth());
        assertEquals("开启", restored.getIscut());
        assertEquals("1D5601", restored.getCutcode());
        assertEquals("2", restored.getPrintline());
        assertNotNull(DeviceManager.getInstance().getUsbPrinter());
        // Exactly two template requests: one after saving and one after the second login.
        idleUntil("template again", () -> server.requestLog().stream()
                .filter(r -> r.contains("getmodelbytype") && r.contains("pagewidth=80")).count() == 2);
    }

    @Test
    public void formsWithNothingChosenSayWhatIsMissing() {
        DeviceActivity device = openDeviceSettings();
        View page = device.findViewById(R.id.rootHostFragment);
        // No USB device is chosen, so save is refused with a message and no device entity is
        // stored.
        page.findViewById(R.id.device_save_test).performClick();
        assertEquals("请选择要连接的USB设备", latestToast());
        assertNull(DeviceManager.getInstance().getDeviceEntity());

        // Switches to the port-payment form; idleFor(100) lets the page change happen before its
        // views are looked up.
        device.findViewById(R.id.radiobutton_portPay).performClick();
        idleFor(100);
        page.findViewById(R.id.save_test).performClick();
        assertEquals("请选择要连接的端口设备", latestToast());
        // Once a port is picked, the baud rate is still missing, so the next save shows a
        // different message.
        pick(page.findViewById(R.id.prot_spinner), null);
        page.findViewById(R.id.save_test).performClick();
        assertEquals("请选择波特率", latestToast());
        assertNull(PortPayManager.getInstance().getDeviceInfo());
    }

    @Test
    public void switchingLinkTypeDropsTheOtherTypesDevice() {
        plugPrinter(true);
        DeviceActivity device = openDeviceSettings();
        View page = device.findViewById(R.id.rootHostFragment);
        pick(page.findViewById(R.id.device_prot_spinner), PRINTER);
        page.findViewById(R.id.radiobutton_bluetooth).performClick();
        // the USB printer picked before is not kept as a bluetooth device
        assertEquals("", text(page, R.id.device_prot_spinner));
        page.findViewById(R.id.device_save_test).performClick();
        assertEquals("请选择要连接的蓝牙设备", latestToast());
        assertNull(DeviceManager.getInstance().getDeviceEntity());
    }

    @Test
    public void printerRefusingPermissionIsNotSaved() throws PendingIntent.CanceledException {
        // Plugged in without permission, so the app must ask for it; the shadow keeps the request
        // instead of showing a dialog.
        UsbDevice printer = plugPrinter(false);
        DeviceActivity device = openDeviceSettings();
        View page = device.findViewById(R.id.rootHostFragment);
        pick(page.findViewById(R.id.device_prot_spinner), PRINTER);
        page.findViewById(R.id.device_save_test).performClick();

        // The system's permission dialog: the staff member refuses.
        assertNotNull("USB permission asked", ShadowPrinterUsbManager.permissionRequest);
        Context app = RuntimeEnvironment.getApplication();
        // Sending the captured PendingIntent with EXTRA_PERMISSION_GRANTED false delivers the
        // refusal as the system's permission dialog would.
        ShadowPrinterUsbManager.permissionRequest.send(app, 0, new Intent()
                .putExtra(UsbManager.EXTRA_DEVICE, printer)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        idleFor(100);

        assertEquals("未给予授权", latestToast());
        assertEquals("未连接", text(page, R.id.device_text_state));
        // No connection was opened at all, so nothing reached the printer.
        assertTrue(ShadowPrinterUsbManager.OPENED.isEmpty());
        assertNull(DeviceManager.getInstance().getUsbPrinter());
        assertNull(DeviceManager.getInstance().getDeviceEntity());
        // An empty query matches any template request, so this asserts that none was made.
        assertFalse(requested("getmodelbytype", ""));
    }

    @Test
    public void paymentTerminalIsConnectedSavedAndReopenedAtNextLogin() {
        DeviceActivity device = openDeviceSettings();
        device.findViewById(R.id.radiobutton_portPay).performClick();
        idleFor(100);
        View page = device.findViewById(R.id.rootHostFragment);

        // The port list is read from /dev; the terminal is plugged in on the first port listed.
        String port = pick(page.findViewById(R.id.prot_spinner), null).get(0);
        terminal = new PayTerminal(115200).attach(port);
        // Picks 115200, matching the terminal's rate, and checks that 9600 is also offered.
        assertTrue(pick(page.findViewById(R.id.baudrate_spinner), "115200").contains("9600"));
        page.findViewById(R.id.save_test).performClick();

        // Connecting runs in the background, so the test polls for the success toast instead of
        // checking at once.
        idleUntil("connected", () -> "海康支付设置成功".equals(latestToast()));
        assertEquals("已连接", text(page, R.id.device_state));
        assertTrue(terminal.isConnected());
        assertTrue(PortPayManager.getInstance().isEnable());

        // The terminal is unplugged and plugged in again; at the next login the stored config
        // opens its port again.
        terminal.detach();
        // Re-attaching to the same port name lets the stored configuration find the terminal at
        // the next login.
        terminal.attach(port);
        loginToHome();
        idleUntil("terminal reopened", () -> terminal.isOpen() && terminal.isConnected());
        DeviceEntity restored = PortPayManager.getInstance().getDeviceInfo();
        assertEquals(port, restored.getCominfo());
        assertEquals("115200", restored.getBaudrate());
    }

    /** Presses the home screen's settings button and authorises as zhangsan. */
    private DeviceActivity openDeviceSettings() {
        HomeActivity home = loginToHome();
        home.findViewById(R.id.settingImv).performClick();
        awaitDialog(home, AuthDialog.class);
        // An IllegalStateException counts as not ready yet and the approval is tried again;
        // polling stops once the server answers "1".
        idleUntil("auth QR", () -> {
            try {
                return "1".equals(server.approveLatestQr("zhangsan", DEVICE_MENU));
            } catch (IllegalStateException notYet) {
                return false;
            }
        });
        idleUntil("device settings", () -> shadowOf(home).peekNextStartedActivity() != null);
        // next() fails unless the activity started from home is DeviceActivity.
        DeviceActivity device = next(home, DeviceActivity.class);
        // Lets the settings page's fragment attach before callers look up rootHostFragment.
        idleFor(100);
        return device;
    }

    /** A USB receipt printer (printer-class interface with a bulk OUT endpoint) on the USB host. */
    private static UsbDevice plugPrinter(boolean permitted) {
        // A printer-class interface; endpoint address 0x01 has the direction bit (0x80) clear, so
        // under the USB standard it is a bulk OUT endpoint.
        UsbInterface itf = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        itf.setEndpoints(new Parcelable[]{new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration config = new UsbConfiguration(1, "default", 0x80, 50);
        config.setInterfaces(new Parcelable[]{itf});
        // Vendor 1155 and product 22304 make DeviceManager name this device "22304_1155", the
        // PRINTER constant.
        UsbDevice printer = new UsbDevice.Builder("/dev/bus/usb/001/002", 1155, 22304, 0, 0, 0, "GP",
                "GP-80", "1.0", new UsbConfiguration[]{config}, "P001", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "P001";
                    }
                });
        UsbManager usb = RuntimeEnvironment.getApplication().getSystemService(UsbManager.class);
        ((ShadowPrinterUsbManager) Shadow.extract(usb)).addOrUpdateUsbDevice(printer, permitted);
        return printer;
    }

    /**
     * Opens a drop-down, picks the item (null: the first one) and returns every item it listed.
     */
    private static List<String> pick(View spinner, String item) {
        spinner.performClick();
        idleFor(300);
        // The drop-down opens as a PopupWindow, so the latest one shown by the application is the
        // spinner's list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        ListAdapter adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add((String) adapter.getItem(i));
        // indexOf returns -1 for a missing item, which the assertion below reports together with
        // the whole list.
        int position = item == null ? 0 : items.indexOf(item);
        assertTrue(item + " not in " + items, position >= 0 && position < items.size());
        // Child views exist only for visible rows, so the child index is relative to the first
        // visible one: position 3 with first visible row 1 gives child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        idleFor(300);
        assertFalse(popup.isShowing());
        // The spinner is a TextView, and after the click it must show the chosen item.
        assertEquals(items.get(position), ((TextView) spinner).getText().toString());
        return items;
    }

    /** What the app has sent to the printer over its index-th USB connection, as GBK text. */
    private static String printed(int index) throws IOException {
        ShadowUsbDeviceConnection connection = Shadow.extract(ShadowPrinterUsbManager.OPENED.get(index));
        InputStream data = connection.getOutgoingDataStream();
        // Reads every byte written so far; read returns -1 on an empty stream, and Math.max turns
        // that into an empty string.
        byte[] bytes = new byte[data.available()];
        int n = data.read(bytes);
        return new String(bytes, 0, Math.max(n, 0), Charset.forName("GBK"));
    }

    private boolean requested(String path, String query) {
        // A plain substring match against each logged request, so an empty query matches any
        // request to that path.
        return server.requestLog().stream().anyMatch(r -> r.contains(path) && r.contains(query));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
