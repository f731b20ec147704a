package com.google.firebase.firestore;

import localservices.LocalServices;

/**
 * Stand-in for Cloud Firestore's client (not served by any registry). Documents are JSON files in a
 * local folder (setting {@code localservices.data}, see {@link LocalServices}): document
 * {@code a/b} is {@code firestore/a/b.json}. Reads and writes do the work on those files and return
 * completed tasks.
 * <p>Fields {@code b}, {@code h} and {@code i} are read by DesignStudioApp.onCreate, which holds the
 * body of {@link #setFirestoreSettings} inline: {@code b} is the lock, {@code h} the settings and
 * {@code i} the started client (set by the first read or write).
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static Object owner;
    public final Object b = new Object();
    public FirebaseFirestoreSettings h = new FirebaseFirestoreSettings.Builder().build();
    public LocalDocuments i;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** getInstance() under its obfuscated name. */
    public static FirebaseFirestore c() {
        return getInstance();
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return h;
    }

    /** collection(path) under its obfuscated name. */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, LocalDocuments.path(collectionPath, true));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, LocalDocuments.path(documentPath, false));
    }

    LocalDocuments client() {
        synchronized (b) {
            if (i == null) {
                i = new LocalDocuments(LocalServices.firestoreDir());
            }
            return i;
        }
    }
}
