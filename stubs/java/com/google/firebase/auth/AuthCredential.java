package com.google.firebase.auth;

/** Stand-in for a Firebase Authentication credential (sign-in services are not rebuilt): its provider and token. */
public abstract class AuthCredential {
    private final String provider;
    private final String token;

    protected AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }

    public String getToken() {
        return token;
    }
}
