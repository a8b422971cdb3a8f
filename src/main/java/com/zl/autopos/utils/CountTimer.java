/*
 * Counts down from a start value on the Handler's thread. Each interval it calls the listener's
 * onTick with the remaining count, and when the count reaches zero it calls onFinish. Every step
 * runs through one handler message: start queues it, onTick clears queued messages and
 * reschedules, and stop clears them.
 */
package com.zl.autopos.utils;

import android.os.Handler;

import com.ls.basic.util.L;

/**
 * @功能描述 计数器
 */
public class CountTimer {

    private final static String TAG = "CashierActivityCashierActivity";

    private int mCount;
    private int mMaxCount;
    private long mCountDownInterval;
    private OnCountDownListener mCountDownListener;

    /**
     * The Handler is created without a Looper, so the timer must be built on a thread that has
     * one; every message runs one tick.
     */
    public Handler mHandler = new Handler(msg -> {
        onTick();
        return false;
    });

    public CountTimer(int count) {
        this(count, 1000);
    }

    public CountTimer(int count, long interval) {
        mMaxCount = count;
        mCount = count;
        mCountDownInterval = interval;
    }

    public void start() {
        L.d(TAG, "start");
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(0);
    }

    public void stop() {
        L.d(TAG, "stop");
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * start alone keeps mCount, so after stop it resumes, and after finishing it calls onFinish
     * again at once; reset restores the full count first.
     */
    public void reset() {
        mCount = mMaxCount;
        start();
    }

    private void onTick() {
        L.d(TAG, "onTick count = " + mCount);
        mHandler.removeCallbacksAndMessages(null);
        // With count 3 and 1000 ms: onTick(3) at 0 ms, onTick(2) at 1000, onTick(1) at 2000, then
        // onFinish at 3000.
        if (mCount > 0) {
            if (mCountDownListener != null) {
                mCountDownListener.onTick(mCount);
            }
            mCount--;
            mHandler.sendEmptyMessageDelayed(0, mCountDownInterval);
        } else {
            if (mCountDownListener != null) {
                mCountDownListener.onFinish();
            }
        }
    }

    public CountTimer setOnCountDownListener(OnCountDownListener listener) {
        mCountDownListener = listener;
        return this;
    }

    public interface OnCountDownListener {
        void onTick(int count);

        void onFinish();
    }

}
