package pf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/** Stand-in for Remote Config's settings under the obfuscated name the app calls (not served by any registry). */
public final class f_2 extends FirebaseRemoteConfigSettings {
    public f_2(a_2 builder) {
        super(builder);
    }

    /** The settings builder under its obfuscated name. */
    public static final class a_2 extends FirebaseRemoteConfigSettings.Builder {
    }
}
