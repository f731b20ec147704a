package com.google.firebase.remoteconfig;

/** Stand-in for one Remote Config value (not served by any registry). */
public interface FirebaseRemoteConfigValue {
    String asString();

    long asLong();

    boolean asBoolean();
}
