/*
 * Declares two boolean feature flags, both created once at class load with a default of false.
 */
package ads;

public final class LoadingFlags {
    public static final FeatureFlag forceDynamiteLoadingEnabled = FeatureFlag.ofBoolean("gad:force_dynamite_loading_enabled", false);
    public static final FeatureFlag forceLocalLoadingEnabled = FeatureFlag.ofBoolean("gad:force_local_loading_enabled", false);
}
