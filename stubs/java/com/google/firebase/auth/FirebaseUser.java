package com.google.firebase.auth;

import java.util.List;

/** Stand-in for a Firebase Authentication user (sign-in services are not rebuilt). */
public abstract class FirebaseUser implements UserInfo {
    public abstract boolean isAnonymous();

    public abstract List<? extends UserInfo> getProviderData();

    /** The user's app (obfuscated name the app calls). */
    public abstract com.google.firebase.FirebaseApp J();
}
