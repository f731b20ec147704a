/*
 * Picks the ViewModelProvider factory for a lazily resolved owner: the owner's default factory
 * when it offers one, otherwise the fragment's own default.
 */
package app.colors;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy lazy;

   public ViewModelFactoryProvider(Fragment var1, Lazy var2) {
      super(0);
      this.fragment = var1;
      this.lazy = var2;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner var3 = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
      HasDefaultViewModelProviderFactory var1;
      if (var3 instanceof HasDefaultViewModelProviderFactory) {
         var1 = (HasDefaultViewModelProviderFactory)var3;
      } else {
         var1 = null;
      }

      ViewModelProvider.Factory var2;
      if (var1 != null) {
         // A null factory from the owner also falls through to the fragment's factory.
         var2 = var1.getDefaultViewModelProviderFactory();
         if (var2 != null) {
            return var2;
         }
      }

      // In ColorsFragment the owner is the fragment itself, so both branches give the fragment's
      // factory.
      var2 = this.fragment.getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(var2, "defaultViewModelProviderFactory");
      return var2;
   }
}
