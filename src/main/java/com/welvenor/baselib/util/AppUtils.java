/*
 * Reads build and package facts from the running application and derives the websocket address
 * from the Retrofit base URL.
 */
package com.welvenor.baselib.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.welvenor.baselib.api.retrofit.RetrofitApiFactory;

public class AppUtils {

    /** A release build: not debuggable. */
    public static boolean isRelease() {
        return !isAppDebug();
    }

    public static boolean isAppDebug() {
        // True when the installed package is marked debuggable.
        return (AppManager.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The websocket address of the server, ending in "/" (http → ws, https → wss). */
    public static String getBaseWebSocket() {
        // The ^ anchor limits the change to the scheme, so an "http" later in the URL is kept.
        return RetrofitApiFactory.baseUrl().replaceFirst("^http", "ws");
    }

    public static String getAppVersionName() {
        try {
            return AppManager.getApp().getPackageManager()
                    .getPackageInfo(AppManager.getApp().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get "" instead of null when the package lookup fails.
            return "";
        }
    }
}
