package app.template;

import androidx.lifecycle.x;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a function to the observer type. Equality and hash use only the wrapped function, so two
 * wrappers of one function are equal.
 */
public final class LambdaObserver implements x, FunctionAdapter {

    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 a() {
        return function;
    }

    @Override
    public final void d(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof x) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
