package app.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.design.studio.app.DesignStudioApp;

/**
 * The app's flags and counters, in the application's default preferences file. The repositories'
 * "MagicBoard.preferences" from DependencyContainer is a separate file: RateLimiter keys such as
 * "template-<preset>-<key>" can equal the collection paths that the repositories cache there.
 */
public final class AppPrefs {
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(DesignStudioApp.instance);
    public static final SharedPreferences prefs = preferences;

    private AppPrefs() {
    }

    /** Billing stores the premium state under this key; without a purchase it stays false. */
    public static boolean isUpgraded() {
        return preferences.getBoolean("isUpgraded", false);
    }

    public static long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public static void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(AppPrefs appPrefs, String key, boolean value) {
        setBoolean(key, value);
    }
}
