/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, on no registry that
 * this build reaches). No ad network is reached: every load fails with "no fill" (reported to its
 * callback on the main thread), banners stay empty and no full-screen ad is ever shown.
 */
package com.google.android.gms.ads;

/** The settings of an ad load (none are needed). */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
