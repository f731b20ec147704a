package app.presets;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class InjectableActivity<B extends ViewBinding> extends BaseActivity<B> implements gh.b_2 {

    /**
     * volatile lets the double-checked creation in f() publish a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        Q(new InjectionCallback(this));
    }

    // Returns the generated component, creating its manager on first use.
    @Override
    public final Object f() {
        // The lock is taken only while no manager exists. The second check stops two threads from
        // each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory j() {
        return eh.a_2.a(this, super.j());
    }
}
