package vd;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firestore's query result under the obfuscated name the app declares (not served by any registry). */
public final class p_2 extends QuerySnapshot {
    private final List<QueryDocumentSnapshot> documents;

    public p_2(Query query, List<QueryDocumentSnapshot> documents) {
        super(query, documents);
        this.documents = documents;
    }

    /** The documents, in order. */
    public List<QueryDocumentSnapshot> a() {
        return new ArrayList<>(documents);
    }
}
