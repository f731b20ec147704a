package app.template;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.p0_2;

/**
 * Supplies the host activity's view model store, so the view model is kept as long as the activity
 * is.
 */
public final class ViewModelStoreSupplier extends cj.k_2 implements bj.a_2 {

    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        p0_2 store = this.fragment.b0().r();

        cj.j_2.e(store, "requireActivity().viewModelStore");

        return store;
    }
}
