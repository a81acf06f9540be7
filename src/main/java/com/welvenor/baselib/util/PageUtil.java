/*
 * Both methods return startPage unchanged, so page 3 is sent as 3 and the first page as 1.
 */
package com.welvenor.baselib.util;

/**
 * The page number sent to list endpoints. Pages count from 1, as the lists' startPage does; the
 * server reads 0 as the first page too. toPage and toPage1 are the two names the screens use for
 * it (the same endpoint is reached through both).
 */
public class PageUtil {
    public static int toPage(int startPage) {
        return startPage;
    }

    public static int toPage1(int startPage) {
        return startPage;
    }
}
