package com.design.studio.ad;

/** Places interstitial ads over the activity in front (see ForegroundAdManager). */
public final class InterstitialAdManager extends ForegroundAdManager {
}
