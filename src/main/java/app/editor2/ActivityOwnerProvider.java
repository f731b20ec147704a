package app.editor2;

import androidx.fragment.app.Fragment;

import cj.k_2;

public final class ActivityOwnerProvider extends k_2 implements bj.a_2 {
    public final Fragment fragment;

    public ActivityOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The creation extras come from the activity, matching the activity-scoped store.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
