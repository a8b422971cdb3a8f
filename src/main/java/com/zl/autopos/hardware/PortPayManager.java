/*
 * Runs a payment terminal over a serial port as a lazily created singleton, speaking a framed hex
 * protocol. openDevice opens the port off the caller thread, starts a reader thread and reports
 * the connection once through a one-shot listener, either on the first "10" frame or as a failure
 * after a timeout or too many unmatched frames. The reader turns raw bytes into a hex buffer, cuts
 * it into whole frames and answers each one, so every outgoing frame is a reply that reuses the
 * sequence number of the frame it answers. pay and cancel only stage a request in the shared Data
 * object, and the next "10" poll sends it. Payment results come back in "21" frames and fire a
 * one-shot pay listener.
 */
package com.zl.autopos.hardware;

import android.os.Handler;
import android.os.Looper;
import android.serialport.SerialPort;

import com.ls.basic.thread.ThreadPoolExeManager;
import com.ls.basic.util.L;
import com.zl.autopos.db.entity.DeviceEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PortPayManager {
    private final String TAG = "PortPayManager";
    private DeviceEntity deviceInfo;
    private BlockingQueue<Data> queue = new ArrayBlockingQueue<>(10);
    /**
     * Pause in milliseconds after each read, so the reader polls roughly ten times a second and
     * small reads pile up in the pending buffer between passes.
     */
    protected int sleepTime = 100;
    /**
     * Set by openDevice before the reader starts and cleared by closeDevice, and the reader exits
     * at the top of its next pass once it is false.
     */
    private boolean init = false;
    /**
     * Becomes true only when a "10" frame arrives and false again in closeDevice, so isEnable
     * stays false until the terminal has actually polled.
     */
    private boolean connect = false;
    /**
     * Replaced on every openDevice, so a reader that was started for an earlier port can tell that
     * it is no longer the current one.
     */
    Thread readThread;
    /**
     * The single pending request, used as the lock between pay and cancel on caller threads and
     * parseByteData on the reader thread.
     */
    private Data data = new Data();
    //查询收否连接的计数
    private int count = 0;

    protected Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A frame can be split across reads or several frames can arrive in one read, so the
            // bytes are kept as hex in a buffer that outlives each read.
            byte[] buf = new byte[64];
            StringBuilder pending = new StringBuilder();
            int size;
            while (!readThread.isInterrupted()) {
                if (!init) {
                    return;
                }
                if (inputStream == null) {
                    return;
                }
                try {
                    // Chunks are gathered until a whole frame, sized by its length bytes, is
                    // available, and each frame is then parsed on its own.
                    if ((size = inputStream.read(buf)) > 0) {
                        pending.append(StringConvert.bytes2HexString(buf, 0, size));
                        drainFrames(pending);
                    }
                    Thread.sleep(sleepTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only the current reader of a still-open port closes it, so a reader left
                    // over from an earlier openDevice cannot close the port that replaced it.
                    if (e instanceof IOException && init && readThread == Thread.currentThread()) {
                        closeDevice();
                    }
                    return;
                }
            }
            // Only reached when the interrupt flag ends the loop. The early returns above skip
            // closeDevice(), except after a read error.
            closeDevice();
        }
    };

    /**
     * Cuts complete frames off the front of the buffer and leaves an incomplete tail for the next
     * read. The two bytes after the "AA" start byte and the next byte hold the frame length. For
     * example, "AA81" followed by "10" and "00" declares 0x10 = 16 bytes, so the first 32 hex
     * characters form one frame. Fewer than 8 characters (4 bytes) are not enough to read the
     * length, so they wait for more input.
     */
    private void drainFrames(StringBuilder pending) {
        while (pending.length() >= 8) {
            int start = 0;
            // Steps one byte (two hex characters) at a time until it reaches an "AA". If none is
            // found, start ends at the buffer length and the whole buffer counts as junk.
            while (start + 2 <= pending.length() && !pending.substring(start, start + 2).equals("AA")) {
                start += 2;
            }
            if (start > 0) {
                // Junk bytes still pass through parseByteData, which counts them toward the
                // failed-connection limit and then rejects them because they do not start with
                // "AA".
                parseByteData(pending.substring(0, start));
                pending.delete(0, start);
                continue;
            }
            // The length is little-endian, low byte first, and is doubled to count hex characters.
            // For example, "0D" and "00" give 13 bytes, which is 26 characters.
            int length = (Integer.parseInt(pending.substring(4, 6), 16)
                    | Integer.parseInt(pending.substring(6, 8), 16) << 8) * 2;
            // A declared length under 8 bytes cannot hold the fixed fields, so this "AA" is
            // treated as a false start. It is dropped alone so that the search for the next "AA"
            // resumes one byte later.
            if (length < 16) {
                parseByteData(pending.substring(0, 2));
                pending.delete(0, 2);
                continue;
            }
            // The frame is not complete yet, so the partial bytes stay buffered and parsing goes
            // on after the next read.
            if (pending.length() < length) {
                return;
            }
            parseByteData(pending.substring(0, length));
            pending.delete(0, length);
        }
    }

    /**
     * True only while the port is open and a "10" poll has been seen since it was opened.
     */
    public boolean isEnable(){
        return init&&connect;
    }
    Handler mHandler;

    public void put(Data data) {
        try {
            queue.put(data);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The handler is bound to the main looper, so the connection timeout posted in openDevice runs
     * its callback on the UI thread.
     */
    private PortPayManager() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 解析接收到的信息
     * @param str
     */
    protected void parseByteData(String str) {
        // Counts received chunks only while a connection result is still pending, because
        // callConnectState clears the listener and the count then stops.
        if (connectListener != null) {
            count ++;
        }
        // If more than 10 chunks arrive without any "10" poll, the port or baud rate is taken to
        // be wrong, and this is reported once through the listener.
        if (count > 10 && !connect) {
            callConnectState(false, "请选择正确的串口号和波特率");
        }
        try {
            //收到的消息必须是消息头标从AA开始的
            if (!str.startsWith("AA")) {
                return;
            }
            // The last byte is a checksum, so recomputing it over everything before that byte must
            // give back the exact frame. Any corrupted byte makes the strings differ and the frame
            // is dropped.
            String checkout = generationCKN(str.substring(0, str.length() - 2));
            if (!str.equals(checkout)) {
                return;
            }
            if (str.length() < 16) {
                return;
            }
            if (!str.startsWith("AA")) {
                return;
            }
            // "BB" must sit just before the checksum byte, which is 4 hex characters from the end.
            if (!str.startsWith("BB", str.length() - 4)) {
                return;
            }
            // The sequence byte (hex characters 8 to 10) is echoed in every reply, and the command
            // byte follows it.
            String sqn = str.substring(8, 10);
            String cmd = str.substring(10, 12);
            switch (cmd) {
                // The "10" poll is the only moment a staged request goes out. While the state
                // stays 1, the same payment or cancel frame is sent again on every poll until a
                // "19" moves the state to 2. Otherwise a bare "11" acknowledgement is sent.
                case "10":
                    callConnectState(true, "海康支付设置成功");
                    connect = true;
                    synchronized (data) {
                        if (data.getData() != null && data.getState() == 1) {
                            String str2 = generationCKN(generationData(data.getType(), sqn, data.getData()));
                            send(str2);
                        } else {
                            send(generationCKN(generationData("11", sqn, null)));
                        }
                    }
                    break;
                // The "19" acknowledgement of the staged request is answered with "11", and the
                // request is marked as accepted (state 2).
                case "19":
                    send(generationCKN(generationData("11", sqn, null)));
                    String response = str.substring(12, 14);
                    L.e(TAG, "应答反馈：" + response);
                    synchronized (data) {
                        data.setState(2);
                    }
                    break;
                // The "21" result code sits in the byte after the command. "00" moves the state to
                // 3 without ending the payment. "01" or "05" report success, "02" reports failure
                // and "03" reports cancellation, and each of these three resets the state to 0 so
                // that a new pay is allowed.
                case "21":
                    send(generationCKN(generationData("11", sqn, null)));
                    String code = str.substring(12, 14);
                    L.e(TAG, "交易结果：" + code);
                    synchronized (data) {
                        switch (code) {
                            case "00":
                                data.setState(3);
                                break;
                            case "01":
                            case "05":
                                data.setState(0);
                                callback(true, "支付成功");
                                break;
                            case "02":
                                data.setState(0);
                                callback(false, "支付失败");
                                break;
                            case "03":
                                data.setState(0);
                                callback(false, "支付取消");
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case "50":
                    // This local variable hides the data field. The reply is an 80-byte "50" frame
                    // with a fixed body.
                    String data = generationCKN(generationData("50", sqn, null));
                    send(data);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置连接状态改变时的回调
     */
    private void callConnectState(boolean finish, String msg) {
        // The listener fires once and is then cleared, so later successes, timeouts or failure
        // counts after the first result do nothing.
        if (connectListener != null) {
            connectListener.result(finish, msg);
            connectListener = null;
        }
    }

    /**
     * The pay listener is also one-shot, so only the first final result of a payment reaches the
     * caller.
     */
    private void callback(Boolean status, String message) {
        if (payListener != null) {
            payListener.result(status, message);
            payListener = null;
        }
    }

    /**
     * Runs on the reader thread. The hex text is turned back into raw bytes, and any write error
     * is only printed.
     */
    private void send(String str) {
        try {
            outputStream.write(StringConvert.hexStringToBytes2(str));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private SetupListener connectListener;
    private SetupListener payListener;

    /**
     * Only stages the payment, which is sent on the next "10" poll. If a payment is already in any
     * state other than 0, the new listener gets an immediate failure and the running payment is
     * left alone.
     */
    public void pay(String number, SetupListener listener) {
        synchronized (data) {
            if (data.getState() == 0) {
                String money = int2Hex(number);
                data.setData(money);
                data.setType("14");
                data.setState(1);
                payListener = listener;
            } else {
                listener.result(false, "当前已存在一笔支付中收款，请勿重复操作！");
            }
        }
    }

    /**
     * Every state except 2 falls through to the final lines, so the pending data always becomes
     * the cancel command "13" / "0100", which the next poll sends in state 1. State 2 goes back to
     * 1 so that the cancel is sent too.
     */
    public void cancel(SetupListener listener) {
        synchronized (data) {
            switch (data.getState()) {
                case 1:
                    data.setData(null);
                    listener.result(true, "支付已取消");
                    break;
                case 2:
                    data.setData("0100");
                    data.setType("13");
                    data.setState(1);
                    return;
                case 3:
                case 4:
                case 10:
                    listener.result(false, "非法操作");
                    break;
                default:
                    break;
            }
            data.setData("0100");
            data.setType("13");
        }
    }

    /**
     * 金额字符串转16进制数据，每个字符取其ASCII码的16进制
     *
     * @param moneyStr int字符串
     * @return 16进制数据
     */
    private String int2Hex(String moneyStr) {
        // For example, "150" becomes "0100" followed by the ASCII codes 31, 35 and 30, which gives
        // "0100313530" (5 bytes).
        StringBuffer moneyBuffer = new StringBuffer();
        moneyBuffer.append("0100");
        for (int i = 0; i < moneyStr.length(); i++) {
            Character character = moneyStr.charAt(i);
            moneyBuffer.append(Integer.toHexString(character));
        }
        return moneyBuffer.toString().toUpperCase();
    }

    /**
     * 生成要发送给设备的一帧数据（不含校验和）
     *
     * @param cmd     命令
     * @param sqn     帧序号
     * @param content 内容
     * @return 不支持的命令返回空字符串
     */
    private String generationData(String cmd, String sqn, String content) {
        // The frame has 8 fixed bytes: "AA", "81", two length bytes, the sequence byte, the
        // command byte, "BB" and the checksum. The body length is added to them, so a bare "11"
        // declares 8 bytes and a "14" with "0100313530" declares 13 bytes ("0D").
        int headLength = 8;
        String c;
        switch (cmd) {
            case "13":
            case "14":
                c = content;
                break;
            case "11":
                c = "";
                break;
            case "50":
                // The body adds up to 2+3+1+1+1+32+32 = 72 bytes, so the whole frame declares 80
                // bytes, written as the low byte "50".
                StringBuilder builder = new StringBuilder();
                builder.append("0101");
                builder.append("012309");
                builder.append("08");
                builder.append("00");
                builder.append("01");
                for (int i = 0; i < 32; i++) {
                    builder.append("FF");
                }
                for (int i = 0; i < 32; i++) {
                    builder.append("00");
                }
                c = builder.toString();
                break;
            default:
                return "";
        }
        headLength += (c.length() / 2);
        int high = headLength >> 16 & 0xff;
        int low = headLength & 0xff;
        StringBuffer head = new StringBuffer();
        head.append("AA");
        head.append("81");
        // The low byte is written before the high byte, which matches the little-endian order that
        // drainFrames reads.
        String lows = Integer.toHexString(low);
        if (lows.length() == 1) {
            lows = "0" + lows;
        }
        head.append(lows);
        String highs = Integer.toHexString(high);
        if (highs.length() == 1) {
            highs = "0" + highs;
        }
        head.append(highs);
        head.append(sqn);
        head.append(cmd);
        head.append(c);
        head.append("BB");
        String res = head.toString().toUpperCase();
        return res;
    }

    /**
     * 生成校验和
     *
     * @param sqnData 除去校验和的数据
     * @return CKN
     */
    private String generationCKN(String sqnData) {
        // Adds the bytes, then takes the two's complement of the low 8 bits, so all bytes of the
        // finished frame add up to 0 mod 256. For example, AA 81 08 00 01 11 BB adds up to 0x200,
        // the checksum is 00, and the frame is "AA8108000111BB00".
        int sum = 0;
        for (int i = 0; i < sqnData.length(); i += 2) {
            sum += Integer.parseInt(sqnData.substring(i, i + 2), 16);
        }
        //字节和取反+1，保留低8位
        int res = (~sum & 0xff) + 1 & 0xff;
        //将十进制转化成16进制字符串
        String s = Integer.toHexString(res & 0xff).toUpperCase();
        if (s.length() == 1) {
            s = "0" + s;
        }
        return sqnData + s;
    }

    /**
     * 打开串口
     *
     * @param device
     */
    public void openDevice(DeviceEntity device, SetupListener listener) {
        // The work runs on a pool thread because opening the port can block for up to 3 seconds
        // and is followed by a 100 ms pause after any earlier port is closed.
        ThreadPoolExeManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (serialPort != null) {
                    closeDevice();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Removes the timeout posted by an earlier openDevice, so it cannot fire into the
                // listener that is set next.
                mHandler.removeCallbacksAndMessages(null);
                connectListener = listener;
                count = 0;
                try {
                    extracted(device);
                    inputStream = serialPort.getInputStream();
                    outputStream = serialPort.getOutputStream();
                    init = true;
                    readThread = new Thread(runnable);
                    readThread.start();
                    deviceInfo = device;
                    // If no "10" poll has been seen within 5 seconds, the listener still set gets
                    // a failure. After a success the listener is already cleared and this call
                    // does nothing.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            callConnectState(false, "请选择正确的串口号");
                        }
                    },5000);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Cleans up whatever part of the port was opened and reports the failure at
                    // once through the new listener.
                    closeDevice();
                    callConnectState(false, "请选择正确的串口号");
                }
            }
        });
    }

    /**
     * Clearing init and the streams makes the reader return on its next pass. The method returns
     * false when no port was open.
     */
    public boolean closeDevice() {
        if (serialPort != null) {
            init = false;
            connect = false;
            readThread.interrupted();
            serialPort.close();
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                serialPort = null;
                inputStream = null;
                outputStream = null;
            }
            return true;
        } else {
            return false;
        }
    }

    protected SerialPort serialPort;
    protected InputStream inputStream;
    protected OutputStream outputStream;

    /**
     * The port is opened on a separate single thread, so a device that hangs in open cannot block
     * the caller for more than 3 seconds.
     */
    protected void extracted(DeviceEntity device) throws ExecutionException, InterruptedException, TimeoutException {
        Callable<SerialPort> callable = () -> new SerialPort(new File(device.getCominfo()), Integer.parseInt(device.getBaudrate()));
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<SerialPort> future = executor.submit(callable);
        try {
            serialPort = future.get(3000, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            // This close task is queued behind the open on the same single thread, and shutdown
            // still runs queued tasks. It therefore waits for the late open to finish and closes
            // that port before the TimeoutException reaches openDevice.
            executor.execute(() -> {
                try {
                    future.get().close();
                } catch (Exception ignored) {
                }
            });
            throw e;
        } finally {
            executor.shutdown();
        }
    }

    public interface SetupListener {
        void result(boolean finish, String message);
    }

    public DeviceEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    //--------------静态实现--------------------

    private static class Holder {
        /**
         * The holder class is loaded on the first getInstance call, so the instance and its
         * main-looper Handler are created then, with thread safety given by class initialization.
         */
        static PortPayManager instance = new PortPayManager();
    }

    public static PortPayManager getInstance() {
        return Holder.instance;
    }

    public static class Data {
        /**
         * The shown code uses state 0 for idle, 1 for a request waiting for the next poll, 2 for a
         * request acknowledged by "19", and 3 for an interim "00" result.
         */
        private int state;  //0 代表空闲  1 支付待发送
        private String type;
        private String data;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
