/*
 * Click handling for SignInActivity buttons, with the button chosen by the action code given to
 * the constructor. When there is no network, the Google branch shows an alert and launches
 * nothing. Otherwise it takes the sign-in intent from the client built in onCreate and starts it
 * through launchForResult, so the outcome reaches a SignInResultHandler.
 */
package auth.signin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.helpers.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.design.studio.R;
import com.design.studio.ui.auth.SignInActivity;
import com.design.studio.ui.auth.SignInResultHandler;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * One listener class serves two buttons: action 0 closes with result 0, and any other value starts Google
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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Result code 0 equals Activity.RESULT_CANCELED, so the calling screen sees the
                // sign-in as cancelled.
                this$0.finishWithResult(0);
                return;
            default:
                int i3 = SignInActivity.resultCanceled;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!ContextExtensionsKt.isNetworkAvailable(this$0)) {
                    String string = this$0.getString(R.string.error_connectivity);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_connectivity)");
                    this$0.showAlert(string);
                    return;
                }

                GoogleSignInClient client = this$0.googleSignInClient;
                // If onCreate has not set googleSignInClient, this throws Kotlin's
                // UninitializedPropertyAccessException naming the field, and the throw after it is
                // never reached.
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                    throw null;
                }
                // The client picks the sign-in intent that matches the available implementation.
                Intent intent = client.getSignInIntent();
                // launchForResult holds only one pending callback, so a second tap before the
                // result returns replaces the first handler.
                this$0.launchForResult(intent, new SignInResultHandler(this$0));
                return;
        }
    }
}
