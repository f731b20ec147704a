/*
 * Singleton lifecycle observer whose resume and destroy handlers do nothing; the private
 * constructor limits it to the one INSTANCE.
 */
package com.design.studio.common.ad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class RewardedVideoAdUtil implements LifecycleObserver {
    public static final RewardedVideoAdUtil INSTANCE = new RewardedVideoAdUtil();

    private RewardedVideoAdUtil() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {

    }
}
