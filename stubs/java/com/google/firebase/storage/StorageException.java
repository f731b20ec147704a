package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/** Stand-in for Cloud Storage's failure type (not served by any registry). */
public class StorageException extends FirebaseException {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;
    private final int errorCode;

    StorageException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    static StorageException notFound(String path) {
        return new StorageException(ERROR_OBJECT_NOT_FOUND, "Object does not exist at location " + path + ".", null);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getHttpResultCode() {
        return errorCode == ERROR_OBJECT_NOT_FOUND ? 404 : 0;
    }
}
