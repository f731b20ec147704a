package auth.signin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.helpers.ContextExtensionsKt;

import cj.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.auth.SignInActivity;
import com.design.studio.ui.auth.SignInResultHandler;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import d9.m_2;

/**
 * One listener class serves two buttons: action 0 goes to Y(0), and any other value starts Google
 * sign-in.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int i) {
        this.action = i;
        this.activity = signInActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SignInActivity this$0 = this.activity;
        switch (i) {
            case 0:
            int i2 = SignInActivity.resultCanceled;
                Intrinsics.f(this$0, "this$0");
                this$0.Y(0);
                return;
            default:
                int i3 = SignInActivity.resultCanceled;
                Intrinsics.f(this$0, "this$0");
                // Without a network an alert is shown and no sign-in intent is started.
                if (!ContextExtensionsKt.isNetworkAvailable(this$0)) {
                    String string = this$0.getString(R.string.error_connectivity);
                    Intrinsics.e(string, "getString(R.string.error_connectivity)");
                    this$0.showAlert(string);
                    return;
                }

                c9.a_2 client = this$0.googleSignInClient;
                // googleSignInClient is assigned in onCreate; a click before that throws.
                if (client == null) {
                    Intrinsics.k("googleSignInClient");
                    throw null;
                }
                int mode = client.b();
                // mode counts from 1 and i4 from 0, so a mode of 0 has no valid index and throws.
                int i4 = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                com.google.android.gms.common.api.a_2.c_2 options = client.d;
                Context context = client.a;
                // Pick the sign-in intent that matches the available implementation
                Intent intent;
                // Mode 3 (i4 2) uses the fallback action, mode 4 (i4 3) the plain intent, and any
                // other nonzero mode the no-implementation action.
                if (i4 != 2) {
                    if (i4 != 3) {
                        GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                        Object[] args = new Object[0];
                        m_2.a.a("getNoImplementationSignInIntent()", args);
                        intent = m_2.a(context, signInOptions);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                    } else {
                        intent = m_2.a(context, (GoogleSignInOptions) options);
                    }
                } else {
                    GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
                    Object[] args = new Object[0];
                    m_2.a.a("getFallbackSignInIntent()", args);
                    intent = m_2.a(context, signInOptions);
                    intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                }

                this$0.b0(intent, new SignInResultHandler(this$0));
                return;
        }
    }
}
