/*
 * Shows short or long toasts through one shared Toast: the first call creates it from the given
 * context, and later calls only change its text and duration, ignoring their own context.
 */
package com.example.mylibrary.utils;

import android.content.Context;
import android.widget.Toast;

public class SToastUtil {

    public static Toast toast;

    public static void toast(Context context, String info) {

        if (toast == null) {
            toast = Toast.makeText(context, info, Toast.LENGTH_SHORT);
        } else {
            toast.setText(info);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void toastLong(Context context, String info) {
        if (toast == null) {
            toast = Toast.makeText(context, info, Toast.LENGTH_LONG);
        } else {
            toast.setText(info);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
