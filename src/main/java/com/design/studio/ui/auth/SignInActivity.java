/*
 * Runs the sign-in screen. createBinding inflates activity_sign_in into a BackToolbarBinding, and
 * onCreate wires the back, Facebook and Google buttons to listeners. onSignInFailed serves as both
 * the success and the error outcome: a null exception means success, and a non-null one is logged
 * and toasted while the screen stays open. onActivityResult sends RESULT_OK for request code 1
 * into the success path.
 */
package com.design.studio.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.BackToolbarBinding;

import com.design.studio.R;
import com.design.studio.ui.boards.BoardsActivity;

import app.dialog.ActionClickListener2;

import kotlin.jvm.internal.Intrinsics;

import auth.signin.HiltSignInActivity;
import auth.signin.SignInClickListener;

import app.util.ToastUtils;

public final class SignInActivity extends HiltSignInActivity {
    public static final int resultCanceled = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(((BackToolbarBinding) getBinding()).toolbar);
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the hidden back button still keeps its
        // layout space.
        if (mShowSkipMenuItem) {
            ((BackToolbarBinding) getBinding()).backButton.setVisibility(0);
        } else {
            ((BackToolbarBinding) getBinding()).backButton.setVisibility(4);
        }
        ((BackToolbarBinding) getBinding()).backButton.setOnClickListener(new SignInClickListener(this, 0));
        ((BackToolbarBinding) getBinding()).facebookButton.setOnClickListener(new ActionClickListener2(this, 1));
        ((BackToolbarBinding) getBinding()).googleButton.setOnClickListener(new SignInClickListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        int stableFlag = BackToolbarBinding.LAYOUT_ID;
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        BackToolbarBinding inflate = (BackToolbarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_sign_in, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public final void closeScreen() {
        // Closing sends a cancelled result (0) before finishing.
        setResult(0);
        finish();
    }

    @Override
    public final void onSignInFailed(Exception exception) {
        // A null exception is the success signal: with mShowSkipMenuItem the screen returns
        // RESULT_OK (-1) to its caller, and otherwise it opens BoardsActivity and finishes so Back
        // does not return here.
        if (exception == null) {
            if (mShowSkipMenuItem) {
                finishWithResult(-1);
                return;
            } else {
                startActivity(new Intent(this, BoardsActivity.class));
                finish();
                return;
            }
        }
        String errorMessage = exception.getLocalizedMessage();
        // A null localized message shows nothing, but the screen still stays open.
        if (errorMessage != null) {
            android.util.Log.d("SignInActivity", errorMessage);
            ToastUtils.showToast(this, errorMessage);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK (-1) reply to request code 1 counts as success, and super always runs
        // after it.
        if (resultCode == -1 && requestCode == 1) {
            onSignInFailed(null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
