/*
 * Returns, on each call, the default view-model creation extras of the activity hosting the
 * fragment; requireActivity throws if the fragment is detached.
 */
package app.template;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityOwnerSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
