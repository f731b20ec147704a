package se;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/** Stand-in for a Remote Config value under the obfuscated name the app calls (not served by any registry). */
public final class f_2 {
    private final FirebaseRemoteConfigValue value;

    public f_2(FirebaseRemoteConfigValue value) {
        this.value = value;
    }

    /** asLong */
    public long b() {
        return value.asLong();
    }

    /** asString */
    public String c() {
        return value.asString();
    }

    /** asString */
    public String d() {
        return value.asString();
    }
}
