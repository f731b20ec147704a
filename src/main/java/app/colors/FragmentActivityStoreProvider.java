/*
 * Despite the name, returns the hosting activity's default CreationExtras, reading the activity on
 * each call.
 */
package app.colors;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentActivityStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentActivityStoreProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Object invoke() {
      // Throws IllegalStateException if the fragment is not attached.
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
