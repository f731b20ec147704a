package utils;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand; DesignStudioApp.onCreate sets it.
 */
public final class AndroidUtils {
    public static Context context;

    private AndroidUtils() {
    }
}
