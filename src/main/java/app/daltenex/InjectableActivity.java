/*
 * Base activity that hooks Hilt into BaseActivity. The constructor registers an ActivityInjector
 * so injection runs on the first context callback, and generatedComponent lazily builds the single
 * ActivityComponentManager that the injector relies on. The default ViewModel factory is wrapped
 * first by Hilt's activity factory, then by SavedStateExtrasFactory.
 */
package app.daltenex;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity<B extends ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

   public final Object componentLock = new Object();

   public volatile ActivityComponentManager componentManager;

   /**
    * Set by ActivityInjector; nothing here resets it.
    */
   public boolean injected = false;

   public InjectableActivity() {
      this.addOnContextAvailableListener(new ActivityInjector(this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on the volatile field makes sure at most one manager is created
      // across threads.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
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
