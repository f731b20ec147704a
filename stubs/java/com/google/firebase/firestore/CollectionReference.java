package com.google.firebase.firestore;

/** Stand-in for a Firestore collection reference (not served by any registry). */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    /** document(path) under its obfuscated name. */
    public DocumentReference c(String documentPath) {
        return document(documentPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, LocalDocuments.path(path + "/" + documentPath, false));
    }
}
