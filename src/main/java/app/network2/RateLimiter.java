/*
 * Decides whether an action identified by a key may run again, allowing it at most once per
 * interval. The time of the last allowed run is stored as SystemClock.uptimeMillis under the key.
 * It goes to the given SharedPreferences or, when none was given, through AppPrefs. The method is
 * synchronized, so concurrent checks on one instance cannot both pass.
 */
package app.network2;

import android.content.SharedPreferences;
import android.os.SystemClock;

import app.prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class RateLimiter<KEY> {
    public final SharedPreferences prefs;
    /**
     * Converted once at construction; for example, 10 MINUTES gives 600000 ms.
     */
    public final long intervalMillis;

    public RateLimiter(int duration, TimeUnit timeUnit, SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.prefs = sharedPreferences;
        this.intervalMillis = timeUnit.toMillis(duration);
    }

    public RateLimiter(int duration, TimeUnit timeUnit) {
        this(duration, timeUnit, null);
    }

    public final synchronized boolean tryAcquire(String key) {
        SharedPreferences sharedPreferences = this.prefs;
        long lastTime;
        if (sharedPreferences != null) {
            // A stored 0 means the action has never run, so the first call for a key succeeds and
            // records the current time.
            lastTime = sharedPreferences.getLong(String.valueOf(key), 0L);
        } else {
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            lastTime = AppPrefs.getLong(String.valueOf(key));
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        kotlin.Unit unit = null;
        if (lastTime == 0L) {
            SharedPreferences sharedPreferences2 = this.prefs;
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor it = sharedPreferences2.edit();
                Intrinsics.checkNotNullExpressionValue(it, "editor");
                it.putLong(String.valueOf(key), uptimeMillis);
                // commit writes synchronously, so the stored time is in place before the method
                // returns true.
                it.commit();
                unit = kotlin.Unit.INSTANCE;
            }
            if (unit == null) {
                AppPrefs appPrefs2 = AppPrefs.INSTANCE;
                AppPrefs.setLong(String.valueOf(key), uptimeMillis);
            }
            return true;
        }
        // With a 60000 ms interval and a stored 1000, a current time of 50000 gives 49000 and
        // returns false without touching the stored time; 61000 gives 60000 and succeeds.
        long elapsed = uptimeMillis - lastTime;
        // Uptime restarts at boot, so a time stored before a reboot counts as expired.
        if (elapsed >= this.intervalMillis || elapsed < 0) {
            SharedPreferences sharedPreferences3 = this.prefs;
            if (sharedPreferences3 != null) {
                SharedPreferences.Editor it = sharedPreferences3.edit();
                Intrinsics.checkNotNullExpressionValue(it, "editor");
                it.putLong(String.valueOf(key), uptimeMillis);
                it.commit();
                unit = kotlin.Unit.INSTANCE;
            }
            if (unit == null) {
                AppPrefs appPrefs3 = AppPrefs.INSTANCE;
                AppPrefs.setLong(String.valueOf(key), uptimeMillis);
            }
            return true;
        }
        return false;
    }
}
