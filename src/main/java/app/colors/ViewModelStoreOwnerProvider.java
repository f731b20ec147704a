/*
 * Turns a provider's result into a ViewModelStoreOwner, failing with ClassCastException for
 * anything else; ColorsFragment wraps it in a Lazy, so it runs at most once.
 */
package app.colors;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public ViewModelStoreOwnerProvider(FragmentProvider var1) {
      super(0);
      this.provider = var1;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.provider.invoke();
   }
}
