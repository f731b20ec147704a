package app.editor.actions;

import androidx.fragment.app.Fragment;

public final class ActivityFactorySupplier extends cj.k_2 implements bj.a_2 {
    public final Fragment fragment;

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        // Uses the default factory of fragment.b0(), matching the store that ActivityStoreSupplier
        // provides.
        androidx.lifecycle.n0_2.b_2 factory = this.fragment.b0().j();
        cj.j_2.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
