package app.template;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.p0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the host activity's view model store, so the view model is kept as long as the activity
 * is.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        p0_2 store = this.fragment.b0().r();

        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");

        return store;
    }
}
