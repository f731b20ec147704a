/*
 * Runs one-time dependency injection for a HiltSignInActivity as soon as its context becomes
 * available. The activity registers this listener in its own constructor, and the activity's
 * injected flag turns any later context callbacks into no-ops.
 */
package auth.signin;

import com.design.studio.ui.auth.SignInActivity;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSignInActivity activity;

    public ContextAvailableListener(HiltSignInActivity hiltAppCompatActivity) {
        this.activity = hiltAppCompatActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltSignInActivity hiltAppCompatActivity = this.activity;
        // The flag is set before inject() runs, so a repeat callback skips injection even if
        // injection is still in progress.
        if (!hiltAppCompatActivity.injected) {
            hiltAppCompatActivity.injected = true;
            ActivityInjector injector = (ActivityInjector) hiltAppCompatActivity.generatedComponent();
            SignInActivity signInActivity = (SignInActivity) hiltAppCompatActivity;
            injector.inject();
        }
    }
}
