package com.google.firebase.perf.config;

import android.util.Log;

/** Stand-in for Firebase Performance's Remote Config manager (not served by any registry): a failed config fetch is only logged. */
public class RemoteConfigManager {
    public static void b(RemoteConfigManager manager, Exception e) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + e);
    }
}
