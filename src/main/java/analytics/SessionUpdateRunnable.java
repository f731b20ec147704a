/*
 * Applies one suspend timestamp to the shared SessionManager.sessionInfo: it opens a session if
 * none exists, replaces it after a long pause, or counts an interruption after a short one, then
 * saves the result. Timestamp, application id and context are fixed at construction and used when
 * run executes.
 */
package analytics;

import android.content.Context;

import accesstoken.LoggingBehavior;
import accesstoken.SdkConfig;

import internal.AppSettingsManager;
import internal.FetchedAppSettings;
import internal.SdkValidator;

import java.util.HashSet;

public final class SessionUpdateRunnable implements Runnable {
    /**
     * Milliseconds, compared with lastSuspendTime and with a timeout in milliseconds.
     */
    public final long timestamp;
    public final String applicationId;
    public final Context context;

    public SessionUpdateRunnable(long timestamp, Context context, String applicationId) {
        this.timestamp = timestamp;
        this.applicationId = applicationId;
        this.context = context;
    }

    @Override
    public final void run() {
        long timeout;
        // With no session yet, one is opened at this timestamp and activation is logged.
        if (SessionManager.sessionInfo == null) {
            SessionManager.sessionInfo = new SessionInfo(this.timestamp, null);
            SessionLogger.logActivateApp(this.applicationId, SessionManager.sessionExecutor, this.context);
        } else {
            Long lastSuspendTime = SessionManager.sessionInfo.lastSuspendTime;
            // A session never suspended before skips the timeout check and only gets its suspend
            // time set below.
            if (lastSuspendTime != null) {
                long elapsed = this.timestamp - lastSuspendTime.longValue();
                HashSet<LoggingBehavior> hashSet = SdkConfig.loggingBehaviors;
                SdkValidator.checkInitialized();
                FetchedAppSettings appSettings = AppSettingsManager.getAppSettings(SdkConfig.applicationId);
                if (appSettings == null) {
                    // Without fetched settings the timeout is 60000 ms; otherwise sessionTimeout
                    // is read as seconds, so 30 gives 30000.
                    timeout = 60000;
                } else {
                    timeout = (long) (appSettings.sessionTimeout * 1000);
                }
                // A pause longer than the timeout starts a new session; a shorter one counts as an interruption.
                if (elapsed > timeout) {
                    // The old session is logged as deactivated before it is replaced, so the log
                    // sees its final state.
                    SessionLogger.logDeactivateApp(this.applicationId, SessionManager.sessionInfo, SessionManager.sessionExecutor);
                    SessionLogger.logActivateApp(this.applicationId, SessionManager.sessionExecutor, this.context);
                    SessionManager.sessionInfo = new SessionInfo(this.timestamp, null);
                } else if (elapsed > 1000) {
                    SessionManager.sessionInfo.interruptionCount++;
                }
            }
        }
        // Every path ends here, so the next run measures its gap from this timestamp.
        SessionManager.sessionInfo.lastSuspendTime = Long.valueOf(this.timestamp);
        SessionManager.sessionInfo.saveToPreferences();
    }
}
