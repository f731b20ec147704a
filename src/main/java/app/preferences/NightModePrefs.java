/*
 * Stores the night mode setting as JSON under "Pref.DARK_MODE" in a static SharedPreferences that
 * must be assigned before the first save.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.android.kit.model.NightMode;
import com.google.gson.Gson;

public final class NightModePrefs {
    public static SharedPreferences preferences;
    public static final Gson gson = new Gson();

    public static void saveNightMode(NightMode value) {
        // Gson serializes the object's fields, so the stored string changes shape if NightMode's
        // fields change.
        String object = gson.toJson(value, NightMode.class);
        Intrinsics.checkNotNullExpressionValue(object, "gson.toJson(value, NightMode::class.java)");
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putString("Pref.DARK_MODE", object);
            edit.commit();
            return;
        }
        // Reached when preferences was never set; nothing is written, and an
        // uninitialized-property exception is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("preference");
        throw null;
    }
}
