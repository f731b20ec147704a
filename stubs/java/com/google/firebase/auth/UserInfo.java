package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's user info (sign-in services are not rebuilt). */
public interface UserInfo {
    String getProviderId();
}
