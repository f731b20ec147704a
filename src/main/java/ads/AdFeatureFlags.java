/*
 * Holds static feature flags, each created once at class load from a key and a default: string
 * defaults for two, boolean defaults for two, and a number with a long for the first.
 */
package ads;

public final class AdFeatureFlags {
    /**
     * Unlike the other flags here, this one is built through the plain three-argument constructor
     * rather than a typed factory method.
     */
    public static final FeatureFlag dynamiteLoadFailSampleRate = new FeatureFlag("gads:dynamite_load:fail:sample_rate", 2, 10000L);
    public static final FeatureFlag publicBetaTrafficMultiplier = FeatureFlag.ofString("gads:public_beta:traffic_multiplier", "1.0");
    public static final FeatureFlag crashReportClassPrefix = FeatureFlag.ofString("gads:sdk_crash_report_class_prefix", "com.google.");
    public static final FeatureFlag crashReportEnabled = FeatureFlag.ofBoolean("gads:sdk_crash_report_enabled", false);
    public static final FeatureFlag crashReportFullStacktrace = FeatureFlag.ofBoolean("gads:sdk_crash_report_full_stacktrace", false);
}
