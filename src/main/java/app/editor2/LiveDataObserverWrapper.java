/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each emitted value to
 * it. equals and hashCode delegate to the wrapped function, so two wrappers around the same
 * listener compare equal and LiveData can match them on a repeated observe or on removeObserver.
 */
package app.editor2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 listener;

    public LiveDataObserverWrapper(OpacityListener opacityListener) {
        super();
        this.listener = opacityListener;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            z = Intrinsics.areEqual(this.listener, ((FunctionAdapter) object).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.listener;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }
}
