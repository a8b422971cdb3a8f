/*
 * Formats, parses and compares date strings with SimpleDateFormat, building a new formatter on
 * each call. checkTimeInCycle converts a full timestamp to HH:mm with getFormatTime and tests it
 * against each configured start/end pair with checkTimeInRange; getDayOfWeek maps Calendar
 * weekdays to 1–7 starting at Monday. Parse failures are logged and turned into null, false, an
 * empty string or the unchanged input, depending on the method.
 */
package com.zl.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaleDateUtil {
    public static final String DD = "dd";
    public static final String HH_MM = "HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    private static final Logger LOGGER = LoggerFactory.getLogger(SaleDateUtil.class);


    /**
     * 传入时间与format格式化，输出str类型的时间
     * @param date
     * @param format
     * @return
     */
    public static String getTimeByFormat(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 传入String时间和对应的解析格式，返回时间
     * @param time
     * @param format
     * @return
     */
    public static Date getDateByFormat(String time, String format){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns null when the text does not match the format, so callers must check for it.
            return sdf.parse(time);
        }catch (ParseException e){
            LOGGER.error("时间:{},格式化异常", time, e);
        }
        return null;
    }

    /**
     * 判断时间是否合适，时间格式与format一致，例如format为：HH:mm
     * @param firstTime
     * @param secondTime
     * @param time
     * @param format
     * @return
     */
    public static boolean checkTimeInRange(String firstTime, String secondTime, String time, String format){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            Date firstDate = simpleDateFormat.parse(firstTime);
            Date secondDate = simpleDateFormat.parse(secondTime);
            Date timeDate = simpleDateFormat.parse(time);
            // Both bounds are inclusive and firstTime is the lower bound; e.g. with HH:mm, "12:30"
            // lies within "09:00"–"18:00" and returns true. Any parse failure, including one on an
            // empty string, is logged and gives false.
            if(firstDate.compareTo(timeDate) <= 0 && secondDate.compareTo(timeDate) >= 0){
                return true;
            }
        }catch (Exception e){
            LOGGER.error("时间:{},{},{},{}格式化异常", firstTime, secondTime, time, format, e);
        }
        return false;
    }

    /**
     * 判断时间是否在活动的生效周期内
     * @param activityCycleTimeList
     * @param nowTime
     * @return
     */
    public static boolean checkTimeInCycle(List<Map<String, Object>> activityCycleTimeList, String nowTime){
        if(CollectionUtils.isNotEmpty(activityCycleTimeList)){
            Boolean timeCycleFlag = false;
            // The loop does not stop at the first hit: the result is true if any one start/end
            // pair contains the time. Rows missing either key fail to parse and count as no match.
            for(Map<String, Object> activityCycleTimeMap : activityCycleTimeList){
                String activityStartTime = MapUtils.getString(activityCycleTimeMap, "activitystarttime");
                String activityEndTime = MapUtils.getString(activityCycleTimeMap, "activityendtime");
                // nowTime must match yyyy-MM-dd HH:mm:ss; if it does not, this yields "" and every
                // range check fails.
                String formatNowTime = getFormatTime(nowTime, YYYY_MM_DD_HH_MM_SS, HH_MM);
                boolean everyFlag = SaleDateUtil.checkTimeInRange(activityStartTime, activityEndTime, formatNowTime, HH_MM);
                if(everyFlag){
                    timeCycleFlag = true;
                }
            }
            return timeCycleFlag;
        }
        return false;
    }

    /**
     * 格式化时间
     * @param time
     * @param formatFirst
     * @param formatSecond
     * @return
     */
    public static String getFormatTime(String time, String formatFirst, String formatSecond){
        SimpleDateFormat simpleDateFormatFirst = new SimpleDateFormat(formatFirst);
        SimpleDateFormat simpleDateFormatSecond = new SimpleDateFormat(formatSecond);
        try {
            Date parseDate = simpleDateFormatFirst.parse(time);
            return simpleDateFormatSecond.format(parseDate);
        }catch (Exception e){
            LOGGER.error("时间:{},{},{}格式化异常", time, formatFirst, formatSecond, e);
        }
        return "";
    }


    /**
     * 获取时间对应的星期
     * 统一返回星期天为7
     * @param time
     * @param format
     * @return
     */
    public static Integer getDayOfWeek(String time, String format){
        Date date = getDateByFormat(time, format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar numbers the days from Sunday 1 to Saturday 7; Sunday becomes 7 and the rest
        // shift down by one, e.g. Wednesday 4 becomes 3.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        if(Calendar.SUNDAY == dayWeek){
            dayWeek = 7;
        }else {
            dayWeek -= 1;
        }
        return dayWeek;
    }

    /**
     * 更换日期的格式
     * @param time
     * @param format1
     * @param format2
     * @return
     */
    public static String getTimeChangeFormat(String time, String format1, String format2){
        SimpleDateFormat sdf1 = new SimpleDateFormat(format1);
        SimpleDateFormat sdf2 = new SimpleDateFormat(format2);
        try {
            Date date = sdf1.parse(time);
            return sdf2.format(date);
        }catch (ParseException e){
            LOGGER.error("时间:{},格式化异常", time, e);
        }
        return time;
    }

}
