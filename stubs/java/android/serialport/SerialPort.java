/*
 * Stand-in for the serial-port library android.serialport.SerialPort, com.licheedev:android-serialport
 * (native, not served by any registry here): only the members this app calls. A port is a pair of
 * streams on the device file (the baud rate can't be applied without native code and is only
 * checked and kept). Devices that exist only as stand-ins (e.g. com.zl.stub.terminal.PayTerminal)
 * register themselves for a path with SerialPort.attach(path, device); opening that path then uses
 * the device's streams instead of the file.
 */
package android.serialport;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SerialPort {

    /**
     * A device stand-in reachable through a device path.
     */
    public interface Device {
        /**
         * The app opened the port.
         *
         * @throws IOException when the device refuses the connection
         */
        void open(File path, int baudrate) throws IOException;

        /** bytes the device sends, read by the app */
        InputStream getInputStream();

        /** bytes the app writes, received by the device */
        OutputStream getOutputStream();

        /** The app closed the port. */
        void close();
    }

    private static final Map<String, Device> DEVICES = new ConcurrentHashMap<>();

    /**
     * From now on, opening path reaches this device (replacing any device attached there before).
     */
    public static void attach(String path, Device device) {
        DEVICES.put(key(new File(path)), device);
    }

    /**
     * Opening path goes to the device file again. Ports already open stay connected.
     */
    public static void detach(String path) {
        DEVICES.remove(key(new File(path)));
    }

    private static String key(File file) {
        return file.getAbsolutePath();
    }

    private static final String TAG = "SerialPort";

    private final File path;
    private final Device attached;
    private final InputStream inputStream;
    private final OutputStream outputStream;
    private boolean closed;

    /**
     * @throws SecurityException when the device file can't be read and written
     * @throws IOException       when the port can't be opened or the baud rate is not positive
     */
    public SerialPort(File device, int baudrate) throws SecurityException, IOException {
        if (baudrate <= 0) {
            throw new IOException("invalid baudrate " + baudrate);
        }
        path = device;
        Device stand = DEVICES.get(key(device));
        if (stand != null) {
            stand.open(device, baudrate);
            attached = stand;
            inputStream = stand.getInputStream();
            outputStream = stand.getOutputStream();
            return;
        }
        if (!device.exists()) {
            throw new IOException("no such device: " + device);
        }
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write permission on " + device);
        }
        attached = null;
        FileInputStream in = new FileInputStream(device);
        try {
            outputStream = new FileOutputStream(device);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        inputStream = in;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Closes both streams (or tells the attached device); later calls do nothing.
     */
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (attached != null) {
            attached.close();
            return;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            Log.w(TAG, "close input of " + path, e);
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            Log.w(TAG, "close output of " + path, e);
        }
    }
}
