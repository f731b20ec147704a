package rf;

import com.google.firebase.storage.StorageTask;

/**
 * Stand-in for Cloud Storage's task under the obfuscated name the app calls (not served by any
 * registry): {@code b}, {@code c} and {@code f} add success, failure and progress listeners.
 */
public abstract class m_2<ResultT extends m_2.a_2> extends storage.StorageTask<ResultT> {
    public final StorageTask.ListenerManager b = successManager;
    public final StorageTask.ListenerManager c = failureManager;
    public final StorageTask.ListenerManager f = progressManager;

    /** The task's snapshot. */
    public static class a_2 extends StorageTask.SnapshotBase {
        public a_2(StorageTask<?> task, Exception error) {
            super(task, error);
        }
    }
}
