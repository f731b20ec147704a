/*
 * Base activity that builds its ActivityComponentManager on the first generatedComponent call,
 * using double-checked locking. It registers ActivityInjectionListener in the constructor, so
 * injection runs once a context is available. The default ViewModel factory is wrapped first by
 * the Hilt activity factory and then by SavedStateExtrasFactory.
 */
package sytedex;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectedActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check sees a manager fully built by another thread.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock;
   public boolean injected;

   public BaseInjectedActivity() {
      this.componentLock = new Object();
      this.injected = false;
      // Registered in the constructor so it is in place before the context arrives.
      this.addOnContextAvailableListener(new ActivityInjectionListener(this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return app.ui.helpers.SavedStateExtrasFactory.wrap(this, DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
   }
}
