package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

/** Stand-in for a Firebase Authentication request under the obfuscated name the app calls (sign-in services are not rebuilt). */
public abstract class s_2 {
    protected com.google.firebase.FirebaseApp app;
    protected xc.q_2 callback;

    /** The app the request is for. */
    public s_2 e(com.google.firebase.FirebaseApp app) {
        this.app = app;
        return this;
    }

    /** The callback told of the signed-in user. */
    public s_2 d(xc.q_2 callback) {
        this.callback = callback;
        return this;
    }

    abstract Task<AuthResult> execute();
}
