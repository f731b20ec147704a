package storage;

/** Stand-in for Cloud Storage's download-to-file task under the package name DownloadableContent uses (not served by any registry). */
public abstract class FileDownloadTask extends rf.m_2<FileDownloadTask.TaskSnapshot> {
    /** A download's state: bytes transferred and the object's size. */
    public abstract static class TaskSnapshot extends rf.m_2.a_2 {
        protected TaskSnapshot(com.google.firebase.storage.StorageTask<?> task, Exception error) {
            super(task, error);
        }

        public abstract long getBytesTransferred();

        public abstract long getTotalByteCount();
    }
}
