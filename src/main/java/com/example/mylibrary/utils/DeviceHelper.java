package com.example.mylibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.mylibrary.application.ApplicationHelper;

/**
 * 设备状态
 */
public class DeviceHelper {

    /**
     * Whether an active network is connected, via ConnectivityManager with the context
     * ApplicationHelper holds. False before ApplicationHelper.init has run.
     */
    public static boolean isOpenNetwork() {
        Context context = ApplicationHelper.getInstance().getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
