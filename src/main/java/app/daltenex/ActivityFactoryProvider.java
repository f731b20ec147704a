/*
 * Supplies the host activity's default ViewModel factory on demand, so a fragment can obtain view
 * models scoped to the activity. It goes through requireActivity, so it must only run while the
 * fragment is attached; otherwise that call throws IllegalStateException.
 */
package app.daltenex;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
