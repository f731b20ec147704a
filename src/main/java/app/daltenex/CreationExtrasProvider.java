/*
 * Resolves creation extras from a lazily obtained ViewModelStoreOwner. It returns the owner's
 * default extras when the owner implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise. Reading the lazy forces the owner to be created on the first
 * call.
 */
package app.daltenex;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(final Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Object obj = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
        // A null owner also fails the instanceof test, so it falls through to the empty extras.
        if (!(obj instanceof HasDefaultViewModelProviderFactory)) {
            obj = null;
        }
        final HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
