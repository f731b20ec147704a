package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import localservices.LocalServices;

/**
 * Stand-in for Firebase Authentication (sign-in services are not rebuilt): a plain local account
 * holder. Anonymous sign-in and sign-in with a credential always succeed and make a local user of
 * this process; nothing is checked against a server.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Object owner;
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null || owner != LocalServices.currentApplication()) {
            owner = LocalServices.currentApplication();
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as the current anonymous user if there is one, else as a new anonymous user. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(this, null);
        }
        return Tasks.forResult(new Result(currentUser));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        currentUser = new FirebaseUser(this, credential);
        return Tasks.forResult(new Result(currentUser));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        for (UserInfo info : user.getProviderData()) {
            if (info.getProviderId().equals(credential.getProvider())) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_PROVIDER_ALREADY_LINKED",
                        "User has already been linked to the given provider."));
            }
        }
        user.addProvider(credential);
        return Tasks.forResult(new Result(user));
    }

    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
