package app.template;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the host activity's default factory, so the view model is built the way the activity
 * would build it.
 */
public final class DefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment) {

        super(0);

        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {
        n0_2.b_2 factory = this.fragment.b0().j();

        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");

        return factory;
    }
}
