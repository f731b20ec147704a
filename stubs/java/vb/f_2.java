package vb;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for the Remote Config Kotlin accessors under the obfuscated names the app calls (not served by any registry). */
public final class f_2 {
    private f_2() {
    }

    /** Firebase.remoteConfig */
    public static pf.e n0() {
        return (pf.e) FirebaseRemoteConfig.getInstance();
    }

    /** remoteConfig[key] */
    public static se.f_2 g0(FirebaseRemoteConfig remoteConfig, String key) {
        return new se.f_2(remoteConfig.getValue(key));
    }
}
