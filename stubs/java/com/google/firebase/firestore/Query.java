package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for a Firestore query (not served by any registry): all documents of one collection, ordered by id. */
public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** get() under its obfuscated name. */
    public Task<vd.p_2> a() {
        return get();
    }

    /** All documents of the collection; the result is a QuerySnapshot under the obfuscated type a caller declares. */
    public Task<vd.p_2> get() {
        try {
            LocalDocuments store = firestore.client();
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (String id : store.list(path)) {
                String documentPath = path + "/" + id;
                Map<String, Object> data = store.read(documentPath);
                if (data != null) {
                    documents.add(new QueryDocumentSnapshot(new DocumentReference(firestore, documentPath), data));
                }
            }
            return Tasks.forResult(new vd.p_2(this, documents));
        } catch (Exception e) {
            return Tasks.forException(new FirebaseFirestoreException(e.toString(), e));
        }
    }
}
