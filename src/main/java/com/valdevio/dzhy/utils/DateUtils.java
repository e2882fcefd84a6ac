/*
 * Works with calendar days in yyyy-MM-dd form, chiefly to tell whether a day stored for the
 * current phone number is today.
 */
package com.valdevio.dzhy.utils;

import android.text.TextUtils;

import com.lorrovik.alib.utils.SharePreUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    private static String YMD = "yyyy-MM-dd";

    public static String getDateYMD() {
        Date date = new Date();
        return new SimpleDateFormat(YMD).format(date);
    }

    /**
     * 比较时间
     *
     * @return true 未记录日期或不是同一天    false 同一天
     */
    public static boolean compareDate() {
        // The stored phone number is itself the preference key under which the last date is kept.
        String mobilePhone = SharePreUtil.getInstance().getString("phone_number");
        String dateYMD = SharePreUtil.getInstance().getString(mobilePhone);
        if (TextUtils.isEmpty(dateYMD)) {
            return true;
        }
        long aLong = dateToStamp(dateYMD, YMD);
        // Both strings parse to local midnight, so equal millis means the same calendar day.
        if (dateToStamp(getDateYMD(), YMD) == aLong) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 将时间转换为时间戳
     */
    public static Long dateToStamp(String s, String format) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }
}
