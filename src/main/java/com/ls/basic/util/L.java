package com.ls.basic.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Logger of the basic library.
 * <p>
 * d / i / e go to logcat; d and i only while debug is on (setIsDebug), e always.
 * ip ("persisted") always goes to logcat and is also queued for the log print thread, which
 * appends each line to the file of its day, FileUtils.getLogFileDir()/yyyy-MM-dd.log. So the log
 * directory holds one file per day (LaunchActivity keeps the newest 7). Lines queued before
 * startOpenLogPrintThread are written once it starts; past QUEUE_CAPACITY waiting lines new ones
 * are dropped from the file (still in logcat).
 */
public class L {
    private static final String TAG = "L";
    private static final String LOG_FILE_SUFFIX = ".log";
    private static final int QUEUE_CAPACITY = 10000;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private static volatile boolean isDebug = true;

    private static final BlockingQueue<LogLine> LOG_QUEUE = new LinkedBlockingQueue<>(QUEUE_CAPACITY);
    private static Thread printThread;

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, text(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, text(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    /**
     * 持久化日志：打印并写入当天的日志文件
     */
    public static void ip(String tag, String msg) {
        Log.i(tag, text(msg));
        if (!LOG_QUEUE.offer(new LogLine(System.currentTimeMillis(), tag, text(msg)))) {
            Log.w(TAG, "log queue full, line not written to file");
        }
    }

    /**
     * Starts the daemon thread that writes queued ip lines to the day files. Later calls do
     * nothing while it runs.
     */
    public static synchronized void startOpenLogPrintThread() {
        if (printThread != null && printThread.isAlive()) {
            return;
        }
        printThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeLoop();
            }
        }, "LogPrintThread");
        printThread.setDaemon(true);
        printThread.start();
    }

    private static void writeLoop() {
        List<LogLine> batch = new ArrayList<>();
        while (true) {
            try {
                batch.add(LOG_QUEUE.take());
            } catch (InterruptedException e) {
                return;
            }
            LOG_QUEUE.drainTo(batch);
            try {
                write(batch);
            } catch (Exception e) {
                // The lines stay in logcat; the file loses this batch.
                Log.e(TAG, "write log file failed: " + e.getMessage());
            }
            batch.clear();
        }
    }

    /**
     * Appends the lines, each to the file named after its own day.
     */
    private static void write(List<LogLine> lines) throws IOException {
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
        String dir = FileUtils.getLogFileDir();
        String currentDay = null;
        Writer writer = null;
        try {
            for (LogLine line : lines) {
                String day = dayFormat.format(new Date(line.time));
                if (!day.equals(currentDay)) {
                    if (writer != null) {
                        writer.close();
                    }
                    File file = new File(dir, day + LOG_FILE_SUFFIX);
                    writer = new OutputStreamWriter(new FileOutputStream(file, true), UTF8);
                    currentDay = day;
                }
                writer.write(timeFormat.format(new Date(line.time)));
                writer.write(" [");
                writer.write(line.tag == null ? "" : line.tag);
                writer.write("] ");
                writer.write(line.msg);
                writer.write("\n");
            }
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Log.x rejects a null message.
     */
    private static String text(String msg) {
        return msg == null ? "null" : msg;
    }

    private static class LogLine {
        final long time;
        final String tag;
        final String msg;

        LogLine(long time, String tag, String msg) {
            this.time = time;
            this.tag = tag;
            this.msg = msg;
        }
    }
}
