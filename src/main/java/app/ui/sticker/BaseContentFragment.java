/*
 * Gives content fragments Hilt field injection and a Hilt-aware context. On attach it builds a
 * context wrapper around the host context once, then asks generatedComponent() for the fragment
 * component and passes this fragment to inject9. The component manager behind that call is itself
 * created lazily under a lock. getContext and onGetLayoutInflater hand out the wrapped context,
 * and the default view-model factory is routed through Hilt.
 */
package app.ui.sticker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.Preconditions;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseContentFragment<C extends DownloadableContent> extends app.sticker.collection.StickerCollectionFragment<C> implements
        GeneratedComponentManager<Object> {

    /**
     * Made on first need by injectContextWrapper and then kept; onAttach checks later attaches
     * against its activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Result of the getContext-fix check, read by getContext once the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully built manager set by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject9 runs, so whichever onAttach overload comes first injects and the other
     * skips.
     */
    public boolean injected = false;

    public final void injectContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The super call marks the fragment contract as met.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextWrapper();
        if (!injected) {
            injected = true;
            InjectableFragment proxy = (InjectableFragment) generatedComponent();
            // The cast needs this object to be the StickerCollectionFragment of this package; any
            // other subclass fails with ClassCastException.
            StickerCollectionFragment fragment = (StickerCollectionFragment) this;
            proxy.inject9(fragment);
        }
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextWrapper();
        if (!injected) {
            injected = true;
            InjectableFragment proxy = (InjectableFragment) generatedComponent();
            StickerCollectionFragment fragment = (StickerCollectionFragment) this;
            proxy.inject9(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's factories but swaps in a wrapper, so inflated views
        // resolve this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    @Override
    public final Context getContext() {
        // Without a host context the wrapper is only handed out when the check allowed it
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The unlock offer of a locked sticker in the free range: the base class's dialog (buy pro
     * opens the premium screen; a rewarded ad marks the sticker unlocked and hands it to
     * onUnlocked).
     */
    public final void unlockSticker(C content, kotlin.jvm.functions.Function1<? super C, kotlin.Unit> onUnlocked) {
        showUnlockPremiumDialog(content, onUnlocked);
    }
}
