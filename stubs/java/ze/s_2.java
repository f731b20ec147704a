package ze;

import android.os.Bundle;

/** Stand-in for Firebase Cloud Messaging's notification parameters under the obfuscated name the app calls (no push service here). */
public class s_2 {
    private final Bundle bundle;

    public s_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the bundle carries a notification (a title or a body). */
    public static boolean l(Bundle bundle) {
        return bundle.getString("gcm.notification.title") != null || bundle.getString("gcm.notification.body") != null;
    }

    public String a(String key) {
        return bundle.getString(key);
    }
}
