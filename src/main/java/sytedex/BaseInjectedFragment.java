/*
 * Injection base for sticker collection fragments. generatedComponent lazily builds one
 * FragmentComponentManager under double-checked locking. ensureComponentContext wraps the host
 * context once, and both onAttach overloads inject members through FragmentInjector at most once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * go through the component's context wrapper. The wrapper is tied to the first activity, and
 * attaching to a different activity is rejected.
 */
package sytedex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sticker.collection.StickerCollectionFragment;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseInjectedFragment<C extends DownloadableContent> extends StickerCollectionFragment<C> implements GeneratedComponentManager<Object> {
   /**
    * Volatile for the double-checked creation in generatedComponent.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean injected;
   /**
    * Holds the get-context-fix flag; when true, getContext keeps returning the wrapper after the
    * base context is gone.
    */
   public boolean injectedContext;

   public BaseInjectedFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call, made while no wrapper exists, builds it; later calls change nothing,
    * even after a new attach.
    */
   public final void ensureComponentContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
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

   // Returns the wrapped context once the fragment is attached.
   @Override
   public final Context getContext() {
      // Before the first attach the base context is null and the flag is still false, so this
      // returns null; after detach the flag decides.
      if (super.getContext() == null && !this.injectedContext) {
         return null;
      }

      this.ensureComponentContext();
      return this.contextWrapper;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The first attach has no wrapper and passes; a later attach whose activity differs from the
      // wrapper's makes checkState throw.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // The flag matters because the framework's onAttach(Context) also calls this deprecated
      // overload, so both overloads run on one attach.
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).injectMembers();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((FragmentInjector)this.generatedComponent()).injectMembers();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with the clone see the component wrapper instead of the plain context.
      ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(wrapper);
   }
}
