package auth.signin;

import com.design.studio.ui.auth.SignInActivity;

public final class ContextAvailableListener implements c.b_2 {
    public final HiltSignInActivity activity;

    public ContextAvailableListener(HiltSignInActivity hiltAppCompatActivity) {
        this.activity = hiltAppCompatActivity;
    }

    @Override // c.b_2
    public final void a() {
        HiltSignInActivity hiltAppCompatActivity = this.activity;
        // The flag is set before injecting, so repeated calls inject at most once per activity.
        if (!hiltAppCompatActivity.injected) {
            hiltAppCompatActivity.injected = true;
            ActivityInjector injector = (ActivityInjector) hiltAppCompatActivity.f();
            SignInActivity signInActivity = (SignInActivity) hiltAppCompatActivity;
            injector.inject();
        }
    }
}
