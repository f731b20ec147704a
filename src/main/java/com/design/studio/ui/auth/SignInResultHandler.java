/*
 * Handles the ActivityResult from the Google sign-in intent as a Kotlin Function1. It pulls the
 * GoogleSignInAccount task out of the result's intent data. On success it passes the account to
 * SignInActivity.firebaseAuthWithGoogle. On an ApiException it logs the error and calls
 * onSignInFailed with that non-null exception, so the error-toast branch runs instead of the
 * success branch.
 */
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

import app.util.ToastUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;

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
        Intent data = it.getData();
        // Without intent data, or without an account, the task holds an ApiException from the status.
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult(ApiException.class) throws the task's ApiException directly; other failure
            // causes come out as a RuntimeExecutionException, which this catch does not handle.
            GoogleSignInAccount acc = (GoogleSignInAccount) task.getResult(ApiException.class);
            // A null account throws NullPointerException here, outside the ApiException handler.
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
