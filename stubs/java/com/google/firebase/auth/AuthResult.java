package com.google.firebase.auth;

/** Stand-in for the result of a Firebase Authentication sign-in (sign-in services are not rebuilt). */
public interface AuthResult {
    FirebaseUser getUser();
}
