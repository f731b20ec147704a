/*
 * Adapts a one-argument Kotlin function to a LiveData Observer, forwarding each change to it.
 */
package app.colors;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public LambdaObserver(StickerTextCallback var1) {
      this.function = var1;
   }

   @Override
   public final Function1 getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object var1) {
      this.function.invoke(var1);
   }

   /**
    * Equality and hash code follow the wrapped function, so two wrappers around the same function
    * count as the same observer.
    */
   @Override
   public final boolean equals(Object var1) {
      boolean var3 = false;
      boolean var2 = var3;
      if (var1 instanceof Observer) {
         var2 = var3;
         if (var1 instanceof FunctionAdapter) {
            var2 = Intrinsics.areEqual(this.function, ((FunctionAdapter)var1).getFunctionDelegate());
         }
      }

      return var2;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }
}
