package util;

import android.content.res.Resources;

/**
 * The app's own sizing helper: density-independent pixels to pixels on this device.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static float dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
