/*
 * Hilt base for a view-binding fragment whose generated component is driven through Refreshable.
 * On attach it checks that a re-attach uses the same activity and creates a context wrapper once.
 * It then casts the component to Refreshable and calls refresh() once. The component manager is
 * built lazily under a lock, getContext() and the inflater use Hilt context wrappers, and the
 * view-model factory is wrapped with Hilt's fragment factory. After onViewCreated's super call,
 * the binding is passed to bindContent for subclasses.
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
public abstract class HiltInjectedBindingFragment<B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by initContext; getContext() returns this wrapper instead of the base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * volatile so the double-checked lock in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    /**
     * Guards refresh() so it runs once per fragment instance, even when both onAttach overloads
     * run for one attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // A wrapper from an earlier attach must belong to this activity; attaching to a different
        // activity throws here.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        // Only the first attach reaches refresh(); later attaches skip it.
        if (!injected) {
            injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            TemplatePagerFragment fragment = (TemplatePagerFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            Refreshable refreshable = (Refreshable) generatedComponent();
            TemplatePagerFragment fragment = (TemplatePagerFragment) this;
            refreshable.refresh();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a wrapper tied to this fragment instead of the
        // plain activity context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the locked check stops two
        // threads from each building one.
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
        // Returns null before the first attach. While attached it returns the wrapper. After
        // detach it returns the wrapper only if initContext set contextInitialized to true.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initContext();
        return componentContext;
    }

    public final void initContext() {
        // Runs at most once, so the wrapper keeps the base context of the first attach.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Fills the fragment's views once its view is created. */
    public void bindContent(B binding) {
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super.onViewCreated, so a subclass that overrides onViewCreated must call
        // super or bindContent is skipped.
        bindContent(getBinding());
    }
}
