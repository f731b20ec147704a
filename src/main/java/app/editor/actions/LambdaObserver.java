/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each new value straight
 * to it. Equality and hash code follow the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.editor.actions;

public final class LambdaObserver implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    public final kotlin.jvm.functions.Function1 function;

    public LambdaObserver(StickerOpacityLambda stickerOpacityLambda) {
        this.function = stickerOpacityLambda;
    }

    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        boolean result = false;
        // Any Observer that is also a FunctionAdapter qualifies, not only this class; the two
        // delegates are compared with areEqual.
        if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            result = kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return result;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
