package common;

/**
 * Holds the Unsplash access key and the Pexels API key; DesignStudioApp.onCreate reads them from
 * R.string.unsplash_ak and R.string.pexel_ck.
 */
public final class Preconditions {
    public static String unsplashAccessKey;
    public static String pexelApiKey;

    private Preconditions() {
    }
}
