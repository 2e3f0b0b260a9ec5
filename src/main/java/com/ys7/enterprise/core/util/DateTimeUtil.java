/*
 * Static helpers that format, parse and compare dates using SimpleDateFormat, Calendar and slicing
 * of strings at fixed positions. The pattern constants are meant to be passed into the formatting
 * methods. Parse helpers return null on bad input, and the millisecond wrappers turn that null
 * into 0. Every call builds its own SimpleDateFormat, so no formatter is shared between threads.
 * All methods use the device's default zone and locale except formatDateToStringChina, which fixes
 * GMT+8. Day differences come two ways: daysBetween divides elapsed milliseconds, while
 * differentDays compares day-of-year and year fields.
 */
package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * 时间工具类
 */
public class DateTimeUtil {

    public static final String PATTERN_MDDHHMM = "M-dd HH:mm";
    public static final String PATTERN_MMDD_HH_MM = "MM/dd HH:mm";
    public static final String PATTERN_MM_DD = "MM月dd日";
    public static final String PATTERN_M_D = "M月d日";
    public static final String PATTERN_MM_DD_HH_MM = "MM月dd日 HH:mm";
    public static final String PATTERN_M_D_HH_MM_SS = "M月d日 HH:mm:ss";
    public static final String PATTERN_MMDD = "yyyy年MM月dd日";
    public static final String PATTERN_MMDD_HH_MM_2 = "yyyy年MM月dd日 HH:mm";
    public static final String PATTERN_MMDD_HH_MM_SS_2 = "yyyy年MM月dd日 HH:mm:ss";
    public static final String PATTERN_HH_MM = "HH:mm";
    public static final String PATTERN_HH_MM_SS = "HH:mm:ss";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT2 = "yyyy-MM-dd HH:mm";
    public static final String DAY_FORMAT = "yyyy-MM-dd";

    /**
     * Compact second-precision stamp; CrashHandler uses it to name crash log files.
     */
    public final static String PATTERN_YYMMDD_HH_MM_SS = "yyyyMMddHHmmss";

    /**
     * Same stamp plus milliseconds; FileUtil uses it to name capture and record files.
     */
    public final static String PATTERN_YYMMDD_HH_MM_SS_M = "yyyyMMddHHmmssSSS";

    //获取当前系统日期
    public static Date getNow() {
        Calendar now = Calendar.getInstance();
        return now.getTime();
    }


    /**
     * Any exception from the pattern, such as an illegal pattern letter, is swallowed and the
     * empty string returned.
     */
    public static String getNowTime(String pattern) {
        String result = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat(pattern,Locale.getDefault());
            result = df.format(new Date());
        } catch (Exception ex) {
        }
        return result;
    }


    public static String getDateInt(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());
        return df.format(date);
    }

    /**
     * Matches zero or more ASCII digits, so an empty string counts as numeric. A null argument
     * throws.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Reads a yyyyMMddHHmmss layout by position: characters 0-3 are the year, 4-5 the month, 6-7
     * the day, 8-9 the hour, 10-11 the minute and 12-13 the second. Characters after index 13 are
     * ignored. The month is reduced by 1 because GregorianCalendar months start at 0, so "07"
     * becomes 6. The calendar is lenient, so a month field of "13" rolls into the next year
     * instead of failing.
     */
    public static Calendar convert14Calender(String str) {
        if (str == null || str.length() < 14 || !isNumeric(str)) {
            return null;
        }
        String yearStr = str.substring(0, 4);
        String monStr = str.substring(4, 6);
        String dayStr = str.substring(6, 8);
        String hourStr = str.substring(8, 10);
        String minuStr = str.substring(10, 12);
        String secondStr = str.substring(12, 14);
        try {
            Calendar calendar = new GregorianCalendar(Integer.parseInt(yearStr), Integer.parseInt(monStr) - 1, Integer.parseInt(dayStr),
                    Integer.parseInt(hourStr), Integer.parseInt(minuStr), Integer.parseInt(secondStr));
            return calendar;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Returns 0 when conversion fails, so a caller cannot tell failure from the epoch.
     */
    public static long get14TimeInMillis(String str) {
        Calendar calendar = convert14Calender(str);
        if (calendar != null) {
            return calendar.getTimeInMillis();
        }
        return 0;
    }

    /**
     * Skips the single character at index 8, so the layout is eight date digits, any one
     * separator, then six time digits. There is no digit check here, so a non-digit field raises
     * NumberFormatException, which is caught and turned into null.
     */
    public static Calendar convert16Calender(String str) {
        if (str == null || str.length() < 15) {
            return null;
        }
        String yearStr = str.substring(0, 4);
        String monStr = str.substring(4, 6);
        String dayStr = str.substring(6, 8);
        String hourStr = str.substring(9, 11);
        String minuStr = str.substring(11, 13);
        String secondStr = str.substring(13, 15);
        try {
            Calendar calendar = new GregorianCalendar(Integer.parseInt(yearStr), Integer.parseInt(monStr) - 1, Integer.parseInt(dayStr),
                    Integer.parseInt(hourStr), Integer.parseInt(minuStr), Integer.parseInt(secondStr));
            return calendar;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Slices a yyyy-MM-dd HH:mm:ss layout by position. The separators at indexes 4, 7, 10, 13 and
     * 16 are skipped without being checked.
     */
    public static Calendar convert19Calender(String str) {
        if (str == null || str.length() < 19) {
            return null;
        }
        try {
            int year = Integer.parseInt(str.substring(0, 4));
            int month = Integer.parseInt(str.substring(5, 7));
            int day = Integer.parseInt(str.substring(8, 10));
            int hour = Integer.parseInt(str.substring(11, 13));
            int minute = Integer.parseInt(str.substring(14, 16));
            int second = Integer.parseInt(str.substring(17, 19));
            Calendar calendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
            return calendar;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }

    }

    public static long get19TimeInMillis(String str) {
        Calendar calendar = convert19Calender(str);
        if (calendar != null) {
            return calendar.getTimeInMillis();
        }
        return 0;
    }

    public static Calendar dateToCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }


    /**
     * The raw field numbers are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and
     * SECOND. Adding 1 restores the 1-based month. The zero-padded output has the layout
     * convert19Calender parses, so the two round-trip.
     */
    public static String convert19Time(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);
        int second = calendar.get(13);
        return String.format(Locale.getDefault(),"%04d-%02d-%02d %02d:%02d:%02d", new Object[]{
                Integer.valueOf(year), Integer.valueOf(month),
                Integer.valueOf(day), Integer.valueOf(hour),
                Integer.valueOf(minute), Integer.valueOf(second)});
    }

    /**
     * Formats in the default time zone, not the calendar's own zone. A null calendar throws.
     */
    public static String OSD2Time(Calendar calendar) {
        SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss",
                Locale.getDefault());
        long ts = calendar.getTimeInMillis();
        return time.format(ts);
    }

    /**
     * Both ends are inclusive, compared as epoch milliseconds.
     */
    public static boolean calendarInRange(Calendar cal, Calendar begin, Calendar end) {
        return (cal.getTimeInMillis() >= begin.getTimeInMillis() && cal.getTimeInMillis() <= end
                .getTimeInMillis());
    }

    /**
     * Same-day stamps get the "今天" prefix and hours and minutes only. A non-positive stamp is not
     * today, so formatTimeStamp returns it as plain text, for example "0".
     */
    public static String getTimelineTxt(long timeMills) {
        if (isToday(timeMills)) {
            return "今天 " + formatTimeStamp(timeMills, "HH:mm");
        }
        return formatTimeStamp(timeMills, "M-dd HH:mm");
    }


    public static String getWeekTxt(long timeMills) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMills);
        return getWeekTxt(cal);
    }

    public static String getWeekTxt(Calendar cal) {
        // Field 7 is DAY_OF_WEEK, whose values run from 1 for Sunday to 7 for Saturday. Any other
        // value yields the empty string.
        int day = cal.get(7);
        switch (day) {
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
            case 1:
                return "星期日";
        }
        return "";
    }

    /**
     * Compares DAY_OF_YEAR (field 6) and YEAR (field 1) in the default zone, so "today" is bounded
     * by local midnight.
     */
    public static boolean isToday(long utcTimestamp) {
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(utcTimestamp);

        Calendar m = Calendar.getInstance();
        m.setTimeInMillis(System.currentTimeMillis());

        return (d.get(6) == m.get(6)) && (d.get(1) == m.get(1));
    }

    public static boolean isToday(Calendar d) {
        Calendar m = Calendar.getInstance();
        m.setTimeInMillis(System.currentTimeMillis());

        return (d.get(6) == m.get(6)) && (d.get(1) == m.get(1));
    }

    /**
     * Each calendar's fields are read in its own time zone. Calendars with different zones can
     * therefore disagree for the same instant.
     */
    public static boolean isSameDate(Calendar one, Calendar two) {
        return (one.get(6) == two.get(6)) && (one.get(1) == two.get(1));
    }

    public static boolean isSameDate(Date one, Date two) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(one);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(two);

        return isSameDate(cal1, cal2);
    }

    /**
     * 日期格式化
     */
    public static String formatDateToString(Date date, String formatParten) {
        if (date == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(formatParten, Locale.getDefault());
        return formatter.format(date);
    }

    public static String formatDateToStringChina(Date date, String formatParten) {
        if (date == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(formatParten, Locale.getDefault());
        // Uses a fixed offset of eight hours regardless of the device's zone setting.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return formatter.format(date);
    }

    /**
     * String线日期转换为Date
     */
    public static Date parseStringToDate(String date, String formatParten) {
        // A parse failure is printed and yields null, the same as null or empty input.
        // SimpleDateFormat.parse may stop before the end of the string, so trailing text is
        // accepted.
        Date preDate = null;
        if (date == null || date.isEmpty())
            return null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(formatParten, Locale.getDefault());
            preDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return preDate;
    }

    /**
     * 将yyyy-MM-dd HH:mm:ss格式的字符串转换为指定格式
     *
     * @param dateStr      :时间字符串
     * @param outputFormat ：输出格式化字符串 ：yyyy-M-dd
     * @return 2017-3-8
     */
    public static String formatDateToString(String dateStr, String outputFormat) {
        // The input must begin with yyyy-MM-dd HH:mm:ss; otherwise parsing fails and null is
        // returned.
        Date preDate = parseStringToDate(dateStr, "yyyy-MM-dd HH:mm:ss");
        if (preDate == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, Locale.getDefault());
        return formatter.format(preDate);
    }

    /**
     * 将时间字符串按输入格式解析后转换为输出格式
     *
     * @param dateStr     :时间字符串
     * @param inputFormat ：传入String格式化字符串 ：yyyy-M-dd
     * @return 2017-3-8
     */
    public static String formatDateToString(String dateStr, String inputFormat, String outputFormat) {
        Date preDate = parseStringToDate(dateStr, inputFormat);
        if (preDate == null) return null;
        SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, Locale.getDefault());
        return formatter.format(preDate);
    }


    /**
     * 格式化时间戳
     *
     * @param timestamp 时间戳（毫秒）
     */
    public static String formatTimeStamp(long timestamp, String format) {
        // A non-positive stamp is returned as its decimal text rather than formatted, so -5 gives
        // "-5".
        if (timestamp <= 0) {
            return String.valueOf(timestamp);
        }

        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * 格式化时间戳
     * 格式：HH:mm:ss
     *
     * @param timestamp 时间戳（毫秒）
     */
    public static String formatTimeStamp(long timestamp) {
        if (timestamp <= 0) {
            return String.valueOf(timestamp);
        }

        Date date = new Date(timestamp);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * 格式化时间戳
     * 格式：yyyy-MM-dd HH:mm:ss
     *
     * @param timestamp 时间戳
     */
    public static String formatTimeToYMDHMS(long timestamp) {
        // Unlike formatTimeStamp, a non-positive stamp yields null here.
        if (timestamp <= 0) {
            return null;
        }
        Date date = new Date();
        date.setTime(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static int daysBetween(Calendar fr, Calendar to) {
        long betweenL = to.getTimeInMillis() - fr.getTimeInMillis();
        // Elapsed milliseconds are truncated toward zero in whole days of 86,400,000 ms. Stamps 23
        // hours apart give 0, and -36 hours gives -1. A day shortened by a clock change can also
        // come out one short.
        int between = (int) (betweenL / (24 * 60 * 60 * 1000));
        return between;
    }

    /**
     * 时间戳转换为Calendar
     */
    public static Calendar timestampCalendar(long date) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        return cal;
    }

    /**
     * Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them gives local
     * midnight at the start of the date.
     */
    public static Date beginDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal.getTime();
    }

    /**
     * Sets 23:59:59 but leaves the milliseconds as they were in the input date.
     */
    public static Date endDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(11, 23);
        cal.set(12, 59);
        cal.set(13, 59);
        return cal.getTime();
    }

    public static Calendar beginDateCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal;
    }

    /**
     * Changes and returns the caller's own calendar rather than a copy.
     */
    public static Calendar beginDate(Calendar cal) {
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        return cal;
    }

    public static Calendar endDateCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(11, 23);
        cal.set(12, 59);
        cal.set(13, 59);
        return cal;
    }

    /**
     * 求两个日期相差的天数
     *
     * @return int fromDate < endDate 返回正值 fromDate > endDate 返回负值
     */
    public static int differentDays(Calendar fromDate, Calendar endDate) {
        // The result is the summed lengths of years fromYear through endYear-1 plus the
        // day-of-year difference. For example, from day 365 of a common year to day 1 of the next
        // gives 365 + (1 - 365) = 1. Neither calendar is modified.
        Calendar cal = fromDate;
        int fromDay = cal.get(Calendar.DAY_OF_YEAR);
        int endDay = endDate.get(Calendar.DAY_OF_YEAR);

        int fromYear = cal.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        if (fromYear != endYear) // 不同年
        {
            int days = 0;
            for (int i = fromYear; i < endYear; i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 2000
                // counts as 366 days and 1900 as 365.
                if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) {
                    days += 366;
                } else {
                    days += 365;
                }
            }
            // When fromDate lies in a later year, subtracts the full length of each year from
            // endYear up to fromYear - 1 instead.
            for (int i = endYear; i < fromYear; i++) {
                if ((i % 4 == 0 && i % 100 != 0) || i % 400 == 0) {
                    days -= 366;
                } else {
                    days -= 365;
                }
            }
            return days + (endDay - fromDay);
        } else // 同年
        {
            return endDay - fromDay;
        }
    }
}
