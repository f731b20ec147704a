package com.google.firebase.auth;

/** Stand-in for a Firebase Authentication credential (sign-in services are not rebuilt): its provider. */
public abstract class AuthCredential {
    private final String provider;

    protected AuthCredential(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
