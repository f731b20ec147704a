/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk, on no
 * registry that this build reaches). No ad network is reached: every load reports "no fill" to its
 * listener, and banner views stay empty.
 */
package com.facebook.ads;

/** Told what happens to an ad; the stand-in only ever calls onError with AdError.NO_FILL. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
