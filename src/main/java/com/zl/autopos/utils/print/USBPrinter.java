/*
 * Drives a USB receipt printer. hasUsbPermission gets access, either at once or through a system
 * broadcast. openConnection then claims an interface that has a bulk OUT endpoint. Each formatting
 * method builds an ESC/POS byte sequence and sends it through printByteData. The connection,
 * interface, endpoint and device fields are set together by openConnection and cleared together by
 * closeConnection; isConnected reads them, and printByteData drops data while they are empty.
 * Callers therefore need permission and an open connection before calling init or printing.
 * Encoding and printer type only affect text and magnification commands sent later.
 */
package com.zl.autopos.utils.print;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.ls.basic.util.L;

import java.io.UnsupportedEncodingException;

/**
 * USB 小票打印机驱动：通过 UsbManager 取得权限、打开设备，找到批量输出端点，
 * 用 bulkTransfer 发送 ESC/POS 指令与文本
 */
public class USBPrinter {
    private static final String TAG = USBPrinter.class.getSimpleName();

    /**
     * setPrinter 的命令：对齐方式（ESC a n，n 为 0 左、1 中、2 右）
     */
    public static final int COMM_ALIGN = 13;

    /**
     * Prefix bytes for the ESC/POS commands built below, for example ESC 'a' for alignment, FS '&'
     * for Chinese mode and GS 'V' for cutting.
     */
    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte GS = 0x1D;

    /**
     * 单次 bulkTransfer 的最大字节数，超出的数据分块发送
     */
    private static final int MAX_TRANSFER = 4096;
    /**
     * Timeout in milliseconds for each bulkTransfer chunk.
     */
    private static final int TRANSFER_TIMEOUT = 3000;

    private final Context mContext;
    private final UsbManager mUsbManager;
    /**
     * Package-specific action used by both the receiver filter and the PendingIntent, so the two
     * must stay equal for the result broadcast to be received.
     */
    private final String mPermissionAction;

    /**
     * GBK counts as a Chinese encoding in isChineseEncoding, so by default init also turns on
     * Chinese mode.
     */
    private String mEncoding = "GBK";
    private PrinterType mCurrentPrintType = PrinterType.T8;

    /**
     * These four fields are assigned only after the interface is claimed, so they are either all
     * set or all null.
     */
    private UsbDevice mUsbDevice;
    private UsbDeviceConnection mConnection;
    private UsbInterface mUsbInterface;
    private UsbEndpoint mEndpointOut;

    /**
     * At most one permission receiver is registered at a time, because hasUsbPermission and
     * closeConnection unregister any earlier one.
     */
    private BroadcastReceiver mPermissionReceiver;

    public USBPrinter(Context context) {
        // The application context is used so the receiver registered later is not tied to an
        // activity; if getApplicationContext returns null, the given context is used instead.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // May be null when no USB service is available; hasUsbPermission and openConnection check
        // for this before using it.
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        mPermissionAction = mContext.getPackageName() + ".USB_PERMISSION";
    }

    /**
     * USB 权限申请结果
     */
    public interface UsbPermissionCallBack {
        void success();

        void fail();
    }

    /**
     * 文本编码，如 GBK
     */
    public void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    /**
     * 打印机类型。POS76（76mm 针式）只支持倍宽倍高，字符放大改用 ESC !
     */
    public void setCurrentPrintType(PrinterType type) {
        // A null type is ignored and the previous type is kept (T8 by default).
        if (type != null) {
            mCurrentPrintType = type;
        }
    }

    /**
     * 检查 USB 权限：已有权限直接回调 success；否则向系统申请，结果由广播返回。
     * device 为 null（未找到配置的打印机）时回调 fail
     */
    public void hasUsbPermission(UsbDevice device, UsbPermissionCallBack callBack) {
        // Each call ends in exactly one success or fail, unless a later hasUsbPermission or
        // closeConnection removes the receiver before the answer arrives; that earlier callback is
        // then never invoked.
        if (device == null || mUsbManager == null) {
            L.e(TAG, "未找到USB打印机");
            callBack.fail();
            return;
        }
        if (mUsbManager.hasPermission(device)) {
            callBack.success();
            return;
        }
        // Replaces any pending request's receiver, so only the newest request is answered.
        unregisterPermissionReceiver();
        mPermissionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!mPermissionAction.equals(intent.getAction())) {
                    return;
                }
                // A broadcast without a device extra is still accepted; only one that names a
                // different device id is skipped.
                UsbDevice result = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // 只处理本次申请的设备
                if (result != null && result.getDeviceId() != device.getDeviceId()) {
                    return;
                }
                // The receiver is removed before the callback runs, so the callback can start a
                // new request without hitting this receiver again.
                unregisterPermissionReceiver();
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    callBack.success();
                } else {
                    L.e(TAG, "USB权限被拒绝：" + device.getDeviceName());
                    callBack.fail();
                }
            }
        };
        IntentFilter filter = new IntentFilter(mPermissionAction);
        // From API 33 the receiver is registered as not exported; the broadcast still arrives
        // because the intent below is made explicit to this package.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mPermissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mPermissionReceiver, filter);
        }
        // 系统要往 Intent 里填结果，所以 PendingIntent 必须可变；指定包名使其为显式广播
        Intent intent = new Intent(mPermissionAction).setPackage(mContext.getPackageName());
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
        try {
            // Any RuntimeException from creating the PendingIntent or requesting permission is
            // caught, so the receiver is removed and the caller still gets fail.
            PendingIntent permissionIntent = PendingIntent.getBroadcast(mContext, 0, intent, flags);
            mUsbManager.requestPermission(device, permissionIntent);
        } catch (RuntimeException e) {
            L.e(TAG, "申请USB权限失败：" + e.getMessage());
            unregisterPermissionReceiver();
            callBack.fail();
        }
    }

    private void unregisterPermissionReceiver() {
        if (mPermissionReceiver != null) {
            try {
                mContext.unregisterReceiver(mPermissionReceiver);
            } catch (IllegalArgumentException e) {
                // 已注销
            }
            mPermissionReceiver = null;
        }
    }

    /**
     * 打开设备：优先取打印机类接口，其次任一带批量输出端点的接口，声明接口后保存输出端点。
     * 失败时保持未连接状态，isConnected 返回 false
     */
    public void openConnection(UsbDevice device) {
        // Runs before the null checks, so even a failed open releases the previous connection and
        // any pending permission receiver.
        closeConnection();
        if (device == null || mUsbManager == null) {
            return;
        }
        UsbInterface usbInterface = null;
        UsbEndpoint endpointOut = null;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface candidate = device.getInterface(i);
            UsbEndpoint out = findBulkOut(candidate);
            if (out == null) {
                continue;
            }
            // The first interface with a bulk OUT endpoint is kept unless a printer-class one
            // appears, which replaces it and stops the search. For example, interfaces [vendor,
            // printer] choose the second; [vendor, vendor] keep the first.
            if (usbInterface == null || candidate.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                usbInterface = candidate;
                endpointOut = out;
                if (candidate.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    break;
                }
            }
        }
        if (usbInterface == null) {
            L.e(TAG, "USB设备没有批量输出端点：" + device.getDeviceName());
            return;
        }
        UsbDeviceConnection connection = mUsbManager.openDevice(device);
        if (connection == null) {
            L.e(TAG, "打开USB设备失败：" + device.getDeviceName());
            return;
        }
        // With force set to true, a kernel driver bound to the interface is detached. On failure
        // the connection is closed so nothing stays open while the fields remain null.
        if (!connection.claimInterface(usbInterface, true)) {
            L.e(TAG, "声明USB接口失败：" + device.getDeviceName());
            connection.close();
            return;
        }
        // Assigned only after every step has succeeded, so isConnected becomes true only when a
        // claimed endpoint exists.
        mUsbDevice = device;
        mConnection = connection;
        mUsbInterface = usbInterface;
        mEndpointOut = endpointOut;
        L.i(TAG, "USB打印机已连接：" + device.getDeviceName());
    }

    /**
     * Returns the interface's first endpoint that is both bulk and OUT, or null if it has none.
     */
    private static UsbEndpoint findBulkOut(UsbInterface usbInterface) {
        for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(j);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                    && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                return endpoint;
            }
        }
        return null;
    }

    public boolean isConnected() {
        return mConnection != null && mEndpointOut != null;
    }

    /**
     * 初始化打印机（ESC @），中文编码时进入汉字模式（FS &）
     */
    public void init() {
        printByteData(new byte[]{ESC, '@'});
        // The match is case-insensitive against GBK, GB2312 and GB18030; for other encodings such
        // as UTF-8, the FS '&' command is not sent.
        if (isChineseEncoding()) {
            printByteData(new byte[]{FS, '&'});
        }
    }

    private boolean isChineseEncoding() {
        return mEncoding != null && (mEncoding.equalsIgnoreCase("GBK")
                || mEncoding.equalsIgnoreCase("GB2312")
                || mEncoding.equalsIgnoreCase("GB18030"));
    }

    /**
     * 设置打印参数，目前支持 COMM_ALIGN（13）：value 0 左对齐、1 居中、2 右对齐
     */
    public void setPrinter(int command, int value) {
        switch (command) {
            case COMM_ALIGN:
                // Values outside 0 to 2 are logged and no bytes are sent.
                if (value < 0 || value > 2) {
                    L.e(TAG, "不支持的对齐方式：" + value);
                    return;
                }
                printByteData(new byte[]{ESC, 'a', (byte) value});
                break;
            default:
                L.e(TAG, "不支持的打印命令：" + command);
                break;
        }
    }

    /**
     * 字符放大倍数，0 为正常，最大 7（GS ! n，高 4 位宽度、低 4 位高度）。
     * POS76 针式机只有倍宽倍高，用 ESC !：宽或高大于 0 即倍宽/倍高
     */
    public void setCharacterMultiple(int widthMultiple, int heightMultiple) {
        // Clamped to 0 to 7, so 9 becomes 7 and -1 becomes 0.
        int w = Math.max(0, Math.min(7, widthMultiple));
        int h = Math.max(0, Math.min(7, heightMultiple));
        if (mCurrentPrintType == PrinterType.POS76) {
            // Bit 0x20 is double width and bit 0x10 is double height, so w=3, h=0 gives 0x20. ESC
            // ! sets every print-mode bit at once, which also turns off emphasis and underline set
            // earlier.
            int n = (w > 0 ? 0x20 : 0) | (h > 0 ? 0x10 : 0);
            printByteData(new byte[]{ESC, '!', (byte) n});
        } else {
            // High nibble is width and low nibble is height, with n meaning n+1 times size: w=1,
            // h=2 gives 0x12, i.e. double width and triple height.
            printByteData(new byte[]{GS, '!', (byte) ((w << 4) | h)});
        }
    }

    /**
     * 按设置的编码发送文本
     */
    public void printText(String text) {
        if (text == null) {
            return;
        }
        byte[] data;
        try {
            // If the encoding name is unknown, the text is encoded with the platform default
            // charset instead, and the failure is only logged.
            data = text.getBytes(mEncoding);
        } catch (UnsupportedEncodingException e) {
            L.e(TAG, "不支持的编码：" + mEncoding);
            data = text.getBytes();
        }
        printByteData(data);
    }

    /**
     * 发送原始指令，超过单次传输上限时分块；未连接时丢弃并记录日志
     */
    public synchronized void printByteData(byte[] data) {
        // Synchronized with closeConnection, so chunks from concurrent callers do not interleave
        // and the connection cannot be closed partway through a send.
        if (data == null || data.length == 0) {
            return;
        }
        if (!isConnected()) {
            L.e(TAG, "打印机未连接，数据未发送");
            return;
        }
        int offset = 0;
        while (offset < data.length) {
            // For example, 10000 bytes go out as 4096, 4096 and 1808. The offset advances by the
            // count bulkTransfer actually reports, so a short write is resent from where it
            // stopped.
            int length = Math.min(MAX_TRANSFER, data.length - offset);
            int sent = mConnection.bulkTransfer(mEndpointOut, data, offset, length, TRANSFER_TIMEOUT);
            // Zero or a negative result (error or timeout) stops the loop; the remaining bytes are
            // not sent, and the caller is not informed.
            if (sent <= 0) {
                L.e(TAG, "USB发送失败：" + sent);
                return;
            }
            offset += sent;
        }
    }

    /**
     * 居中
     */
    public void center() {
        setPrinter(COMM_ALIGN, 1);
    }

    /**
     * 清除格式：恢复左对齐、正常字号、取消加粗，不清除已发送的数据
     */
    public void clear() {
        setPrinter(COMM_ALIGN, 0);
        setCharacterMultiple(0, 0);
        // ESC E 0 turns emphasis off.
        printByteData(new byte[]{ESC, 'E', 0});
    }

    /**
     * 全切纸（GS V 0）
     */
    public void cutTotalPaper() {
        // GS V with 0 selects a full cut.
        printByteData(new byte[]{GS, 'V', 0});
    }

    /**
     * 释放接口并关闭连接，未完成的权限申请也一并取消
     */
    public synchronized void closeConnection() {
        // Also cancels a pending permission request, whose callback then never fires.
        unregisterPermissionReceiver();
        if (mConnection != null) {
            if (mUsbInterface != null) {
                // The interface is released before the connection is closed.
                mConnection.releaseInterface(mUsbInterface);
            }
            mConnection.close();
            L.i(TAG, "USB打印机已断开：" + (mUsbDevice != null ? mUsbDevice.getDeviceName() : ""));
        }
        // Cleared even when no connection was open, so isConnected is false afterwards.
        mConnection = null;
        mUsbInterface = null;
        mEndpointOut = null;
        mUsbDevice = null;
    }
}
