/*
 * Loads and shows an app-open ad when the process comes to the foreground. onStart first runs the
 * base's logging, then asks startLoad whether to load. Once loading ends, the ad is shown over the
 * activity in front at that moment, which may not be the one it was requested for.
 */
package com.design.studio.ad;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.design.studio.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Places an app-open ad each time the app comes to the foreground (see ForegroundAdManager). */
public final class AppOpenAdManager extends ForegroundAdManager {

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        Activity activity = currentActivity;
        if (activity == null || !startLoad(activity, activity.getString(R.string.app_open_ad))) {
            return;
        }
        AppOpenAd.load(activity, activity.getString(R.string.app_open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // loaded clears the loading flag first, so the next return to the
                        // foreground can start a new load even when no activity is there to show
                        // this ad.
                        if (loaded()) {
                            ad.show(currentActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        failed(error);
                    }
                });
    }
}
