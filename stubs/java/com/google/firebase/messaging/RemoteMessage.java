package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Cloud Messaging message (no push service here), its inner members under
 * the SDK's internal names: {@code r} is the message bundle, {@code getData()} its data (the string
 * extras outside the reserved {@code google.}/{@code gcm.} keys) and {@code t} its notification,
 * filled on demand.
 */
public class RemoteMessage {
    public final Bundle r;
    public Notification t;

    public RemoteMessage(Bundle bundle) {
        this.r = bundle;
    }

    public Map<String, String> getData() {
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
    public static class Notification {
        public final String a;
        public final String b;

        public Notification(NotificationParams params) {
            this.a = params.a("gcm.notification.title");
            this.b = params.a("gcm.notification.body");
        }
    }
}
