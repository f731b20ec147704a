package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** Stand-in for Firestore's failure type (not served by any registry). */
public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
