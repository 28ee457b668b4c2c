package com.valrorio.winjigostudentmoe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valrorio.winjigostudentmoe.presention.ui.activities.BaseActivity;

/**
 * Follows whether any screen of the app is started; when the last one stops, the app has left the
 * foreground and the unseen-count poll is stopped.
 */
public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private int startedActivities;

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0)
            BaseActivity.stopNotificationsService(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
