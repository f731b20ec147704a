/*
 * Resolves the shared lazy owner, creating it on first use, and returns its ViewModel store; the
 * cast throws if the lazy value is not a ViewModelStoreOwner.
 */
package solleto;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

// Returns the ViewModel store of the lazily resolved owner.
public final class ViewModelStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.Lazy ownerLazy;

    public ViewModelStoreProducer(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
