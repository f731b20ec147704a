package com.design.studio.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.LoadAdError;

import app.prefs.AppPrefs;

/**
 * What the app's ad managers share: DesignStudioApp registers each for the activity callbacks (to
 * know the activity in front) and on the process lifecycle (to know when the app comes to the
 * foreground). At its event a manager loads its ad through the Mobile Ads SDK, one load at a time
 * and never for an upgraded user, and shows it over the activity in front once it has loaded.
 */
public abstract class ForegroundAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;
    /** Whether a load is under way. */
    boolean loading;

    /** Whether to load the ad unitId for activity now (not upgraded, no load under way); logs the load. */
    final boolean startLoad(Activity activity, String unitId) {
        if (activity == null || loading || AppPrefs.isUpgraded()) {
            return false;
        }
        loading = true;
        Log.d(getClass().getSimpleName(), "loading ad " + unitId + " for " + activity.getClass().getSimpleName());
        return true;
    }

    /** The ad has loaded: whether an activity is in front to show it over. */
    final boolean loaded() {
        loading = false;
        Log.d(getClass().getSimpleName(), "ad loaded, shown over " + (currentActivity == null ? "no activity" : currentActivity.getClass().getSimpleName()));
        return currentActivity != null;
    }

    final void failed(LoadAdError error) {
        loading = false;
        Log.d(getClass().getSimpleName(), "ad failed to load: " + error);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Log.d(getClass().getSimpleName(), "foreground: " + (currentActivity == null ? "no activity" : currentActivity.getClass().getSimpleName()));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
