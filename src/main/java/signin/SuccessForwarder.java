/*
 * OnSuccessListener that passes a task's result unchanged to a stored Function1. Kind 0 and every
 * other kind take separate branches with identical calls, so an out-of-range kind changes nothing.
 */
package signin;

import com.design.studio.ui.boards.BoardsActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessForwarder implements OnSuccessListener {
    // Selects which of the merged callbacks this instance stands for; both forward the result.
    public final int kind;
    public final Function1 callback;

    public SuccessForwarder(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                Function1 f = callback;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                // The result is passed on as an Object with no cast, so the callback must accept
                // the task's result type.
                f.invoke(result);
                break;
            }
            default: {
                int DEFAULT_INT = BoardsActivity.DEFAULT_INT;
                Function1 f = callback;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                f.invoke(result);
                break;
            }
        }
    }
}
