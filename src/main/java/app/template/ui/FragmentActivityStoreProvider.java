/*
 * Zero-argument function object returning the view model store of the fragment's hosting activity,
 * looked up at invoke time rather than at construction; TemplatesFragment passes it to
 * createViewModelLazy, so its view model lives in the activity's store.
 */
package app.template.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = fragment.requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }

}
