/*
 * Adapts a one-argument function into a LiveData Observer. Each changed value is passed straight
 * to the wrapped function. Equality and hashing follow that function, so two adapters around the
 * same function instance count as the same observer.
 */
package com.design.studio.ui.template.soft;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public LambdaObserver(TemplatesUpdater templatesUpdater) {
        this.function = templatesUpdater;
    }

    @Override // FunctionAdapter
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        boolean isEqual = false;
        // Another observer equals this one only if it also exposes a function delegate that is
        // equal to this delegate. A plain Observer never does.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isEqual = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return isEqual;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
