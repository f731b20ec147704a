/*
 * Supplies CreationExtras for a view model from a lazily resolved owner: the owner's default
 * extras when it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package app.colors;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy lazy;

   public CreationExtrasProvider(Lazy var1) {
      super(0);
      this.lazy = var1;
   }

   @Override
   public final Object invoke() {
      // Reading the Lazy here resolves the owner on first invocation, not when this provider is
      // constructed.
      ViewModelStoreOwner var3 = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
      HasDefaultViewModelProviderFactory var1;
      if (var3 instanceof HasDefaultViewModelProviderFactory) {
         var1 = (HasDefaultViewModelProviderFactory)var3;
      } else {
         var1 = null;
      }

      androidx.lifecycle.viewmodel.CreationExtras var2;
      if (var1 != null) {
         var2 = var1.getDefaultViewModelCreationExtras();
      } else {
         var2 = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
      }

      return var2;
   }
}
