/*
 * Returns the host activity's default ViewModel factory each time it is invoked, so view models
 * built with it are created as the activity would create them; requireActivity throws if the
 * fragment is not attached.
 */
package app.editor.actions;

import androidx.fragment.app.Fragment;

public final class ActivityFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        androidx.lifecycle.ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
