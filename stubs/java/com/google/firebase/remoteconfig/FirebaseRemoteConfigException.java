package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** Stand-in for Remote Config's failure type (not served by any registry). */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
