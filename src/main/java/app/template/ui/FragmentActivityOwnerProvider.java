/*
 * Zero-argument function object that, on each invoke, fetches the default view model creation
 * extras of the activity hosting the stored fragment; requireActivity throws IllegalStateException
 * when the fragment is not attached.
 */
package app.template.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model creation extras
public final class FragmentActivityOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentActivityOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}
