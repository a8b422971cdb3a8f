/*
 * Keeps an ordered list of scan listeners and offers each scanned string to them, newest first,
 * until one consumes it. isScan reports scanning as active only when the live flag is set and at
 * least one listener is registered.
 */
package com.zl.autopos.utils;

import java.util.ArrayList;
import java.util.List;

public class ScannerServer {
    /**
     * This is static, so setKeyInterval changes the value shared by every instance.
     */
    public static int keyInterval = 2000;

    private List<ScannerListener> list = new ArrayList<>();
    private boolean live;

    public int getKeyInterval() {
        return keyInterval;
    }

    public void setKeyInterval(int keyInterval) {
        ScannerServer.keyInterval = keyInterval;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isScan() {
        return live && list.size() > 0;
    }

    /**
     * Duplicates are ignored, so a listener added again keeps its original position.
     */
    public void addScannerListener(ScannerListener listener) {
        if (!list.contains(listener))
            list.add(listener);
    }

    public void removeScannerListener(ScannerListener listener) {
        list.remove(listener);
    }

    /**
     * 分发扫码事件
     *
     * @return 是否已经消费该事件，消费了，返回true，不消费，返回false
     */
    public boolean dispatch(String scannedString) {
        // Iterates from the end, so the most recently added listener sees the string first. With
        // listeners [A, B], B is asked first and A only if B returns false.
        for (int index = list.size() - 1; index >= 0; index--) {
            ScannerListener scannerListener = list.get(index);
            if (scannerListener.dispatchScanEvent(scannedString))
                return true;
        }
        // Reached when no listener consumed the string, including when the list is empty.
        return false;
    }
}
