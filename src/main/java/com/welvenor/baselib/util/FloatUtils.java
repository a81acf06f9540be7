/*
 * Rounds half-up to two decimals with BigDecimal and gives money-style text.
 */
package com.welvenor.baselib.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FloatUtils {
    /** value rounded half-up to 2 decimals. */
    public static float twoDecimalFloat(float value) {
        return round(value).floatValue();
    }

    /** value rounded half-up to 2 decimals, as text with 2 decimals, e.g. "12.50". */
    public static String twoDecimal(float value) {
        return round(value).toPlainString();
    }

    /** An amount as text with 2 decimals; unreadable text gives "0.00". */
    public static String formatMoney(String amount) {
        return BigDecimal.valueOf(Strings.toDouble(amount)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal round(float value) {
        // Going through Float.toString keeps the value as printed. For example, 2.675f becomes
        // "2.675" and rounds to 2.68, while new BigDecimal(2.675f) would be 2.67499… and give
        // 2.67.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP);
    }
}
