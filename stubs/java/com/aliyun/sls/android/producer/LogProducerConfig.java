/*
 * Stand-in for the Aliyun SLS Android producer, io.github.aliyun-sls:aliyun-log-android-sdk (not
 * served by any registry here): only the members this app calls. Holds the producer settings;
 * LogProducerClient reads the destination (project, logstore, topic, tags) and the persistent-file
 * settings from it. The sending settings (packet sizes, threads, delays, drop rules) are kept as
 * given: the stand-in sends nothing over the network.
 */
package com.aliyun.sls.android.producer;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores each setting as given, in package-private fields for other classes of this package; the
 * setters check nothing, so only the constructor's checks apply, and the constructor keeps the
 * application context in place of the one passed in whenever there is one.
 */
public class LogProducerConfig {
    final Context context;
    final String accessKeyId;
    final String accessKeySecret;
    String endpoint;
    String project;
    String logstore;
    String topic;
    final Map<String, String> tags = new LinkedHashMap<>();

    int packetLogBytes;
    int packetLogCount;
    int packetTimeout;
    int maxBufferLimit;
    int sendThreadCount;
    int maxLogDelayTime;
    int dropDelayLog;
    int dropUnauthorizedLog;

    /** 0: 不开启持久化, 1: 开启 */
    int persistent;
    String persistentFilePath;
    int persistentForceFlush;
    int persistentMaxFileCount;
    int persistentMaxFileSize;
    int persistentMaxLogCount;

    /**
     * @throws LogProducerException when the context is missing or endpoint, project or logstore is
     *                              empty
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (context == null) {
            throw new LogProducerException("context is null");
        }
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(project) || TextUtils.isEmpty(logstore)) {
            throw new LogProducerException("endpoint, project and logstore must not be empty");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setLogstore(String logstore) {
        this.logstore = logstore;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void setPacketLogBytes(int packetLogBytes) {
        this.packetLogBytes = packetLogBytes;
    }

    public void setPacketLogCount(int packetLogCount) {
        this.packetLogCount = packetLogCount;
    }

    public void setPacketTimeout(int packetTimeout) {
        this.packetTimeout = packetTimeout;
    }

    public void setMaxBufferLimit(int maxBufferLimit) {
        this.maxBufferLimit = maxBufferLimit;
    }

    public void setSendThreadCount(int sendThreadCount) {
        this.sendThreadCount = sendThreadCount;
    }

    public void setPersistent(int persistent) {
        this.persistent = persistent;
    }

    public void setPersistentFilePath(String persistentFilePath) {
        this.persistentFilePath = persistentFilePath;
    }

    public void setPersistentForceFlush(int persistentForceFlush) {
        this.persistentForceFlush = persistentForceFlush;
    }

    public void setPersistentMaxFileCount(int persistentMaxFileCount) {
        this.persistentMaxFileCount = persistentMaxFileCount;
    }

    public void setPersistentMaxFileSize(int persistentMaxFileSize) {
        this.persistentMaxFileSize = persistentMaxFileSize;
    }

    public void setPersistentMaxLogCount(int persistentMaxLogCount) {
        this.persistentMaxLogCount = persistentMaxLogCount;
    }

    public void setMaxLogDelayTime(int maxLogDelayTime) {
        this.maxLogDelayTime = maxLogDelayTime;
    }

    public void setDropDelayLog(int dropDelayLog) {
        this.dropDelayLog = dropDelayLog;
    }

    public void setDropUnauthorizedLog(int dropUnauthorizedLog) {
        this.dropUnauthorizedLog = dropUnauthorizedLog;
    }
}
