/*
 * Stand-in for the Facebook Audience Network SDK (com.facebook.android:audience-network-sdk, on no
 * registry that this build reaches). No ad network is reached: every load reports "no fill" to its
 * listener, and banner views stay empty.
 */
package com.facebook.ads;

/** Banner sizes (width -1 = the full width). */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(-1, 90);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(-1, 250);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
