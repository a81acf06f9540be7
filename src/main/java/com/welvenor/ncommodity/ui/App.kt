/*
 * Application subclass that handles process-wide setup and activity lifecycle hooks. On creation
 * it registers itself for lifecycle callbacks, points the push SDK at GeTuiIntentService, loads
 * the cached user info and installs a LogoutListener that routes the user to LoginHomeActivity.
 * Most lifecycle callbacks only log. onActivityStopped also saves a location snapshot while
 * MainSourceFragment.isTransport is set, reading position data from MainActivity's shared fields.
 */
package com.welvenor.ncommodity.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.welvenor.baselib.cache.LocationCache
import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.common.listener.LogoutListener
import com.welvenor.baselib.ui.MApplication
import com.welvenor.baselib.util.AppManager
import com.welvenor.baselib.util.DateUtil
import com.welvenor.baselib.vo.LocationInfo
import com.welvenor.baselib.vo.UMConfigureInfo
import com.igexin.sdk.PushManager
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.service.GeTuiIntentService
import com.welvenor.ncommodity.ui.home.MainSourceFragment
import com.welvenor.ncommodity.ui.login.LoginHomeActivity

class App : MApplication(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        // Registering here makes every activity in the process report to the callbacks below,
        // including the location save in onActivityStopped.
        registerActivityLifecycleCallbacks(this)
        PushManager.getInstance().registerPushIntentService(this, GeTuiIntentService::class.java)
        UserInfoCache.get()
        logoutListener = object : LogoutListener {
            override fun toLogin() {
                // Skipping when a LoginHomeActivity already exists keeps repeated toLogin calls
                // from stacking several login screens.
                if (!AppManager.getInstance().existActivity(LoginHomeActivity::class.java)) {
                    val intent = Intent(MApplication.getAppContext(), LoginHomeActivity::class.java)
                    // NEW_TASK is required because the start happens from the application context
                    // rather than from an activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    AppManager.getInstance().finishAllActivity(LoginHomeActivity::class.java)
                }
            }

            override fun logout() {
                // Only the cached user info is cleared here; moving to the login screen is left to
                // toLogin.
                UserInfoCache.clear()
            }

            override fun login() {
            }
        }
    }

    override fun getAesKey(): String {
        return ""
    }

    override fun getBuglyAppId(): String {
        return "YOUR_BUGLY_APP_ID"
    }

    override fun getUMConfigure(): UMConfigureInfo {
        return UMConfigureInfo.get()
    }

    override fun getPushIcon(): Int {
        return R.drawable.push
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.e("SUB", "onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("SUB", "onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.e("SUB", "onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.e("SUB", "onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        // While transporting, remember the last known position when an activity goes to the background
        if (MainSourceFragment.isTransport) {
            // Each stop during transport writes a record pairing the cached user id with
            // MainActivity's latest longitude, latitude and address and the current date.
            LocationCache.put(LocationInfo(UserInfoCache.get().id,
                    MainActivity.longitude,
                    MainActivity.latitude,
                    DateUtil.getCurrentDate(),
                    MainActivity.address))
        }
        Log.e("SUB", "onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.e("SUB", "onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.e("SUB", "onActivityDestroyed")
    }

}
