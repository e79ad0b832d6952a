/*
 * Static helpers that turn epoch milliseconds or a Date into text and back, using the China
 * locale. They also turn a remaining duration into a Chinese countdown string.
 */
package com.ellarel.wholesalemarket.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Formats the time in milliseconds; an empty pattern means "yyyy-MM-dd HH:mm:ss".
     */
    public static String getTimeForDate(long millis, String pattern) {
        return getDateFormat(new Date(millis), pattern);
    }

    public static String getDateFormat(Date date, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = DEFAULT_PATTERN;
        }
        // A new SimpleDateFormat is built on each call because that class is not thread-safe, so
        // no formatter is shared between calls.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Parses a server date-time "yyyy-MM-dd HH:mm:ss"; null when it cannot be parsed.
     */
    public static Date setStringToData(String time) {
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            // Only a ParseException is mapped to null; other failures propagate to the caller.
            return null;
        }
    }

    /**
     * Countdown text "X天X小时X分X秒".
     */
    public static String formatTime3(long millis) {
        // Negative values count as zero. For example, 90061000 ms is 90061 s, which gives
        // 1天1小时1分1秒.
        long seconds = Math.max(millis, 0) / 1000;
        return seconds / 86400 + "天" + seconds % 86400 / 3600 + "小时"
                + seconds % 3600 / 60 + "分" + seconds % 60 + "秒";
    }

    /**
     * Countdown text "X天X小时X分".
     */
    public static String formatTime4(long millis) {
        long minutes = Math.max(millis, 0) / 60000;
        // Leftover seconds are truncated. For example, 3659000 ms is 60 whole minutes, which gives
        // 0天1小时0分.
        return minutes / 1440 + "天" + minutes % 1440 / 60 + "小时" + minutes % 60 + "分";
    }
}
