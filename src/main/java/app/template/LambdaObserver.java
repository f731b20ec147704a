/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to it.
 */
package app.template;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as the same observer; an object counts only if it is both an Observer and a
     * FunctionAdapter.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
