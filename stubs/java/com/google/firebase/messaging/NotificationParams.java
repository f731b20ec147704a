package com.google.firebase.messaging;

import android.os.Bundle;

/** Stand-in for Firebase Cloud Messaging's notification parameters, its members under the SDK's internal names (no push service here). */
public class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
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
