package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's account-collision failure (sign-in services are not rebuilt). */
public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
