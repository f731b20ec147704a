package rf;

import java.io.File;

/**
 * Stand-in for Cloud Storage's download-to-file task under the obfuscated name the app calls (not
 * served by any registry); it is the one download task, under all its names. {@code o} is the
 * object's size.
 */
public final class b_2 extends storage.FileDownloadTask {
    public long o;

    public void start(File source, File destination) {
        download(source, destination);
    }

    @Override
    protected TaskSnapshot snapshot(long bytesTransferred, long totalByteCount, Exception error) {
        o = totalByteCount;
        return new a_2(this, bytesTransferred, error);
    }

    /** A snapshot: {@code c} bytes transferred, {@code this$0$} its task. */
    public static final class a_2 extends storage.FileDownloadTask.TaskSnapshot {
        public final long c;
        public final b_2 this$0$;

        a_2(b_2 task, long bytesTransferred, Exception error) {
            super(task, error);
            this.this$0$ = task;
            this.c = bytesTransferred;
        }

        @Override
        public long getBytesTransferred() {
            return c;
        }

        @Override
        public long getTotalByteCount() {
            return this$0$.o;
        }
    }
}
