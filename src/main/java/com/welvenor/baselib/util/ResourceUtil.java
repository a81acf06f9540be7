/*
 * Looks up strings through the application context, which exists only after MApplication.onCreate.
 */
package com.welvenor.baselib.util;

import com.welvenor.baselib.ui.MApplication;

public class ResourceUtil {
    public static String getString(int resId) {
        return MApplication.getAppContext().getString(resId);
    }
}
