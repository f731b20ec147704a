/*
 * Hilt wiring for the frame fragment. Each onAttach overload wraps the host context in a
 * FragmentContextWrapper, then on the first attach only casts the generated component to
 * FrameRefreshable and calls refresh. getContext and onGetLayoutInflater hand out that wrapper, so
 * inflated views and context lookups see the fragment component. The component manager is built
 * lazily under a lock, as in InjectableActivity.
 */
package app.daltenex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.design.studio.ui.content.common.entity.DownloadableContent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.content.unlock.ContentUnlockFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for {@link ContentUnlockFragment}s that adds Hilt dependency injection, like {@code InjectableActivity}.
 */
public abstract class InjectableFragment<C extends DownloadableContent, VB extends ViewBinding> extends ContentUnlockFragment<C, VB> implements
        GeneratedComponentManager<Object> {
   public final Object componentLock = new Object();

   public volatile FragmentComponentManager componentManager;

   public boolean injected = false;

   /**
    * Created once per fragment instance and then kept; the Activity overload of onAttach checks
    * that it still belongs to the attaching activity.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;

   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
    * context; when true, getContext keeps returning the wrapper after the base context is gone.
    */
   public boolean usesHiltContext;

   @Override
   public final void onAttach(Activity activity) {
      // Calls the deprecated super overload, which sets the flag the framework checks for a super
      // call.
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
      // Throws IllegalStateException if the fragment is reattached to an activity other than the
      // one its existing wrapper wraps.
      Preconditions.checkState(
         contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Only the first attach injects; the component must implement FrameRefreshable, or this
         // cast throws ClassCastException.
         FrameRefreshable injector = (FrameRefreshable) this.generatedComponent();
         DalteNexFragment fragment = (DalteNexFragment) this;
         injector.refresh();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Same steps as the Activity overload, without the different-activity check.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         FrameRefreshable injector = (FrameRefreshable) this.generatedComponent();
         DalteNexFragment fragment = (DalteNexFragment) this;
         injector.refresh();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflation is cloned into a Hilt wrapper so views inflated for this fragment use its
      // component's context.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initializeComponentContext() {
      if (this.contextWrapper == null) {
         // super.getContext is needed because this class's getContext calls this method and would
         // re-enter it before the wrapper is set.
         ViewComponentManager.FragmentContextWrapper wrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapper = wrapper;
         this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking keeps one manager per fragment.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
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
      // Before attach, with no wrapper made yet, usesHiltContext is false, so this returns null;
      // after detach it returns null unless the flag was set.
      if (super.getContext() == null && !this.usesHiltContext) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }
}
