/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, on no registry that
 * this build reaches). No ad network is reached: every load fails with "no fill" (reported to its
 * callback on the main thread), banners stay empty and no full-screen ad is ever shown.
 */
package com.google.android.gms.ads;

/** Why a load failed; the stand-in's loads all fail with code 3, "No fill.". */
public class LoadAdError {

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
