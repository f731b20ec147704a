package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for a document of a query result (not served by any registry); it always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
