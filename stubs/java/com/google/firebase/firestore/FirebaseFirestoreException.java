package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** Stand-in for Firestore's failure type (not served by any registry). */
public class FirebaseFirestoreException extends FirebaseException {
    public enum Code { UNAVAILABLE, INVALID_ARGUMENT }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code, Throwable cause) {
        super(detailMessage, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
