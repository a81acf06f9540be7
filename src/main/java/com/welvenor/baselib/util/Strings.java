/*
 * A Number is converted directly; anything else goes through String.valueOf and trim, so " 7 "
 * reads as 7.
 */
package com.welvenor.baselib.util;

import java.util.Collection;

/**
 * Lenient number parsing: null, empty or unreadable values give 0.
 */
public class Strings {

    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            // "12.5" is truncated to 12
            return (int) toDouble(value);
        }
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value);
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            // null becomes the text "null", which fails to parse and lands here as 0.
            return 0;
        }
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
