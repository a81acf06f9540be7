/*
 * Keeps open activities in one list so screens can be closed by class from anywhere. getInstance
 * ties that list to the current MApplication instance. The finish methods remove entries
 * themselves before calling finish.
 */
package com.welvenor.baselib.util;

import android.app.Activity;
import android.app.Application;

import com.welvenor.baselib.ui.MApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first. BaseActivity adds itself in onCreate and removes itself in
 * onDestroy.
 */
public class AppManager {
    private static AppManager instance;
    private final Application app;
    private final List<Activity> activities = new ArrayList<>();

    private AppManager(Application app) {
        this.app = app;
    }

    public static synchronized AppManager getInstance() {
        // One stack per application instance
        if (instance == null || instance.app != getApp()) {
            instance = new AppManager(getApp());
        }
        return instance;
    }

    public static Application getApp() {
        return MApplication.getInstance();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean existActivity(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class match only: a subclass of cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity of class cls.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because the loop removes from activities; removing from the list
        // being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity except those of class except.
     */
    public void finishAllActivity(Class<?> except) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Passing null finishes every activity, since no class equals null.
            if (activity.getClass() != except) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }
}
