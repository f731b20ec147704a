package com.design.studio.ui.template.soft;

import androidx.lifecycle.Observer;

import bj.l_2;

import cj.f_2;
import cj.j_2;

/**
 * Adapts a one-argument function to a LiveData Observer; every change is passed straight to the
 * function.
 */
public final class LambdaObserver implements Observer, f_2 {

    public final l_2 function;

    public LambdaObserver(TemplatesUpdater templatesUpdater) {
        this.function = templatesUpdater;
    }

    @Override // cj.f_2
    public final l_2 a() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two wrappers are equal when they wrap the same function, and hashCode follows that function,
     * so both stay consistent.
     */
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if ((obj instanceof Observer) && (obj instanceof f_2)) {
            isEqual = j_2.a(this.function, ((f_2) obj).a());
        }
        return isEqual;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
