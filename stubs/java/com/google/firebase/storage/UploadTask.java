/*
 * Wraps bytes already written to a local file. Its snapshot gives byte counts and a URI, but
 * unlike the real one it has no metadata.
 */
package com.google.firebase.storage;

import android.net.Uri;

/** Stand-in for Cloud Storage's upload task (not served by any registry). */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final Uri uri;

    UploadTask(Uri uri) {
        this.uri = uri;
    }

    @Override
    protected TaskSnapshot snapshot(long bytesTransferred, long totalByteCount, Exception error) {
        return new TaskSnapshot(bytesTransferred, totalByteCount, error == null ? uri : null, error);
    }

    public class TaskSnapshot extends StorageTask.SnapshotBase {
        private final long bytesTransferred;
        private final long totalByteCount;
        private final Uri uploadSessionUri;

        TaskSnapshot(long bytesTransferred, long totalByteCount, Uri uploadSessionUri, Exception error) {
            super(UploadTask.this, error);
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.uploadSessionUri = uploadSessionUri;
        }

        @Override
        public UploadTask getTask() {
            return UploadTask.this;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        /** The local stand-in has no upload session: this is the stored file's URI. */
        public Uri getUploadSessionUri() {
            return uploadSessionUri;
        }
    }
}
