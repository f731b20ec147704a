package rf;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/** Stand-in for Cloud Storage for Firebase under the obfuscated name the app calls (not served by any registry). */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    /** getInstance() */
    public static c_2 c() {
        return INSTANCE;
    }

    /** getReference(path) */
    public StorageReference f(String path) {
        return FirebaseStorage.getInstance().getReference(path);
    }
}
