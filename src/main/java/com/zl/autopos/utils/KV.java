/*
 * Wraps two MMKV stores: the default one holds string values by key and logs each write, read and
 * remove. A separate "deviceInfo" store holds a single device id under a fixed key.
 */
package com.zl.autopos.utils;

import android.util.Log;

import com.tencent.mmkv.MMKV;

public class KV {
    private static final String TAG = "KV";
    private static final MMKV mmkv = MMKV.defaultMMKV();
    private static final MMKV deviceID = MMKV.mmkvWithID("deviceInfo");
    private static final String DEVICEID = "device_id";

    public static void write(String key, String value) {
        Log.i(TAG, "写入:" + key + ":" + value);
        mmkv.encode(key, value);
    }

    public static String read(String key) {
        // The value is decoded twice, once for the log and once for the return.
        Log.i(TAG, "获取:" + key + ":" + mmkv.decodeString(key));
        return mmkv.decodeString(key);
    }

    public static void remove(String key) {
        Log.i(TAG, "移除:" + key);
        mmkv.removeValueForKey(key);
    }

    public static void writeId(String value) {
        deviceID.encode(DEVICEID, value);
    }

    public static String readId() {
        return deviceID.decodeString(DEVICEID);
    }
}
