package app.editor.actions;

import androidx.fragment.app.Fragment;

public final class FragmentStoreSupplier extends cj.k_2 implements bj.a_2 {
    public final Fragment fragment;

    public FragmentStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        // Like the other suppliers, reads from fragment.b0() instead of the fragment itself.
        return this.fragment.b0().k();
    }
}
