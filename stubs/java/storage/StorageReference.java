package storage;

import java.io.File;

/** Stand-in for a Cloud Storage reference under the package name DownloadableContent uses (not served by any registry). */
public final class StorageReference {
    private final com.google.firebase.storage.StorageReference reference;

    StorageReference(com.google.firebase.storage.StorageReference reference) {
        this.reference = reference;
    }

    public FileDownloadTask getFile(File destinationFile) {
        return reference.getFile(destinationFile);
    }
}
