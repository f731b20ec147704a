package app.analytics;

/**
 * Dialog analytics: which choice a user made in a dialog (the feedback and review prompts). The
 * event goes through AnalyticsComposite like the screens' choices do.
 */
public final class AnalyticsTracker {
    public static final Helper Companion = new Helper();
    public static final Helper AnalyticsHelper = Companion;

    private AnalyticsTracker() {
    }

    public static final class Helper {
        Helper() {
        }

        /** Logs that dialog was shown and answered with choice ("yes", "no", ...). */
        public void trackDialogViewDefault(String dialog, String choice) {
            AnalyticsComposite.INSTANCE.trackScreenChoice(dialog, choice);
        }
    }
}
