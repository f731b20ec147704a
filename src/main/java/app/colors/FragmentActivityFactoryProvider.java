/*
 * Hands the hosting activity's default ViewModelProvider factory to a view-model lazy, so view
 * models are built with the activity's factory.
 */
package app.colors;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityFactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentActivityFactoryProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException when the fragment is not attached, so this
      // must run only after attachment.
      ViewModelProvider.Factory var1 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      Intrinsics.checkNotNullExpressionValue(var1, "requireActivity().defaultViewModelProviderFactory");
      return var1;
   }
}
