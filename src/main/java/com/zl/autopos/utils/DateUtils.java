package com.zl.autopos.utils;

import android.text.TextUtils;

import com.ls.basic.util.L;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具（本地时区）
 */
public class DateUtils {
    private static final String TAG = "DateUtils";

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getDateNow() {
        return dateToString(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * Formats millis with pattern, e.g. (now, "yyyy-MM-dd HH:mm:ss").
     */
    public static String dateToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Parses text with pattern to millis. Empty or unparsable text gives 0 (the epoch) and is
     * logged.
     */
    public static long stringTolong(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            L.e(TAG, "日期解析失败：" + text + " (" + pattern + ")");
            return 0;
        }
    }

    /**
     * The date days after today, formatted with pattern; e.g. (7, "MM月dd日") on 5 Jan gives
     * "01月12日".
     */
    public static String getStrDateAfterToday(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return dateToString(calendar.getTimeInMillis(), pattern);
    }
}
