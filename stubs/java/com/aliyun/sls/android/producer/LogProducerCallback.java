/*
 * Stand-in for the Aliyun SLS Android producer, io.github.aliyun-sls:aliyun-log-android-sdk (not
 * served by any registry here): only the members this app calls. Told the outcome of each addLog.
 */
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    /**
     * @param resultCode      a LogProducerResult code (see LogProducerResult.fromInt)
     * @param reqId           id of the write that carried the log
     * @param errorMessage    empty on success
     * @param logBytes        size of the written log line in bytes
     * @param compressedBytes size of that line deflate-compressed
     */
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
