/*
 * Stand-in for the Aliyun SLS Android producer, io.github.aliyun-sls:aliyun-log-android-sdk (not
 * served by any registry here): only the members this app calls. Thrown when a config or a client
 * cannot be set up.
 */
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
