package com.evrivik.light.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Day comparisons and weekday names in the default time zone.
 */
public class DateUtils {

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The weekday of the time, as the context's locale names it.
     */
    public static String getWeekdayName(Context context, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Locale locale = context.getResources().getConfiguration().locale;
        return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale);
    }
}
