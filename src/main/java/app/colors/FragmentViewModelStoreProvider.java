/*
 * Supplies the hosting activity's ViewModelStore, so a view model obtained through it is kept with
 * the activity and shared with it rather than tied to the fragment.
 */
package app.colors;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentViewModelStoreProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Object invoke() {
      // Needs an attached fragment, since requireActivity throws otherwise.
      ViewModelStore var1 = this.fragment.requireActivity().getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(var1, "requireActivity().viewModelStore");
      return var1;
   }
}
