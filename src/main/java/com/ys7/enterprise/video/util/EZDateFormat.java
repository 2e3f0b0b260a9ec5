/*
 * Formats and parses dates using SimpleDateFormat instances cached per pattern, either in the
 * default time zone or fixed to GMT+8 for the China variants, and renders second counts as
 * durations. Every format and parse call goes through getDateFormat, which keeps one ThreadLocal
 * per cache key in a concurrent map so each thread reuses its own formatter. Parse helpers return
 * null or 0 instead of throwing when text is empty or unparsable.
 */
package com.ys7.enterprise.video.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class EZDateFormat {

    public static final long SECOND = 1000;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;

    /**
     * Keyed by pattern, with a "|GMT8" suffix for GMT+8 formatters; entries are never removed.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> sDateFormatMap
            = new ConcurrentHashMap<String, ThreadLocal<SimpleDateFormat>>();

    public static String formatChina(String pattern, Date date) {
        return formatChina(pattern, date.getTime());
    }

    public static String formatChina(String pattern, Calendar date) {
        return formatChina(pattern, date.getTimeInMillis());
    }

    public static String formatChina(String pattern, long timestamps) {
        // Non-positive timestamps are returned as their decimal text rather than formatted, so 0
        // yields "0" and -5 yields "-5".
        if (timestamps <= 0) {
            return String.valueOf(timestamps);
        }
        return getChinaDateFormat(pattern).format(new Date(timestamps));
    }

    public static String format(String pattern, Date date) {
        return format(pattern, date.getTime());
    }

    public static String format(String pattern, Calendar date) {
        return format(pattern, date.getTimeInMillis());
    }

    public static String format(String pattern, long timestamps) {
        if (timestamps <= 0) {
            return String.valueOf(timestamps);
        }
        return getDateFormat(pattern).format(new Date(timestamps));
    }

    public static SimpleDateFormat getChinaDateFormat(String pattern) {
        return getDateFormat(pattern, true);
    }

    public static SimpleDateFormat getDateFormat(String pattern) {
        return getDateFormat(pattern, false);
    }

    private static SimpleDateFormat getDateFormat(final String pattern, final boolean china) {
        // The returned instance belongs to the calling thread and is reused by later calls with
        // the same key, so changing its settings changes their output.
        String key = china
                ? (pattern + "|GMT8") : pattern;

        ThreadLocal<SimpleDateFormat> formatThreadLocal = sDateFormatMap.get(key);
        if (formatThreadLocal == null) {
            // Built lazily once per thread on its first get(), using the default locale.
            formatThreadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                protected SimpleDateFormat initialValue() {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                    if (china) {
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    }
                    return dateFormat;
                }
            };

            sDateFormatMap.put(key, formatThreadLocal);
        }

        return formatThreadLocal.get();
    }

    /**
     * Returns null for null or empty text and for text SimpleDateFormat cannot parse; a parsable
     * date followed by extra characters is still accepted.
     */
    public static Date parseChinaDate(String pattern, String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return null;
        }
        try {
            SimpleDateFormat dateFormat = getChinaDateFormat(pattern);
            return dateFormat.parse(dateString);
        } catch (ParseException ex) {
        }

        return null;
    }

    /**
     * A failed or empty parse becomes 0, which callers cannot tell apart from the epoch itself.
     */
    public static long parseChina(String pattern, String dateString) {
        Date date = parseChinaDate(pattern, dateString);
        return date == null ? 0 : date.getTime();
    }

    public static Date parseDate(String pattern, String dateString) {
        if (TextUtils.isEmpty(dateString)) return null;

        try {
            SimpleDateFormat dateFormat = getDateFormat(pattern);
            return dateFormat.parse(dateString);
        } catch (ParseException ex) {
        }

        return null;
    }

    public static long parse(String pattern, String dateString) {
        Date date = parseDate(pattern, dateString);
        return date == null ? 0 : date.getTime();
    }

    /**
     * Negative input is clamped to 0, then seconds are split into minutes and remainder; COLON and
     * FULL_COLON further split minutes above 59 into hours. For example 75 seconds gives 1'15"
     * with QUOTES, 3725 gives 1:02:05 with COLON, and 65 gives 01:05 with FULL_COLON.
     */
    public static String formatDuration(DurationFormat format, int seconds) {
        seconds = Math.max(seconds, 0);
        int min = 0;
        if (seconds > 59) {
            min = seconds / 60;
            seconds = seconds % 60;
        }

        switch (format) {
            case QUOTES:
                // QUOTES never adds hours, so 3725 seconds becomes 62'05".
                if (min == 0) {
                    return String.format(Locale.getDefault(), "%d\"", seconds);
                }

                return String.format(Locale.getDefault(), "%d'%02d\"", min, seconds);

            case COLON:
                if (min > 59) {
                    int hour = min / 60;
                    min %= 60;
                    return String.format(Locale.getDefault(), "%d:%02d:%02d", hour, min, seconds);
                }

                return String.format(Locale.getDefault(), "%d:%02d", min, seconds);

            case FULL_COLON:
                if (min > 59) {
                    int hour = min / 60;
                    min %= 60;
                    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, seconds);
                }

                return String.format(Locale.getDefault(), "%02d:%02d", min, seconds);

            // Unreachable with the three constants; a null format throws NullPointerException at
            // the switch instead.
            default:
                return null;
        }
    }

    public enum DurationFormat {
        COLON,

        QUOTES,

        FULL_COLON;
    }
}
