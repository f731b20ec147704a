/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and calls the function with each
 * delivered value. Equality and hash code follow the wrapped function, so two adapters around the
 * same function are equal.
 */
package app.editor.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverAdapter(ScalerRefreshAction scalerRefreshAction) {
        this.function = scalerRefreshAction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and then only
        // when their delegates are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
