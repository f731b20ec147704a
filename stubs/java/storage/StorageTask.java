package storage;

/**
 * Stand-in for Cloud Storage's task under the package name DownloadableContent uses (not served by
 * any registry); its listener managers and SnapshotBase are the ones of
 * com.google.firebase.storage.StorageTask.
 */
public abstract class StorageTask<ResultT extends com.google.firebase.storage.StorageTask.ProvideError>
        extends com.google.firebase.storage.StorageTask<ResultT> {
}
