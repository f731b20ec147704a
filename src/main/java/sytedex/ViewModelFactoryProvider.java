/*
 * Factory producer for SyteDexFragment's lazily created LogoViewModel that resolves the shared
 * owner Lazy and uses the fragment's own factory as the fallback. Owners without
 * HasDefaultViewModelProviderFactory skip straight to that fallback.
 */
package sytedex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final Fragment $this_viewModels;
   public final Lazy $owner$delegate;

   public ViewModelFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
      super(0);
      this.$this_viewModels = fragment;
      this.$owner$delegate = ownerDelegate;
   }

   // Prefers the owner's default factory and falls back to the fragment's.
   @Override
   public ViewModelProvider.Factory invoke() {
      // Uses the same Lazy as ViewModelStoreProvider, so the store and the factory come from one
      // owner.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory)owner;
      } else {
         factoryOwner = null;
      }

      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
         factory = factoryOwner.getDefaultViewModelProviderFactory();
         // A null factory from the owner also falls through to the fragment's.
         if (factory != null) {
            return factory;
         }
      }

      // When the owner is the fragment itself, as in SyteDexFragment, both paths return the
      // factory from BaseInjectedFragment.
      factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
      // Throws if the fragment reports no default factory.
      Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
      return factory;
   }
}
