package xc;

import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Authentication's user under the obfuscated name the app calls (sign-in services are not rebuilt). */
public abstract class f_2 extends FirebaseUser {
    /** isAnonymous() */
    public boolean I() {
        return isAnonymous();
    }
}
