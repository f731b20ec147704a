package solleto;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

// Returns the owner's default creation extras, or the empty extras when the owner provides none.
public final class ViewModelFactoryProducer extends Lambda implements bj.a_2 {
    public final kotlin.Lazy ownerLazy;

    public ViewModelFactoryProducer(kotlin.Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(this.ownerLazy);
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Owners that are not HasDefaultViewModelProviderFactory get the fixed d1.a_2.a_3.b instead of their own defaults.
        return defaultsOwner != null ? defaultsOwner.k() : d1.a_2.a_3.b;
    }
}
