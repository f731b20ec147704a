/*
 * Hilt base for ScaleTypeFragment that gives it a wrapped context and a lazily built component,
 * and on the first attach casts that component to ReadyListener and calls onReady(). Both onAttach
 * overloads share the injectionDone guard, so the call happens once per instance whichever
 * overload the framework uses.
 */
package app.editor.image;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScaleTypeFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile pairs with the lock in generatedComponent so a manager built on one thread is seen
     * whole by a reader on another.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;

    public final void ensureContext() {
        // Only the first call builds the wrapper from the base context; every later call does
        // nothing.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag read here decides, in getContext, whether a detached fragment still returns
            // its wrapper.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A retained instance re-attached to a different activity fails here with
        // IllegalStateException, since its wrapper still points to the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ReadyListener listener = (ReadyListener) this.generatedComponent();
            ScaleTypeFragment fragment = (ScaleTypeFragment) this;
            listener.onReady();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ReadyListener listener = (ReadyListener) this.generatedComponent();
            ScaleTypeFragment fragment = (ScaleTypeFragment) this;
            listener.onReady();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater s = super.onGetLayoutInflater(bundle);
        // Inflating through this clone makes views see the Hilt wrapper rather than the plain
        // context.
        return s.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(s, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment view-model factory, layered on the base factory, is passed through
        // SavedStateExtrasFactory.wrap.
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach with injected false this returns null; with injected true the
        // wrapper built at attach is returned.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.ensureContext();
        return this.contextWrapper;
    }
}
