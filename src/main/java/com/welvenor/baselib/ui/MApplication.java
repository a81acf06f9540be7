/*
 * onCreate publishes the instance for static lookups, then starts crash reporting with the
 * app-supplied Bugly id and starts push. getInstance and getAppContext depend on onCreate having
 * run; before that, instance is null.
 */
package com.welvenor.baselib.ui;

import android.app.Application;
import android.content.Context;

import com.igexin.sdk.PushManager;
import com.tencent.bugly.Bugly;
import com.welvenor.baselib.cache.AccessTokenCache;
import com.welvenor.baselib.common.listener.LogoutListener;
import com.welvenor.baselib.vo.UMConfigureInfo;

/**
 * Application base of the library. The app supplies its keys and push icon and a LogoutListener.
 */
public abstract class MApplication extends Application {
    private static MApplication instance;

    public LogoutListener logoutListener;

    public static MApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDKs start, so anything called from here on can already use getInstance.
        instance = this;
        Bugly.init(this, getBuglyAppId(), false);
        PushManager.getInstance().initialize(this);
    }

    public abstract String getAesKey();

    public abstract String getBuglyAppId();

    public abstract UMConfigureInfo getUMConfigure();

    public abstract int getPushIcon();

    /**
     * Drops the access token, lets the app clear its user data, then opens the login screen.
     */
    public void gotoLogin() {
        // The token is cleared before the listener runs. logoutListener has no default, so the app
        // must assign it before gotoLogin is reached.
        AccessTokenCache.clear();
        logoutListener.logout();
        logoutListener.toLogin();
    }
}
