/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk, on no
 * registry that this build reaches). No ad network is reached: every load reports "no fill" to its
 * listener, and banner views stay empty.
 */
package com.facebook.ads;

/** An ad unit (the listener is told which one). */
public interface Ad {
}
