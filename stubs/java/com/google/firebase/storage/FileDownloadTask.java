package com.google.firebase.storage;

/** Stand-in for Cloud Storage's download-to-file task (not served by any registry). */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask() {
    }

    @Override
    protected TaskSnapshot snapshot(long bytesTransferred, long totalByteCount, Exception error) {
        return new TaskSnapshot(bytesTransferred, totalByteCount, error);
    }

    public class TaskSnapshot extends StorageTask<FileDownloadTask.TaskSnapshot>.SnapshotBase {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount, Exception error) {
            super(error);
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
