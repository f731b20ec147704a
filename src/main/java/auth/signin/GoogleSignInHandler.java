/*
 * Completion callback that firebaseAuthWithGoogle passes to GoogleSignIn.signIn. It calls
 * clearPending on the activity, then forwards the nullable Exception result to onSignInFailed.
 */
package auth.signin;

import app.analytics.AnalyticsComposite;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.design.studio.ui.auth.SignInActivity;

import kotlin.Unit;

public final class GoogleSignInHandler extends Lambda implements Function1 {
    public final SignInBaseActivity activity;

    public GoogleSignInHandler(final SignInActivity signInActivity) {
        super(1);
        this.activity = signInActivity;
    }

    @Override // bj.Function1
    public final Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        this.activity.clearPending();
        // Only a null exception records a Google login in analytics, and the same value is still
        // forwarded to onSignInFailed afterwards.
        if (exception == null) {
            AnalyticsComposite analytics = AnalyticsComposite.INSTANCE;
            analytics.trackLogin("Google");
        }
        this.activity.onSignInFailed(exception);
        return Unit.INSTANCE;
    }
}
