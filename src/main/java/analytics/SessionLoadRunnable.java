/*
 * Rebuilds the in-memory session in SessionManager.sessionInfo from the app's default shared
 * preferences. It reads start time, end time, id and interruption count, attaches calling-package
 * data stored under separate keys, and marks the restored session as resumed now.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import accesstoken.LoggingBehavior;
import accesstoken.SdkConfig;

import internal.SdkValidator;

import java.util.HashSet;
import java.util.UUID;

/**
 * Restores the stored session from shared preferences if none is loaded yet.
 */
public final class SessionLoadRunnable implements Runnable {

    @Override
    public final void run() {
        // Runs only while no session is held, so a session already in memory is never replaced.
        if (SessionManager.sessionInfo == null) {
            HashSet<LoggingBehavior> hashSet = SdkConfig.loggingBehaviors;
            SdkValidator.checkInitialized();
            Context context = SdkConfig.applicationContext;
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            long startTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0);
            long endTime = defaultSharedPreferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0);
            String sessionId = defaultSharedPreferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
            SessionInfo sessionInfo = null;
            // A session is restored only when start time, end time and id are all present; a
            // stored time of 0 counts as missing.
            if (!(startTime == 0 || endTime == 0 || sessionId == null)) {
                SessionInfo loadedInfo = new SessionInfo(Long.valueOf(startTime), Long.valueOf(endTime));
                loadedInfo.interruptionCount = defaultSharedPreferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                SdkValidator.checkInitialized();
                Context sourceContext = SdkConfig.applicationContext;
                SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(sourceContext);
                SourceApplicationInfo sourceApplicationInfo = null;
                // Source info is attached only when the calling-package key exists; otherwise it
                // stays null.
                if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                    sourceApplicationInfo = new SourceApplicationInfo(sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null), sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false));
                }
                loadedInfo.sourceApplicationInfo = sourceApplicationInfo;
                // resumeTime is not stored; the restored session is treated as resumed at load
                // time.
                loadedInfo.resumeTime = Long.valueOf(System.currentTimeMillis());
                // A malformed stored id makes UUID.fromString throw IllegalArgumentException,
                // which leaves run before SessionManager.sessionInfo is assigned.
                loadedInfo.sessionId = UUID.fromString(sessionId);
                sessionInfo = loadedInfo;
            }
            // Null is assigned when any required key was missing, so the manager keeps no session.
            SessionManager.sessionInfo = sessionInfo;
        }
    }
}
