package ze;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Cloud Messaging message under the obfuscated name the app calls (no push
 * service here): {@code r} is the message bundle, {@code E()} its data (the string extras outside
 * the reserved {@code google.}/{@code gcm.} keys) and {@code t} its notification, filled on demand.
 */
public class v_2 {
    public final Bundle r;
    public a_2 t;

    public v_2(Bundle bundle) {
        this.r = bundle;
    }

    public Map<String, String> E() {
        Map<String, String> data = new HashMap<>();
        for (String key : r.keySet()) {
            Object value = r.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The message's notification: {@code a} title, {@code b} body. */
    public static class a_2 {
        public final String a;
        public final String b;

        public a_2(s_2 params) {
            this.a = params.a("gcm.notification.title");
            this.b = params.a("gcm.notification.body");
        }
    }
}
