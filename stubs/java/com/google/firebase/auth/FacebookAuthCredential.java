package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's Facebook credential (sign-in services are not rebuilt). */
public final class FacebookAuthCredential extends AuthCredential {
    public FacebookAuthCredential(String accessToken) {
        super("facebook.com");
    }
}
