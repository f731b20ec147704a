package app.template;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0_2;

/**
 * Supplies the host activity's default factory, so the view model is built the way the activity
 * would build it.
 */
public final class DefaultFactorySupplier extends cj.k_2 implements bj.a_2 {
    public final Fragment fragment;

    public DefaultFactorySupplier(Fragment fragment) {

        super(0);

        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {
        n0_2.b_2 factory = this.fragment.b0().j();

        cj.j_2.e(factory, "requireActivity().defaultViewModelProviderFactory");

        return factory;
    }
}
