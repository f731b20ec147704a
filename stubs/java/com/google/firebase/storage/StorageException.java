/*
 * The message is the given text followed by the error code in parentheses.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/** Stand-in for Cloud Storage's failure type (not served by any registry). */
public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    StorageException(int errorCode, String message, Throwable cause) {
        super(message + " (" + errorCode + ")", cause);
    }

    static StorageException notFound(String path) {
        return new StorageException(ERROR_OBJECT_NOT_FOUND, "Object does not exist at location " + path + ".", null);
    }
}
