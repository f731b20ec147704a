package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;

/** Stand-in for Firebase Authentication's anonymous sign-in request under the obfuscated name the app calls: makes a new local anonymous user. */
public final class mg_2 extends s_2 {
    public mg_2(String tenantId) {
    }

    /** Set by a test (or the start command) to make anonymous sign-ins fail, as with no network. */
    public static final String FAIL = "localservices.auth.fail";

    @Override
    Task<AuthResult> execute() {
        if (Boolean.getBoolean(FAIL)) {
            return Tasks.forException(new com.google.firebase.auth.FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "A network error has occurred."));
        }
        yc.p0_2 user = new yc.p0_2(app, null);
        if (callback != null) {
            callback.b(user);
        }
        return Tasks.forResult(new yc.k0_2(user));
    }
}
