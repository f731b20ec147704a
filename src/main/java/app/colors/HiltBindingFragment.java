/*
 * Gives view-binding fragments Hilt injection. On the first attach it wraps the host context in a
 * fragment context wrapper, builds the fragment's component lazily, and passes this fragment to
 * the component's attachTo, which needs the fragment to be a ColorsFragment. getContext and the
 * layout inflater both hand out that wrapper, so lookups and inflated views resolve through the
 * fragment's component. The default ViewModel factory is Hilt's fragment factory passed through
 * SavedStateExtrasFactory.wrap.
 */
package app.colors;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach; this flag limits injection to the first of
     * them.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;

        // Throws IllegalStateException when the fragment is attached again to a different activity
        // while still holding a wrapper over the old one. A first attach, with the wrapper still
        // null, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // The flag is set before injecting. The cast to ColorsFragment throws ClassCastException
        // for any other subclass.
        if (!this.injected) {
            this.injected = true;
            ((ColorsFragmentHost) this.generatedComponent()).attachTo((ColorsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ColorsFragmentHost) this.generatedComponent()).attachTo((ColorsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper of its own context makes views inflated by this
        // fragment see the fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }

            }
        }

        // Each call asks the manager for its component; the double check above builds the manager
        // at most once.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // Before attach, there is no host context and contextInitialized is still false, so this
        // returns null like a plain fragment. After detach it returns null only when the flag is
        // false; otherwise it keeps returning the existing wrapper.
        if (super.getContext() == null && !contextInitialized) return null;

        initContextWrapper();
        return contextWrapper;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Builds the wrapper only once; later calls keep the first one, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the host context; getContext uses it to decide whether the wrapper is
            // still returned once the host context is gone.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** The page's view binding (BaseFragment.getBinding()), as ColorsFragment reads it. */
    public final androidx.viewbinding.ViewBinding requireBinding() {
        return getBinding();
    }
}
