/*
 * Stand-in for the Facebook Login SDK (com.facebook.android:facebook-login; the real SDK talks to
 * Facebook's servers at start and sign-in, which no run here may do). No Facebook account is
 * reached: a login attempt opens FacebookActivity, which signs in a local user at once and hands
 * back an access token that it makes, with the permissions that the request asked for.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The Facebook login screen: with no Facebook to reach, it answers at once as a user who accepts
 * does, RESULT_OK with an "access_token" extra (a new local token) and "permissions" (the request's).
 */
public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = new ArrayList<>();
        Bundle extras = getIntent().getBundleExtra("com.facebook.LoginFragment:Request");
        if (extras != null) {
            extras.setClassLoader(t7.m_2.d_2.class.getClassLoader());
            t7.m_2.d_2 request = extras.getParcelable("request");
            if (request != null) {
                permissions.addAll(request.s);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("access_token", "local-fb-" + UUID.randomUUID())
                .putStringArrayListExtra("permissions", permissions));
        finish();
    }
}
