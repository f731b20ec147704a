/*
 * Store producer that forces the shared owner Lazy and returns that owner's ViewModelStore. It
 * reads the same owner as ViewModelFactoryProvider, so LogoViewModel is kept in the fragment's own
 * store.
 */
package sytedex;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Lazy $owner$delegate;

   public ViewModelStoreProvider(Lazy ownerDelegate) {
      super(0);
      this.$owner$delegate = ownerDelegate;
   }

   @Override
   public ViewModelStore invoke() {
      return ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
   }
}
