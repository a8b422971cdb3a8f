/*
 * Stand-in for the serial payment terminal (an outside device) that hardware/PortPayManager drives.
 * It speaks the frame protocol PortPayManager writes and parses, and reaches the app through the
 * android.serialport.SerialPort stand-in.
 *
 * Attach (before the app opens the port; the path is the one chosen in the port-pay settings,
 * DeviceEntity.cominfo, and the baud rate must match DeviceEntity.baudrate):
 *
 *     PayTerminal terminal = new PayTerminal(115200).attach("/dev/ttyS1");
 *     terminal.setOutcome(PayTerminal.Outcome.FAIL);   // optional, default BY_AMOUNT
 *     ... PortPayManager.getInstance().openDevice(device, listener) ...
 *     String code = terminal.awaitFinalResult(5000);    // next result: "01" paid, "02" failed, "03" cancelled
 *     terminal.detach();
 *
 * Frames (hex, both ways): AA 81 lenLo lenHi sqn cmd content.. BB ck
 *   len = whole frame in bytes (8 + content), ck = two's complement of the byte sum of everything
 *   before it (all bytes of a frame sum to 0 mod 256). The terminal is the master: it sends a
 *   frame with a new sqn and the app answers with the same sqn. Byte 1 is 81 both ways (the app
 *   doesn't check it).
 *
 * What the terminal sends, one frame per pollIntervalMillis (default 200 ms):
 *   10         poll, when nothing else is due. The app answers 11 (idle), or its pending command:
 *              14 pay (content 0100 + the amount's characters in ASCII, e.g. "12.34" ->
 *              01003132 2E3334) or 13 cancel (content 0100).
 *   19 00      accepted, sent after a 14 or 13 arrives (app answers 11).
 *   21 00      processing, right after 19 for a pay (app answers 11).
 *   21 rr      final result after processingMillis (default 300 ms): 01 paid, 02 failed; for a
 *              cancel 21 03 follows 19 at once and drops the payment in progress (app answers 11).
 *   50         only after requestPosInfo(); the app answers 50 with its 72-byte info block
 *              (getPosInfo()).
 * Outcome of a pay: Outcome.SUCCESS -> 01; FAIL -> 02; NO_RESULT -> no final 21 (the app waits,
 * e.g. for its own timeout); BY_AMOUNT (default) -> 02 when the amount's last character is the
 * fail digit (default '4', e.g. "12.34"), otherwise 01.
 * If the app opens the port with another baud rate, every frame goes out garbled (each byte
 * XOR 5A) and nothing is answered, as on a real line with a wrong speed.
 *
 * Direction terminal -> app: each frame is delivered as one read(). Direction app -> terminal: a
 * plain byte stream, reassembled by the length field.
 */
package com.zl.stub.terminal;

import android.serialport.SerialPort;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class PayTerminal implements SerialPort.Device {
    private static final String TAG = "PayTerminal";

    public static final String CMD_POLL = "10";
    public static final String CMD_ACK = "11";
    public static final String CMD_CANCEL = "13";
    public static final String CMD_PAY = "14";
    public static final String CMD_ACCEPTED = "19";
    public static final String CMD_RESULT = "21";
    public static final String CMD_POS_INFO = "50";

    public static final String RESULT_PROCESSING = "00";
    public static final String RESULT_PAID = "01";
    public static final String RESULT_FAILED = "02";
    public static final String RESULT_CANCELLED = "03";

    private static final String DIRECTION = "81";
    private static final String PAY_PREFIX = "0100";
    private static final int GARBLE = 0x5A;
    private static final int MAX_LOGGED_FRAMES = 10000;

    public enum Outcome {
        /** failed when the amount ends in the fail digit, paid otherwise */
        BY_AMOUNT,
        SUCCESS,
        FAIL,
        /** accepted and processing, but no final result ever comes */
        NO_RESULT
    }

    private final int baudrate;
    private volatile Outcome outcome = Outcome.BY_AMOUNT;
    private volatile char failDigit = '4';
    private volatile long pollIntervalMillis = 200;
    private volatile long processingMillis = 300;
    private volatile long replyTimeoutMillis = 1000;

    // Everything below is guarded by "this".
    private String path;
    private Link link;
    private final List<Scheduled> schedule = new ArrayList<>();
    private int sqn;
    private boolean posInfoRequested;
    private final List<String> sentFrames = new ArrayList<>();
    private final List<String> receivedFrames = new ArrayList<>();
    private boolean connected;
    private String lastAmount;
    private int payCount;
    private int cancelCount;
    /** final results acknowledged by the app and not yet taken by awaitFinalResult */
    private final LinkedList<String> finalResults = new LinkedList<>();
    private String posInfo;

    /**
     * @param baudrate the speed the terminal's line runs at
     */
    public PayTerminal(int baudrate) {
        this.baudrate = baudrate;
    }

    // ---------------- setup ----------------

    /**
     * Makes the terminal reachable on path through SerialPort.
     */
    public synchronized PayTerminal attach(String path) {
        this.path = path;
        SerialPort.attach(path, this);
        return this;
    }

    /**
     * Unplugs the terminal: the path no longer reaches it and an open connection ends.
     */
    public void detach() {
        Link old;
        synchronized (this) {
            if (path != null) {
                SerialPort.detach(path);
            }
            old = link;
            link = null;
        }
        if (old != null) {
            old.shutdown();
        }
    }

    public void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    public void setFailDigit(char failDigit) {
        this.failDigit = failDigit;
    }

    public void setPollIntervalMillis(long pollIntervalMillis) {
        this.pollIntervalMillis = pollIntervalMillis;
    }

    public void setProcessingMillis(long processingMillis) {
        this.processingMillis = processingMillis;
    }

    /**
     * Asks the app for its info block (command 50) with the next frame.
     */
    public synchronized void requestPosInfo() {
        posInfoRequested = true;
    }

    // ---------------- observations ----------------

    /** the app has the port open */
    public synchronized boolean isOpen() {
        return link != null && !link.closed;
    }

    /** the app has answered at least one frame correctly on the current connection */
    public synchronized boolean isConnected() {
        return connected;
    }

    /** the frames sent (the last few thousand), as upper-case hex */
    public synchronized List<String> getSentFrames() {
        return new ArrayList<>(sentFrames);
    }

    /** the frames received from the app (the last few thousand), as upper-case hex */
    public synchronized List<String> getReceivedFrames() {
        return new ArrayList<>(receivedFrames);
    }

    /** the amount text of the last pay command, e.g. "12.34" */
    public synchronized String getLastAmount() {
        return lastAmount;
    }

    public synchronized int getPayCount() {
        return payCount;
    }

    public synchronized int getCancelCount() {
        return cancelCount;
    }

    /** content hex of the app's last 50 answer, or null */
    public synchronized String getPosInfo() {
        return posInfo;
    }

    /**
     * Takes the oldest final result (01, 02 or 03) the app has acknowledged and that no earlier
     * call took, waiting for one if there is none yet. The app runs its pay callback right after
     * that acknowledgement.
     *
     * @return the result code, or null when none came in time
     */
    public synchronized String awaitFinalResult(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (finalResults.isEmpty()) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            wait(left);
        }
        return finalResults.removeFirst();
    }

    // ---------------- SerialPort.Device ----------------

    @Override
    public void open(File device, int baud) throws IOException {
        Link old;
        Link fresh = new Link(device, baud);
        synchronized (this) {
            old = link;
            link = fresh;
            connected = false;
            schedule.clear();
        }
        if (old != null) {
            old.shutdown();
        }
        fresh.start();
    }

    @Override
    public synchronized InputStream getInputStream() {
        if (link == null) {
            throw new IllegalStateException("not open");
        }
        return link.toApp;
    }

    @Override
    public synchronized OutputStream getOutputStream() {
        if (link == null) {
            throw new IllegalStateException("not open");
        }
        return link.fromApp;
    }

    @Override
    public void close() {
        Link old;
        synchronized (this) {
            old = link;
            link = null;
        }
        if (old != null) {
            old.shutdown();
        }
    }

    // ---------------- protocol ----------------

    /**
     * The next frame to send: a due scheduled frame, the info request, or a poll.
     */
    private synchronized String[] nextCommand() {
        if (!schedule.isEmpty() && schedule.get(0).at <= System.currentTimeMillis()) {
            Scheduled s = schedule.remove(0);
            return new String[]{s.cmd, s.content};
        }
        if (posInfoRequested) {
            posInfoRequested = false;
            return new String[]{CMD_POS_INFO, ""};
        }
        return new String[]{CMD_POLL, ""};
    }

    private synchronized String nextSqn() {
        sqn = (sqn + 1) & 0xff;
        return hex2(sqn);
    }

    /**
     * Handles an answer of the app. It belongs to the frame sent with the same sqn (a late answer
     * to an earlier frame is still matched to that frame).
     *
     * @return the sqn it answered, or null for a frame that is invalid or answers nothing sent
     */
    private synchronized String onReply(String reply) {
        trim(receivedFrames);
        receivedFrames.add(reply);
        Log.d(TAG, "<- " + reply);
        if (!isValid(reply)) {
            Log.w(TAG, "invalid frame " + reply);
            return null;
        }
        String replySqn = reply.substring(8, 10);
        String sent = null;
        for (int i = sentFrames.size() - 1; i >= 0 && i >= sentFrames.size() - 256; i--) {
            if (sentFrames.get(i).startsWith(replySqn, 8)) {
                sent = sentFrames.get(i);
                break;
            }
        }
        if (sent == null) {
            Log.w(TAG, "answer to no frame sent " + reply);
            return null;
        }
        connected = true;
        String sentCmd = sent.substring(10, 12);
        String cmd = reply.substring(10, 12);
        String content = reply.substring(12, reply.length() - 4);
        switch (cmd) {
            case CMD_ACK:
                if (CMD_RESULT.equals(sentCmd)) {
                    String code = sent.substring(12, 14);
                    if (!RESULT_PROCESSING.equals(code)) {
                        finalResults.add(code);
                        notifyAll();
                    }
                }
                break;
            case CMD_PAY:
                onPay(content);
                break;
            case CMD_CANCEL:
                onCancel();
                break;
            case CMD_POS_INFO:
                posInfo = content;
                break;
            default:
                Log.w(TAG, "unknown command " + cmd);
                break;
        }
        return replySqn;
    }

    private void onPay(String content) {
        schedule.clear();
        payCount++;
        long now = System.currentTimeMillis();
        schedule.add(new Scheduled(now, CMD_ACCEPTED, "00"));
        if (!content.startsWith(PAY_PREFIX)) {
            lastAmount = null;
            schedule.add(new Scheduled(now, CMD_RESULT, RESULT_FAILED));
            return;
        }
        String amount = ascii(content.substring(PAY_PREFIX.length()));
        lastAmount = amount;
        schedule.add(new Scheduled(now, CMD_RESULT, RESULT_PROCESSING));
        String result = decide(amount);
        if (result != null) {
            schedule.add(new Scheduled(now + processingMillis, CMD_RESULT, result));
        }
    }

    private void onCancel() {
        schedule.clear();
        cancelCount++;
        long now = System.currentTimeMillis();
        schedule.add(new Scheduled(now, CMD_ACCEPTED, "00"));
        schedule.add(new Scheduled(now, CMD_RESULT, RESULT_CANCELLED));
    }

    /**
     * @return the final result code, or null for no result
     */
    private String decide(String amount) {
        switch (outcome) {
            case SUCCESS:
                return RESULT_PAID;
            case FAIL:
                return RESULT_FAILED;
            case NO_RESULT:
                return null;
            default:
                boolean fail = !amount.isEmpty() && amount.charAt(amount.length() - 1) == failDigit;
                return fail ? RESULT_FAILED : RESULT_PAID;
        }
    }

    private synchronized void recordSent(String frame) {
        trim(sentFrames);
        sentFrames.add(frame);
        Log.d(TAG, "-> " + frame);
    }

    /**
     * Keeps the frame logs of a long run bounded (the oldest half goes).
     */
    private static void trim(List<String> frames) {
        if (frames.size() >= MAX_LOGGED_FRAMES) {
            frames.subList(0, MAX_LOGGED_FRAMES / 2).clear();
        }
    }

    // ---------------- frames ----------------

    static String frame(String sqn, String cmd, String content) {
        int length = 8 + content.length() / 2;
        String body = "AA" + DIRECTION + hex2(length & 0xff) + hex2(length >> 8 & 0xff) + sqn + cmd + content + "BB";
        return body + hex2(checksum(body));
    }

    static boolean isValid(String hex) {
        if (hex.length() < 16 || hex.length() % 2 != 0 || !hex.startsWith("AA")
                || !hex.startsWith("BB", hex.length() - 4)) {
            return false;
        }
        int declared = Integer.parseInt(hex.substring(4, 6), 16) | Integer.parseInt(hex.substring(6, 8), 16) << 8;
        if (declared != hex.length() / 2) {
            return false;
        }
        int ck = Integer.parseInt(hex.substring(hex.length() - 2), 16);
        return checksum(hex.substring(0, hex.length() - 2)) == ck;
    }

    private static int checksum(String hex) {
        int sum = 0;
        for (int i = 0; i < hex.length(); i += 2) {
            sum += Integer.parseInt(hex.substring(i, i + 2), 16);
        }
        return -sum & 0xff;
    }

    private static String hex2(int value) {
        return String.format(Locale.ROOT, "%02X", value & 0xff);
    }

    static String toHex(byte[] bytes, int off, int len) {
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = off; i < off + len; i++) {
            sb.append(hex2(bytes[i]));
        }
        return sb.toString();
    }

    static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String ascii(String hex) {
        byte[] bytes = fromHex(hex);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            sb.append((char) (b & 0xff));
        }
        return sb.toString();
    }

    private static final class Scheduled {
        final long at;
        final String cmd;
        final String content;

        Scheduled(long at, String cmd, String content) {
            this.at = at;
            this.cmd = cmd;
            this.content = content;
        }
    }

    // ---------------- one connection ----------------

    private final class Link implements Runnable {
        final File device;
        final int baud;
        final FrameInputStream toApp = new FrameInputStream();
        final ChunkOutputStream fromApp = new ChunkOutputStream();
        volatile boolean closed;
        private Thread thread;
        private byte[] pending = new byte[0];

        Link(File device, int baud) {
            this.device = device;
            this.baud = baud;
        }

        void start() {
            thread = new Thread(this, TAG + " " + device);
            thread.setDaemon(true);
            thread.start();
        }

        void shutdown() {
            closed = true;
            toApp.closed = true;
            fromApp.closed = true;
            if (thread != null) {
                thread.interrupt();
            }
        }

        @Override
        public void run() {
            try {
                while (!closed) {
                    String[] command = nextCommand();
                    String sqn = nextSqn();
                    String frame = frame(sqn, command[0], command[1]);
                    recordSent(frame);
                    byte[] bytes = fromHex(frame);
                    if (baud != baudrate) {
                        for (int i = 0; i < bytes.length; i++) {
                            bytes[i] ^= GARBLE;
                        }
                        toApp.frames.put(bytes);
                    } else {
                        toApp.frames.put(bytes);
                        // Handles answers until the one to this frame (or the timeout).
                        long deadline = System.currentTimeMillis() + replyTimeoutMillis;
                        byte[] reply;
                        while ((reply = nextFrame(deadline - System.currentTimeMillis())) != null) {
                            if (sqn.equals(onReply(toHex(reply, 0, reply.length)))) {
                                break;
                            }
                        }
                    }
                    Thread.sleep(pollIntervalMillis);
                }
            } catch (InterruptedException e) {
                Log.d(TAG, "connection to " + device + " ended");
            }
        }

        /**
         * Reassembles the app's next frame from its byte stream: skips to AA, reads the length
         * field and waits for that many bytes.
         *
         * @return the frame, or null when none completed in time
         */
        private byte[] nextFrame(long timeoutMillis) throws InterruptedException {
            long deadline = System.currentTimeMillis() + timeoutMillis;
            while (true) {
                int start = 0;
                while (start < pending.length && (pending[start] & 0xff) != 0xAA) {
                    start++;
                }
                pending = Arrays.copyOfRange(pending, start, pending.length);
                if (pending.length >= 4) {
                    int length = (pending[2] & 0xff) | (pending[3] & 0xff) << 8;
                    if (length < 8) {
                        pending = Arrays.copyOfRange(pending, 1, pending.length);
                        continue;
                    }
                    if (pending.length >= length) {
                        byte[] frame = Arrays.copyOfRange(pending, 0, length);
                        pending = Arrays.copyOfRange(pending, length, pending.length);
                        return frame;
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0 || closed) {
                    return null;
                }
                byte[] chunk = fromApp.chunks.poll(left, TimeUnit.MILLISECONDS);
                if (chunk == null) {
                    return null;
                }
                byte[] joined = Arrays.copyOf(pending, pending.length + chunk.length);
                System.arraycopy(chunk, 0, joined, pending.length, chunk.length);
                pending = joined;
            }
        }
    }

    /**
     * What the app reads: each read returns (at most) one frame.
     */
    private static final class FrameInputStream extends InputStream {
        final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
        volatile boolean closed;
        private byte[] current;
        private int pos;

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (len == 0) {
                return 0;
            }
            try {
                while (current == null || pos >= current.length) {
                    if (closed && frames.isEmpty()) {
                        return -1;
                    }
                    current = frames.poll(50, TimeUnit.MILLISECONDS);
                    pos = 0;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("read interrupted", e);
            }
            int n = Math.min(len, current.length - pos);
            System.arraycopy(current, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public int available() {
            if (current != null && pos < current.length) {
                return current.length - pos;
            }
            byte[] next = frames.peek();
            return next == null ? 0 : next.length;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    /**
     * What the app writes: every write is handed to the terminal as it is.
     */
    private static final class ChunkOutputStream extends OutputStream {
        final LinkedBlockingQueue<byte[]> chunks = new LinkedBlockingQueue<>();
        volatile boolean closed;

        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            if (closed) {
                throw new IOException("port closed");
            }
            chunks.add(Arrays.copyOfRange(b, off, off + len));
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
