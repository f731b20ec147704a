package com.google.firebase.storage;

import localservices.LocalServices;

import java.io.File;

/**
 * Stand-in for Cloud Storage for Firebase (not served by any registry). Objects are files under the
 * local folder {@code storage/} of the setting {@code localservices.data} (see {@link LocalServices}).
 */
public class FirebaseStorage {
    private static FirebaseStorage instance;
    private static Object owner;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    File root() {
        return LocalServices.storageDir();
    }
}
