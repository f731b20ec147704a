/*
 * Returns the fragment it was built with; ColorsFragment uses it as the ViewModelStoreOwner
 * source, which scopes colorsViewModel to the fragment itself.
 */
package app.colors;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
