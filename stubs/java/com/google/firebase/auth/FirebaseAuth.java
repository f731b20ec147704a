package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.u_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import localservices.LocalServices;

/**
 * Stand-in for Firebase Authentication (sign-in services are not rebuilt): a plain local account
 * holder. Anonymous sign-in and sign-in with a credential always succeed and make a local user of
 * this process; nothing is checked against a server. The obfuscated members are the ones the app's
 * inlined SDK code calls: {@code f} current user, {@code a} app, {@code e_2} request runner,
 * {@code i} tenant id, {@code e} sign-in with a credential, {@code k} link a credential.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Object owner;
    public final com.google.firebase.FirebaseApp a;
    public final u_2 e_2 = new u_2();
    public final String i = null;
    public xc.f_2 f;

    private FirebaseAuth(com.google.firebase.FirebaseApp app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            instance = new FirebaseAuth(LocalServices.currentApplication() != null ? com.google.firebase.FirebaseApp.getInstance() : null);
        }
        return instance;
    }

    public static FirebaseAuth getInstance(com.google.firebase.FirebaseApp app) {
        return getInstance();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return f;
    }

    /** Signs in with the credential as a new local user of its provider. */
    public synchronized Task<AuthResult> e(AuthCredential credential) {
        yc.p0_2 user = new yc.p0_2(a, credential);
        f = user;
        return Tasks.forResult(new yc.k0_2(user));
    }

    /** Links the credential's provider to the user; a provider already linked is refused. */
    public synchronized Task<AuthResult> k(FirebaseUser user, AuthCredential credential) {
        for (UserInfo info : user.getProviderData()) {
            if (info.getProviderId().equals(credential.getProvider())) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_PROVIDER_ALREADY_LINKED",
                        "User has already been linked to the given provider."));
            }
        }
        ((yc.p0_2) user).addProvider(credential);
        return Tasks.forResult(new yc.k0_2((yc.p0_2) user));
    }
}
