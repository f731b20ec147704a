/*
 * Fragment base that links a fragment to Hilt. A FragmentContextWrapper around the base context is
 * created on first need, and a FragmentComponentManager on first component request. On attach, the
 * fragment passes itself, cast to ShapeChangerFragment, to the component's onShapeChanged. Both
 * onAttach overloads and getContext go through the private inject(), which builds the wrapper only
 * when none exists, so one wrapper serves the whole instance.
 */
package app.editor.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBindingFragmentBase<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps the onShapeChanged call to one per instance, even though both onAttach overloads can
     * reach it.
     */
    public boolean injectionDone = false;

    private void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // Built once, from the base context present at that moment; the flag comes from the
            // same context.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // as with a retained instance that is reattached.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Subclasses must be ShapeChangerFragment, or the cast throws ClassCastException.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ShapeChangeCallback) generatedComponent()).onShapeChanged((ShapeChangerFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((ShapeChangeCallback) generatedComponent()).onShapeChanged((ShapeChangerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

        // Views inflated through the cloned inflater sit in a Hilt context wrapper and can reach
        // this fragment's component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the manager once, even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the FragmentGetContextFix flag is
        // false; otherwise it returns the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}
