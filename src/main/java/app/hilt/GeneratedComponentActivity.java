/*
 * Base activity that owns a lazily built Hilt activity component, registers the listener that
 * injects on first context, and supplies Hilt's view-model factory.
 */
package app.hilt;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GeneratedComponentActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registering in the constructor makes injection run as soon as the activity's context first
     * becomes available.
     */
    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager under componentLock,
        // and later calls return without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
