/*
 * Base fragment for unlockable content that builds a Hilt fragment component on demand, wraps the
 * fragment's context and layout inflater in a Hilt context wrapper, and injects once on attach.
 * Both onAttach overloads run the same sequence: make sure the wrapper exists, then call
 * onInjected on the generated component unless that was already done. getContext returns the
 * wrapper instead of the raw context, so code using the fragment's context sees the wrapped one.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.design.studio.ui.content.common.entity.DownloadableContent;
import com.design.studio.ui.editor.background.stock.view.StockBackgroundFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.content.unlock.ContentUnlockFragment;

public abstract class GeneratedComponentFragment<C extends DownloadableContent, VB extends androidx.viewbinding.ViewBinding>
        extends ContentUnlockFragment<C, VB> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Created once by ensureContextWrapper and then reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the fragment has no host
     * context.
     */
    public boolean hasHiltContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(final Activity activity) {
        // Calls super, which satisfies the framework's check
        // that onAttach reached the base class.
        super.onAttach(activity);

        final ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // With no wrapper yet (first attach) the check passes; otherwise the wrapper's activity
        // must be the one now attaching.
        boolean z = true;
        if (wrapper != null) {
            final Context activity2 = FragmentComponentManager.findActivity(wrapper);
            z = (activity2 == activity);
        }
        // Throws IllegalStateException if the fragment reattaches to a different activity.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();

        // The injected flag limits onInjected to a single call, even when both onAttach overloads
        // run for one attach.
        if (!injected) {
            injected = true;
            final FragmentInjectCallback callback = (FragmentInjectCallback) this.generatedComponent();
            final StockBackgroundFragment fragment = (StockBackgroundFragment) this;

            callback.onInjected();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

        this.ensureContextWrapper();

        if (!injected) {
            injected = true;
            final FragmentInjectCallback callback = (FragmentInjectCallback) generatedComponent();
            final StockBackgroundFragment fragment = (StockBackgroundFragment) this;

            callback.onInjected();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the Hilt-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked lazy creation as the activity version, guarded by
        // componentLock and the volatile field.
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context, this returns null unless the fix-disabled flag was
        // set by an earlier call.
        if (super.getContext() == null && !hasHiltContext) return null;

        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            Context context = super.getContext();
            // Built from the host context only once; later calls keep this first wrapper.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only once, at the same time the wrapper is created.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
