package app.util;

import android.content.Context;

/**
 * Holds the application for the Unsplash code (its "UnsplashUtil" preferences, the download
 * service); DesignStudioApp.onCreate sets it.
 */
public final class UnsplashUtil {
    public static Context application;

    private UnsplashUtil() {
    }
}
