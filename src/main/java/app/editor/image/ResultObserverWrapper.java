/*
 * Adapts a DownloadResultHandler into a LiveData Observer, forwarding each emitted value, null
 * included, to its invoke method.
 */
package app.editor.image;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ResultObserverWrapper(DownloadResultHandler function) {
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

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        // Two wrappers are equal when they wrap equal functions, so LiveData treats a second
        // wrapper around the same handler as the same observer; hashCode follows the function to
        // match.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            result = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
