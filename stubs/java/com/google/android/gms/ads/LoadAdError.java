/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, on no registry that
 * this build reaches). No ad network is reached: every load fails with "no fill" (reported to its
 * callback on the main thread), banners stay empty and no full-screen ad is ever shown.
 */
package com.google.android.gms.ads;

/** Why a load failed; the stand-in's loads all fail with NO_FILL. */
public class LoadAdError extends AdError {

    static final LoadAdError NO_FILL =
            new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
