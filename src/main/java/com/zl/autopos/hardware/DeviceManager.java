/*
 * Process-wide singleton that finds candidate printer ports and connects a USB receipt printer.
 * Construction scans attached USB devices into a map keyed "productId_vendorId", and both
 * getAllUsbCom and setupPrint read that map, so a rescan changes which keys they can resolve.
 * Serial and Bluetooth lists are built fresh on each call, and the list getters put in a "无"
 * placeholder when nothing is found. setupPrint asks for USB permission, opens and tests the
 * printer, records the outcome on the entity and persists the entity as JSON under "print_config".
 */
package com.zl.autopos.hardware;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.alibaba.fastjson.JSON;
import com.ls.basic.application.BasicInit;
import com.ls.basic.util.L;
import com.ls.basic.util.StringUtils;
import com.zl.autopos.R;
import com.zl.autopos.db.entity.DeviceEntity;
import com.zl.autopos.utils.KV;
import com.zl.autopos.utils.print.PrinterType;
import com.zl.autopos.utils.print.USBPrinter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DeviceManager {

    private static final String TAG = "DeviceManager";

    private static final String LINK_SUCCESS = "小票打印机连接成功";
    private static final String LINK_FAIL = "小票打印机连接失败";
    private static final String NO_PERMISSION = "未给予授权";

    /**
     * Printer most recently connected by setupPrint, or null after a failed or refused attempt.
     */
    private USBPrinter usbPrinter;

    private DeviceEntity deviceEntity;

    /**
     * USB devices from the latest scan, keyed by "productId_vendorId" in decimal; setupPrint
     * resolves DeviceEntity.cominfo against these keys.
     */
    private HashMap<String, UsbDevice> scanUsbDevices;

    /**
     * Filled by scanUsbDevices in the order the system map is iterated; setComToUSB can replace
     * it, and the next scan overwrites that replacement.
     */
    private List<String> usbComList;
    /**
     * Printers stored by putPrinter, keyed by the guid passed in; created lazily, so getPrinter
     * returns null before the first put.
     */
    private HashMap<String, USBPrinter> printerMap;

    public DeviceEntity getDeviceEntity() {
        return deviceEntity;
    }

    public void setDeviceEntity(DeviceEntity deviceEntity) {
        this.deviceEntity = deviceEntity;
    }

    public USBPrinter getUsbPrinter() {
        return usbPrinter;
    }

    public USBPrinter getPrinter(String guid) {
        if (printerMap == null){
            return null;
        }
        return printerMap.get(guid);
    }

    public void putPrinter(String guid, USBPrinter printer) {
        if (printerMap == null){
            printerMap = new HashMap<>();
        }
        printerMap.put(guid, printer);
    }

    public void setUsbPrinter(USBPrinter usbPrinter) {
        this.usbPrinter = usbPrinter;
    }


    /**
     * The holder class is loaded on the first getInstance call, so the JVM creates the instance
     * once, without locking, and the USB scan runs at that point.
     */
    private static class DeviceHolder {
        private final static DeviceManager instance = new DeviceManager();
    }

    private DeviceManager() {
        // Runs once per process; the print settings page scans again, so a printer attached later
        // is listed there.
        scanUsbDevices();
    }

    public static DeviceManager getInstance() {
        return DeviceHolder.instance;
    }

    public List<String> getBaudrateStr() {
        // getStringArray throws if the resource is missing, so the empty-list branch is reached
        // only when the array itself is null.
        String[] baudrate = BasicInit.instance.getContext().getResources().getStringArray(R.array.baudrate_str);
        if (baudrate != null) {
            return Arrays.asList(baudrate);
        }
        return new ArrayList<>();
    }

    public List<String> getSupportBrand() {
        String[] baudrate = BasicInit.instance.getContext().getResources().getStringArray(R.array.print_brand);
        if (baudrate != null) {
            return Arrays.asList(baudrate);
        }
        return new ArrayList<>();
    }

    /*获取串口*/
    public List<String> getComToSerialport() {
        List<String> com_list = new ArrayList<>();
        String targetdev = "tty";
        // Collects every entry under /dev whose path contains "tty".
        File file = new File("/dev/");
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.toString().contains(targetdev)) {
                    com_list.add(f.toString());
                }
            }
        } else {
            // The "无" placeholder is added only when /dev cannot be listed or is empty; if it
            // lists files but none match, the result is an empty list.
            com_list.add("无");
        }
        return com_list;
    }

    public void setComToUSB(List<String> usblist){
        this.usbComList = usblist;
    }

    public List<String> getComToUSB(){
        return usbComList;
    }

    /*获取USB*/
    public void scanUsbDevices() {
        // Both collections are replaced rather than cleared, so references obtained before the
        // scan keep the old contents.
        scanUsbDevices = new HashMap<>();
        usbComList = new ArrayList<>();
        UsbManager mUsbManager = (UsbManager) BasicInit.instance.getContext().getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> map = mUsbManager.getDeviceList();
        Set<String> keySet = map.keySet();
        for (String keys : keySet) {
            UsbDevice usbDevice = map.get(keys);
            // Builds the decimal key, for example product 1234 and vendor 5678 give "1234_5678".
            // Two devices with the same pair both appear in usbComList, but the map keeps only the
            // later one.
            keys = String.format("%s_%s", usbDevice.getProductId(), usbDevice.getVendorId());
            usbComList.add(keys);
            scanUsbDevices.put(keys, usbDevice);
        }

    }

    public HashMap<String, UsbDevice> getScanUsbDevices() {
        return scanUsbDevices;
    }

    public void setScanUsbDevices(HashMap<String, UsbDevice> scanUsbDevices) {
        this.scanUsbDevices = scanUsbDevices;
    }

    public List<String> getAllUsbCom() {
        List<String> com_list = new ArrayList<>();
        // Keys come in HashMap order, which need not match the scan order in usbComList.
        if (scanUsbDevices != null && scanUsbDevices.size() > 0) {
            Set<String> keySet = scanUsbDevices.keySet();
            com_list = new ArrayList<>(keySet);
        }
        if (com_list.size() == 0) {
            // The placeholder keeps a picker from being empty; callers must not treat "无" as a
            // real key.
            com_list.add("无");
        }
        return com_list;
    }

    /*获取蓝牙*/
    public List<String> getComToBluetooth() {
        List<String> com_list = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing Bluetooth adapter is treated like having no paired devices.
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter != null ? bluetoothAdapter.getBondedDevices() : null;
        if (pairedDevices != null && pairedDevices.size() > 0) {
            for (BluetoothDevice bluetoothDevice : pairedDevices) {
                // Each entry reads "name (address)", for example "Printer (00:11:22:33:44:55)".
                com_list.add(String.format("%s (%s)", bluetoothDevice.getName(), bluetoothDevice.getAddress()));
            }
        } else {
            com_list.add("无");
        }
        return com_list;
    }

    public void setupPrint(DeviceEntity deviceEntity, Context context, SetupListener listener) {
        // Only the USB link type is handled; for any other type, or a null entity, the listener is
        // never called.
        if (deviceEntity != null && deviceEntity.getLinktype().equals("USB")) {
            USBPrinter printer = new USBPrinter(context);
            // Text is sent to the printer encoded as GBK.
            printer.setEncoding("GBK");

            // An empty page width leaves the printer type as it was set by USBPrinter; an unknown
            // value falls back to T8, the same as "80".
            if (!StringUtils.isEmpty(deviceEntity.getPagewidth())){
                switch (deviceEntity.getPagewidth()){
                    case "58":
                        printer.setCurrentPrintType(PrinterType.T5);
                        break;
                    case "80":
                        printer.setCurrentPrintType(PrinterType.T8);
                        break;
                    case "76":
                        printer.setCurrentPrintType(PrinterType.POS76);
                        break;
                    default:
                        printer.setCurrentPrintType(PrinterType.T8);
                        break;
                }
            }
            // With an empty cominfo no permission request is made, so the listener is never called
            // and nothing is persisted.
            if (!StringUtils.isEmpty(deviceEntity.getCominfo())) {
                // The lookup uses the current scan map, so a key from an earlier scan whose device
                // is gone yields null here.
                UsbDevice mUsbDevice = DeviceManager.getInstance().getScanUsbDevices().get(deviceEntity.getCominfo());
                printer.hasUsbPermission(mUsbDevice, new USBPrinter.UsbPermissionCallBack() {
                    @Override
                    public void success() {
                        printer.openConnection(mUsbDevice);
                        // Permission alone is not treated as success; only a connection that
                        // reports connected is stored and announced.
                        if (printer.isConnected()){
                            printer.init();
                            printer.setPrinter(13, 1);
                            printer.setCharacterMultiple(0,0);
                            // A test slip is printed before success is reported, so a successful
                            // setup always produces paper output.
                            printer.printText("小票打印机配置成功，可以正常使用" + "\n\n\n");
                            // The printer is kept only in usbPrinter, not in printerMap, so
                            // getPrinter will not return it.
                            setUsbPrinter(printer);
                            deviceEntity.setLinked(true);
                            listener.result(true, LINK_SUCCESS);
                        }else {
                            setUsbPrinter(null);
                            deviceEntity.setLinked(false);
                            listener.result(false, LINK_FAIL);
                        }
                        // Runs on both branches, after the listener, so the saved JSON carries the
                        // linked flag set just above.
                        KV.write("print_config", JSON.toJSONString(deviceEntity));
                    }

                    @Override
                    public void fail() {
                        L.i(TAG, "fail: 未给予USB权限");
                        setUsbPrinter(null);
                        deviceEntity.setLinked(false);
                        listener.result(false, NO_PERMISSION);
                        // A refused permission is persisted too, with linked set to false, so a
                        // stale true value does not remain in storage.
                        KV.write("print_config", JSON.toJSONString(deviceEntity));
                    }
                });
            }
        }
    }

    /**
     * Called with true and the success text, or false with the connect-failure or no-permission
     * text.
     */
    public interface SetupListener {

        /**
         * 连接结果
         */
        void result(boolean isOk, String msg);
    }
}
