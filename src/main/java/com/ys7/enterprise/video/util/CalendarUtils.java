/*
 * Supplies the earliest selectable calendar date by parsing a fixed yyyy/MM/dd string in the
 * default locale and time zone.
 */
package com.ys7.enterprise.video.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日历工具类
 */
public class CalendarUtils {

    private static final String MIN_DATE        = "2016/01/01";
    private static final String DATE_FORMAT     = "yyyy/MM/dd";

    /**
     * 获取最小日历
     */
    public static Date getMinCalendar() {
        SimpleDateFormat formater = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        try {
            return formater.parse(MIN_DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only if parsing fails, so the current time becomes the minimum.
        return new Date();
    }

}
