package premium;

import androidx.lifecycle.n0_2;

import androidx.viewbinding.ViewBinding;

public abstract class HiltPremiumActivity<VB extends ViewBinding> extends ViewBindingActivity<VB> implements gh.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltPremiumActivity() {
        // The injector is handed over during construction, before any lifecycle callback runs.
        Q(new PremiumActivityInjector(this));
    }

    @Override
    public final Object f() {
        // Double-checked locking: volatile makes a published manager visible to other threads, and
        // the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final n0_2.b_2 j() {
        return eh.a_2.a(this, super.j());
    }
}
