package db;

/**
 * Holds the Pixabay API key; DesignStudioApp.onCreate reads it from R.string.pixabay_ck.
 */
public final class DBUtil {
    public static String pixabayKey;

    private DBUtil() {
    }
}
