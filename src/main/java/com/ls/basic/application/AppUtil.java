package com.ls.basic.application;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ls.basic.util.L;

/**
 * App package helpers.
 */
public class AppUtil {
    private static final String TAG = "AppUtil";

    /**
     * versionName of the running package, as PackageManager reports it. A null context or an
     * unknown package gives "" (callers test with isEmpty).
     */
    public static String getCurrentVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            L.e(TAG, "getCurrentVersion: " + e.getMessage());
            return "";
        }
    }

    /**
     * 当前应用包名，null context 时为空串
     */
    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
