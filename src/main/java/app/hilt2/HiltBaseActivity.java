package app.hilt2;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import components.GeneratedComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements GeneratedComponentHolder {

    /**
     * volatile is needed for the double-checked locking below, so other threads never see a partly
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so injection happens during creation.
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return eh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

}
