package app.util;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

/** Small helpers of the sticker data classes: dp to px, and a list of the given items. */
public final class Extensions {

    private Extensions() {
    }

    /** Density-independent pixels to screen pixels. */
    public static float toPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
