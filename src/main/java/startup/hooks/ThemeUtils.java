package startup.hooks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.kit.model.NightMode;
import com.google.gson.Gson;

/**
 * Gives a screen the night mode the user picked (saved by NightModePrefs under "Pref.DARK_MODE")
 * before it is created.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void apply(AppCompatActivity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String json = preferences.getString("Pref.DARK_MODE", null);
        if (json != null) {
            NightMode nightMode = new Gson().fromJson(json, NightMode.class);
            if (nightMode != null) {
                activity.getDelegate().setLocalNightMode(nightMode.getMode());
            }
        }
    }
}
