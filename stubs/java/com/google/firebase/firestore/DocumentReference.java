package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** Stand-in for a Firestore document reference (not served by any registry): one JSON file. */
public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(new DocumentSnapshot(this, firestore.client().read(path)));
        } catch (Exception e) {
            return failed(e);
        }
    }

    /** Replaces the whole document with the fields of data (a map or an object mapped like the real client). */
    public Task<Void> set(Object data) {
        try {
            Map<String, Object> fields = ClassMapper.toMap(data);
            firestore.client().write(path, fields);
            return Tasks.forResult(null);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            return failed(e);
        }
    }

    /** set(data) under its obfuscated name. */
    public Task<Void> b(Object data) {
        return set(data);
    }

    public Task<Void> delete() {
        try {
            firestore.client().delete(path);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return failed(e);
        }
    }

    private static <T> Task<T> failed(Exception e) {
        return Tasks.forException(new FirebaseFirestoreException(e.toString(), e));
    }
}
