package com.design.studio.ui.auth;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ToastUtils;

/**
 * Turns a Google sign-in activity result into a call to firebaseAuthWithGoogle or a failure toast,
 * and always returns Unit.
 */
public final class SignInResultHandler extends Lambda implements Function1 {
    public final SignInActivity activity;
    public SignInResultHandler(SignInActivity signInActivity) {
        super(1);
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object result) {
        ActivityResult it = (ActivityResult) result;
        SignInActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(it, "it");
        l9.a_2 logger = d9.m_2.a;
        Intent data = it.getData();
        c9.b_2 signInResult;
        // Without intent data there is no status either, so Status.y stands in.
        if (data == null) {
            signInResult = new c9.b_2(null, Status.y);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            // Without an account, the returned status is kept, or Status.y if it is missing; with
            // an account, Status.w is used.
            if (account == null) {
                signInResult = new c9.b_2(null, status == null ? Status.y : status);
            } else {
                signInResult = new c9.b_2(account, Status.w);
            }
        }
        Status resultStatus = signInResult.r;
        GoogleSignInAccount signedInAccount;
        ja.t_2 task;
        // The task holds the account only when the status check passes and an account is present;
        // otherwise it holds an exception built from the status.
        if (resultStatus.s <= 0 && (signedInAccount = signInResult.s) != null) {
            task = ja.j_2.e(signedInAccount);
        } else {
            task = ja.j_2.d(p9.a_2.y(resultStatus));
        }
        try {
            GoogleSignInAccount acc = (GoogleSignInAccount) task.o(ApiException.class);
            Intrinsics.checkNotNull(acc);
            activity.firebaseAuthWithGoogle(acc);
        } catch (ApiException exception) {
            String message = "Google sign in failed";
            ToastUtils.logError(activity, message, exception);
            activity.onSignInFailed(exception);
        }
        return Unit.INSTANCE;
    }
}
