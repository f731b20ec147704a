/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No account is reached: a
 * login attempt opens FacebookActivity, which closes at once, so the attempt ends cancelled; only
 * a test's own onActivityResult call with RESULT_OK and an "access_token" extra makes it succeed.
 */
package com.facebook.internal;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Initializes the SDK stand-in at start (the real SDK does it from its own content provider): an
 * androidx.startup Initializer, named in the manifest under InitializationProvider.
 */
public final class FacebookInitializer implements Initializer<Object> {

    @Override
    public Object create(Context context) {
        e7.p_2.initialize(context);
        return e7.p_2.i;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
