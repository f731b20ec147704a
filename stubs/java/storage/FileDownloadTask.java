package storage;

import com.google.firebase.storage.StorageTask.ProvideError;

import java.io.File;

/** Stand-in for Cloud Storage's download-to-file task under the package name DownloadableContent uses (not served by any registry). */
public final class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    void start(File source, File destination) {
        download(source, destination);
    }

    @Override
    protected TaskSnapshot snapshot(long bytesTransferred, long totalByteCount, Exception error) {
        return new TaskSnapshot(bytesTransferred, totalByteCount, error);
    }

    public static final class TaskSnapshot implements ProvideError {
        private final long bytesTransferred;
        private final long totalByteCount;
        private final Exception error;

        TaskSnapshot(long bytesTransferred, long totalByteCount, Exception error) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.error = error;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        @Override
        public Exception getError() {
            return error;
        }
    }
}
