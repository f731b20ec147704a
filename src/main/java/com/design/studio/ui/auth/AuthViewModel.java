/*
 * Hands the Application to BaseViewModel and only null-checks appExecutors, throwing
 * NullPointerException when it is null.
 */
package com.design.studio.ui.auth;

import android.app.Application;

import executors.AppExecutors;

import kotlin.jvm.internal.Intrinsics;

import tasks.BaseViewModel;

public final class AuthViewModel extends BaseViewModel {

    public AuthViewModel(Application app, AppExecutors appExecutors) {
        super(app);
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    }
}
