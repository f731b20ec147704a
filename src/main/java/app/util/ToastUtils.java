package app.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Locale;

/**
 * Short toasts from a string resource or a text, log lines tagged with the caller's class, and
 * number formatting.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void log(Object tag, String message) {
        Log.d(tagOf(tag), message);
    }

    public static void logDebug(Object tag, String message) {
        Log.d(tagOf(tag), message);
    }

    public static void logError(Object tag, String message) {
        Log.e(tagOf(tag), message);
    }

    public static void logError(Object tag, String message, Throwable error) {
        Log.e(tagOf(tag), message, error);
    }

    /** value with the given number of decimals, e.g. formatDecimal(2, 12.345f) is "12.35". */
    public static String formatDecimal(int decimals, float value) {
        return String.format(Locale.ENGLISH, "%." + decimals + "f", value);
    }

    /** Same as formatDecimal; the billing discount maths calls it by this name. */
    public static String format(int decimals, float value) {
        return formatDecimal(decimals, value);
    }

    /**
     * A line for the billing client's event log: why a purchase flow stopped (reason), in which
     * operation, with which result.
     */
    public static String createLogEvent(int reason, int operation, Object billingResult) {
        return "billing event " + reason + " (operation " + operation + "): " + billingResult;
    }

    /** The app's Remote Config (Firebase.remoteConfig). */
    public static FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** remoteConfig[key]. */
    public static FirebaseRemoteConfigValue getValue(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }

    private static String tagOf(Object tag) {
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }
}
