/*
 * Suspends a coroutine until a Play services Task finishes and returns the task's result. A task
 * that is already complete is resolved at once without suspending: its exception is thrown, a
 * cancellation becomes a CancellationException, and otherwise the result is returned. For a
 * pending task, a completion listener hands the outcome to the cancellable continuation built from
 * the caller's continuation.
 */
package signin;

import com.google.android.gms.tasks.OnCompleteListener;

import com.google.android.gms.tasks.Task;

import ff.b_2;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import lj.f_2;

import lj.g_2;

public final class TasksKt {
    public static final <T> Object awaitTask(final Task<T> task, Continuation<? super T> continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                // The exception is checked before isCanceled, so a completed task that reports an
                // exception throws that exception rather than a CancellationException.
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            final g_2 cancellableContinuationImpl = new g_2(b_2.i0(continuation));
            cancellableContinuationImpl.p();
            task.addOnCompleteListener(new OnCompleteListener<T>() {
                @Override
                public final void onComplete(Task<T> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Exception exception = task.getException();
                    f_2<T> cancellableContinuation = (f_2) cancellableContinuationImpl;
                    if (exception == null) {
                        if (task.isCanceled()) {
                            cancellableContinuation.e(null);
                            return;
                        } else {
                            cancellableContinuation.d(task.getResult());
                            return;
                        }
                    }
                    cancellableContinuation.resumeWith(b_2.L(exception));
                }
            });
            return cancellableContinuationImpl.o();
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as the one from getException(), escape
            // unwrapped even though awaitTask declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
