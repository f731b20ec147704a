/*
 * Completion callback that SignInBaseActivity's Facebook success path passes to
 * GoogleSignIn.signIn. It calls clearPending on the activity, then forwards the result, a nullable
 * Exception, to onSignInFailed.
 */
package auth.signin;

import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsComposite;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FacebookSignInHandler extends Lambda implements Function1 {

    public final SignInBaseActivity<ViewDataBinding> activity;

    public FacebookSignInHandler(final SignInBaseActivity<ViewDataBinding> activity) {
        super(1);
        this.activity = activity;
    }

    @Override // bj.Function1
    public final Object invoke(Object obj) {
        Exception user = (Exception) obj;
        this.activity.clearPending();
        // A null exception is counted as a Facebook login in analytics. The value, null included,
        // is forwarded in either case.
        if (user == null) {
            AnalyticsComposite.INSTANCE.trackLogin("Facebook");
        }
        this.activity.onSignInFailed(user);
        return Unit.INSTANCE;
    }
}
