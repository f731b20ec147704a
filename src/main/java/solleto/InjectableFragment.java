/*
 * Lets Hilt inject a StickerFragment. On attach it builds a wrapping context once, creates the
 * fragment component on first request and injects the fragment at most once. getContext, the
 * layout inflater and the default ViewModel factory are all routed through the Hilt wrappers.
 */
package solleto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sticker.collection.StickerCollectionFragment;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base of StickerFragment: wraps the context and injects the fragment once on attach.
public abstract class InjectableFragment<C extends DownloadableContent>
    extends StickerCollectionFragment<C>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * Guards the one-time creation of the component manager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;
    /**
     * Shared by both onAttach overloads, so the fragment is injected at most once even when both
     * run.
     */
    public boolean injected = false;

    public final void initHiltContext() {
        // Runs only on the first call; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        // Throws when the fragment is reattached to a different activity than the one its existing
        // wrapper came from; a first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) generatedComponent();
            // The cast throws ClassCastException for any subclass other than StickerFragment.
            StickerFragment fragment = (StickerFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (!this.injected) {
            this.injected = true;
            Injectable injector = (Injectable) generatedComponent();
            StickerFragment fragment = (StickerFragment) this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (this.generatedComponentHolder == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory is built over the superclass factory and then wrapped by
        // SavedStateExtrasFactory.
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // With no underlying context yet, null is returned unless the flag read in initHiltContext
        // is set; otherwise the wrapper is created if needed and returned in place of the plain
        // context.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            initHiltContext();
            return this.contextWrapper;
        }
    }
}
