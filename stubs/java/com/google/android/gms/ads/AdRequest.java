/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, on no registry that
 * this build reaches). No ad network is reached: every load fails with "no fill" (reported to its
 * callback on the main thread), banners stay empty and no full-screen ad is ever shown.
 */
package com.google.android.gms.ads;

/** The settings of an ad load. */
public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
