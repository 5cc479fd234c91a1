/*
 * Formats dates as text and finds the start of a date's day, both in the server's default time
 * zone.
 */
package com.mitatia.framework.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers.
 */
public class DateUtils
{
    /** The format of {@link #dateToString(Date)}. */
    public static final String kDateFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * @return the date as "yyyy-MM-dd HH:mm:ss" in the server's time zone, or "" for null
     */
    public static String dateToString(Date date)
    {
        // A new formatter is made for each call because SimpleDateFormat keeps mutable state and
        // cannot be shared between threads.
        return date == null ? "" : new SimpleDateFormat(kDateFormat).format(date);
    }

    /**
     * @return the start (midnight, in the server's time zone) of the date's day
     */
    public static Date dayStart(Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Clearing hour, minute, second and millisecond in local time turns, for example,
        // 14:35:20.123 into 00:00:00.000 of the same calendar day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
