/*
 * Stand-in for the Aliyun SLS Android producer, io.github.aliyun-sls:aliyun-log-android-sdk (not
 * served by any registry here): only the members this app calls. One log entry: ordered
 * key/value contents plus the time it was created.
 */
package com.aliyun.sls.android.producer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> contents = new LinkedHashMap<>();
    private final long logTime = System.currentTimeMillis() / 1000;

    /**
     * Adds a field; a later value for the same key replaces the earlier one.
     */
    public void putContent(String key, String value) {
        contents.put(key, value);
    }

    Map<String, String> getContent() {
        return Collections.unmodifiableMap(contents);
    }

    long getLogTime() {
        return logTime;
    }
}
