package app.editor.actions;

import androidx.fragment.app.Fragment;

public final class ActivityStoreSupplier extends cj.k_2 implements bj.a_2 {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Uses the activity's view-model store, so the models it holds outlive this fragment.
     */
    public final Object invoke() {
        androidx.lifecycle.p0_2 store = this.fragment.b0().r();
        cj.j_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
