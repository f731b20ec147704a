package app.colors;

import androidx.lifecycle.h_2;
import androidx.lifecycle.q0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Owners implementing h_2 supply their own extras; any other owner gets the fixed androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE
 * value.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy lazy;

   public CreationExtrasProvider(Lazy var1) {
      super(0);
      this.lazy = var1;
   }

   @Override
   public final Object invoke() {
      q0_2 var3 = ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue());
      h_2 var1;
      if (var3 instanceof h_2) {
         var1 = (h_2)var3;
      } else {
         var1 = null;
      }

      androidx.lifecycle.viewmodel.CreationExtras var2;
      if (var1 != null) {
         var2 = var1.k();
      } else {
         var2 = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
      }

      return var2;
   }
}
