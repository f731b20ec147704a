package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's Facebook provider (sign-in services are not rebuilt). */
public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken);
    }
}
