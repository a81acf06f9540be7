/*
 * Applies the ImmersionBar settings to the activity's window; init commits the chained settings.
 */
package com.welvenor.baselib.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionBarUtils {
    /** Transparent status bar over the content, with dark or light status text. */
    public static void tranStatusBar(Activity activity, boolean darkFont) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(darkFont).init();
    }
}
