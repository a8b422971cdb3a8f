package com.zl.autopos.utils;

import android.os.Build;

/**
 * 系统信息（都不返回 null，未知时为空串）
 */
public class AndroidSystemUtil {

    /**
     * Android version, e.g. "11".
     */
    public static String getSystemVersion() {
        return nonNull(Build.VERSION.RELEASE);
    }

    /**
     * Device model, e.g. "rk3399".
     */
    public static String getSystemModel() {
        return nonNull(Build.MODEL);
    }

    /**
     * Device brand, e.g. "Android".
     */
    public static String getDeviceBrand() {
        return nonNull(Build.BRAND);
    }

    /**
     * Further build facts in one line:
     * "manufacturer=..;product=..;device=..;hardware=..;sdk=..;abi=..;display=..".
     */
    public static String getSysInfo() {
        String abi = Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        return "manufacturer=" + nonNull(Build.MANUFACTURER)
                + ";product=" + nonNull(Build.PRODUCT)
                + ";device=" + nonNull(Build.DEVICE)
                + ";hardware=" + nonNull(Build.HARDWARE)
                + ";sdk=" + Build.VERSION.SDK_INT
                + ";abi=" + nonNull(abi)
                + ";display=" + nonNull(Build.DISPLAY);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
