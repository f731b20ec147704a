/*
 * Each task's result comes from a file operation that is already done, so unlike the real Cloud
 * Storage task there is no cancel, pause or resume, and isCanceled stays false.
 */
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Cloud Storage's task (not served by any registry). The file work is done when the
 * task is made; its end is reported from the main thread's queue, so listeners added right after
 * the call are heard: progress listeners first (at 0, then with the final count), then the task
 * completes.
 * Listeners are added directly or through the listener managers {@code successManager},
 * {@code failureManager} and {@code progressManager} that the app's inlined SDK code uses.
 */
public abstract class StorageTask<ResultT extends StorageTask.ProvideError> extends Task<ResultT> {
    private final TaskCompletionSource<ResultT> source = new TaskCompletionSource<>();
    private final Task<ResultT> task = source.getTask();
    private final List<OnProgressListener<? super ResultT>> progressListeners = new ArrayList<>();
    private ResultT snapshot;
    private ResultT started;

    public interface ProvideError {
        Exception getError();
    }

    /** A task's state: its task and, when it failed, the error. */
    public static class SnapshotBase implements ProvideError {
        private final StorageTask<?> task;
        private final Exception error;

        public SnapshotBase(StorageTask<?> task, Exception error) {
            this.task = task;
            this.error = error;
        }

        public StorageTask<?> getTask() {
            return task;
        }

        @Override
        public Exception getError() {
            return error;
        }
    }

    /** The snapshot of this task's kind. */
    protected abstract ResultT snapshot(long bytesTransferred, long totalByteCount, Exception error);

    /** Copies the object file source into destination, then reports the end. */
    protected final void download(File source, File destination) {
        if (!source.isFile()) {
            finish(snapshot(0, 0, StorageException.notFound(source.getName())));
            return;
        }
        try {
            File parent = destination.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long size = destination.length();
            // The copy happens in one step, so progress is only ever 0 and then the full size. The
            // real task reports progress as the bytes arrive.
            started = snapshot(0, size, null);
            finish(snapshot(size, size, null));
        } catch (IOException e) {
            finish(snapshot(0, 0, new StorageException(StorageException.ERROR_UNKNOWN, e.toString(), e)));
        }
    }

    /**
     * Adds listeners as the real task's listener managers do, given (activity, executor, listener):
     * kind 0 success, 1 failure, 2 progress.
     */
    public final class ListenerManager {
        private final int kind;

        ListenerManager(int kind) {
            this.kind = kind;
        }

        @SuppressWarnings("unchecked")
        public void addListener(Activity activity, Executor executor, Object listener) {
            if (kind == 2) {
                // The activity and executor are ignored for progress listeners: they always run on
                // the main thread, unlike the real manager, which honours both.
                addOnProgressListener((OnProgressListener<? super ResultT>) listener);
            } else if (kind == 0) {
                OnSuccessListener<? super ResultT> l = (OnSuccessListener<? super ResultT>) listener;
                if (executor != null) {
                    task.addOnSuccessListener(executor, l);
                } else if (activity != null) {
                    task.addOnSuccessListener(activity, l);
                } else {
                    task.addOnSuccessListener(l);
                }
            } else {
                OnFailureListener l = (OnFailureListener) listener;
                if (executor != null) {
                    task.addOnFailureListener(executor, l);
                } else if (activity != null) {
                    task.addOnFailureListener(activity, l);
                } else {
                    task.addOnFailureListener(l);
                }
            }
        }

        /** addListener under its obfuscated name. */
        public void a(Activity activity, Executor executor, Object listener) {
            addListener(activity, executor, listener);
        }
    }

    public final ListenerManager successManager = new ListenerManager(0);
    public final ListenerManager failureManager = new ListenerManager(1);
    public final ListenerManager progressManager = new ListenerManager(2);

    final void finish(ResultT result) {
        snapshot = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            Exception error = result.getError();
            if (error == null) {
                List<OnProgressListener<? super ResultT>> listeners;
                synchronized (progressListeners) {
                    listeners = new ArrayList<>(progressListeners);
                }
                for (OnProgressListener<? super ResultT> listener : listeners) {
                    if (started != null) {
                        listener.onProgress(started);
                    }
                    listener.onProgress(result);
                }
                source.setResult(result);
            } else {
                source.setException(error);
            }
        });
    }

    public ResultT getSnapshot() {
        return snapshot;
    }

    public StorageTask<ResultT> addOnProgressListener(OnProgressListener<? super ResultT> listener) {
        synchronized (progressListeners) {
            progressListeners.add(listener);
        }
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Activity activity, OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(Activity activity, OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCompleteListener(Executor executor, OnCompleteListener<ResultT> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public StorageTask<ResultT> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public <C> Task<C> continueWith(Continuation<ResultT, C> continuation) {
        return task.continueWith(continuation);
    }

    @Override
    public <C> Task<C> continueWith(Executor executor, Continuation<ResultT, C> continuation) {
        return task.continueWith(executor, continuation);
    }

    @Override
    public <C> Task<C> continueWithTask(Continuation<ResultT, Task<C>> continuation) {
        return task.continueWithTask(continuation);
    }

    @Override
    public <C> Task<C> continueWithTask(Executor executor, Continuation<ResultT, Task<C>> continuation) {
        return task.continueWithTask(executor, continuation);
    }

    @Override
    public <C> Task<C> onSuccessTask(SuccessContinuation<ResultT, C> continuation) {
        return task.onSuccessTask(continuation);
    }

    @Override
    public <C> Task<C> onSuccessTask(Executor executor, SuccessContinuation<ResultT, C> continuation) {
        return task.onSuccessTask(executor, continuation);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public ResultT getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> ResultT getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
