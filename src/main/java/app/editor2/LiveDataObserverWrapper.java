package app.editor2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import cj.j_2;

public final class LiveDataObserverWrapper implements Observer, f_2 {
    public final l_2 listener;

    public LiveDataObserverWrapper(OpacityListener opacityListener) {
        super();
        this.listener = opacityListener;
    }

    /**
     * Equality and hash follow the wrapped listener, so LiveData treats two wrappers of the same
     * listener as one observer.
     */
    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (object instanceof Observer && object instanceof f_2) {
            z = j_2.a(this.listener, ((f_2) object).a());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final l_2 a() {
        return this.listener;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.listener.invoke(obj);
    }
}
