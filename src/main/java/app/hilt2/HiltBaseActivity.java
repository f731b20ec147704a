/*
 * Base activity that builds its Hilt component on first request and injects itself through a
 * callback registered in the constructor. It routes view-model creation through Hilt's factory. It
 * shows an Up button when a subclass opts in through hasBackButton, and offers a helper that sets
 * a result code and finishes.
 */
package app.hilt2;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set by InjectionCallback before it injects, so injection runs at most once.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // The listener fires once the activity has a context, which it lacks during construction,
        // so injection waits until then.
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
        // Wraps the activity's own default factory so Hilt can build view models, falling back to
        // that default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Whether the screen shows an Up button in its action bar (Up closes the screen). */
    public boolean hasBackButton() {
        return false;
    }

    @Override
    protected void onPostCreate(android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The null check keeps screens without an action bar from failing.
        if (hasBackButton() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** Closes the screen, handing resultCode to the caller. */
    public void finishWithResult(int resultCode) {
        // The result is set before finish so the caller receives it.
        setResult(resultCode);
        finish();
    }
}
