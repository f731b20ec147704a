package com.google.firebase.firestore;

import java.util.Map;

/** Stand-in for a Firestore document snapshot (not served by any registry). */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    /** toObject(valueType) under its obfuscated name. */
    public <T> T b(Class<T> valueType) {
        return toObject(valueType);
    }

    /** The document's fields set on a new valueType object by Firestore's mapping rules; null when missing. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ClassMapper.toObject(data, valueType, reference.getPath());
    }
}
