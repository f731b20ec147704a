package com.design.studio.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What the app's ad managers share: DesignStudioApp registers each for the activity callbacks (to
 * know the activity in front) and on the process lifecycle (to know when the app comes to the
 * foreground). The ads service itself is not part of this build (a plain stand-in, see README), so
 * no ad is loaded and the foreground event is only logged.
 */
public abstract class ForegroundAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public Activity currentActivity;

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
