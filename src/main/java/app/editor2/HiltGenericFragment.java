/*
 * Hilt base for generic ControlsFragment subclasses, with the same attach, context and component
 * handling as the binding variant. The context wrapper is built once, member injection runs once
 * through FragmentInjector, and the component manager is created lazily under componentLock.
 * Injection casts this instance to FeaturesFragment, so it requires that subclass, and the default
 * view model factory gets an extra SavedStateExtrasFactory.wrap layer.
 */
package app.editor2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.editor.actions.ControlsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltGenericFragment<T> extends ControlsFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured with the wrapper; true makes getContext hand out the wrapper even without an
     * attached base context.
     */
    public boolean disableGetContextFix;
    /**
     * volatile pairs with componentLock so readers outside the lock see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The null guard means the wrapper and flag are computed once, from the context present at
     * first attach.
     */
    public final void initContextWrapper() {
        Context baseContext;
        if (this.contextWrapper == null) {
            baseContext = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean z;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means first attach and passes; a later attach must map back to the same
        // activity, or IllegalStateException is thrown.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The Context overload of Fragment.onAttach calls this one on activity hosts, so the flag
        // prevents a second injection.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((FeaturesFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((FeaturesFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapped context, while the original inflater's settings are
        // kept by cloneInContext.
        return baseLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager<Object>
    public final Object generatedComponent() {
        // The manager is created at most once: the unlocked check skips locking after creation,
        // the locked check resolves a race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory falls back to the superclass factory, and the result is wrapped once more
        // before use.
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
        // Returns null only when detached with the fix enabled; otherwise returns the wrapper,
        // creating it on demand.
        if (super.getContext() == null && !this.disableGetContextFix) {
            fragmentContextWrapper = null;
        } else {
            initContextWrapper();
            fragmentContextWrapper = this.contextWrapper;
        }
        return fragmentContextWrapper;
    }
}
