/*
 * Hooks Hilt injection into activity creation. The constructor registers InjectionCallback to run
 * once a context is available, generatedComponent() lazily builds the ActivityComponentManager,
 * and the default view model factory is Hilt's activity factory wrapped by
 * SavedStateExtrasFactory. closeScreen can be diverted to a callback.
 */
package app.presets;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableActivity<B extends ViewBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionCallback(this));
        // activity 1.3 does not do this itself: view models with a SavedStateHandle need it.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    // Returns the generated component, creating its manager on first use.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: because componentManager is volatile, a thread that sees it
        // non-null sees a fully built manager, and the lock ensures only one is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }

    /** When set, Back and Up run onBackPress instead of closing the screen. */
    public boolean handleBackPress;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onBackPress;

    @Override
    public void closeScreen() {
        // Both the flag and a non-null onBackPress are required; if the flag is set but there is
        // no callback, the screen closes normally.
        if (handleBackPress && onBackPress != null) {
            onBackPress.invoke();
        } else {
            super.closeScreen();
        }
    }
}
