/*
 * Supplies the host activity's default view-model factory; StickerSizeFragment pairs it with
 * ActivityStoreProvider, so its EditorViewModel is built by the activity's factory in the
 * activity's store.
 */
package app.editor.actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactorySupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws with this expression text if the factory comes back null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory2;
    }
}
