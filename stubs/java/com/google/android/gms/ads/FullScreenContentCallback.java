/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, on no registry that
 * this build reaches). No ad network is reached: every load fails with "no fill" (reported to its
 * callback on the main thread), banners stay empty and no full-screen ad is ever shown.
 */
package com.google.android.gms.ads;

/** Told what happens to a shown full-screen ad; none is ever shown by the stand-in. */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
