/*
 * Converts between date strings and Date objects in the device's default locale, returning "" or
 * null for missing or unreadable input. Each call builds its own SimpleDateFormat, so no formatter
 * is shared between threads.
 */
package com.welvenor.baselib.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDate() {
        return formatDateTime(new Date(), FULL);
    }

    /** date in pattern; "" for null. */
    public static String formatDateTime(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** text read with pattern; null when it can't be read. */
    public static Date strToDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            // SimpleDateFormat parses from the start and may leave trailing text unread, so a
            // shorter pattern can accept a longer string.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" as milliseconds, so two such texts compare; 0 when
     * unreadable.
     */
    public static long strToLong(String text) {
        // The full pattern is tried first because "yyyy-MM-dd" would also accept a text with a
        // time and silently drop the time.
        Date date = strToDate(text, FULL);
        if (date == null) {
            date = strToDate(text, "yyyy-MM-dd");
        }
        return date == null ? 0 : date.getTime();
    }

    /** "yyyy-MM-dd HH:mm:ss" as "yyyy年MM月dd日". */
    public static String strToChinaDateWithYear(String text) {
        return reformat(text, "yyyy年MM月dd日");
    }

    /** "yyyy-MM-dd HH:mm:ss" as "MM-dd HH:mm:ss". */
    public static String strToMMDDHHMMSS(String text) {
        return reformat(text, "MM-dd HH:mm:ss");
    }

    private static String reformat(String text, String pattern) {
        Date date = strToDate(text, FULL);
        // Unreadable text comes back unchanged, and null becomes "".
        return date == null ? (text == null ? "" : text) : formatDateTime(date, pattern);
    }
}
