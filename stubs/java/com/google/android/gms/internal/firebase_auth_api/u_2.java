package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/** Stand-in for Firebase Authentication's request runner under the obfuscated name the app calls (sign-in services are not rebuilt; runs locally). */
public final class u_2 {
    public Task<AuthResult> a(s_2 request) {
        return request.execute();
    }
}
