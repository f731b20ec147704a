package storage;

/** Stand-in for Cloud Storage for Firebase under the package name DownloadableContent imports (not served by any registry). */
public final class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String path) {
        return new StorageReference(com.google.firebase.storage.FirebaseStorage.getInstance().getReference(path));
    }
}
