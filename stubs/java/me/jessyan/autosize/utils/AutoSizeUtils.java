/*
 * Stand-in for the AndroidAutoSize library, me.jessyan:autosize (not served by any registry here):
 * only the members this app calls. Conversions use the context's current DisplayMetrics, so they
 * follow whatever density the resources report.
 */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /**
     * dp 转 px，四舍五入到整数像素
     */
    public static int dp2px(Context context, int value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }

    /**
     * sp 转 px（随系统字体缩放），四舍五入到整数像素
     */
    public static int sp2px(Context context, int value) {
        return toPx(context, TypedValue.COMPLEX_UNIT_SP, value);
    }

    private static int toPx(Context context, int unit, int value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (TypedValue.applyDimension(unit, value, metrics) + 0.5f);
    }
}
