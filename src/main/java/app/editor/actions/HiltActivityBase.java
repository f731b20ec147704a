/*
 * Base activity that builds its Hilt component manager lazily. It triggers member injection
 * through ActivityReadyListener, which the constructor registers so that it fires once the
 * activity's context becomes available.
 */
package app.editor.actions;

import app.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityReadyListener so that injection runs only once per activity instance.
     */
    public boolean injectionDone = false;


    public HiltActivityBase() {
        addOnContextAvailableListener(new ActivityReadyListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager once, even when several
        // threads ask for it at the same time.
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.ui.helpers.SavedStateExtrasFactory.wrap(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()));
    }
}
