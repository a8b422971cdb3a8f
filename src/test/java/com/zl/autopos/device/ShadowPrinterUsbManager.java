package com.zl.autopos.device;

import android.app.PendingIntent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The USB host as the printer tests see it: keeps the connections the app opens (their outgoing
 * data is what reaches the printer) and the permission request the app makes, which a test answers
 * as the system's permission dialog would.
 */
@Implements(UsbManager.class)
public class ShadowPrinterUsbManager extends ShadowUsbManager {
    static final List<UsbDeviceConnection> OPENED = new ArrayList<>();
    static PendingIntent permissionRequest;

    @Implementation
    @Override
    protected UsbDeviceConnection openDevice(UsbDevice device) {
        UsbDeviceConnection connection = super.openDevice(device);
        OPENED.add(connection);
        return connection;
    }

    @Implementation
    protected void requestPermission(UsbDevice device, PendingIntent pi) {
        permissionRequest = pi;
    }
}
