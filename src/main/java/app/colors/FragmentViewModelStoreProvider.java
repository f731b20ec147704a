package app.colors;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.p0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's store, so models fetched through it outlive this fragment.
 */
public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentViewModelStoreProvider(Fragment var1) {
      super(0);
      this.fragment = var1;
   }

   @Override
   public final Object invoke() {
      p0_2 var1 = this.fragment.b0().r();
      Intrinsics.e(var1, "requireActivity().viewModelStore");
      return var1;
   }
}
