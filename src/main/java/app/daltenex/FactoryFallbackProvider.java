/*
 * Picks the ViewModel factory for a view model whose store comes from a lazily resolved owner. If
 * that owner implements HasDefaultViewModelProviderFactory and returns a factory, that factory is
 * used; otherwise the fragment's own default factory is the fallback. In DalteNexFragment the
 * owner is the fragment itself, so both paths end at the fragment's factory.
 */
package app.daltenex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryFallbackProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryFallbackProvider(final Fragment fragment, final Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        Object obj = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
        if (!(obj instanceof HasDefaultViewModelProviderFactory)) {
            obj = null;
        }
        final HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) obj;
        if (factoryOwner != null) {
            final ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null factory from the owner falls through to the fragment's factory instead of
            // being returned.
            if (factory != null) {
                return factory;
            }
        }
        final ViewModelProvider.Factory fallbackFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(fallbackFactory, "defaultViewModelProviderFactory");
        return fallbackFactory;
    }
}
