/*
 * Returns the fragment it was given on every call, making that fragment the owner whose ViewModel
 * store and factory are used.
 */
package solleto;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

// Supplies the fragment that owns the ViewModel store.
public final class OwnerProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
