/*
 * Supplies the view-model store of the activity hosting the fragment, so view models created
 * through it live as long as that activity rather than the fragment.
 */
package app.template;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.fragment.requireActivity().getViewModelStore();

        // Fails with this message if the store is null.
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");

        return store;
    }
}
