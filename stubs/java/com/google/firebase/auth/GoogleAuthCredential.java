package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's Google credential (sign-in services are not rebuilt). */
public final class GoogleAuthCredential extends AuthCredential {
    public GoogleAuthCredential(String idToken, String accessToken) {
        super("google.com");
    }
}
