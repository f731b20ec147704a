/*
 * Returns the host activity's ViewModelStore on each call, so view models resolved through it live
 * in the activity's store and are shared with anything else using that store; requireActivity
 * throws if the fragment is detached.
 */
package app.editor.actions;

import androidx.fragment.app.Fragment;

public final class ActivityStoreSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Object invoke() {
        androidx.lifecycle.ViewModelStore store = this.fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
