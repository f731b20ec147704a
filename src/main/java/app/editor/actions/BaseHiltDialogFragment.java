/*
 * Base for a fragment whose dependencies come from a Hilt component: on attach it wraps the host
 * context once, then on the first attach it asks the lazily built fragment component to inject the
 * fragment, cast to StickerSizeFragment. getContext and the layout inflater both hand out the
 * component-aware wrapper instead of the raw context, and the default view model factory is
 * wrapped in Hilt's fragment factory. The wrapper is built once and kept, so a later attach
 * through the Activity overload must be to the same activity or a state check fails.
 */
package app.editor.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltDialogFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before the injection call so injection runs at most once per instance, even when both
     * onAttach overloads run for the same attach.
     */
    public boolean injected = false;
    public boolean isGeneratedContext;
    /**
     * Built lazily under componentLock with double-checked locking; volatile so another thread
     * never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper kept from the first attach still points at the old activity, so reattaching
        // to a different one is rejected here.
        dagger.hilt.internal.Preconditions.checkState((contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            ((StickerSizeFragmentCallback) generatedComponent()).injectStickerSizeFragment((StickerSizeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            ((StickerSizeFragmentCallback) generatedComponent()).injectStickerSizeFragment((StickerSizeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper so views it inflates can reach this
        // fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context and the flag unset, this reports null like a plain
        // fragment instead of wrapping nothing.
        if (super.getContext() == null && !isGeneratedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records Hilt's get-context flag from the host context; when true, getContext keeps
            // returning the wrapper even after the base context becomes null.
            isGeneratedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
