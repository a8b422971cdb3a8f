/*
 * Shows custom toasts built from the view_toast layout, with the message placed in its contentTv
 * text view. Every overload funnels into the six-argument showToast, which sets duration, gravity
 * and pixel offsets. The shorter forms default to the top of the screen, pushed down by 72 dp
 * converted to pixels through AutoSizeUtils, with short or long duration. The int forms first
 * resolve a string resource id.
 */
package com.zl.autopos.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zl.autopos.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ToastUtils {
    /**
     * 显示自定义Toast,
     *
     * @param msg        信息内容
     * @param gravity    位置
     * @param xOffset    以gravity为原点，移动x轴坐标，px
     * @param yOffset    以gravity为原点，移动y轴坐标，px
     * @param toastDuration Toast.LENGTH_SHORT Toast.LENGTH_LONG
     */
    public static void showToast(Context activity, String msg, int gravity, final int xOffset, final int yOffset, int toastDuration) {
        // A null or empty message shows nothing, so callers need not check first.
        if (TextUtils.isEmpty(msg))
            return;

        final Toast toast = new Toast(activity);
        toast.setDuration(toastDuration);
        toast.setGravity(gravity, xOffset, yOffset);
        // Inflated without a parent, because the view is handed to the toast rather than attached
        // to a layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_toast, null);
        TextView tv = view.findViewById(R.id.contentTv);
        tv.setText(msg);
        toast.setView(view);
        toast.show();
    }

    /**
     * 在屏幕顶部偏下显示信息
     */
    public static void showToast(Context activity, String msg) {
        // 72 dp is converted to pixels for the current screen density; at density 2.0 it becomes
        // 144 px.
        showToast(activity, msg, Gravity.TOP,
                0, AutoSizeUtils.dp2px(activity, 72));
    }

    /**
     * 在屏幕顶部偏下显示信息
     */
    public static void showToast(Context activity, int msg) {
        // The resource id is resolved first, so an unknown id throws from getString before any
        // toast is built.
        showToast(activity, activity.getString(msg));
    }

    /**
     * 显示自定义Toast,
     *
     * @param msg     信息内容
     * @param gravity 位置
     * @param xOffset 以gravity为原点，移动x轴坐标，px
     * @param yOffset 以gravity为原点，移动y轴坐标，px
     */
    public static void showToast(Context activity, String msg, int gravity, int xOffset, int yOffset) {
        // Uses the short duration.
        showToast(activity, msg, gravity, xOffset, yOffset, Toast.LENGTH_SHORT);
    }

    /**
     * 显示自定义Toast, 时间短
     *
     * @param msg     信息内容
     * @param gravity 位置
     * @param xOffset 以gravity为原点，移动x轴坐标，px
     * @param yOffset 以gravity为原点，移动y轴坐标，px
     */
    public static void showToast(Context activity, int msg, int gravity, int xOffset, int yOffset) {
        // Resolves the resource id, then uses the short duration.
        showToast(activity, activity.getString(msg), gravity, xOffset, yOffset, Toast.LENGTH_SHORT);
    }

    /**
     * 在屏幕顶部偏下显示信息，时间长
     */
    public static void showLongToast(Context activity, String msg) {
        // Same position as the two-argument form, but with the long duration.
        showToast(activity, msg, Gravity.TOP, 0, AutoSizeUtils.dp2px(activity, 72), Toast.LENGTH_LONG);
    }

    /**
     * 在屏幕顶部偏下显示信息，时间长
     */
    public static void showLongToast(Context activity, int msg) {
        showLongToast(activity, activity.getString(msg));
    }

}
