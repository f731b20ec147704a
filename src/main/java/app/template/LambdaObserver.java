package app.template;

import androidx.lifecycle.x;

/**
 * Adapts a function to the observer type. Equality and hash use only the wrapped function, so two
 * wrappers of one function are equal.
 */
public final class LambdaObserver implements x, cj.f_2 {

    public final bj.l_2 function;

    public LambdaObserver(bj.l_2 function) {
        this.function = function;
    }

    @Override
    public final bj.l_2 a() {
        return function;
    }

    @Override
    public final void d(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof x) && (obj instanceof cj.f_2)) {
            return cj.j_2.a(function, ((cj.f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
