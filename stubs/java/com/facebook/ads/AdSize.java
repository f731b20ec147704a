/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk, on no
 * registry that this build reaches). No ad network is reached: every load reports "no fill" to its
 * listener, and banner views stay empty.
 */
package com.facebook.ads;

/** Banner sizes: the banner is 50 dp high. */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
