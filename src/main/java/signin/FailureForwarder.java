/*
 * One OnFailureListener whose kind decides where a failure goes. Kind 0 passes the exception to a
 * Function1 held in target. Kind 1 hands target and the exception to RemoteConfigManager.b. Any
 * other kind fails a TaskCompletionSource by setting the exception on it.
 */
package signin;

import com.google.android.gms.tasks.OnFailureListener;


import com.google.firebase.perf.config.RemoteConfigManager;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FailureForwarder implements OnFailureListener {
    // Selects which of the merged callbacks this instance stands for.
    public final int kind;
    /**
     * Untyped because its real type depends on kind; a mismatched pair fails with
     * ClassCastException at the first failure.
     */
    public final Object target;

    public FailureForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 0: {
                Function1 event = (Function1) target;
                Intrinsics.checkNotNullParameter(event, "$event");
                Intrinsics.checkNotNullParameter(e, "it");
                event.invoke(e);
                break;
            }
            case 1: {
                RemoteConfigManager.b((RemoteConfigManager) target, e);
                break;
            }
            default: {
                ((TaskCompletionSource) target).setException(e);
                break;
            }
        }
    }
}
