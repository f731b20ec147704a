package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Firestore query result (not served by any registry). */
public class QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;

    protected QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    /** getDocuments() under its obfuscated name. */
    public List<DocumentSnapshot> e() {
        return getDocuments();
    }
}
