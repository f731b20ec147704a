/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each emitted value to
 * it. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package app.daltenex;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(final Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(final Object o) {
        // Accepts any observer that also exposes a function delegate, not just this class, and
        // compares the delegates with null-tolerant equality.
        if (o instanceof Observer && o instanceof FunctionAdapter) {
            final Object delegate = ((FunctionAdapter) o).getFunctionDelegate();
            return Intrinsics.areEqual(this.function, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
