/*
 * Base fragment that connects a view-binding fragment to Hilt. On attach it checks that a
 * re-attach uses the same activity and creates a context wrapper once. It then injects exactly
 * once, casting the generated component to FragmentInjector. The component manager is built lazily
 * with double-checked locking. getContext() returns the wrapper, the layout inflater is cloned
 * with its own wrapper, and the default view-model factory is wrapped with Hilt's fragment
 * factory.
 */
package app.template;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;
public abstract class HiltBindingFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by initContext from the base context; getContext() returns this instead of the
     * base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile so the double-checked lock in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Decides whether getContext() still returns the wrapper after the base context is gone; it is
     * set from the flag read in initContext.
     */
    public boolean contextInitialized;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; re-attaching to
        // a different activity throws here.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // The flag keeps injection to one run even if both onAttach overloads are reached for the
        // same attach.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TemplateCategoryFragment fragment = (TemplateCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TemplateCategoryFragment fragment = (TemplateCategoryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapper tied to it rather than the plain
        // activity context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextInitialized is false, so
        // this returns null. Once attached, it returns the wrapper. After detach it keeps
        // returning the wrapper only if the flag set contextInitialized to true.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void initContext() {
        // Runs at most once, so later attaches keep the first wrapper, which is why onAttach
        // checks that the activity matches.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
