/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it. equals and hashCode follow the wrapped function, so two adapters around the same handler
 * compare equal and hash alike.
 */
package app.editor.image;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserver(BoardVisibilityHandler handler) {
        callback = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bl;

        // Any Observer that is also a FunctionAdapter matches on its delegate, not just instances
        // of this class.
        if (obj instanceof Observer && obj instanceof FunctionAdapter) {
            bl = Intrinsics.areEqual(callback, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
