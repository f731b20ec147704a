package app.editor.actions;

public final class LambdaObserver implements androidx.lifecycle.x, cj.f_2 {
    public final bj.l_2 function;

    public LambdaObserver(StickerOpacityLambda stickerOpacityLambda) {
        this.function = stickerOpacityLambda;
    }

    public final bj.l_2 a() {
        return this.function;
    }

    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equality and hash follow the wrapped function. Two wrappers of the same function therefore
     * compare equal.
     */
    public final boolean equals(Object obj) {
        boolean result = false;
        if ((obj instanceof androidx.lifecycle.x) && (obj instanceof cj.f_2)) {
            result = cj.j_2.a(this.function, ((cj.f_2) obj).a());
        }
        return result;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
