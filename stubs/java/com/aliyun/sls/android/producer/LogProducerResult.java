/*
 * Stand-in for the Aliyun SLS Android producer, io.github.aliyun-sls:aliyun-log-android-sdk (not
 * served by any registry here): only the members this app calls, plus the results the stand-in
 * client itself reports.
 */
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    /** the log was written */
    LOG_PRODUCER_OK(0),
    /** null log or a client already unusable */
    LOG_PRODUCER_INVALID(1),
    /** the local log file could not be written */
    LOG_PRODUCER_WRITE_ERROR(2);

    private final int code;

    LogProducerResult(int code) {
        this.code = code;
    }

    int getCode() {
        return code;
    }

    /**
     * @return the result with that code, or null for a code this client never reports
     */
    public static LogProducerResult fromInt(int code) {
        for (LogProducerResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return null;
    }
}
