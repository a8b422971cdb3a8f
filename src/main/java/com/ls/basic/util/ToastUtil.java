package com.ls.basic.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * System toast, short duration. A null context or empty text shows nothing.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
