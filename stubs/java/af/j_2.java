package af;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Stand-in for the Remote Config Kotlin accessors under the obfuscated names FramesRepository calls (not served by any registry). */
public final class j_2 {
    private j_2() {
    }

    /** Firebase.remoteConfig */
    public static FirebaseRemoteConfig z(ae.a_2 firebase) {
        return FirebaseRemoteConfig.getInstance();
    }

    /** remoteConfig[key] */
    public static se.f_2 u(FirebaseRemoteConfig remoteConfig, String key) {
        return new se.f_2(remoteConfig.getValue(key));
    }
}
