package com.facebook.ads;

/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk, on no
 * registry that this build reaches). No ad network is reached: every load reports "no fill" to its
 * listener, and banner views stay empty.
 */
/** An ad unit. */
public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();
}
