package com.example.mylibrary.utils;

import android.util.Log;

/**
 * Logger of mylibrary; prints to logcat only while isDebug is set (ApplicationHelper.init sets it).
 */
public class L {
    private static final String TAG = "mylibrary";

    public static boolean isDebug = false;

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg == null ? "null" : msg);
        }
    }
}
