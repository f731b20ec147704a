/*
 * Adapts a one-argument function into a LiveData observer whose equality and hash code come from
 * the wrapped function, so two wrappers of one function count as the same observer.
 */
package solleto;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// LiveData observer that forwards every new value to the wrapped function.
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate;
        // everything else, null included, is unequal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            same = Intrinsics.areEqual(this.function, otherFunction);
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
