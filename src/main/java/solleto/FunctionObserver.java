package solleto;

import androidx.lifecycle.x;

import bj.l_2;
import cj.f_2;
import cj.j_2;

// LiveData observer that forwards every new value to the wrapped function.
public final class FunctionObserver implements x, f_2 {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    /**
     * Exposes the wrapped function so that two observers can be compared by their functions.
     */
    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = false;
        // Equal to any observer that also exposes a function, when the two functions are equal.
        // hashCode agrees because it hashes the same function.
        if (other instanceof x && other instanceof f_2) {
            l_2 otherFunction = ((f_2) other).a();
            same = j_2.a(this.function, otherFunction);
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
