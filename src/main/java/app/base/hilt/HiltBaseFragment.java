/*
 * Connects a fragment to Hilt by hand. On the first attach it wraps the base context, builds one
 * FragmentComponentManager when first asked, and injects the fragment. onAttach calls
 * ensureContextWrapper before generatedComponent. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, so callers and inflated views see the Hilt context. The componentManager,
 * generatedComponent and injected fields are shared by these methods and are set at most once per
 * instance.
 */
package app.base.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.editor.actions.ControlsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T> extends ControlsFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Context wrapper that getContext returns. ensureContextWrapper creates it lazily, and nothing
     * in this class resets it.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile so that the unlocked null check in generatedComponent only sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the FragmentGetContextFix disabled flag. When it is true, getContext keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean injectionEnabled;

    public final void ensureContextWrapper() {
        if (componentManager == null) {
            componentManager =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectionEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is reattached to a different activity than the one its existing
        // wrapper was built on. A first attach passes because componentManager is still null.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes injection run only once, even if both onAttach overloads fire
        // for the same attach.
        if (!injected) {
            injected = true;
            FragmentComponent baseFragmentComponent = (FragmentComponent) generatedComponent();
            // This cast requires the concrete subclass to be MainFeaturesFragment; any other
            // subclass throws ClassCastException here.
            MainFeaturesFragment fragment = (MainFeaturesFragment) this;
            baseFragmentComponent.injectMainFeaturesFragment(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FragmentComponent baseFragmentComponent = (FragmentComponent) generatedComponent();
            MainFeaturesFragment fragment = (MainFeaturesFragment) this;
            baseFragmentComponent.injectMainFeaturesFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt wrapper gives every view inflated by this fragment the
        // wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock entirely.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With a null base context this returns null, unless the fix flag is disabled; in that
        // case it returns the cached wrapper.
        if (super.getContext() == null && !injectionEnabled) {
            return null;
        }
        ensureContextWrapper();
        return componentManager;
    }
}
