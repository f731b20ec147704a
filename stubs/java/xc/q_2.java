package xc;

import com.google.firebase.auth.FirebaseAuth;

/** Stand-in for Firebase Authentication's sign-in result callback under the obfuscated name the app calls: makes the signed-in user current. */
public final class q_2 {
    private final FirebaseAuth auth;

    public q_2(FirebaseAuth auth) {
        this.auth = auth;
    }

    public void b(yc.p0_2 user) {
        synchronized (auth) {
            auth.f = user;
        }
    }
}
