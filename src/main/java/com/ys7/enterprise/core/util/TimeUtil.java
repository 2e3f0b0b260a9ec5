/*
 * Turns a past timestamp into a short label relative to now. It gives the clock time for today, a
 * localized "yesterday", or otherwise a localized count of days.
 */
package com.ys7.enterprise.core.util;

import android.content.Context;

import com.ys7.enterprise.core.R;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    public static String getNumberOfDaysFromToday(Context context, long time) {
        // A zero or negative time yields an empty label.
        if (time <= 0) {
            return "";
        }
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        Calendar today = Calendar.getInstance();
        boolean isToday = DateTimeUtil.isSameDate(today, calendar);
        if (isToday) {
            return DateTimeUtil.formatDateToString(date, "HH:mm");
        }

        // The result of differentDays(calendar, today) picks the label. A value of 1 gives
        // yesterday, and any other value is formatted into the days string, including 0 or a
        // negative number.
        int days = DateTimeUtil.differentDays(calendar, today);
        if (days == 1) {
            return context.getResources().getString(R.string.ys_yesterday);
        } else {
            return String.format(context.getResources().getString(R.string.ys_string_number_of_days_from_today), days);
        }
    }

}
