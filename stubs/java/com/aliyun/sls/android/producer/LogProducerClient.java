/*
 * Stand-in for the Aliyun SLS Android producer, io.github.aliyun-sls:aliyun-log-android-sdk (not
 * served by any registry here): only the members this app calls. The log service is an outside
 * service, so nothing is sent over the network: addLog appends each log as one JSON line
 *   {"__time__":<epoch s>,"__project__":..,"__logstore__":..,"__topic__":..,"__tag__:<k>":<v>,..,<contents>..}
 * to a local file and reports the result through the callback (synchronously, on the caller's
 * thread) and as the return value.
 *
 * File: the config's persistent file path when persistent == 1 and a path is set (a relative path
 * is taken under the context's files dir), otherwise
 * <context files dir>/sls/<project>_<logstore>.log. When persistentMaxFileSize (> 0) would be
 * exceeded the file rotates to "<file>.1" .. "<file>.<persistentMaxFileCount - 1>", dropping the
 * oldest.
 */
package com.aliyun.sls.android.producer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.zip.Deflater;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    /**
     * @param callback may be null
     * @throws LogProducerException when config is null
     */
    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is null");
        }
        this.config = config;
        this.callback = callback;
    }

    /**
     * @param flush 1: 写入后立即刷到磁盘
     */
    public synchronized LogProducerResult addLog(Log log, int flush) {
        String reqId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        if (log == null) {
            return report(LogProducerResult.LOG_PRODUCER_INVALID, reqId, "log is null", 0, 0);
        }
        byte[] line;
        try {
            line = (toJson(log).toString() + "\n").getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            return report(LogProducerResult.LOG_PRODUCER_INVALID, reqId, e.getMessage(), 0, 0);
        }
        File file = logFile();
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            rotateIfFull(file, line.length);
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                out.write(line);
                if (flush == 1 || config.persistentForceFlush == 1) {
                    out.getFD().sync();
                }
            }
        } catch (IOException e) {
            return report(LogProducerResult.LOG_PRODUCER_WRITE_ERROR, reqId, e.getMessage(), line.length, 0);
        }
        return report(LogProducerResult.LOG_PRODUCER_OK, reqId, "", line.length, compressedSize(line));
    }

    private JSONObject toJson(Log log) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("__time__", log.getLogTime());
        json.put("__project__", config.project);
        json.put("__logstore__", config.logstore);
        if (config.topic != null) {
            json.put("__topic__", config.topic);
        }
        for (Map.Entry<String, String> tag : config.tags.entrySet()) {
            json.put("__tag__:" + tag.getKey(), tag.getValue());
        }
        for (Map.Entry<String, String> content : log.getContent().entrySet()) {
            json.put(content.getKey(), content.getValue() == null ? JSONObject.NULL : content.getValue());
        }
        return json;
    }

    private File logFile() {
        if (config.persistent == 1 && config.persistentFilePath != null && !config.persistentFilePath.isEmpty()) {
            File file = new File(config.persistentFilePath);
            // A relative path is taken under the files dir, never under the process's working dir.
            return file.isAbsolute() ? file : new File(config.context.getFilesDir(), config.persistentFilePath);
        }
        return new File(new File(config.context.getFilesDir(), "sls"), config.project + "_" + config.logstore + ".log");
    }

    private void rotateIfFull(File file, int incoming) throws IOException {
        int maxSize = config.persistentMaxFileSize;
        if (maxSize <= 0 || !file.isFile() || file.length() + incoming <= maxSize) {
            return;
        }
        int keep = Math.max(config.persistentMaxFileCount - 1, 0);
        File oldest = new File(file.getPath() + "." + keep);
        if (keep == 0) {
            oldest = file;
        }
        if (oldest.exists() && !oldest.delete()) {
            throw new IOException("can't delete " + oldest);
        }
        for (int i = keep - 1; i >= 1; i--) {
            File from = new File(file.getPath() + "." + i);
            if (from.exists() && !from.renameTo(new File(file.getPath() + "." + (i + 1)))) {
                throw new IOException("can't rotate " + from);
            }
        }
        if (keep > 0 && !file.renameTo(new File(file.getPath() + ".1"))) {
            throw new IOException("can't rotate " + file);
        }
    }

    private static int compressedSize(byte[] data) {
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(data);
            deflater.finish();
            byte[] buf = new byte[1024];
            int size = 0;
            while (!deflater.finished()) {
                size += deflater.deflate(buf);
            }
            return size;
        } finally {
            deflater.end();
        }
    }

    private LogProducerResult report(LogProducerResult result, String reqId, String error, int logBytes, int compressedBytes) {
        if (callback != null) {
            callback.onCall(result.getCode(), reqId, error == null ? "" : error, logBytes, compressedBytes);
        }
        return result;
    }
}
