/*
 * Loads an interstitial each time an activity starts and shows it, once loaded, over the activity
 * then in front. The base records the activity before the load check runs. A start that happens
 * while a load is running is turned away by startLoad, so only one load runs at a time.
 */
package com.design.studio.ad;

import android.app.Activity;

import com.design.studio.R;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Places an interstitial ad over each activity that starts (see ForegroundAdManager). */
public final class InterstitialAdManager extends ForegroundAdManager {

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // The SDK's AdActivity, which displays the interstitial, also starts; skipping it stops a
        // shown ad from requesting another one.
        if (activity instanceof AdActivity) {
            return;
        }
        if (!startLoad(activity, activity.getString(R.string.interstitial_ad))) {
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        if (loaded()) {
                            ad.show(currentActivity);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing the loading flag lets the next activity start try a load again.
                        failed(error);
                    }
                });
    }
}
