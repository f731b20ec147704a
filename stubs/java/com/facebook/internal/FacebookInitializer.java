/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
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
