package com.zl.autopos.utils;

/**
 * Callback that receives a scanned string and reports whether it consumed it.
 */
public interface ScannerListener {

    /**
     * 分发扫码事件
     *
     * @return 是否已经消费该事件，消费了，返回true，不消费，返回false
     */
    boolean dispatchScanEvent(String scannedString);
}
