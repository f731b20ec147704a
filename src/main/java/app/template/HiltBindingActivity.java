/*
 * Base activity that connects a view-binding activity to Hilt. A listener registered in the
 * constructor injects once when the context becomes available. The component manager is created
 * lazily under a lock. The default view-model factory is wrapped with Hilt's activity factory.
 * Once super.onCreate returns, the binding goes to bindContent so subclasses can fill their views.
 */
package app.template;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.viewbinding.ViewBinding;
public abstract class HiltBindingActivity<B extends ViewBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile so the double-checked lock in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by InjectOnContextListener, so injection runs at most once per activity instance.
     */
    public boolean injected = false;

    public HiltBindingActivity() {
        // The listener is registered in the constructor, before any context exists, so injection
        // happens as soon as the activity gets one.
        addOnContextAvailableListener(new InjectOnContextListener(this));
        // activity 1.3 does not do this itself: view models with a SavedStateHandle need it.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside stops two threads from both creating one.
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
        // Hilt's factory wraps the platform default, and the result is then wrapped again by
        // SavedStateExtrasFactory.
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()));
    }

    /** Fills the screen's views once the binding is set as the content. */
    public void bindContent(B binding) {
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate, so subclasses work on an activity whose base setup has
        // already run.
        bindContent(getBinding());
    }
}
