package app.ui.fonts;

import android.content.Context;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The Hilt base of FontsFragment (what Hilt generates for an entry-point fragment): the fragment's
 * context is its Hilt context wrapper, which FontAdapter takes. FontsFragment has no injected
 * fields, so nothing is injected.
 */
public abstract class HiltFontsFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }
}
