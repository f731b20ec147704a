/*
 * Returns the host activity's default CreationExtras on each call, the extra inputs a view model
 * factory may read; requireActivity throws if the fragment is detached.
 */
package app.editor.actions;

import androidx.fragment.app.Fragment;

public final class FragmentStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
