package com.google.firebase;

/** Stand-in for Firebase's base exception (not served by any registry). */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
