package auth.signin;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.n0_2;

public abstract class HiltSignInActivity<B extends ViewDataBinding> extends SignInBaseActivity<B> implements gh.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltSignInActivity() {
        // Injection is deferred to when a context becomes available.
        Q(new auth.signin.ContextAvailableListener(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking on componentLock; the volatile field publishes the built manager
        // to other threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final n0_2.b_2 j() {
        return eh.a_2.a(this, super.j());
    }
}
