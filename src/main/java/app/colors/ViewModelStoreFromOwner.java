/*
 * Returns the ViewModelStore of the owner held in a Lazy, resolving that owner on the first call.
 */
package app.colors;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreFromOwner extends Lambda implements Function0 {
   public final Lazy lazy;

   public ViewModelStoreFromOwner(Lazy var1) {
      super(0);
      this.lazy = var1;
   }

   @Override
   public final Object invoke() {
      return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
   }
}
